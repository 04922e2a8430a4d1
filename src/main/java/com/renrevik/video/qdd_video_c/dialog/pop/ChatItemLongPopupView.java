/*
 * Long-press menu popup for a chat item, built on PartShadowPopupView with the layout from
 * getImplLayoutId. onCreate wires four action views (copy, more, delete, back) so that each shows
 * a short toast with its own label. onShow and onDismiss call the parent first and then log an
 * error-level line.
 */
package com.renrevik.video.qdd_video_c.dialog.pop;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.renrevik.video.qdd_video_c.R;

public class ChatItemLongPopupView extends PartShadowPopupView {

    public ChatItemLongPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These lookups need the layout returned by getImplLayoutId to contain all four ids,
        // because findViewById returns null for a missing id and the setOnClickListener call would
        // then throw.
        findViewById(R.id.txt_chat_item_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("复制");
            }
        });
        findViewById(R.id.txt_chat_item_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("多选");
            }
        });
        findViewById(R.id.txt_chat_item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("删除");
            }
        });
        findViewById(R.id.txt_chat_item_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("撤回");
            }
        });
    }

    /**
     * Each lifecycle override calls super first, so the parent's show and dismiss handling runs
     * before the log line.
     */
    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomPartShadowPopupView onDismiss");

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_part_shadow_popup;
    }

}
