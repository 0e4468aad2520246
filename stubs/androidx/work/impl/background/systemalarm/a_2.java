// Replacement for WorkManager's CommandHandler.createDelayMetIntent under the renamed name
// androidx.work.impl.background.systemalarm.a_2: the intent that tells WorkManager's SystemAlarmService that
// the delay of a work spec is met.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
    public static Intent a(Context context, String workSpecId) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return intent;
    }
}
