// Stand-in for the Mobile Ads SDK's ad size parcel under the renamed name t5.z3_2 (w() = the app-open size).
package t5;

public class z3_2 {
    public static z3_2 w() {
        return new z3_2();
    }
}
