/*
 * Keeps the ticket both in a field and in the fragment arguments, so onCreate can restore it when
 * the system recreates the dialog through the empty constructor. onStart stretches the window to
 * full width at the bottom with a transparent background, onCreateView fills the card from the
 * ticket, and the buy button dismisses after its jump.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.app.Dialog;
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

import com.dallalor.mclibrary.bean.Live.CartGoodsModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogAdmissionDetailBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

/**
 * 入场券详情: the bottom card of an admission ticket (goods type "4") of the live cart, with its
 * picture, number, name and price. Buying goes where the ticket links: link types "2" and "3" open
 * the mini program at its path, any other opens the goods page in the app.
 */
public class LiveAdmissionDetailDialog extends DialogFragment {

    private DialogAdmissionDetailBinding binding;
    private CartGoodsModel.ListBean itemBean;

    /**
     * Needed by the framework to recreate the fragment; the ticket then comes from the arguments
     * in onCreate.
     */
    public LiveAdmissionDetailDialog() {
    }

    public LiveAdmissionDetailDialog(CartGoodsModel.ListBean itemBean) {
        // A null ticket becomes an empty one, so initView can call its getters without a null
        // check.
        this.itemBean = itemBean == null ? new CartGoodsModel.ListBean() : itemBean;
        Bundle args = new Bundle();
        args.putSerializable("itemBean", this.itemBean);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is null only after recreation; the constructor path has already set it.
        if (itemBean == null && getArguments() != null) {
            itemBean = (CartGoodsModel.ListBean) getArguments().getSerializable("itemBean");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // The transparent window background lets the layout's own card shape show.
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = DialogAdmissionDetailBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        LoadImageApi.getInstance().loadPicture(getContext(), binding.ivThrem, itemBean.getThumb(), R.color.color_57575F);
        binding.tvAdmissionName.setText(itemBean.getName());
        binding.tvAdmiddionNo.setText(itemBean.getSe_num());
        binding.tvAdmiddionPrice.setText(itemBean.getGoods_price());
        binding.tvAdmissionExplain.setText(R.string.live_admission_explain);
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btBuy.setOnClickListener(v -> {
            String linkType = itemBean.getLink_type();
            // Any other value, including null, goes to the in-app goods page with an empty third
            // argument.
            if ("2".equals(linkType) || "3".equals(linkType)) {
                JumpUtil.loadMainProgram(getContext(), itemBean.getMp_link_path(), itemBean.getMp_origin_id());
            } else {
                JumpUtil.goodsLiveDetails(itemBean.getGoods_id(), itemBean.getRoom_no(), "");
            }
            // Dismissed after either jump.
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after they are destroyed.
        binding = null;
    }
}
