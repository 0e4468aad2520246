/*
 * Adds one kind-1 entry to a yc.a_2: SettingsStore under qualifier bd.b_2.c, built by
 * SettingsFactory and wrapped in wc.d_2. It goes to module.a, and also to module.b when the
 * module.a flag is true.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import settings.SettingsStore;

public final class SettingsModuleDefinition extends Lambda implements Function1 {
    public static final SettingsModuleDefinition INSTANCE = new SettingsModuleDefinition();

    public SettingsModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        yc.a_2 module = (yc.a_2) obj;
        qb.j_2.f("$this$module", module);
        KClass settingsClass = Reflection.getOrCreateKotlinClass(SettingsStore.class);
        ad.b_2 qualifier = bd.b_2.c;
        SettingsFactory settingsFactory = SettingsFactory.INSTANCE;
        uc.a_2 settingsDefinition = new uc.a_2<>(qualifier, settingsClass, settingsFactory, 1);
        wc.d_2 settingsSingle = new wc.d_2<>(settingsDefinition);
        module.a(settingsSingle);
        // The flag is read only after the entry has been given to module.a.
        if (module.a) {
            module.b(settingsSingle);
        }
        return Unit.INSTANCE;
    }
}
