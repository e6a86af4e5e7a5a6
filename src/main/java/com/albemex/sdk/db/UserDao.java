/*
 * Room access to the users table: insert replaces any row with the same userid, delete and update
 * match rows by primary key, and the two queries fetch one user or all users whose ids are in a
 * list.
 */
package com.albemex.sdk.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.albemex.sdk.model.UserData;

import java.util.List;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserData users);

    @Delete
    void delete(UserData users);

    @Update
    void update(UserData users);

    @Query("SELECT * FROM users WHERE userid = (:user_id)")
    UserData getUserById(int user_id);

    @Query("SELECT * FROM users WHERE userid IN (:userIds)")
    List<UserData> loadAllByIds(List<Integer> userIds);
}
