/*
 * A Room Migration for databases found at version 2, registered by the (2, 3) pair passed to
 * super; its single statement can run any number of times.
 */
package migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * ChatDb's step from version 2 to 3. Of the schema only the version-7 form of the chat table is
 * known, so the step makes sure that table exists and leaves any other data as it is.
 */
public final class AutoMigration2To3 extends Migration {
  public AutoMigration2To3() {
    super(2, 3);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // When the chat table already exists, in any shape, this is a no-op.
    db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `role` TEXT NOT NULL, `date` INTEGER NOT NULL, `expert` TEXT NOT NULL)");
  }
}
