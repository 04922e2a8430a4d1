/*
 * Bottom sheet for choosing landscape ("2") or portrait ("1") for the live picture, starting from
 * the "screen_type" argument. Each button updates screen_type and restyles both buttons and the
 * preview view. The confirm button passes the current code to the registered listener but does not
 * close the dialog, while the close icon dismisses it.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.annotation.SuppressLint;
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

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLivePictureRatioBinding;

/**
 * 画面比例
 * */
public class LivePictureRatioDialog extends DialogFragment {
    private Context mContext = null ;
    private DialogLivePictureRatioBinding binding = null;

    private String pictureRatio = "";
    /**屏幕方向
     * 1竖屏 2横屏*/
    private String screen_type = "2";
    /**
     * Receives the screen_type code rather than a ratio value. If no button was tapped, it is
     * whatever the arguments set.
     */
    public interface onPictureRatioListener{
        void onPictureRatioListener(String pictureRatio);
    }
    private onPictureRatioListener mOnPictureRatioListener = null;

    public void setOnPictureRatioListener(onPictureRatioListener pictureRatioListener){
        this.mOnPictureRatioListener = pictureRatioListener;
    }

    public LivePictureRatioDialog(Context context){
        this.mContext = context;
    }

    public LivePictureRatioDialog(){
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a context given to the constructor, and otherwise uses the attached one, which the
        // restyling methods need for colors.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is fixed from a dimension resource instead of wrapping the content.
            lp.height = getResources().getDimensionPixelOffset(R.dimen.dp_610);
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key gives null, which initView treats as portrait because only "2" selects
            // landscape.
            screen_type = getArguments().getString("screen_type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onDestroyView never clears the binding, so a recreated view reuses it, and its root must
        // be taken out of its old parent first.
        if (binding==null){
            binding = DialogLivePictureRatioBinding.inflate(inflater,container,false);
        }
        View view = binding.getRoot();
        ViewGroup parentView = (ViewGroup) view.getParent();
        if (parentView != null) {
            parentView.removeView(view);
        }
        initView();
        return view;
    }

    /**
     * Runs on every onCreateView, so a reused binding gets the styling for the current screen_type
     * and fresh listeners.
     */
    private void initView() {
        //横竖屏
        if ("2".equals(screen_type)){
            //横屏
            viewHorizontalScreen();
        }else {
            //竖屏
            viewVerticalScreen();
        }

        binding.ivClose.setOnClickListener(v -> dismiss());
        //横屏
        binding.btHorizontalScreen.setOnClickListener(v -> {
            screen_type = "2";
            viewHorizontalScreen();
        });
        //竖屏
        binding.btVerticalScreen.setOnClickListener(v -> {
            screen_type = "1";
            viewVerticalScreen();
        });

        // Reports the choice only; the dialog stays open.
        binding.btConfirm.setOnClickListener(v -> {
            if (mOnPictureRatioListener != null){
                mOnPictureRatioListener.onPictureRatioListener(screen_type);
            }
        });
    }

    /**
     * Highlights the portrait button, greys the landscape one and gives the preview view the
     * portrait color. viewHorizontalScreen does the mirror image for landscape.
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    private void viewVerticalScreen(){
        binding.btVerticalScreen.setBackgroundResource(R.drawable.bac_main_ershi);
        binding.btVerticalScreen.setTextColor(mContext.getResources().getColor(R.color.white));
        binding.btHorizontalScreen.setBackgroundResource(R.color.transparent);
        binding.btHorizontalScreen.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        binding.viewLive.setSolidColor(mContext.getResources().getColor(R.color.color_87B5FF));
    }
    @SuppressLint("UseCompatLoadingForColorStateLists")
    private void viewHorizontalScreen() {
        binding.btHorizontalScreen.setBackgroundResource(R.drawable.bac_main_ershi);
        binding.btHorizontalScreen.setTextColor(mContext.getResources().getColor(R.color.white));
        binding.btVerticalScreen.setBackgroundResource(R.color.transparent);
        binding.btVerticalScreen.setTextColor(mContext.getResources().getColor(R.color.color_333333));

        binding.viewLive.setSolidColor(mContext.getResources().getColor(R.color.color_E7E7E7));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
