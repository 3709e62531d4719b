/*
 * Wraps Room's TableInfo so database code can build an expected schema with its own Column
 * argument order. It can then compare that schema with what read finds in the database. equals,
 * hashCode and toString all go to the wrapped Room object, so two wrappers compare exactly as
 * their Room tables do.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Room's TableInfo (schema check of one table) with the Column argument order that
 * AppDatabase_Impl passes: (primaryKeyPosition, name, type, defaultValue, notNull, createdFrom).
 */
public final class TableInfo {
    private final androidx.room.util.TableInfo info;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        Map<String, androidx.room.util.TableInfo.Column> roomColumns = new HashMap<>();
        // Each entry's Room column is copied under the same key, so the map's keys are taken as
        // the column names.
        for (Map.Entry<String, Column> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        // Foreign keys and indices passed in are not kept. Empty sets go to Room in their place.
        info = new androidx.room.util.TableInfo(name, roomColumns, Collections.emptySet(), Collections.emptySet());
    }

    /**
     * Used only by read, to wrap a table found in the database.
     */
    private TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object o) {
        // Only another wrapper can be equal. A bare Room TableInfo never is.
        return o instanceof TableInfo && info.equals(((TableInfo) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class Column {
        final androidx.room.util.TableInfo.Column column;

        public Column(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
            // The arguments are reordered into Room's order. For example, Column(1, "id",
            // "INTEGER", null, true, 1) becomes Room's Column("id", "INTEGER", true, 1, null, 1).
            column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class ForeignKey {
    }

    public static final class Index {
    }
}
