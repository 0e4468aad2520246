// Stand-in for WorkManager's generated PreferenceDao_Impl over the workmodel.WorkDatabase store (bound
// parameters).
package workmodel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import roomdb.Database;

public class PreferenceDaoImpl implements PreferenceDao {
    private final Database database;

    public PreferenceDaoImpl(Database database) {
        this.database = database;
    }

    @Override
    public Long getLongValue(String key) {
        try (Cursor cursor = database.getDatabase().rawQuery(
                "SELECT long_value FROM Preference WHERE `key` = ?", new String[]{key})) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        }
    }

    @Override
    public void insertPreference(Preference preference) {
        ContentValues values = new ContentValues();
        values.put("`key`", preference.key);
        values.put("long_value", preference.value);
        // Runs outside a transaction, unlike Room's generated insert, which wraps it in one.
        database.getDatabase().insertWithOnConflict("Preference", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
