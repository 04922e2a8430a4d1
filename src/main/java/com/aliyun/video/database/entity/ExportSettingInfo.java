/*
 * A Room entity holding three integer slider positions keyed by a uid the caller supplies. The
 * values are fixed at construction and only read back through the getters.
 */
package com.aliyun.video.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The export settings kept for one project: the positions of the definition, bit-rate and frame
 * rate sliders.
 */
@Entity
public class ExportSettingInfo {
    /**
     * There is no autoGenerate, so the caller picks the uid; reusing a uid with insertAll's
     * REPLACE overwrites the earlier settings for it.
     */
    @PrimaryKey
    private long uid;
    @ColumnInfo(name = "definition_progress")
    private int definitionProgress;
    @ColumnInfo(name = "coderate_progress")
    private int codeRateProgress;
    @ColumnInfo(name = "fps_progress")
    private int fpsProgress;

    /**
     * Room builds rows through this constructor because its parameter names match the fields and
     * the class has no setters.
     */
    public ExportSettingInfo(long uid, int definitionProgress, int codeRateProgress, int fpsProgress) {
        this.uid = uid;
        this.definitionProgress = definitionProgress;
        this.codeRateProgress = codeRateProgress;
        this.fpsProgress = fpsProgress;
    }

    public long getUid() {
        return uid;
    }

    public int getDefinitionProgress() {
        return definitionProgress;
    }

    public int getCodeRateProgress() {
        return codeRateProgress;
    }

    public int getFpsProgress() {
        return fpsProgress;
    }
}
