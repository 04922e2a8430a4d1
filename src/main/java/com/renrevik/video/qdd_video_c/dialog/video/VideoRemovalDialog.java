/*
 * Shows a centered dialog fragment that explains a video's removal with a text and an optional
 * image banner, and offers a delete action. The text and the image list arrive as fragment
 * arguments read in onCreate. onCreateView then inflates or reuses the binding and initView fills
 * the views, while onStart sizes the window once the dialog exists. The delete button forwards to
 * a listener set by the caller, and onDestroyView drops the binding so the next view creation
 * inflates afresh.
 */
package com.renrevik.video.qdd_video_c.dialog.video;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogVideoRemovalBinding;
import com.renrevik.video.qdd_video_c.ui.adapter.banner.RemoveVideoBannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class VideoRemovalDialog extends DialogFragment {
    /**
     * Set by the one-argument constructor, or by onAttach when the fragment was created through
     * the no-argument one.
     */
    private Context mContext;
    private DialogVideoRemovalBinding binding = null;
    private String removaStr = "";
    private List<String> mAbnormalImgsList;
    // 回调接口
    private onDeleteVideoListener mOnDeleteVideoListener = null;

    public VideoRemovalDialog(Context mContext){
        this.mContext = mContext;
    }

    /**
     * The system recreates fragments through a public no-argument constructor, so this one must
     * stay; mContext is then filled in onAttach.
     */
    public VideoRemovalDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    public void setOnDeleteVideoListener(onDeleteVideoListener onDeleteVideoListener) {
        this.mOnDeleteVideoListener = onDeleteVideoListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null){
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width comes from the dp_311 dimension resource and height wraps content. This works
            // in onStart because the dialog's window exists by then, while onCreate runs before
            // the dialog is built.
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp_311);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() !=null){
            // getString returns null when the key is missing, replacing the empty default.
            removaStr = getArguments().getString("violation_desc");
            // The cast is unchecked, so callers must store a List of Strings under abnormal_imgs;
            // a missing key leaves the list null, which initView treats like an empty list.
            mAbnormalImgsList = (List<String>) getArguments().getSerializable("abnormal_imgs");

        }
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding is reused only when onCreateView runs again without onDestroyView in
        // between, since onDestroyView sets it back to null.
        if (binding == null){
            binding = DialogVideoRemovalBinding.inflate(inflater,container,false);
        }
        final View view = binding.getRoot();
        //判断binding绑定到所需要到view中,防止在viewpager中造成已有父节点的情况
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }
        initView();
        return view;
    }
    private void initView(){
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btDet.setOnClickListener(v -> {
            // 通过判断mOnDeleteVideoListener是否为空，来执行 onDeleteVideo() 方法
            if (null != mOnDeleteVideoListener) {
                // Without a listener the button does nothing and the dialog stays open; with one,
                // the callback runs before dismiss.
                mOnDeleteVideoListener.onDeleteVideo();
                dismiss();
            }
        });
        binding.tvStr.setVisibility(StringUtils.isBlank(removaStr) ? View.GONE : View.VISIBLE);
        binding.tvStr.setText(removaStr);

        if (mAbnormalImgsList != null && !mAbnormalImgsList.isEmpty()){
            binding.banner.setVisibility(View.VISIBLE);
            bannerView();
        }else {
            binding.banner.setVisibility(View.GONE);
        }

    }

    private void bannerView(){
        RemoveVideoBannerAdapter adapter = new RemoveVideoBannerAdapter(mAbnormalImgsList,mContext);
        // Auto-looping is turned off, and this fragment is registered as the banner's lifecycle
        // observer.
        binding.banner.setAdapter(adapter)
                .addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(mContext))
                .isAutoLoop(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    // 删除视频回调接口
    public interface onDeleteVideoListener {
        void onDeleteVideo();
    }
}
