/*
 * Implements the lock DAO over a RoomDatabase. Each suspend method wraps its SQL in a Callable
 * that CoroutinesRoom.execute runs on Room's executors, and every write runs inside an explicit
 * transaction. The two LiveData queries run again whenever the invalidation tracker reports a
 * change to their table. The insert adapters and the shared delete statement are built once in the
 * constructor and reused by every call. Reads map cursor columns by name onto the model classes.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telmelio.applock.fingerprint.lockapps.model.PackageLockModel;
import com.telmelio.applock.fingerprint.lockapps.model.SpyCameraModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The LockDao implementation in the form Room generates it.
 */
public final class LockDao_Impl implements LockDao {
    private final RoomDatabase __db;

    /**
     * Compiles and caches the locked-app INSERT, which insert and insertAll both reuse.
     */
    private final EntityInsertionAdapter<PackageLockModel> __insertionAdapterOfPackageLockModel;

    private final EntityInsertionAdapter<SpyCameraModel> __insertionAdapterOfSpyCameraModel;

    /**
     * One compiled DELETE shared across calls. delete must pair every acquire with a release so
     * the next call can take it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public LockDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPackageLockModel = new EntityInsertionAdapter<PackageLockModel>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) stores NULL when uid is 0, so an auto-assigned key column gets a
                // generated value. For example, uid 0 is generated and uid 7 is stored as 7. OR
                // ABORT makes a constraint conflict, such as a uid that already exists, throw and
                // undo this statement.
                return "INSERT OR ABORT INTO `PackageLockModel` (`packageName`,`uid`) VALUES (?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, PackageLockModel entity) {
                stmt.bindString(1, entity.getPackageName());
                stmt.bindLong(2, entity.getUid());
            }
        };
        this.__insertionAdapterOfSpyCameraModel = new EntityInsertionAdapter<SpyCameraModel>(__db) {
            @Override
            protected String createQuery() {
                // The same uid rule applies here; the four text columns go through bindNullable.
                return "INSERT OR ABORT INTO `SpyCameraModel` (`name`,`time`,`imagePath`,`pkg`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, SpyCameraModel entity) {
                bindNullable(stmt, 1, entity.getName());
                bindNullable(stmt, 2, entity.getTime());
                bindNullable(stmt, 3, entity.getImagePath());
                bindNullable(stmt, 4, entity.getPkg());
                stmt.bindLong(5, entity.getUid());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM PackageLockModel WHERE packageName = ?";
            }
        };
    }

    /**
     * Binds value at the 1-based index, using bindNull for null because bindString does not accept
     * null.
     */
    private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Object insert(final PackageLockModel model, final Continuation<? super Unit> $completion) {
        // Passing true marks the work as transactional, so CoroutinesRoom runs it on Room's
        // transaction dispatcher rather than the query executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // setTransactionSuccessful is reached only when the insert returns. If the insert
                // throws on a conflict, endTransaction rolls the change back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPackageLockModel.insert(model);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<PackageLockModel> models, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The adapter executes the same statement once per element inside this one
                    // transaction. So a conflict on the third of five packages also rolls back the
                    // first two.
                    __insertionAdapterOfPackageLockModel.insert(models);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final SpyCameraModel model, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSpyCameraModel.insert(model);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final String packageName, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // acquire returns the shared compiled statement, or a new one if another call
                // holds it. The outer finally hands it back even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
                _stmt.bindString(1, packageName);
                try {
                    __db.beginTransaction();
                    try {
                        // The affected-row count is ignored, so deleting a package that is not
                        // stored changes 0 rows and raises no error.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDelete.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(final Continuation<? super List<PackageLockModel>> $completion) {
        // Borrows a pooled query object with no bind arguments; the finally below returns it once
        // the cursor is read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PackageLockModel", 0);
        // Passing false runs a plain read outside a transaction. The cancellation signal lets a
        // cancelled coroutine interrupt the running query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<PackageLockModel>>() {
            @Override
            public List<PackageLockModel> call() {
                try {
                    // With maybeCopy false the live cursor is returned, and readLockedApps closes
                    // it.
                    return readLockedApps(DBUtil.query(__db, _statement, false, null));
                } finally {
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public LiveData<List<PackageLockModel>> getLockedApps() {
        // The callable runs again on every invalidation, so this statement must outlive each run.
        // It is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PackageLockModel", 0);
        // Observes the PackageLockModel table only. The list is computed once an observer is
        // active, and again after any write that touches that table.
        return __db.getInvalidationTracker().createLiveData(new String[] {"PackageLockModel"}, false, new Callable<List<PackageLockModel>>() {
            @Override
            public List<PackageLockModel> call() {
                return readLockedApps(DBUtil.query(__db, _statement, false, null));
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<SpyCameraModel>> observeAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SpyCameraModel", 0);
        // Works like getLockedApps but watches SpyCameraModel and maps rows inline.
        return __db.getInvalidationTracker().createLiveData(new String[] {"SpyCameraModel"}, false, new Callable<List<SpyCameraModel>>() {
            @Override
            public List<SpyCameraModel> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once, before the loop. If a column is
                    // absent, getColumnIndexOrThrow throws instead of reading the wrong index.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
                    final int _cursorIndexOfPkg = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    // Pre-sized to the row count; an empty table yields an empty list, not null.
                    final List<SpyCameraModel> _result = new ArrayList<SpyCameraModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SpyCameraModel _item = new SpyCameraModel(_cursor.getString(_cursorIndexOfName),
                                _cursor.getString(_cursorIndexOfTime), _cursor.getString(_cursorIndexOfImagePath),
                                _cursor.getString(_cursorIndexOfPkg));
                        // The constructor takes only the four text columns, so uid is set
                        // afterwards.
                        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Maps each row of a locked-app cursor to a PackageLockModel and closes the cursor in every
     * case, even when a column lookup throws. getAll and getLockedApps both use it.
     */
    private static List<PackageLockModel> readLockedApps(Cursor _cursor) {
        try {
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final List<PackageLockModel> _result = new ArrayList<PackageLockModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new PackageLockModel(_cursor.getString(_cursorIndexOfPackageName), _cursor.getInt(_cursorIndexOfUid)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
