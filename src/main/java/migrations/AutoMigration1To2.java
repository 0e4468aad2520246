/*
 * A Room Migration whose (1, 2) pair, given to super, is how Room picks it when it opens a
 * version-1 database; migrate is the only work it does.
 */
package migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * ChatDb's step from version 1 to 2. Of the schema only the version-7 form of the chat table is
 * known, so the step makes sure that table exists and leaves any other data as it is.
 */
public final class AutoMigration1To2 extends Migration {
  public AutoMigration1To2() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // IF NOT EXISTS leaves a chat table that is already there unaltered.
    db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `role` TEXT NOT NULL, `date` INTEGER NOT NULL, `expert` TEXT NOT NULL)");
  }
}
