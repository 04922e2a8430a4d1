/*
 * Binds each voice resource item to a list row. It shows the item's name, outlines the row by its
 * selection flag, and picks the play or stop icon from its play-state flag.
 */
package com.renrevik.video.qdd_video_c.ui.DigitalMan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.digitalman.DigitalResourceDateModel;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;

/**
 * 声音资源列表适配器
 */
public class DigitalManAudioAdapter extends BaseQuickAdapter<DigitalResourceDateModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public DigitalManAudioAdapter(Context context) {
        super(R.layout.adapter_digitalman_audio);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DigitalResourceDateModel.ListBean item) {
        // These registered ids are reported through the adapter's child-click callback, so the
        // host can tell which control in the row was tapped.
        helper.addOnClickListener(R.id.item_edit_name);
        helper.addOnClickListener(R.id.bt_audio_play);
        helper.addOnClickListener(R.id.item_delete);
        helper.setText(R.id.item_name,item.getName());

        ShapeLinearLayout mainView = helper.getView(R.id.view_main);
        // An isCheck of exactly 1 gives the highlight stroke color; any other value, including 0,
        // gives the dark default stroke.
        mainView.setStrokeColor(1 == item.isCheck ? mContext.getResources().getColor(R.color.color_6FA7FF) : mContext.getResources().getColor(R.color.color_1E1F24));
        // A playicon of 0 shows the play icon, and any non-zero value shows the stop icon. The
        // field must change and the row be rebound for the icon to switch.
        if (item.playicon==0){
            helper.setImageResource(R.id.bt_audio_play,R.drawable.icon_audio_play);
        }else{
            helper.setImageResource(R.id.bt_audio_play,R.drawable.icon_audio_stop);
        }

    }
}
