/*
 * Binds template cards. Each row gets a use button styled by whether the template is in use, a
 * cover image sized to half the screen width at its own aspect ratio, and a bt_yangli button whose
 * visibility depends on template type and id. Rows with id "-1" show a fixed empty image picked by
 * the adapter's type instead of loading a cover. Both buttons report clicks through the adapter's
 * item child click listener.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.TemplateBean;
import com.dallalor.mclibrary.utils.UIUtil;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class BossTemplateAdapter extends BaseQuickAdapter<TemplateBean.ListBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Fixed at construction. "1" picks empty_geren for id "-1" rows, and any other value picks
     * empty_qiye.
     */
    private String type;
    public BossTemplateAdapter(Context context, String type) {
        super(R.layout.item_boss_tp);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean.ListBean item) {
        ShapeTextView bt_shiyong =helper.getView(R.id.bt_shiyong);
        if ("1".equals(item.getIs_use())){
            //1:使用中
            bt_shiyong.setGradientColor(mContext.getResources().getColor(R.color.hui_A1A6AC), mContext.getResources().getColor(R.color.hui_A1A6AC));
            bt_shiyong.setText("使用中");
        }else {
            bt_shiyong.setGradientColor(mContext.getResources().getColor(R.color.color_FFC651), mContext.getResources().getColor(R.color.color_EFA023));
            bt_shiyong.setText("使用模板");
        }

        // Tags the image view with the item it is bound to, so the asynchronous load below can
        // tell whether the view was rebound to another row before the bitmap arrived.
        helper.getView(R.id.iv_picture).setTag(R.id.iv_picture, item);
        if ("-1".equals(item.getId())){
            //此处设置空状态
            if ("1".equals(type)) {
                helper.setImageResource(R.id.iv_picture, R.mipmap.empty_geren);
            } else {
                helper.setImageResource(R.id.iv_picture, R.mipmap.empty_qiye);
            }
        }else {
            Glide.with(mContext).asBitmap().load(item.getCover()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Identity check against the tag set above, so a recycled view now showing a
                    // different item keeps its own size and image.
                    if (helper.getView(R.id.iv_picture).getTag(R.id.iv_picture) != item) {
                        return;
                    }
                    int imgHeigh = resource.getHeight();
                    int imgWidth = resource.getWidth();
                    ViewGroup.LayoutParams lp = helper.getView(R.id.iv_picture).getLayoutParams();
                    lp.width = UIUtil.getScreenWidth(mContext) / 2 - 50;
                    // Height keeps the cover's aspect ratio at the fixed width. For example, a
                    // 1080 px screen gives width 490, and a 600 by 900 bitmap then gets height 900
                    // * 490 / 600 = 735, before the URL is handed to loadPicture2.
                    lp.height = (int) (imgHeigh * ((float) lp.width / (float) imgWidth));
                    helper.getView(R.id.iv_picture).setLayoutParams(lp);
                    LoadImageApi.getInstance().loadPicture2( mContext,helper.getView(R.id.iv_picture), item.getCover(), R.color.white);
                }
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }

        // setGone(id, true) shows bt_yangli and false hides it. For type "1" only the row with id
        // "-1" hides it; for other types only the row with id "-2" does.
        if ("1".equals(item.getType())){
            if ("-1".equals(item.getId())){
                helper.setGone(R.id.bt_yangli, false); //默认模板不显示
            }else {
                helper.setGone(R.id.bt_yangli, true);
            }
        }else {
            if ("-2".equals(item.getId())){
                helper.setGone(R.id.bt_yangli, false); //默认模板不显示
            }else {
                helper.setGone(R.id.bt_yangli, true);
            }
        }
        helper.addOnClickListener(R.id.bt_yangli);
        helper.addOnClickListener(R.id.bt_shiyong);
    }
}
