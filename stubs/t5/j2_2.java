// Stand-in for the Mobile Ads SDK's ad request parcel under the renamed name t5.j2_2 (AdRequest.a); the stand-in
// ad service reads nothing from it.
package t5;

public class j2_2 {
}
