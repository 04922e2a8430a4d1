/*
 * Centered dialog fragment that explains why permissions are needed, showing a description and a
 * list of permissions for one of four request kinds, with an accredit button and a cancel button.
 * The kind comes from the type passed to the constructor. It is saved in onSaveInstanceState and
 * restored in onCreate, because the framework recreates fragments through the no-argument
 * constructor. onCreateView inflates the view binding and initView fills it; onStart sizes the
 * window; onDestroyView drops the binding.
 */
package com.renrevik.video.qdd_video_c.dialog;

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
import com.renrevik.video.qdd_video_c.databinding.DialogPermissionBinding;

public class PermissionDialog  extends DialogFragment {

    private DialogPermissionBinding binding = null;
    private Context mContext = null;
    private OnListener mOnListener = null;
    /**
     * Request kind 0 to 3; any other value leaves the description and list as the layout defines
     * them.
     */
    private int type = 0;

    /**
     * Used when the framework recreates the fragment; type then comes from the saved state and
     * mContext stays null.
     */
    public PermissionDialog(){
    }

    public PermissionDialog(Context mContext, int type){
        this.mContext = mContext;
        this.type = type;
    }
    public void setOnListener(OnListener mOnListener){
        this.mOnListener = mOnListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog; the window attributes
        // are applied here because the dialog window exists by onStart.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            // Width is fixed to the dp_311 dimension, and the height wraps the content.
            wl.width = getResources().getDimensionPixelOffset(R.dimen.dp_311);
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        if (savedInstanceState != null) {
            // Falls back to the current type when the key is absent, so a fresh instance keeps its
            // constructor value.
            type = savedInstanceState.getInt("type", type);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be requested before the dialog's content is set, which happens after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogPermissionBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        // Detaches a reused root from any previous parent, so returning it cannot fail because the
        // view already has a parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        initView();
        return view;
    }

    private void initView() {
        // Accredit does not dismiss, and it calls the listener only if one is set. Set the listener
        // before the view is created.
        binding.btAccredit.setOnClickListener(view -> {
            if (mOnListener != null) mOnListener.onClickListener();
        });
        binding.btCancel.setOnClickListener(view -> dismiss());
        // Each case sets a matching description and bulleted permission list; the text stays fixed
        // for the life of this view.
        switch (type){
            case 0:
                binding.tvDes.setText("为用于发送本地图片/视频到聊天场景，需要您授权开启以下权限!");
                binding.tvPermiss.setText("· 获取访问照片和视频权限\n" +
                        "· 获取访问文件和文档权限");
                break;
            case 1:
                binding.tvDes.setText("为用于拍照、录制视频等发送到聊天场景，需要您授权开启以下权限!");
                binding.tvPermiss.setText("· 获取相机权限\n" +
                        "· 获取访问照片和视频权限\n" +
                        "· 获取访问文件和文档权限");
                break;
            case 2:
                binding.tvDes.setText("为用于发送语音文件到聊天场景，，需要您授权开启以下权限!");
                binding.tvPermiss.setText("· 获取录音权限\n" +
                        "· 获取访问音频权限\n" +
                        "· 获取访问文件和文档权限");
                break;
            case 3:
                binding.tvDes.setText("为用于观看直播场景，，需要您授权开启以下权限!");
                binding.tvPermiss.setText("· 获取相机权限\n" +
                        "· 获取麦克风权限\n" +
                        "· 获取访问文件和文档权限");
                break;
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment holds no views after they are destroyed; the next onCreateView
        // inflates a new binding.
        binding = null;
    }

    public interface OnListener{
        public void onClickListener();
    }

}
