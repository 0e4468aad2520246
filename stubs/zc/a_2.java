// Stand-in for Koin's ParametersHolder (org.koin.core.parameter.ParametersHolder) under the renamed name zc.a_2:
// wraps the parameters a definition is called with, `p` (the app's definitions use none).
package zc;

import org.koin.core.parameter.ParametersHolder;

public final class a_2 {
    public final ParametersHolder p;

    public a_2(ParametersHolder p) {
        this.p = p;
    }
}
