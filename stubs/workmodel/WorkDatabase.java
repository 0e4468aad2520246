// Stand-in for WorkManager's WorkDatabase (androidx.work.impl.WorkDatabase, whose generated DAOs
// app.scheduling.AlarmScheduler reaches under renamed types): a small SQLite store holding the two tables the
// scheduler uses, SystemIdInfo (work spec id -> alarm id) and Preference (the next alarm id counter).
package workmodel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import roomdb.Database;

public class WorkDatabase extends Database {
    private final SystemIdInfoDaoImpl systemIdInfoDao = new SystemIdInfoDaoImpl(this);
    private final PreferenceDaoImpl preferenceDao = new PreferenceDaoImpl(this);

    public WorkDatabase(Context context, String name) {
        // Only these two tables exist, at version 1 with an empty onUpgrade, whereas WorkManager's
        // Room database holds more tables and migrates between versions.
        super(new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS SystemIdInfo (work_spec_id TEXT NOT NULL PRIMARY KEY, system_id INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS Preference (`key` TEXT NOT NULL PRIMARY KEY, long_value INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }

    public SystemIdInfoDao systemIdInfoDao() {
        return systemIdInfoDao;
    }

    public PreferenceDao preferenceDao() {
        return preferenceDao;
    }
}
