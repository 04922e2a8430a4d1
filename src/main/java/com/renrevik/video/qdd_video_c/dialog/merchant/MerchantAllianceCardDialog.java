/*
 * Shows the alliance cards held in a StoreAdModel in a bottom-sheet dialog. The model arrives
 * serialized in the arguments under "mAllianceCardModel". onCreate reads it, and onCreateView
 * inflates the binding and calls initView, which fills a vertical list once and routes child-view
 * clicks to the alliance card page. No network request is made; all data comes from the arguments.
 */
package com.renrevik.video.qdd_video_c.dialog.merchant;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.StoreAdModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogMerchantAlliancecardBinding;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MerchantAllianceCardAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

/**
 * 商圈联盟卡
 */
public class MerchantAllianceCardDialog extends DialogFragment {
    private Context mContext;
    private DialogMerchantAlliancecardBinding binding = null;
    //数据源
    private StoreAdModel mAllianceCardModel = null;
    //适配器
    private MerchantAllianceCardAdapter mAdapter;

    public MerchantAllianceCardDialog(Context mContext) {
        this.mContext = mContext;
    }

    public MerchantAllianceCardDialog() {
    }

    /**
     * Covers the no-argument constructor used on recreation, which leaves mContext unset until the
     * fragment attaches.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // The same full-width, dp_530-high, bottom-anchored window setup as the manufacturer
            // card sheet.
            ViewGroup.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = getResources().getDimensionPixelOffset(R.dimen.dp_530);
            window.setAttributes((WindowManager.LayoutParams) params);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // initView reads getAlliance_list from this model without a null check, so callers
            // must put a StoreAdModel under this key.
            mAllianceCardModel = (StoreAdModel) getArguments().getSerializable("mAllianceCardModel");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogMerchantAlliancecardBinding.inflate(inflater, container, false);
        }
        View contentView = binding.getRoot();
        //binding 可能被复用，root 可能仍挂在之前的父布局上，需先移除，否则再次添加会报错。
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null)
            parent.removeView(contentView);
        initView();
        return contentView;
    }

    private void initView() {
        // The title is set in code rather than taken from the layout.
        binding.tvTitle.setText("商圈联盟卡");

        binding.btClose.setOnClickListener(v -> dismiss());

        mAdapter = new MerchantAllianceCardAdapter(mContext);
        LinearLayoutManager mBannerManager = new LinearLayoutManager(mContext);
        mBannerManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCard.setLayoutManager(mBannerManager);
        binding.rvCard.setAdapter(mAdapter);
        // The full list is supplied once; there is no paging or refresh.
        mAdapter.setNewData(mAllianceCardModel.getAlliance_list());

        // Clicks on the adapter's registered child views open the alliance card page with that
        // item's id and an empty extra argument.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> JumpUtil.allianceCard(mContext, mAdapter.getData().get(i).getId(), ""));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding makes the next onCreateView inflate a fresh layout.
        binding = null;
    }
}
