/*
 * A RoomDatabase base that adapts Room hooks for subclasses. internalInitialize wires the
 * invalidation tracker. The Map overload of getAutoMigrations forwards to a LinkedHashMap
 * overload, which returns an empty list unless overridden. clearAllTables empties every user
 * table.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Room's RoomDatabase under the name the app's database extends, with the hooks the
 * generated-style AppDatabase_Impl overrides under other forms, and Room's clearAllTables().
 */
public abstract class LocalDatabase extends RoomDatabase {

    protected void internalInitialize(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    public List<Migration> getAutoMigrations(LinkedHashMap<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Copying into a LinkedHashMap matches the overload's parameter type and keeps the
        // caller's iteration order.
        return getAutoMigrations(new LinkedHashMap<>(autoMigrationSpecs));
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        // Reading table names from sqlite_master skips SQLite's own tables, Room's identity table
        // and Android's metadata table, so schema bookkeeping survives the wipe.
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('room_master_table', 'android_metadata')")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every table.
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
