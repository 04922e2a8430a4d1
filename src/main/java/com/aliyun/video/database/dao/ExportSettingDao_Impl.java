/*
 * Stores and reads ExportSettingInfo rows, keyed by uid, with three integer progress values for
 * definition, code rate and fps. The constructor builds insert, delete and update statement
 * adapters over one shared RoomDatabase. insertAll, delete and updateInfo each run their adapter
 * inside a transaction that is committed only if setTransactionSuccessful is reached;
 * endTransaction in the finally block rolls back otherwise. getAll and findByID run SELECT
 * queries, map the columns by name onto the ExportSettingInfo constructor, and close the cursor
 * and release the statement in finally blocks.
 */
package com.aliyun.video.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.aliyun.video.database.entity.ExportSettingInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExportSettingDao_Impl implements ExportSettingDao {
  // Every adapter and query in this class runs against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExportSettingInfo> __insertionAdapterOfExportSettingInfo;

  private final EntityDeletionOrUpdateAdapter<ExportSettingInfo> __deletionAdapterOfExportSettingInfo;

  private final EntityDeletionOrUpdateAdapter<ExportSettingInfo> __updateAdapterOfExportSettingInfo;

  public ExportSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExportSettingInfo = new EntityInsertionAdapter<ExportSettingInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert with an existing uid overwrite that row instead of failing.
        // Inserting uid 5 twice leaves one row holding the second call's values.
        return "INSERT OR REPLACE INTO `ExportSettingInfo` (`uid`,`definition_progress`,`coderate_progress`,`fps_progress`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExportSettingInfo value) {
        // The 1-based placeholder positions follow the column list, so the code-rate getter fills
        // coderate_progress at position 3.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getDefinitionProgress());
        stmt.bindLong(3, value.getCodeRateProgress());
        stmt.bindLong(4, value.getFpsProgress());
      }
    };
    this.__deletionAdapterOfExportSettingInfo = new EntityDeletionOrUpdateAdapter<ExportSettingInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the uid of the passed object is used; its progress fields do not affect which row
        // is deleted.
        return "DELETE FROM `ExportSettingInfo` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExportSettingInfo value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfExportSettingInfo = new EntityDeletionOrUpdateAdapter<ExportSettingInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint conflict. A uid that matches no row updates
        // nothing and raises no error.
        return "UPDATE OR ABORT `ExportSettingInfo` SET `uid` = ?,`definition_progress` = ?,`coderate_progress` = ?,`fps_progress` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExportSettingInfo value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getDefinitionProgress());
        stmt.bindLong(3, value.getCodeRateProgress());
        stmt.bindLong(4, value.getFpsProgress());
        // Position 5 is the WHERE uid. Because it repeats position 1, the uid column is rewritten
        // with its own value.
        stmt.bindLong(5, value.getUid());
      }
    };
  }

  @Override
  public void insertAll(final ExportSettingInfo... info) {
    // This Room check guards against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // either all the given rows are written or none are.
    try {
      __insertionAdapterOfExportSettingInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ExportSettingInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single entity is deleted; if no row has that uid, nothing changes.
      __deletionAdapterOfExportSettingInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInfo(final ExportSettingInfo... info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated inside the same transaction, and an empty array leaves the table
      // untouched.
      __updateAdapterOfExportSettingInfo.handleMultiple(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ExportSettingInfo> getAll() {
    final String _sql = "SELECT * FROM EXPORTSETTINGINFO";
    // Zero bound arguments; the statement is released in the finally block so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order returned by SELECT * does not matter; a
      // missing column throws.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDefinitionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "definition_progress");
      final int _cursorIndexOfCodeRateProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "coderate_progress");
      final int _cursorIndexOfFpsProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "fps_progress");
      final List<ExportSettingInfo> _result = new ArrayList<ExportSettingInfo>(_cursor.getCount());
      // The cursor starts before the first row, so an empty table yields an empty list, never
      // null.
      while (_cursor.moveToNext()) {
        final ExportSettingInfo _item;
        final long _item_uid;
        _item_uid = _cursor.getLong(_cursorIndexOfUid);
        final int _item_definitionProgress;
        _item_definitionProgress = _cursor.getInt(_cursorIndexOfDefinitionProgress);
        final int _item_codeRateProgress;
        _item_codeRateProgress = _cursor.getInt(_cursorIndexOfCodeRateProgress);
        final int _item_fpsProgress;
        _item_fpsProgress = _cursor.getInt(_cursorIndexOfFpsProgress);
        _item = new ExportSettingInfo(_item_uid,_item_definitionProgress,_item_codeRateProgress,_item_fpsProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExportSettingInfo findByID(final long uid) {
    final String _sql = "SELECT * FROM EXPORTSETTINGINFO WHERE uid =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Cursor argument positions are 1-based, so uid fills the single placeholder.
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDefinitionProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "definition_progress");
      final int _cursorIndexOfCodeRateProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "coderate_progress");
      final int _cursorIndexOfFpsProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "fps_progress");
      final ExportSettingInfo _result;
      // Only the first row is read. When nothing matches, the method returns null, so callers must
      // handle a null result.
      if(_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final int _tmpDefinitionProgress;
        _tmpDefinitionProgress = _cursor.getInt(_cursorIndexOfDefinitionProgress);
        final int _tmpCodeRateProgress;
        _tmpCodeRateProgress = _cursor.getInt(_cursorIndexOfCodeRateProgress);
        final int _tmpFpsProgress;
        _tmpFpsProgress = _cursor.getInt(_cursorIndexOfFpsProgress);
        _result = new ExportSettingInfo(_tmpUid,_tmpDefinitionProgress,_tmpCodeRateProgress,_tmpFpsProgress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally also runs when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column here is read and written as a plain long or int, so no type converters are
  // listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
