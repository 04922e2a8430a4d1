/*
 * Room generates this interface's implementation. Each query returns whole ExportSettingInfo
 * entities, and writes match rows by the uid primary key.
 */
package com.aliyun.video.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.aliyun.video.database.entity.ExportSettingInfo;

import java.util.List;

/**
 * Reads and writes the ExportSettingInfo rows, one per project uid.
 */
@Dao
public interface ExportSettingDao {
    /**
     * REPLACE means inserting an info whose uid already exists overwrites that row instead of
     * failing, so insertAll also works as save-or-update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ExportSettingInfo... info);

    @Delete
    void delete(ExportSettingInfo info);

    @Update
    void updateInfo(ExportSettingInfo... info);

    @Query("SELECT * FROM EXPORTSETTINGINFO")
    List<ExportSettingInfo> getAll();

    /**
     * Returns null when no row has that uid, so callers must check the result before reading any
     * progress value.
     */
    @Query("SELECT * FROM EXPORTSETTINGINFO WHERE uid =? ")
    ExportSettingInfo findByID(long uid);
}
