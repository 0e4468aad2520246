// Stand-in for Gson's FieldNamingPolicy under the renamed name ta.b_2; hands on to com.google.gson.FieldNamingPolicy.
package ta;

import com.google.gson.FieldNamingPolicy;

public enum b_2 {
    /**
     * Only IDENTITY exists here; Gson's FieldNamingPolicy has more policies.
     */
    IDENTITY(FieldNamingPolicy.IDENTITY);

    public final FieldNamingPolicy policy;

    b_2(FieldNamingPolicy policy) {
        this.policy = policy;
    }
}
