// Stand-in for Gson's LongSerializationPolicy under the renamed name ta.t_2; hands on to com.google.gson.LongSerializationPolicy.
package ta;

import com.google.gson.LongSerializationPolicy;

public enum t_2 {
    /**
     * Only DEFAULT exists here; Gson's LongSerializationPolicy also has STRING.
     */
    DEFAULT(LongSerializationPolicy.DEFAULT);

    public final LongSerializationPolicy policy;

    t_2(LongSerializationPolicy policy) {
        this.policy = policy;
    }
}
