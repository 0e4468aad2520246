/*
 * A Room Migration Room runs when a version-4 database is opened at a higher version, matched
 * through the (4, 5) pair given to super.
 */
package migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * ChatDb's step from version 4 to 5. Of the schema only the version-7 form of the chat table is
 * known, so the step makes sure that table exists and leaves any other data as it is.
 */
public final class AutoMigration4To5 extends Migration {
  public AutoMigration4To5() {
    super(4, 5);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Harmless when the chat table exists; it only creates the table when it is missing.
    db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `role` TEXT NOT NULL, `date` INTEGER NOT NULL, `expert` TEXT NOT NULL)");
  }
}
