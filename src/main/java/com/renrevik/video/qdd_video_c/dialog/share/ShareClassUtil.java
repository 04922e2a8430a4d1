/*
 * Static helpers that share a web page link to WeChat through the app-wide API object held by App.
 * VXShare checks that the client is installed, then builds a page message with title and
 * description and attaches a thumbnail. The thumbnail is the app logo when no image URL is given
 * or the loaded image has zero width or height, and otherwise the image fetched with Glide. The
 * send itself happens in shareWechat: directly in the logo case, and later from the Glide callback
 * in the image case.
 */
package com.renrevik.video.qdd_video_c.dialog.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.currency.ImageUtils;
import com.dallalor.mclibrary.utils.function.ArithUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.jarvan.fluwx.handlers.WXAPiHandler;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class ShareClassUtil {

    /**
     * shareType is a WeChat scene constant such as WXSceneSession or WXSceneTimeline, and it
     * becomes the request's scene.
     */
    public static void VXShare(Context context,int shareType,String mShareUrl,String share_vx_title,String share_desc,String share_image) {
        if (!App.getmIwxApi().isWXAppInstalled()) {
            ToastUtils.showShort(context, "您还未安装微信客户端。");
            return;
        }

        final WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = mShareUrl;
        final WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = share_vx_title;
        msg.description = share_desc;
        if (EmptyUtil.isEmpty(share_image)) {
            msg.thumbData = ImageUtils.bmpToByteArray(getLogoBitmap(context), true);
            shareWechat(context,msg,shareType);
        } else {
            // Glide loads asynchronously, and override(150, 150) with centerCrop gives a 150x150
            // bitmap. onResourceReady runs only on a successful load, so a failed load shares
            // nothing.
            Glide.with(context)
                    .asBitmap()
                    .load(share_image)
                    .override(150, 150)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Empty bitmaps fall back to the logo before any ratio is taken.
                            // Otherwise the width is fixed at 100 and the height keeps the aspect
                            // ratio, so 150x150 becomes 100x100 and a 150x300 bitmap would become
                            // 100x200.
                            if (resource.getWidth() == 0 || resource.getHeight() == 0) {
                                msg.thumbData = ImageUtils.bmpToByteArray(getLogoBitmap(context), true);
                            } else {
                                // 参数二：指定宽度
                                // 参数三：指定高度
                                Bitmap bt = Bitmap.createScaledBitmap(resource, 100, (int)(ArithUtils.div(resource.getHeight(), resource.getWidth()) * 100), true);
                                msg.thumbData = ImageUtils.bmpToByteArray(bt,true);
                            }
                            shareWechat(context,msg,shareType);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Returns type followed by the current epoch milliseconds, or only the milliseconds when type
     * is null; a time of 1234 gives "webpage1234". The result serves as the request's transaction
     * tag.
     */
    public static String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    private static void shareWechat(@Nullable Context context,  WXMediaMessage msg,int type){
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = type;
        App.getmIwxApi().sendReq(req);

        // After the request is sent, the shared WXAPiHandler instance is pointed at the same API
        // object.
        final WXAPiHandler handler = WXAPiHandler.INSTANCE;
        handler.setWxApi(App.getmIwxApi());
    }

    /**
     * Decodes the app's ic_logo resource, recolors it through ImageUtils.changeColor and scales it
     * to 150x150. The decoded and recolored bitmaps are recycled once the scaled copy exists, so
     * only the scaled copy is returned.
     */
    private static Bitmap getLogoBitmap(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo);
        Bitmap colorBitmap = ImageUtils.changeColor(bitmap);
        Bitmap logoBitmap = Bitmap.createScaledBitmap(colorBitmap, 150, 150, true);
        bitmap.recycle();
        colorBitmap.recycle();
        return logoBitmap;
    }
}
