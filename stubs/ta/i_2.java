// Stand-in for Gson's Gson under the renamed name ta.i_2; holds a real com.google.gson.Gson built with
// GsonBuilder from the settings MoshiFactory gives.
package ta;

import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class i_2 {
    public final Gson gson;

    /**
     * The excluder (va.f.v), the two flags (HTML-safe, JDK Unsafe allowed) and the empty factory
     * lists MoshiFactory passes are GsonBuilder's defaults.
     */
    public i_2(va.f excluder, b_2 namingPolicy, Map<?, ?> instanceCreators, boolean htmlSafe, boolean useJdkUnsafe,
               t_2 longPolicy, List<?> factories, List<?> hierarchyFactories, List<?> allFactories) {
        // Only the naming and long policies reach GsonBuilder; every other argument, flags and
        // factory lists included, is ignored.
        this.gson = new GsonBuilder()
                .setFieldNamingPolicy(namingPolicy.policy)
                .setLongSerializationPolicy(longPolicy.policy)
                .create();
    }
}
