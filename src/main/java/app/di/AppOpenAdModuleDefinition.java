/*
 * Fills a yc.a_2 with four entries in a fixed order. Each entry is a uc.a_2 built from the shared
 * qualifier bd.b_2.c, a Kotlin class and one factory INSTANCE. MyAppOpenAd comes from
 * AppOpenAdFactory, InterstitialAdManager from ChatServiceFactory, RewardedAdManager from
 * TaskServiceFactory and AdmobNativeAd from ChatStateFactory. Each of the first three is wrapped
 * in wc.d_2 and given to module.a; it also goes to module.b when the module.a flag is true.
 */
package app.di;

import com.veldavia.chatassistantapp.ads.MyAppOpenAd;

import ads.InterstitialAdManager;
import ads.RewardedAdManager;
import ads.AdmobNativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Registers the three ad managers as singles with kind 1 and AdmobNativeAd with kind 2, all under
 * qualifier bd.b_2.c.
 */
public final class AppOpenAdModuleDefinition extends Lambda implements Function1 {
    public static final AppOpenAdModuleDefinition INSTANCE = new AppOpenAdModuleDefinition();

    public AppOpenAdModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the receiver is not a yc.a_2.
        yc.a_2 module = (yc.a_2) obj;
        qb.j_2.f("$this$module", module);
        KClass appOpenAdClass = Reflection.getOrCreateKotlinClass(MyAppOpenAd.class);
        ad.b_2 qualifier = bd.b_2.c;
        AppOpenAdFactory appOpenAdFactory = AppOpenAdFactory.INSTANCE;
        uc.a_2 appOpenAdDefinition = new uc.a_2<>(qualifier, appOpenAdClass, appOpenAdFactory, 1);
        wc.d_2 appOpenAdSingle = new wc.d_2<>(appOpenAdDefinition);
        module.a(appOpenAdSingle);
        // The flag is read once, after the first entry has been given to module.a, and that one
        // value decides all three module.b calls below.
        boolean createdAtStart = module.a;
        if (createdAtStart) {
            module.b(appOpenAdSingle);
        }
        KClass interstitialClass = Reflection.getOrCreateKotlinClass(InterstitialAdManager.class);
        // Factory names differ from what they build: this one returns a new InterstitialAdManager,
        // TaskServiceFactory a RewardedAdManager and ChatStateFactory an AdmobNativeAd.
        ChatServiceFactory chatServiceFactory = ChatServiceFactory.INSTANCE;
        uc.a_2 interstitialDefinition = new uc.a_2<>(qualifier, interstitialClass, chatServiceFactory, 1);
        wc.d_2 interstitialSingle = new wc.d_2<>(interstitialDefinition);
        module.a(interstitialSingle);
        if (createdAtStart) {
            module.b(interstitialSingle);
        }
        KClass rewardedClass = Reflection.getOrCreateKotlinClass(RewardedAdManager.class);
        TaskServiceFactory taskServiceFactory = TaskServiceFactory.INSTANCE;
        uc.a_2 rewardedDefinition = new uc.a_2<>(qualifier, rewardedClass, taskServiceFactory, 1);
        wc.d_2 rewardedSingle = new wc.d_2<>(rewardedDefinition);
        module.a(rewardedSingle);
        if (createdAtStart) {
            module.b(rewardedSingle);
        }
        KClass nativeAdClass = Reflection.getOrCreateKotlinClass(AdmobNativeAd.class);
        ChatStateFactory chatStateFactory = ChatStateFactory.INSTANCE;
        // AdmobNativeAd is wrapped in wc.a_2 rather than wc.d_2 and is never passed to module.b,
        // whatever module.a holds.
        uc.a_2 nativeAdDefinition = new uc.a_2<>(qualifier, nativeAdClass, chatStateFactory, 2);
        module.a(new wc.a_2<>(nativeAdDefinition));
        return Unit.INSTANCE;
    }
}
