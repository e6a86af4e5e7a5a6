/*
 * Stores, removes, updates and reads `UserData` rows in the SQLite table `users` through Room,
 * with `userid` as the match key for every statement. The constructor builds three adapters on the
 * shared database: an insert-or-replace, a delete and an update statement, each with a `bind`
 * method that copies fields into numbered placeholders. Strings are stored as text or NULL,
 * booleans as 0/1, and three structured fields go through static `UserData` converters to text and
 * back. The write methods each run one adapter inside their own transaction. The two read methods
 * map every column back by name into fresh `UserData` objects.
 */
package com.albemex.sdk.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albemex.sdk.model.UserData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserDao_Impl implements UserDao {
  /**
   * Database shared by all three adapters and both queries; every transaction begin/end in this
   * class runs on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds one reusable INSERT OR REPLACE statement built from its `createQuery`; `insert` runs it
   * for a single entity.
   */
  private final EntityInsertionAdapter<UserData> __insertionAdapterOfUserData;

  /**
   * Holds one reusable DELETE statement keyed only on `userid`; `delete` runs it through `handle`.
   */
  private final EntityDeletionOrUpdateAdapter<UserData> __deletionAdapterOfUserData;

  /**
   * Holds one reusable UPDATE statement that rewrites all 34 columns of the row whose `userid`
   * matches.
   */
  private final EntityDeletionOrUpdateAdapter<UserData> __updateAdapterOfUserData;

  /**
   * Only builds the adapters; no SQL runs until one of the DAO methods is called.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserData = new EntityInsertionAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row conflicts on a uniqueness constraint, SQLite
        // deletes the conflicting row and inserts this one instead of failing. The 34 columns here
        // must stay in the same order as the placeholder indexes used in `bind` below.
        return "INSERT OR REPLACE INTO `users` (`userid`,`public_id`,`nickname`,`gender`,`avatar_url`,`short_intro`,`age`,`birthday`,`fans_cnt`,`follow_cnt`,`attractive_tags`,`i_have_followed`,`lastUpdate`,`region`,`region_label`,`region_reason`,`region_reason_label`,`height`,`avatar_frame`,`country_flag`,`can_create_room`,`can_create_textroom`,`balance`,`silver_balance`,`cp_card_background`,`level`,`isFriend`,`needFriendRelation`,`isVip`,`blacked`,`isCp`,`hquType`,`public_cp`,`cp_extra_info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        // Placeholder indexes are 1-based and follow the column list above: 1 is `userid`, 2 is
        // `public_id`, and so on up to 34 for `cp_extra_info`.
        stmt.bindLong(1, value.userid);
        // Each nullable String is bound as SQL NULL when absent, so reads can turn it back into
        // Java null rather than an empty string.
        if (value.public_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.public_id);
        }
        if (value.nickname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickname);
        }
        // Primitive fields are always bound as integers, so these columns never receive NULL from
        // this adapter.
        stmt.bindLong(4, value.gender);
        if (value.avatar_url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.avatar_url);
        }
        if (value.short_intro == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.short_intro);
        }
        stmt.bindLong(7, value.age);
        if (value.birthday == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.birthday);
        }
        stmt.bindLong(9, value.fans_cnt);
        stmt.bindLong(10, value.follow_cnt);
        // The tag collection is stored as one text value produced by the converter; a null result
        // from the converter is written as NULL.
        final String _tmp = UserData.TagInfoConverter.toString(value.attractive_tags);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // Booleans are stored as 1 for true and 0 for false; the read methods treat any nonzero
        // value as true.
        final int _tmp_1 = value.i_have_followed ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // `lastUpdate` is the one field read back with `getLong`, so its full 64-bit value
        // round-trips.
        stmt.bindLong(13, value.lastUpdate);
        if (value.region == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.region);
        }
        if (value.region_label == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.region_label);
        }
        stmt.bindLong(16, value.region_reason);
        if (value.region_reason_label == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.region_reason_label);
        }
        stmt.bindLong(18, value.height);
        if (value.avatar_frame == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.avatar_frame);
        }
        if (value.country_flag == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.country_flag);
        }
        // Same 0/1 encoding as `i_have_followed`, repeated for each boolean column through index
        // 31.
        final int _tmp_2 = value.can_create_room ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3 = value.can_create_textroom ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        stmt.bindLong(23, value.balance);
        stmt.bindLong(24, value.silver_balance);
        if (value.cp_card_background == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.cp_card_background);
        }
        stmt.bindLong(26, value.level);
        final int _tmp_4 = value.isFriend ? 1 : 0;
        stmt.bindLong(27, _tmp_4);
        final int _tmp_5 = value.needFriendRelation ? 1 : 0;
        stmt.bindLong(28, _tmp_5);
        final int _tmp_6 = value.isVip ? 1 : 0;
        stmt.bindLong(29, _tmp_6);
        final int _tmp_7 = value.blacked ? 1 : 0;
        stmt.bindLong(30, _tmp_7);
        final int _tmp_8 = value.isCp ? 1 : 0;
        stmt.bindLong(31, _tmp_8);
        stmt.bindLong(32, value.hquType);
        // `public_cp` is written as converter text or NULL; `getUserById` and `loadAllByIds`
        // rebuild it with the matching `fromString`.
        final String _tmp_9 = UserData.PublicCpConverter.toString(value.public_cp);
        if (_tmp_9 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_9);
        }
        // Last insert column, index 34; adding a column means extending both this list and the
        // query string together.
        final String _tmp_10 = UserData.CpExtraInfoConverter.toString(value.cp_extra_info);
        if (_tmp_10 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_10);
        }
      }
    };
    // Binds only the key, so every other field of the passed entity is ignored when deleting.
    this.__deletionAdapterOfUserData = new EntityDeletionOrUpdateAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this `userid`; if none exists the statement changes nothing and
        // no error is raised.
        return "DELETE FROM `users` WHERE `userid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        stmt.bindLong(1, value.userid);
      }
    };
    this.__updateAdapterOfUserData = new EntityDeletionOrUpdateAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and the enclosing transaction
        // in `update` then rolls back. There are 35 placeholders: 34 for SET and the last for
        // WHERE. Because `userid` is set to the same value it is matched on, the key never
        // changes. If no row matches, nothing is inserted.
        return "UPDATE OR ABORT `users` SET `userid` = ?,`public_id` = ?,`nickname` = ?,`gender` = ?,`avatar_url` = ?,`short_intro` = ?,`age` = ?,`birthday` = ?,`fans_cnt` = ?,`follow_cnt` = ?,`attractive_tags` = ?,`i_have_followed` = ?,`lastUpdate` = ?,`region` = ?,`region_label` = ?,`region_reason` = ?,`region_reason_label` = ?,`height` = ?,`avatar_frame` = ?,`country_flag` = ?,`can_create_room` = ?,`can_create_textroom` = ?,`balance` = ?,`silver_balance` = ?,`cp_card_background` = ?,`level` = ?,`isFriend` = ?,`needFriendRelation` = ?,`isVip` = ?,`blacked` = ?,`isCp` = ?,`hquType` = ?,`public_cp` = ?,`cp_extra_info` = ? WHERE `userid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        // Indexes 1 to 34 are bound exactly as in the insert adapter, so the SET list and the
        // insert column list must stay aligned.
        stmt.bindLong(1, value.userid);
        if (value.public_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.public_id);
        }
        if (value.nickname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickname);
        }
        stmt.bindLong(4, value.gender);
        if (value.avatar_url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.avatar_url);
        }
        if (value.short_intro == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.short_intro);
        }
        stmt.bindLong(7, value.age);
        if (value.birthday == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.birthday);
        }
        stmt.bindLong(9, value.fans_cnt);
        stmt.bindLong(10, value.follow_cnt);
        final String _tmp = UserData.TagInfoConverter.toString(value.attractive_tags);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final int _tmp_1 = value.i_have_followed ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.lastUpdate);
        if (value.region == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.region);
        }
        if (value.region_label == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.region_label);
        }
        stmt.bindLong(16, value.region_reason);
        if (value.region_reason_label == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.region_reason_label);
        }
        stmt.bindLong(18, value.height);
        if (value.avatar_frame == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.avatar_frame);
        }
        if (value.country_flag == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.country_flag);
        }
        final int _tmp_2 = value.can_create_room ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3 = value.can_create_textroom ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        stmt.bindLong(23, value.balance);
        stmt.bindLong(24, value.silver_balance);
        if (value.cp_card_background == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.cp_card_background);
        }
        stmt.bindLong(26, value.level);
        final int _tmp_4 = value.isFriend ? 1 : 0;
        stmt.bindLong(27, _tmp_4);
        final int _tmp_5 = value.needFriendRelation ? 1 : 0;
        stmt.bindLong(28, _tmp_5);
        final int _tmp_6 = value.isVip ? 1 : 0;
        stmt.bindLong(29, _tmp_6);
        final int _tmp_7 = value.blacked ? 1 : 0;
        stmt.bindLong(30, _tmp_7);
        final int _tmp_8 = value.isCp ? 1 : 0;
        stmt.bindLong(31, _tmp_8);
        stmt.bindLong(32, value.hquType);
        final String _tmp_9 = UserData.PublicCpConverter.toString(value.public_cp);
        if (_tmp_9 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_9);
        }
        final String _tmp_10 = UserData.CpExtraInfoConverter.toString(value.cp_extra_info);
        if (_tmp_10 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_10);
        }
        // Index 35 is the WHERE key; it reuses `userid`, so an entity whose id has no row updates
        // zero rows.
        stmt.bindLong(35, value.userid);
      }
    };
  }

  /**
   * Returns an empty list because the `UserData` converters are invoked as static methods here, so
   * no converter instances must be supplied to the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UserData users) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active, before any SQL runs.
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction. If the adapter throws,
    // `setTransactionSuccessful` is skipped and `endTransaction` rolls the change back.
    __db.beginTransaction();
    try {
      // Binds every field of `users` onto the cached statement and executes it once.
      __insertionAdapterOfUserData.insert(users);
      // Marked successful only after the statement completed without an exception.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when marked successful, otherwise rolls back; it runs in `finally` so the
      // transaction is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserData users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` executes the DELETE and returns the count of affected rows, which this method
      // discards; callers cannot tell whether a row existed.
      __deletionAdapterOfUserData.handle(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserData users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned count of updated rows is also discarded, so updating a missing user returns
      // normally.
      __updateAdapterOfUserData.handle(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserData getUserById(final int user_id) {
    // The parentheses around the single placeholder do not change the comparison; it is a plain
    // equality on `userid`.
    final String _sql = "SELECT * FROM users WHERE userid = (?)";
    // Takes a pooled query object sized for one argument; it must be handed back with `release`,
    // which the `finally` block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    // Runs the read without a transaction and without a cancellation signal; the third argument
    // asks Room not to copy the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the order `SELECT *` returns does not matter, but a
      // missing column throws before any row is read.
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "public_id");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfShortIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "short_intro");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfFansCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "fans_cnt");
      final int _cursorIndexOfFollowCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_cnt");
      final int _cursorIndexOfAttractiveTags = CursorUtil.getColumnIndexOrThrow(_cursor, "attractive_tags");
      final int _cursorIndexOfIHaveFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "i_have_followed");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfRegionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "region_label");
      final int _cursorIndexOfRegionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "region_reason");
      final int _cursorIndexOfRegionReasonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "region_reason_label");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfAvatarFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_frame");
      final int _cursorIndexOfCountryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "country_flag");
      final int _cursorIndexOfCanCreateRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create_room");
      final int _cursorIndexOfCanCreateTextroom = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create_textroom");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfSilverBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "silver_balance");
      final int _cursorIndexOfCpCardBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_card_background");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
      final int _cursorIndexOfNeedFriendRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "needFriendRelation");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfBlacked = CursorUtil.getColumnIndexOrThrow(_cursor, "blacked");
      final int _cursorIndexOfIsCp = CursorUtil.getColumnIndexOrThrow(_cursor, "isCp");
      final int _cursorIndexOfHquType = CursorUtil.getColumnIndexOrThrow(_cursor, "hquType");
      final int _cursorIndexOfPublicCp = CursorUtil.getColumnIndexOrThrow(_cursor, "public_cp");
      final int _cursorIndexOfCpExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_extra_info");
      final UserData _result;
      // Only the first row is mapped; any further rows with the same `userid` are ignored.
      if (_cursor.moveToFirst()) {
        _result = new UserData();
        // Each column is copied into the matching field of a new `UserData`, with the same NULL
        // and boolean rules the adapters use for writing.
        _result.userid = _cursor.getInt(_cursorIndexOfUserid);
        if (_cursor.isNull(_cursorIndexOfPublicId)) {
          _result.public_id = null;
        } else {
          _result.public_id = _cursor.getString(_cursorIndexOfPublicId);
        }
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _result.nickname = null;
        } else {
          _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _result.gender = _cursor.getInt(_cursorIndexOfGender);
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _result.avatar_url = null;
        } else {
          _result.avatar_url = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        if (_cursor.isNull(_cursorIndexOfShortIntro)) {
          _result.short_intro = null;
        } else {
          _result.short_intro = _cursor.getString(_cursorIndexOfShortIntro);
        }
        _result.age = _cursor.getInt(_cursorIndexOfAge);
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _result.birthday = null;
        } else {
          _result.birthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.fans_cnt = _cursor.getInt(_cursorIndexOfFansCnt);
        _result.follow_cnt = _cursor.getInt(_cursorIndexOfFollowCnt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAttractiveTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAttractiveTags);
        }
        // The converter receives null when the column is NULL, so it decides what an absent tag
        // list becomes.
        _result.attractive_tags = UserData.TagInfoConverter.fromString(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIHaveFollowed);
        // Any nonzero stored value becomes true; for example 1 or 5 both read as true, and only 0
        // reads as false.
        _result.i_have_followed = _tmp_1 != 0;
        // Read as a long to match the `bindLong` write of `lastUpdate` and keep values beyond the
        // int range.
        _result.lastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _result.region = null;
        } else {
          _result.region = _cursor.getString(_cursorIndexOfRegion);
        }
        if (_cursor.isNull(_cursorIndexOfRegionLabel)) {
          _result.region_label = null;
        } else {
          _result.region_label = _cursor.getString(_cursorIndexOfRegionLabel);
        }
        _result.region_reason = _cursor.getInt(_cursorIndexOfRegionReason);
        if (_cursor.isNull(_cursorIndexOfRegionReasonLabel)) {
          _result.region_reason_label = null;
        } else {
          _result.region_reason_label = _cursor.getString(_cursorIndexOfRegionReasonLabel);
        }
        _result.height = _cursor.getInt(_cursorIndexOfHeight);
        if (_cursor.isNull(_cursorIndexOfAvatarFrame)) {
          _result.avatar_frame = null;
        } else {
          _result.avatar_frame = _cursor.getString(_cursorIndexOfAvatarFrame);
        }
        if (_cursor.isNull(_cursorIndexOfCountryFlag)) {
          _result.country_flag = null;
        } else {
          _result.country_flag = _cursor.getString(_cursorIndexOfCountryFlag);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanCreateRoom);
        _result.can_create_room = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanCreateTextroom);
        _result.can_create_textroom = _tmp_3 != 0;
        _result.balance = _cursor.getInt(_cursorIndexOfBalance);
        _result.silver_balance = _cursor.getInt(_cursorIndexOfSilverBalance);
        if (_cursor.isNull(_cursorIndexOfCpCardBackground)) {
          _result.cp_card_background = null;
        } else {
          _result.cp_card_background = _cursor.getString(_cursorIndexOfCpCardBackground);
        }
        _result.level = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFriend);
        _result.isFriend = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfNeedFriendRelation);
        _result.needFriendRelation = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsVip);
        _result.isVip = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfBlacked);
        _result.blacked = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsCp);
        _result.isCp = _tmp_8 != 0;
        _result.hquType = _cursor.getInt(_cursorIndexOfHquType);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfPublicCp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfPublicCp);
        }
        // Same NULL-to-null handoff as `attractive_tags`, done through the converter for
        // `public_cp`.
        _result.public_cp = UserData.PublicCpConverter.fromString(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCpExtraInfo)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCpExtraInfo);
        }
        _result.cp_extra_info = UserData.CpExtraInfoConverter.fromString(_tmp_10);
      } else {
        // A missing user yields null, not an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run on both the return and the exception
      // paths.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserData> loadAllByIds(final List<Integer> userIds) {
    // The SQL is built per call because the number of placeholders depends on the size of the
    // input list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM users WHERE userid IN (");
    final int _inputSize = userIds.size();
    // Appends one placeholder per id separated by commas; for three ids the text becomes `SELECT *
    // FROM users WHERE userid IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per list element and no others, so the pooled query is sized to exactly
    // `_inputSize`.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1. A null element is bound as NULL, which
    // under SQL rules never equals any `userid`, so it matches no row.
    for (Integer _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Unlike `getUserById`, this read runs inside a transaction, so all rows come from one
    // consistent state of the table.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the IN query. Matching rows come back once each even if an id repeats in the input,
      // and without ORDER BY their order need not follow the input list.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // The same by-name index lookups as `getUserById`, done once before the loop and reused
        // for every row.
        final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
        final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "public_id");
        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
        final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
        final int _cursorIndexOfShortIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "short_intro");
        final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
        final int _cursorIndexOfFansCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "fans_cnt");
        final int _cursorIndexOfFollowCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_cnt");
        final int _cursorIndexOfAttractiveTags = CursorUtil.getColumnIndexOrThrow(_cursor, "attractive_tags");
        final int _cursorIndexOfIHaveFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "i_have_followed");
        final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
        final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
        final int _cursorIndexOfRegionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "region_label");
        final int _cursorIndexOfRegionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "region_reason");
        final int _cursorIndexOfRegionReasonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "region_reason_label");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfAvatarFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_frame");
        final int _cursorIndexOfCountryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "country_flag");
        final int _cursorIndexOfCanCreateRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create_room");
        final int _cursorIndexOfCanCreateTextroom = CursorUtil.getColumnIndexOrThrow(_cursor, "can_create_textroom");
        final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
        final int _cursorIndexOfSilverBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "silver_balance");
        final int _cursorIndexOfCpCardBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_card_background");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
        final int _cursorIndexOfNeedFriendRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "needFriendRelation");
        final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
        final int _cursorIndexOfBlacked = CursorUtil.getColumnIndexOrThrow(_cursor, "blacked");
        final int _cursorIndexOfIsCp = CursorUtil.getColumnIndexOrThrow(_cursor, "isCp");
        final int _cursorIndexOfHquType = CursorUtil.getColumnIndexOrThrow(_cursor, "hquType");
        final int _cursorIndexOfPublicCp = CursorUtil.getColumnIndexOrThrow(_cursor, "public_cp");
        final int _cursorIndexOfCpExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_extra_info");
        // The capacity comes from the cursor's row count, so the list does not need to grow while
        // filling.
        final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
        // The cursor starts before the first row, so `moveToNext` visits every row; with no
        // matches the loop never runs and an empty list is returned.
        while (_cursor.moveToNext()) {
          final UserData _item_1;
          _item_1 = new UserData();
          // Each row is mapped field by field with exactly the rules used in `getUserById`;
          // changes to one mapping must be mirrored in the other.
          _item_1.userid = _cursor.getInt(_cursorIndexOfUserid);
          if (_cursor.isNull(_cursorIndexOfPublicId)) {
            _item_1.public_id = null;
          } else {
            _item_1.public_id = _cursor.getString(_cursorIndexOfPublicId);
          }
          if (_cursor.isNull(_cursorIndexOfNickname)) {
            _item_1.nickname = null;
          } else {
            _item_1.nickname = _cursor.getString(_cursorIndexOfNickname);
          }
          _item_1.gender = _cursor.getInt(_cursorIndexOfGender);
          if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
            _item_1.avatar_url = null;
          } else {
            _item_1.avatar_url = _cursor.getString(_cursorIndexOfAvatarUrl);
          }
          if (_cursor.isNull(_cursorIndexOfShortIntro)) {
            _item_1.short_intro = null;
          } else {
            _item_1.short_intro = _cursor.getString(_cursorIndexOfShortIntro);
          }
          _item_1.age = _cursor.getInt(_cursorIndexOfAge);
          if (_cursor.isNull(_cursorIndexOfBirthday)) {
            _item_1.birthday = null;
          } else {
            _item_1.birthday = _cursor.getString(_cursorIndexOfBirthday);
          }
          _item_1.fans_cnt = _cursor.getInt(_cursorIndexOfFansCnt);
          _item_1.follow_cnt = _cursor.getInt(_cursorIndexOfFollowCnt);
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfAttractiveTags)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfAttractiveTags);
          }
          // The converter gets null for a NULL column, exactly as in the single-user read.
          _item_1.attractive_tags = UserData.TagInfoConverter.fromString(_tmp_11);
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfIHaveFollowed);
          // Nonzero means true here as well, so stored 1 reads back as true.
          _item_1.i_have_followed = _tmp_12 != 0;
          _item_1.lastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
          if (_cursor.isNull(_cursorIndexOfRegion)) {
            _item_1.region = null;
          } else {
            _item_1.region = _cursor.getString(_cursorIndexOfRegion);
          }
          if (_cursor.isNull(_cursorIndexOfRegionLabel)) {
            _item_1.region_label = null;
          } else {
            _item_1.region_label = _cursor.getString(_cursorIndexOfRegionLabel);
          }
          _item_1.region_reason = _cursor.getInt(_cursorIndexOfRegionReason);
          if (_cursor.isNull(_cursorIndexOfRegionReasonLabel)) {
            _item_1.region_reason_label = null;
          } else {
            _item_1.region_reason_label = _cursor.getString(_cursorIndexOfRegionReasonLabel);
          }
          _item_1.height = _cursor.getInt(_cursorIndexOfHeight);
          if (_cursor.isNull(_cursorIndexOfAvatarFrame)) {
            _item_1.avatar_frame = null;
          } else {
            _item_1.avatar_frame = _cursor.getString(_cursorIndexOfAvatarFrame);
          }
          if (_cursor.isNull(_cursorIndexOfCountryFlag)) {
            _item_1.country_flag = null;
          } else {
            _item_1.country_flag = _cursor.getString(_cursorIndexOfCountryFlag);
          }
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfCanCreateRoom);
          _item_1.can_create_room = _tmp_13 != 0;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfCanCreateTextroom);
          _item_1.can_create_textroom = _tmp_14 != 0;
          _item_1.balance = _cursor.getInt(_cursorIndexOfBalance);
          _item_1.silver_balance = _cursor.getInt(_cursorIndexOfSilverBalance);
          if (_cursor.isNull(_cursorIndexOfCpCardBackground)) {
            _item_1.cp_card_background = null;
          } else {
            _item_1.cp_card_background = _cursor.getString(_cursorIndexOfCpCardBackground);
          }
          _item_1.level = _cursor.getInt(_cursorIndexOfLevel);
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfIsFriend);
          _item_1.isFriend = _tmp_15 != 0;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfNeedFriendRelation);
          _item_1.needFriendRelation = _tmp_16 != 0;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfIsVip);
          _item_1.isVip = _tmp_17 != 0;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfBlacked);
          _item_1.blacked = _tmp_18 != 0;
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfIsCp);
          _item_1.isCp = _tmp_19 != 0;
          _item_1.hquType = _cursor.getInt(_cursorIndexOfHquType);
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfPublicCp)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfPublicCp);
          }
          _item_1.public_cp = UserData.PublicCpConverter.fromString(_tmp_20);
          final String _tmp_21;
          if (_cursor.isNull(_cursorIndexOfCpExtraInfo)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getString(_cursorIndexOfCpExtraInfo);
          }
          _item_1.cp_extra_info = UserData.CpExtraInfoConverter.fromString(_tmp_21);
          // Every mapped row is appended; no row is skipped or deduplicated here.
          _result.add(_item_1);
        }
        // Marked successful only after every row has been read; the transaction only reads, so
        // commit and rollback leave the table the same.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner `finally` closes the cursor and returns the pooled query before the outer
        // block ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Always ends the transaction, even when the query or mapping throws, so the database
      // connection is not left inside an open transaction.
      __db.endTransaction();
    }
  }
}
