/*
 * Shows a centered poster dialog, closable by tapping outside, filled with the nickname, title,
 * description, avatar, main image and QR code given to the long constructor, and saves the
 * rendered poster to the gallery. onCreate inflates the binding and then calls initView, which
 * wires the buttons, fills the views and assigns the save runnable last. The OK click reads that
 * runnable field, so initView must have run before any click.
 */
package com.renrevik.video.qdd_video_c.dialog.share.poster;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;

import com.aliyun.ugsv.common.utils.ToastUtils;
import com.dallalor.mclibrary.utils.ImageSaver;
import com.dallalor.mclibrary.utils.ImageUtils;
import com.dallalor.mclibrary.utils.PermissionUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.databinding.BossPosterDialogBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class BossPosterDialog extends BaseDialog{
    /**
     * 头像
     */
    private String share_avatar="";
    /**
     * 标题
     */
    private String share_title="";
    /**
     * 描述
     */
    private String share_desc="";
    private String share_url="";
    private String share_image="";
    private String poster_qrcode="";
    private BossPosterDialogBinding binding;
    private String nickname = "";

    Runnable runnable;
    // 相册读写权限
    String[] mPermissionList = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    public BossPosterDialog(Context context) {
        super(context);
    }
    /**
     * Each value is stored as given, so a null argument replaces the empty-string default of its
     * field.
     */
    public BossPosterDialog(Context mContext, String nickname ,String share_avatarStr, String share_titleStr, String share_desc,
                            String share_url, String share_image,String poster_qrcode) {
        super(mContext);
        this.nickname = nickname;
        this.share_avatar = share_avatarStr;
        this.share_title = share_titleStr;
        this.share_desc = share_desc;
        this.share_url = share_url;
        this.share_image = share_image;
        this.poster_qrcode = poster_qrcode;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because every view reference there goes through
        // it.
        binding = BossPosterDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData(Gravity.CENTER, true);
        setCanceledOnTouchOutside(true);
        initView();
    }
    private void initView(){
        binding.ivClose.setOnClickListener(v -> dismiss());
        // Saving goes ahead only when hasPermissions returns true; otherwise a toast asks the
        // user to enable the file permission in settings.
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
        binding.tvTitle.setText(share_title);
        binding.tvDes.setText(share_desc);
        LoadImageApi.getInstance().setCirclePicture(mContext, binding.ivNaver, share_avatar, R.color.color_57575F);
        LoadImageApi.getInstance().loadPicture2(mContext, binding.ivPhoto, share_image, R.color.color_57575F);
        LoadImageApi.getInstance().loadPicture(mContext, binding.ivQr, poster_qrcode, R.color.color_57575F);
        // viewPoster is passed to ImageUtils.loadBitmapFromView only when the runnable runs, not
        // when it is built, so the bitmap comes from the poster as it stands when OK is pressed,
        // after initView's image loads have had time to finish.
        runnable = () -> ImageSaver.saveImageToGallery(mContext, ImageUtils.loadBitmapFromView(binding.viewPoster));
    }
}
