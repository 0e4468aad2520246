/*
 * Builds a ta.i_2 from fixed settings: va.f.v, ta.b_2.IDENTITY, an empty map, two true flags,
 * ta.t_2.DEFAULT and empty factory lists. NetworkModuleDefinition registers it under ta.i_2, and
 * RetrofitFactory wraps the instance it looks up in fd.a_2.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MoshiFactory extends Lambda implements Function2 {
    public static final MoshiFactory INSTANCE = new MoshiFactory();

    public MoshiFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        qb.j_2.f("$this$single", (cd.d_2) $this$single);
        qb.j_2.f("it", (zc.a_2) it);
        va.f excluder = va.f.v;
        ta.t_2 longPolicy = ta.t_2.DEFAULT;
        ta.b_2 namingPolicy = ta.b_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        int size = factories.size();
        // Both lists are empty here, so capacity is 0 + 0 + 3 = 3 and allFactories ends up empty.
        int capacity = hierarchyFactories.size() + size + 3;
        // Registered factories in reverse order, followed by the reversed hierarchy factories
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        // The two source lists are passed as they are, alongside allFactories, which is a separate
        // list built from copies of them.
        return new ta.i_2(excluder, namingPolicy, instanceCreators, true, true, longPolicy, factories, hierarchyFactories, allFactories);
    }
}
