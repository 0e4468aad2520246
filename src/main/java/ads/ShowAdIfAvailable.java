/*
 * Each run reads the shared state once and takes one of three branches: nothing while
 * MyAppOpenAd.isShowingAd is set, a load when the cached AdState.appOpenAd is missing or too old,
 * or a show when an activity is known. invoke never runs the body on the instance it was called
 * on; it first makes a copy through b.
 */
package ads;

import com.veldavia.chatassistantapp.ads.MyAppOpenAd;

import java.util.Date;

import appstate.AdState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;



/**
 * Coroutine body MyAppOpenAd.onStart launches on the main thread: shows the cached app-open ad over the current
 * activity while it is less than four hours old; a missing or older ad starts a load instead. Nothing happens while
 * an ad is showing. b copies the field into each new instance.
 */
public final class ShowAdIfAvailable extends kb.h_2 implements Function2 {
    public final MyAppOpenAd appOpenAd;

    public ShowAdIfAvailable(MyAppOpenAd appOpenAd, ib.d_2<? super ShowAdIfAvailable> continuation) {
        super(2, (ib.d_2) continuation);
        this.appOpenAd = appOpenAd;
    }

    @Override
    public final ib.d_2<Unit> b(Object object, ib.d_2<?> continuation) {
        return (ib.d_2<Unit>) (ib.d_2) new ShowAdIfAvailable(this.appOpenAd, (ib.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowAdIfAvailable) (Object) b(scope, (ib.d_2) continuation)).e(Unit.INSTANCE);
    }

    @Override
    public final Object e(Object obj) {
        bc.d_2.u(obj);
        MyAppOpenAd owner = this.appOpenAd;
        if (!MyAppOpenAd.isShowingAd) {
            o5.a_2 ad = AdState.appOpenAd;
            // 14400000 ms is 4 × 60 × 60 × 1000. The test is >=, so an ad loaded at loadTime 0 is
            // already too old at 14400000.
            if (ad == null || new Date().getTime() - owner.loadTime >= 14400000) {
                owner.loadAd();
            } else if (owner.currentActivity != null) {
                // With no current activity, a fresh ad stays cached and no load starts.
                ad.show(owner.currentActivity);
            }
        }
        return Unit.INSTANCE;
    }
}
