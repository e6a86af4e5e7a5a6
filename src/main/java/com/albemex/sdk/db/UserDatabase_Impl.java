/*
 * Room drives this class: createOpenHelper gives it a callback that creates the users table,
 * validates the table found on disk against what UserData expects, and wires the invalidation
 * tracker and any registered callbacks when the database opens. The schema appears twice, as the
 * CREATE statement and as the column map in onValidateSchema, and the two must describe the same
 * table or opening fails. clearAllTables empties the table and compacts the file, and userDao
 * lazily builds one shared DAO per database instance.
 */
package com.albemex.sdk.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The implementation of {@link UserDatabase} in the form Room's compiler gives it: it creates and
 * checks the `users` table of {@link com.albemex.sdk.model.UserData} and hands out
 * {@link UserDao_Impl}.
 */
public final class UserDatabase_Impl extends UserDatabase {
    /**
     * Created on first call to userDao and then reused; volatile so the unlocked read sees a fully
     * built object.
     */
    private volatile UserDao _userDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Schema version 1 and the identity hash passed below must match what is stored in the
        // database; a mismatch is treated as a changed schema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Every column of UserData; Java booleans and ints are stored as INTEGER NOT NULL,
                // and level, isFriend, isVip and blacked carry DEFAULT clauses that the validation
                // map repeats.
                db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userid` INTEGER NOT NULL, `public_id` TEXT, `nickname` TEXT, `gender` INTEGER NOT NULL, `avatar_url` TEXT, `short_intro` TEXT, `age` INTEGER NOT NULL, `birthday` TEXT, `fans_cnt` INTEGER NOT NULL, `follow_cnt` INTEGER NOT NULL, `attractive_tags` TEXT, `i_have_followed` INTEGER NOT NULL, `lastUpdate` INTEGER NOT NULL, `region` TEXT, `region_label` TEXT, `region_reason` INTEGER NOT NULL, `region_reason_label` TEXT, `height` INTEGER NOT NULL, `avatar_frame` TEXT, `country_flag` TEXT, `can_create_room` INTEGER NOT NULL, `can_create_textroom` INTEGER NOT NULL, `balance` INTEGER NOT NULL, `silver_balance` INTEGER NOT NULL, `cp_card_background` TEXT, `level` INTEGER NOT NULL DEFAULT 0, `isFriend` INTEGER NOT NULL DEFAULT false, `needFriendRelation` INTEGER NOT NULL, `isVip` INTEGER NOT NULL DEFAULT false, `blacked` INTEGER NOT NULL DEFAULT false, `isCp` INTEGER NOT NULL, `hquType` INTEGER NOT NULL, `public_cp` TEXT, `cp_extra_info` TEXT, PRIMARY KEY(`userid`))");
                // Room's bookkeeping table keeps the schema identity hash so later opens can tell
                // whether the schema changed.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b4d4d7ae02e9e72e2ab3607c63babe8e')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Runs on a destructive migration: the table is dropped, then each registered
                // callback is told, before the tables are created again.
                db.execSQL("DROP TABLE IF EXISTS `users`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker set up before user callbacks
                // run, so a callback's own queries and observers already work.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Sync triggers of full-text tables are dropped before a migration; this schema
                // declares no such tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // No post-migration work is needed for this schema.
            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // 34 entries, one per column of the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<>(34);
                // Only userid has a non-zero primary-key position, matching PRIMARY KEY(`userid`).
                _columnsUsers.put("userid", new TableInfo.Column("userid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("public_id", new TableInfo.Column("public_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("short_intro", new TableInfo.Column("short_intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("fans_cnt", new TableInfo.Column("fans_cnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("follow_cnt", new TableInfo.Column("follow_cnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("attractive_tags", new TableInfo.Column("attractive_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("i_have_followed", new TableInfo.Column("i_have_followed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("region_label", new TableInfo.Column("region_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("region_reason", new TableInfo.Column("region_reason", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("region_reason_label", new TableInfo.Column("region_reason_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("avatar_frame", new TableInfo.Column("avatar_frame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("country_flag", new TableInfo.Column("country_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("can_create_room", new TableInfo.Column("can_create_room", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("can_create_textroom", new TableInfo.Column("can_create_textroom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("balance", new TableInfo.Column("balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("silver_balance", new TableInfo.Column("silver_balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("cp_card_background", new TableInfo.Column("cp_card_background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // These default values mirror the DEFAULT clauses in createAllTables; keep the two
                // in step.
                _columnsUsers.put("level", new TableInfo.Column("level", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("isFriend", new TableInfo.Column("isFriend", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("needFriendRelation", new TableInfo.Column("needFriendRelation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("isVip", new TableInfo.Column("isVip", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("blacked", new TableInfo.Column("blacked", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("isCp", new TableInfo.Column("isCp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("hquType", new TableInfo.Column("hquType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("public_cp", new TableInfo.Column("public_cp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("cp_extra_info", new TableInfo.Column("cp_extra_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesUsers = new HashSet<>(0);
                final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                // Reads the table as it actually exists on disk, to compare with the expected
                // shape.
                final TableInfo _existingUsers = TableInfo.read(db, "users");
                // Any difference in columns, types, nullability, keys or indices fails validation,
                // and the message shows both shapes so the mismatch can be found; Room then will
                // not open the database.
                if (!_infoUsers.equals(_existingUsers)) {
                    return new RoomOpenHelper.ValidationResult(false, "users(com.albemex.sdk.model.UserData).\n"
                            + " Expected:\n" + _infoUsers + "\n"
                            + " Found:\n" + _existingUsers);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b4d4d7ae02e9e72e2ab3607c63babe8e", "b4d4d7ae02e9e72e2ab3607c63babe8e");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        // The helper is only created here; the file is opened, and the callback above runs, on
        // first access.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Only the users table is tracked; there are no views or shadow tables to map.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "users");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction so it either empties the whole table or leaves
            // it untouched.
            _db.execSQL("DELETE FROM `users`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes pending log pages back into the main file before
            // compacting.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public UserDao userDao() {
        // Fast path without locking once the DAO exists.
        if (_userDao != null) {
            return _userDao;
        }
        synchronized (this) {
            // Checked again under the lock so concurrent first callers share a single DAO.
            if (_userDao == null) {
                _userDao = new UserDao_Impl(this);
            }
            return _userDao;
        }
    }
}
