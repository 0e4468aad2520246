// Stand-in for Koin's ScopeRegistry companion under the renamed name bd.b_2: `c` is the root scope qualifier
// (ScopeRegistry.rootScopeQualifier, "_root_"), the scope every definition of the app's modules belongs to.
package bd;

import org.koin.core.registry.ScopeRegistry;

public final class b_2 {
    public static final ad.b_2 c = new ad.b_2(ScopeRegistry.Companion.getRootScopeQualifier());

    private b_2() {
    }
}
