/*
 * Schedules an exact wake-up alarm for a unit of work, keyed by a system id stored per work spec
 * id. scheduleAlarm reuses the stored id when there is one, cancelling the old alarm first.
 * Otherwise it takes a new id from a counter in the preference table, saves the pairing and sets
 * the alarm. The id doubles as the PendingIntent request code, so cancelAlarm must get the same id
 * and work spec id to match the intent that setAlarm created.
 */
package app.scheduling;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import workmodel.WorkDatabase;

import roomdb.Database;

import work.WorkLogger;

import workimpl.WorkManagerCore;

import workmodel.Preference;
import workmodel.PreferenceDao;
import workmodel.PreferenceDaoImpl;
import workmodel.SystemIdInfo;
import workmodel.SystemIdInfoDaoImpl;

import workutils.IdGenerator;

public final class AlarmScheduler {
    public static final String TAG = WorkLogger.tagWithPrefix("Alarms");

    public static void scheduleAlarm(Context context, WorkManagerCore workManager, String workSpecId, long alarmTime) {
        WorkDatabase workDatabase = workManager.workDatabase;
        SystemIdInfoDaoImpl workSpecDao = (SystemIdInfoDaoImpl) workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = workSpecDao.getSystemIdInfo(workSpecId);

        // With an existing id, the old PendingIntent is cancelled before a new alarm at alarmTime
        // is set under the same id, so the work keeps a single alarm.
        if (systemIdInfo != null) {
            cancelAlarm(systemIdInfo.systemId, context, workSpecId);
            int alarmIdentifier = systemIdInfo.systemId;
            setAlarm(context, workSpecId, alarmIdentifier, alarmTime);
        } else {
            // The id is reserved before the SystemIdInfo row is written, and the insert runs in
            // its own transaction, separate from the counter's.
            int nextAlarmId = incrementNextAlarmId(workDatabase);
            SystemIdInfo newInfo = new SystemIdInfo(workSpecId, nextAlarmId);
            Database database = workSpecDao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                workSpecDao.insertionAdapter.insert(newInfo);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            setAlarm(context, workSpecId, nextAlarmId, alarmTime);
        }
    }

    private static int incrementNextAlarmId(WorkDatabase workDatabase) {
        // Locking on IdGenerator.class and wrapping the read and the write in one transaction keep
        // two callers of this method from reading the same counter value.
        synchronized (IdGenerator.class) {
            workDatabase.beginTransaction();
            try {
                Long id = ((PreferenceDaoImpl) workDatabase.preferenceDao()).getLongValue("next_alarm_manager_id");
                int nextId = id != null ? id.intValue() : 0;
                // The stored value is the next id to hand out, and it wraps to 0 after
                // Integer.MAX_VALUE. For example, a stored 7 returns 7 and stores 8; a stored
                // Integer.MAX_VALUE returns it and stores 0; no row returns 0 and stores 1.
                int newId = nextId == Integer.MAX_VALUE ? 0 : nextId + 1;
                PreferenceDao prefs = workDatabase.preferenceDao();
                Preference newPref = new Preference("next_alarm_manager_id", newId);
                ((PreferenceDaoImpl) prefs).insertPreference(newPref);
                workDatabase.setTransactionSuccessful();
                return nextId;
            } finally {
                workDatabase.endTransaction();
            }
        }
    }

    private static void setAlarm(Context context, String workSpecId, int alarmIdentifier, long alarmTime) {
        // getSystemService can return null, and then no alarm is set, although the id mapping
        // saved earlier stays in place.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmIdentifier,
                androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId),
                201326592
        );

        if (alarmManager != null) {
            // RTC_WAKEUP treats alarmTime as wall-clock milliseconds since the epoch and wakes the
            // device when the alarm fires; setExact asks for delivery at that exact time.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        }
    }

    public static void cancelAlarm(int alarmIdentifier, Context context, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Built with the same context, request code and intent as in setAlarm so that it matches
        // the alarm's PendingIntent; only the flags differ.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmIdentifier,
                androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId),
                603979776
        );

        // When getService returns null or there is no AlarmManager, nothing is logged or
        // cancelled.
        if (pendingIntent != null && alarmManager != null) {
            WorkLogger.get().debug(TAG, String.format("Cancelling existing alarm with " +
                    "(workSpecId, systemId) (%s, %s)", workSpecId, alarmIdentifier), new Throwable[0]);
            alarmManager.cancel(pendingIntent);
        }
    }
}
