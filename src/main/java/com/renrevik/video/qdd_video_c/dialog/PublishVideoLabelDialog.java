/*
 * Full-width bottom dialog offering two labels to attach to a video being published: an applet and
 * goods. onCreate takes a ManageBean and the current goods and applet names from the arguments.
 * initView shows each name, or the prompt "去设置" when the name is blank, and forwards taps to the
 * listener set through setmClickLister. Goods are gated by the bean's can-mount flag: when it is
 * not "1", the goods row shows the bean's tip and a tap opens a tips dialog with that tip instead
 * of calling the listener.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.content.Intent;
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
import com.renrevik.video.qdd_video_c.bean.ManageBean;
import com.renrevik.video.qdd_video_c.databinding.DialogPublishvideolabelBinding;
import com.renrevik.video.qdd_video_c.interfacecallback.OnVideoLabelClickListener;

/**
 * 选择视频标签 - dialog
 */
public class PublishVideoLabelDialog extends DialogFragment {

    private Context mContext;
    private ManageBean mManageBean;
    /**
     * While this is null, both mount buttons do nothing, and the goods tap skips even its dismiss.
     */
    private OnVideoLabelClickListener mLabelClickLister = null;
    private DialogPublishvideolabelBinding binding = null;
    /**
     * Default to "" so that initView shows the set-up prompt when no arguments arrive.
     */
    private String goodsName = "", appletName = "";

    public PublishVideoLabelDialog(Context context) {
        this.mContext = context;
    }

    public PublishVideoLabelDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    /**
     * The listener is read at click time, so it only has to be set before the user taps.
     */
    public void setmClickLister(OnVideoLabelClickListener listener) {
        this.mLabelClickLister = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mManageBean = (ManageBean) getArguments().getSerializable("mManageBean");
            // A blank or missing goodsName becomes "", which later makes the label show "去设置".
            if (!StringUtils.isBlank(getArguments().getString("goodsName"))) {
                goodsName = getArguments().getString("goodsName");
            } else {
                goodsName = "";
            }

            // Same normalising as goodsName, for the applet label.
            if (!StringUtils.isBlank(getArguments().getString("appletName"))) {
                appletName = getArguments().getString("appletName");
            } else {
                appletName = "";
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            //获取dialog布局的参数
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width with wrapped height, anchored to the bottom edge by the gravity set
            // below.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A held binding is reused. onDestroyView clears it, so each new view lifecycle inflates
        // again.
        if (null == binding) {
            binding = DialogPublishvideolabelBinding.inflate(inflater, container, false);
        }
        View root = binding.getRoot();
        ViewGroup parent = (ViewGroup) root.getParent();
        // A reused root can still be attached to an old parent, so it is detached because a view
        // allows only one parent.
        if (null != parent) {
            parent.removeView(root);
        }
        initView();
        return root;
    }

    private void initView() {
        binding.btClose.setOnClickListener(v -> dismiss());

        //小程序
        binding.btMountApplet.setOnClickListener(v -> {
            // The applet tap leaves the dialog open, unlike the goods tap, which always dismisses
            // once a listener is set.
            if (null != mLabelClickLister) {
                mLabelClickLister.onAppLetClick();
            }
        });

        //商品
        binding.btMountGoods.setOnClickListener(v -> {
            if (null != mLabelClickLister) {
                // Only "1" allows goods. Any other value, including null, shows a tips dialog
                // holding the bean's tip text, and the sheet closes in both cases.
                if ("1".equals(mManageBean.getCan_mount_goods())) {
                    mLabelClickLister.onGoodsClick();
                } else {
                    BaseTipsDialog dialog = new BaseTipsDialog(mContext);
                    dialog.show();
                    dialog.setRightText("确定").setContent(mManageBean.getMount_goods_tip());
                }
                dismiss();
            }
        });

        // The goods label follows the same flag: when goods are allowed it shows the name or the
        // prompt, and otherwise it shows the tip text. The applet label below has no such gate.
        if ("1".equals(mManageBean.getCan_mount_goods())) {
            //设置显示名称
            binding.tvGoodsName.setText(StringUtils.isBlank(goodsName) ? "去设置" : goodsName);
        } else {
            binding.tvGoodsName.setText(mManageBean.getMount_goods_tip());
        }
        //设置显示名称
        binding.tvAppletName.setText(StringUtils.isBlank(appletName) ? "去设置" : appletName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so views from the destroyed layout are not reused.
        binding = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only delegates to the framework, so no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
