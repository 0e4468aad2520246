// Stand-in for Koin's Qualifier (org.koin.core.qualifier.Qualifier) under the renamed name ad.b_2: holds the
// real qualifier, `q`.
package ad;

import org.koin.core.qualifier.Qualifier;

public final class b_2 {
    public final Qualifier q;

    public b_2(Qualifier q) {
        this.q = q;
    }
}
