/*
 * Builds a poster dialog whose layout depends on the integer shareType. That value picks the QR
 * hint text, decides whether a customer-service phone line appears, and chooses between two image
 * containers, ivPhoto1 or ivPhoto inside viewFlayout. For the main image, Glide first fetches a
 * bitmap only to read its size, the target view is resized from that size, and LoadImageApi then
 * loads the same URL into the resized view. Saving checks permissions, posts a runnable that
 * captures viewPoster, then dismisses, so initView must assign the runnable before any click.
 */
package com.renrevik.video.qdd_video_c.dialog.share.poster;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.ugsv.common.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallalor.mclibrary.utils.ImageSaver;
import com.dallalor.mclibrary.utils.ImageUtils;
import com.dallalor.mclibrary.utils.PermissionUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.databinding.PoaterDialogBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class PosterDialog extends BaseDialog{

    private int shareType;
    /**
     * 头像
     */
    private String share_avatar="";
    /**
     * 标题
     */
    private String share_title="";
    private String share_image="";
    private String poster_qrcode="";

    private String share_desc="";
    /**
     * Pixel width and height of the last bitmap Glide delivered for share_image; both Glide
     * callbacks overwrite them, and only their scale arithmetic reads them.
     */
    private int with=0;
    private int hight=0;
    /**
     * Shown only when shareType is 12 or 13 and the value is not blank; the eight-argument
     * constructor leaves it at its empty default.
     */
    private String phoneNum="";

    private PoaterDialogBinding binding;
    private String nickname = "";

    Runnable runnable;
    // 相册读写权限
    String[] mPermissionList = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    public PosterDialog(Context context) {
        super(context);
    }
    public PosterDialog(Context mContext, int shareType,String nickname ,String share_avatarStr, String share_titleStr,
                        String share_image,String poster_qrcode,String share_desc) {
        super(mContext);
        this.shareType = shareType;
        this.nickname = nickname;
        this.share_avatar = share_avatarStr;
        this.share_title = share_titleStr;
        this.share_image = share_image;
        this.poster_qrcode = poster_qrcode;
        this.share_desc = share_desc;
    }
    public PosterDialog(Context mContext, int shareType,String nickname ,String share_avatarStr, String share_titleStr,
                        String share_image,String poster_qrcode,String share_desc,String phoneNum) {
        super(mContext);
        this.shareType = shareType;
        this.nickname = nickname;
        this.share_avatar = share_avatarStr;
        this.share_title = share_titleStr;
        this.share_image = share_image;
        this.poster_qrcode = poster_qrcode;
        this.share_desc = share_desc;
        this.phoneNum = phoneNum;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PoaterDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData(Gravity.CENTER, true);
        setCanceledOnTouchOutside(true);
        initView();
    }
    private void initView(){
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> {
            if(PermissionUtil.hasPermissions(mContext, mPermissionList)){
                //使用handler的目的是，让dialog先dismiss再保存海报
                new Handler().post(runnable);
                dismiss();
                return;
            }
            ToastUtils.show(mContext,"请去设置页面打开读取文件权限，否则无法使用生成海报功能！");
        });
        binding.tvName.setText(nickname);
        // Every branch sets tvPhoneNum's visibility explicitly, so the layout's own default never
        // shows through.
        if (12==shareType||13==shareType){
            //显示客服电话
            if (!StringUtils.isBlank(phoneNum)){
                binding.tvPhoneNum.setVisibility(View.VISIBLE);
                binding.tvPhoneNum.setText(String.format("客服电话：%s",phoneNum));
            }else {
                binding.tvPhoneNum.setVisibility(View.GONE);
            }
        }else {
            binding.tvPhoneNum.setVisibility(View.GONE);
        }
        // The three branches are exclusive: type 3 gets the details hint, 16 or 17 the tap-to-scan
        // hint, and any other type, 0 included, the watch hint.
        if (3==shareType){
            binding.tvQrTishi.setText("长按识别二维码查看详情");
        }else if (16==shareType||17==shareType){
            binding.tvQrTishi.setText("点击扫描二维码查看");
        }else {
            binding.tvQrTishi.setText("长按识别二维码观看");
        }

        binding.tvTitle.setText(share_title);
        binding.tvDes.setText(share_desc);
        // Exactly one of the two image containers is visible, and the same 0-versus-other test
        // below picks which one Glide resizes, so both checks must change together.
        if (0 == shareType){
            binding.ivPhoto1.setVisibility(View.VISIBLE);
            binding.viewFlayout.setVisibility(View.GONE);
        }else {
            binding.ivPhoto1.setVisibility(View.GONE);
            binding.viewFlayout.setVisibility(View.VISIBLE);
        }
        LoadImageApi.getInstance().setCirclePicture(mContext, binding.ivNaver, share_avatar, R.color.color_57575F);

        if (0 == shareType){
            //shareType == 0, ==1的样式不一样
            Glide.with(mContext).asBitmap().load(share_image).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    with = resource.getWidth();
                    hight = resource.getHeight();
                    //获取控件的布局参数
                    ViewGroup.LayoutParams ls1 = binding.ivPhoto1.getLayoutParams();
                    // Height follows the bitmap's aspect ratio against the screen width minus
                    // 50dp. If that available width is 900px and the bitmap is 1800x1200, scale is
                    // 0.5 and ivPhoto1 becomes 600px tall, while its width stays MATCH_PARENT.
                    float width=UIUtil.getScreenWidth(mContext) - UIUtil.dip2px(mContext,50);
                    ls1.width =FrameLayout.LayoutParams.MATCH_PARENT ;
                    //通过原图宽度计算出缩放比例
                    float scale = (width + 0.0f) / with;
                    ls1.height = (int) (hight * scale) ;
                    binding.ivPhoto1.setLayoutParams(ls1);

                    // The URL is loaded into ivPhoto1 only after its height is set, so the second
                    // load fills a view already sized to the image.
                    LoadImageApi.getInstance().loadPicture(mContext, binding.ivPhoto1, share_image, R.color.color_57575F);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }else {
            Glide.with(mContext).asBitmap().load(share_image).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    with = resource.getWidth();
                    hight = resource.getHeight();
                    //获取控件的布局参数
                    ViewGroup.LayoutParams ls = binding.ivPhoto.getLayoutParams();
                    //宽度固定为屏幕宽度减去两侧边距
                    float width=UIUtil.getScreenWidth(mContext) - UIUtil.dip2px(mContext,70);
                    // Unlike type 0, the width is set to the exact pixel value, 70dp less than the
                    // screen. The height scales the same way: 1000px available for a 500x800
                    // bitmap gives scale 2 and a height of 1600px.
                    ls.width = (int) width;
                    //通过原图宽度计算出缩放比例
                    float scale = width / with;
                    ls.height = (int) (hight * scale) ;
                    binding.ivPhoto.setLayoutParams(ls);

                    //高小于350dp时，色块高度与图片一致
                    if (ls.height < UIUtil.dip2px(mContext,350)){
                        ViewGroup.LayoutParams ls1 = binding.viewFlayout.getLayoutParams();
                        ls1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        ls1.height = ls.height;
                        binding.viewFlayout.setLayoutParams(ls1);
                    }

                    LoadImageApi.getInstance().loadPicture2(mContext, binding.ivPhoto, share_image, R.color.color_57575F);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }


        LoadImageApi.getInstance().loadPicture(mContext, binding.ivQr, poster_qrcode, R.color.color_57575F);
        // viewPoster is rendered when the posted runnable runs, so it includes the size changes
        // made by the Glide callbacks if they have completed by then.
        runnable = () -> ImageSaver.saveImageToGallery(mContext, ImageUtils.loadBitmapFromView(binding.viewPoster));
    }
}
