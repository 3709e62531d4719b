/*
 * Passes everything to Room's open helper unchanged. The only addition is a delegate hook that
 * lets a subclass react after migration by overriding a method without parameters.
 */
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's RoomOpenHelper; its Delegate also takes the no-argument onPostMigrate() that
 * AppDatabase_Impl overrides.
 */
public class RoomOpenHelper extends androidx.room.RoomOpenHelper {

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class Delegate extends androidx.room.RoomOpenHelper.Delegate {
        public Delegate(int version) {
            super(version);
        }

        /**
         * This does nothing by default; a subclass overrides it to run code after migration.
         */
        public void onPostMigrate() {
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            // Room calls this overload after migrating and it forwards here, so the database
            // object is not passed to the no-argument form.
            onPostMigrate();
        }
    }
}
