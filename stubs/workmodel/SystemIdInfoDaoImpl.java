// Stand-in for WorkManager's generated SystemIdInfoDao_Impl: reads and inserts SystemIdInfo rows of the
// workmodel.WorkDatabase store (bound parameters).
package workmodel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import roomdb.Database;

public class SystemIdInfoDaoImpl implements SystemIdInfoDao {
    public final Database database;
    public final InsertionAdapter insertionAdapter;

    public SystemIdInfoDaoImpl(Database database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(database);
    }

    @Override
    public SystemIdInfo getSystemIdInfo(String workSpecId) {
        try (Cursor cursor = database.getDatabase().rawQuery(
                "SELECT work_spec_id, system_id FROM SystemIdInfo WHERE work_spec_id = ?", new String[]{workSpecId})) {
            return cursor.moveToFirst() ? new SystemIdInfo(cursor.getString(0), cursor.getInt(1)) : null;
        }
    }

    public static class InsertionAdapter {
        private final Database database;

        InsertionAdapter(Database database) {
            this.database = database;
        }

        public void insert(SystemIdInfo info) {
            ContentValues values = new ContentValues();
            values.put("work_spec_id", info.workSpecId);
            values.put("system_id", info.systemId);
            // Runs outside a transaction, unlike Room's generated insertion adapter, which wraps
            // each insert in one.
            database.getDatabase().insertWithOnConflict("SystemIdInfo", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
