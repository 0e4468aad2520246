// Stand-in for koin-android's scope lookup of a component (AndroidKoinScopeExtKt.getKoinScope) under the renamed
// name s8.d_2: g(activity) gives the Koin scope the activity resolves from (its own scope, else the root scope),
// wrapped as cd.d_2 so that .a(null, type, null) gets an instance.
package s8;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class d_2 {
    private d_2() {
    }

    public static cd.d_2 g(ComponentCallbacks component) {
        return new cd.d_2(AndroidKoinScopeExtKt.getKoinScope(component));
    }
}
