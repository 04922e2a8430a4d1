/*
 * Shows a centered dialog with two lists, what the boss can provide and what the boss needs, taken
 * from the BossInfoModel passed in the arguments under "mBossInfoModel". onCreateView first shows
 * or hides the edit controls based on is_self, then initDate builds the list data, then initView
 * binds one adapter to each list. A list that has no content shows a placeholder leading to the
 * resource editor when is_self is "1", and is hidden otherwise. Both the edit button and the
 * placeholders open the resource screen through JumpUtil.
 */
package com.renrevik.video.qdd_video_c.dialog.boss;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.BossInfoModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogProvideNeedBinding;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BossOfferAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 我能提供
 */
public class BossProvideNeedDialog extends DialogFragment {

    private DialogProvideNeedBinding binding = null;
    private BossOfferAdapter mProAdapter = null;
    /**
     * Holds at most one entry, the offer from the model; the same holds for mNeedList below.
     */
    private List<BossInfoModel.ResourceInfoBean.OfferBean> mProList = new ArrayList<>();
    private BossOfferAdapter mNeedAdapter = null;
    private List<BossInfoModel.ResourceInfoBean.OfferBean> mNeedList = new ArrayList<>();
    /**
     * The default empty model is replaced by the model from the arguments in onCreate.
     */
    private BossInfoModel mBossInfoModel = new BossInfoModel();
    private Context mContext;

    public BossProvideNeedDialog() {
    }

    public BossProvideNeedDialog(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBossInfoModel = (BossInfoModel) getArguments().getSerializable("mBossInfoModel");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // A fixed dp_311 by dp_420 window, centered, that closes on back or on a tap outside.
            params.width = getResources().getDimensionPixelOffset(R.dimen.dp_311);
            params.height = getResources().getDimensionPixelOffset(R.dimen.dp_420);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.AnimActivity);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DialogProvideNeedBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // An is_self value of "1" means the viewer owns the profile, so only then are the divider
        // and the edit button shown; the close button is shown in both cases.
        if ("1".equals(mBossInfoModel.getIs_self())) {
            binding.btClose.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.btEdit.setVisibility(View.VISIBLE);
        } else {
            binding.btClose.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.GONE);
            binding.btEdit.setVisibility(View.GONE);
        }
        // initDate has to run before initView, because initView reads the lists to decide between
        // data and a placeholder.
        initDate();
        initView();
        return view;
    }

    private void initDate() {
        mProList.clear();
        // The offer is listed only if it exists and has either a non-empty second_industry list or
        // a description that is not blank. The model's own offer object gets the title and is
        // added directly.
        if (mBossInfoModel.getResource_info().getOffer() != null && (!mBossInfoModel.getResource_info().getOffer().getSecond_industry().isEmpty() || !StringUtils.isBlank(mBossInfoModel.getResource_info().getOffer().getDesc()))) {
            mBossInfoModel.getResource_info().getOffer().setTitle("我能提供");
            mProList.add(mBossInfoModel.getResource_info().getOffer());
        }
        mNeedList.clear();
        if (mBossInfoModel.getResource_info().getNeed() != null && (!mBossInfoModel.getResource_info().getNeed().getSecond_industry().isEmpty() || !StringUtils.isBlank(mBossInfoModel.getResource_info().getNeed().getDesc()))) {
            // The need is copied into a new OfferBean so that the same adapter type can render
            // both lists; only the description, the industries and the title are carried over.
            BossInfoModel.ResourceInfoBean.OfferBean bean = new BossInfoModel.ResourceInfoBean.OfferBean();
            bean.setDesc(mBossInfoModel.getResource_info().getNeed().getDesc());
            bean.setTitle("我的需求");
            bean.setSecond_industry(mBossInfoModel.getResource_info().getNeed().getSecond_industry());
            mNeedList.add(bean);
        }
    }

    private void initView() {
        binding.btClose.setOnClickListener(view -> dismiss());
        binding.btEdit.setOnClickListener(view -> {
            // Opens the resource editor and closes this dialog, so the user does not come back to
            // stale data.
            JumpUtil.jumpBossResource(mContext);
            dismiss();
        });
        mProAdapter = new BossOfferAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvProvide.setLayoutManager(manager);
        binding.rvProvide.setAdapter(mProAdapter);
        if (!mProList.isEmpty()) {
            mProAdapter.setNewData(mProList);
        } else {
            // With no provide entry, the owner sees an empty-state view prompting them to add one,
            // and other viewers do not see the list at all. The need list below follows the same
            // rule.
            if ("1".equals(mBossInfoModel.getIs_self())) {
                binding.rvProvide.setVisibility(View.VISIBLE);
                mProAdapter.setEmptyView(getEmptyDateView(binding.rvProvide, "1"));
            } else {
                binding.rvProvide.setVisibility(View.GONE);
            }
        }
        mNeedAdapter = new BossOfferAdapter(mContext);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(RecyclerView.VERTICAL);
        binding.rvNeed.setLayoutManager(manager2);
        binding.rvNeed.setAdapter(mNeedAdapter);
        if (!mNeedList.isEmpty()) {
            mNeedAdapter.setNewData(mNeedList);
        } else {
            if ("1".equals(mBossInfoModel.getIs_self())) {
                binding.rvNeed.setVisibility(View.VISIBLE);
                mNeedAdapter.setEmptyView(getEmptyDateView(binding.rvNeed, "2"));
            } else {
                binding.rvNeed.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the empty-state view for a list: type "1" is the provide list and "2" is the need
     * list. Both types open the same resource screen and differ only in their message; for any
     * other type, no text is set and the button does nothing.
     */
    private View getEmptyDateView(RecyclerView rvView, String type) {
        View jobEmpty = getLayoutInflater().inflate(R.layout.item_info_empty, rvView, false);
        TextView tvEmptyDes = jobEmpty.findViewById(R.id.tv_empty_des);
        ShapeTextView tvGo = jobEmpty.findViewById(R.id.tv_go);
        tvGo.setOnClickListener(view -> {
            switch (type) {
                case "1":
                case "2":
                    JumpUtil.jumpBossResource(mContext);
                    break;
            }
        });
        switch (type) {
            case "1":
                tvEmptyDes.setText("设置您能提供的资源，有利于业务对接~");
                break;
            case "2":
                tvEmptyDes.setText("设置您的需求，有利于业务对接~");
                break;
        }
        return jobEmpty;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so a later onCreateView inflates a new layout.
        binding = null;
    }

}
