/*
 * Hands out a single Room database, "user_database", per process, built on first use from the
 * application context so no Activity or other short-lived context is kept.
 */
package com.albemex.sdk.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.albemex.sdk.model.UserData;

/**
 * The local store of user profiles (one `users` table), one instance per process.
 */
@Database(entities = {UserData.class}, version = 1, exportSchema = false)
public abstract class UserDatabase extends RoomDatabase {
    private static volatile UserDatabase INSTANCE;

    public abstract UserDao userDao();

    public static UserDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (UserDatabase.class) {
                // Checked again under the lock so threads that raced past the first check build
                // only one instance; volatile makes the finished instance visible to them.
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), UserDatabase.class, "user_database")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
