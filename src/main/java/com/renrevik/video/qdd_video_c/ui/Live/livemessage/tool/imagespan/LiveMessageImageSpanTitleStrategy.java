/*
 * Turns a message's sender role into a badge image span for the chat line. A blank role gives
 * null; otherwise a span already cached under that role is returned. On a miss, roles "1", "2" and
 * "3" put a badge background on the passed TextView, which is then drawn to a bitmap, wrapped in a
 * centred span and cached under the role. Every later message with that role therefore shares one
 * span instance. The TextView serves only as a drawing surface, and its text, colour, drawables
 * and background are overwritten.
 */
package com.renrevik.video.qdd_video_c.ui.Live.livemessage.tool.imagespan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageIntrinsicModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.ImageSpanCacheInstance;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.QCenterAlignImageSpan;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.view.DrawablePaintTextView;

public class LiveMessageImageSpanTitleStrategy implements LiveMessageImageSpanStrategy {

    @Override
    public ImageSpan imageSpan(LiveMessageIntrinsicModel message, TextView mTitleImageSpanTextView) {
        String role = message.getContent().getRole();
        if (StringUtils.isBlanks(role)) {
            return null;
        }
        ImageSpan titleImageSpan = ImageSpanCacheInstance.getInstance().getImageSpanFromCache(role);
        if (titleImageSpan != null) {
            return titleImageSpan;
        }
        //标题（左边带图片）
        mTitleImageSpanTextView.setTextColor(ContextCompat.getColor(mTitleImageSpanTextView.getContext(), R.color.transparent));
        // Any other role gets no badge, and the caller receives null.
        if ("1".equals(role)) {
            mTitleImageSpanTextView.setBackgroundResource(R.mipmap.live_chat_manage_icon);
        } else if ("2".equals(role)) {
            mTitleImageSpanTextView.setBackgroundResource(R.mipmap.live_chat_deputy_icon);
        } else if ("3".equals(role)){
            mTitleImageSpanTextView.setBackgroundResource(R.mipmap.live_chat_anchor_icon);
        } else {
            return null;
        }
        mTitleImageSpanTextView.setCompoundDrawables(null, null, null, null);
        mTitleImageSpanTextView.setText("");
        ((DrawablePaintTextView)mTitleImageSpanTextView).setLeftDrawableText("");
        Bitmap bitmap = convertViewToBitmap(mTitleImageSpanTextView);
        if (bitmap == null) {
            return null;
        }
        QCenterAlignImageSpan needTitleImageSpan = new QCenterAlignImageSpan(mTitleImageSpanTextView.getContext(), bitmap);
        //缓存起来
        ImageSpanCacheInstance.getInstance().putImageSpanFromCache(role, needTitleImageSpan);
        return needTitleImageSpan;
    }

    /**
     * TextView转换成bitmap
     * @param v 要转换的view
     * @return bitmap
     */
    private Bitmap convertViewToBitmap(TextView v) {

        // UNSPECIFIED with size 0 lets the view take its own preferred size, so the empty view's
        // size is set by its background image and padding.
        int specWidth = View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED);
        int specHeight = View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED);

        v.measure(specWidth, specHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        // createBitmap needs a width and height above zero, so the background must give the view a
        // size.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }
}
