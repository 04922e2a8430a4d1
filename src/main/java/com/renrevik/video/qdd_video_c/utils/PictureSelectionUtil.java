package com.renrevik.video.qdd_video_c.utils;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.renrevik.video.qdd_video_c.im.util.GlideEngine;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Picks pictures from the album: at most maxCount, the grid shown spanCount pictures wide, and hands
 * the chosen ones back as ImageItems (their paths on the device).
 */
public class PictureSelectionUtil {

    public interface OnPickListener {
        void onPicked(ArrayList<ImageItem> list);
    }

    public static void imagePickerDia(Context context, int maxCount, ArrayList<ImageItem> selected, OnPickListener listener) {
        imagePickerDia(context, maxCount, 4, selected, listener);
    }

    public static void imagePickerDia(Context context, int maxCount, int spanCount, ArrayList<ImageItem> selected, OnPickListener listener) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(Math.max(1, maxCount - selected.size()))
                .setImageSpanCount(spanCount)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<ImageItem> list = new ArrayList<>(selected);
                        for (LocalMedia media : result) {
                            ImageItem item = new ImageItem();
                            item.setPath(media.getRealPath());
                            list.add(item);
                        }
                        listener.onPicked(list);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
