/*
 * Builds a MyAppOpenAd from an Application. It gets a Context from its cd.d_2 argument, casts it
 * to Application and passes it to the MyAppOpenAd constructor. AppOpenAdModuleDefinition registers
 * INSTANCE under the MyAppOpenAd class.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.veldavia.chatassistantapp.ads.MyAppOpenAd;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AppOpenAdFactory extends Lambda implements Function2 {
    public static final AppOpenAdFactory INSTANCE = new AppOpenAdFactory();

    public AppOpenAdFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        qb.j_2.f("$this$single", (cd.d_2) $this$single);
        qb.j_2.f("it", (zc.a_2) it);
        Context context;
        try {
            context = (Context) ((cd.d_2) $this$single).a(null, Reflection.getOrCreateKotlinClass(Context.class), null);
        } catch (Exception e) {
            // Any Exception from the lookup is dropped and replaced by a new kc.a_2. It is thrown
            // through sneakyThrow, so invoke need not declare it.
            throw AppOpenAdFactory.<RuntimeException>sneakyThrow(new kc.a_2());
        }
        // Throws ClassCastException if the Context returned is not an Application.
        Application application = (Application) context;
        return new MyAppOpenAd(application);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the exception passed in is thrown as it is.
        throw (T) thrown;
    }
}
