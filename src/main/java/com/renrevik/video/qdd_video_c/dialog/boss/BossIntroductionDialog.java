/*
 * A bottom DialogFragment (full width, dp_550 tall) listing referral entries, with two variants
 * chosen by jumpSours. "1" reads BossChatModel items into a BossListReferAdapter, and any other
 * value reads BossInfoModel items into a ReferraAdapter. onCreate restores jumpSours from saved
 * state, then reads the list and the share text from the arguments under W_LibsConsts keys.
 * onCreateView inflates the layout and calls initView to build the matching list. Tapping a row
 * opens a ShareDialogFragment as a child, carrying the share text plus that row's URL and QR code.
 * jumpSours is saved in onSaveInstanceState so a recreated fragment reads the argument list as the
 * same type.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.dallalor.mclibrary.bean.BossChatModel;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogIntroductBinding;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BossListReferAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.ReferraAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出框
 */
public class BossIntroductionDialog extends DialogFragment {

    private Context mContext = null;

    //DialogFragment对应的Binding
    private DialogIntroductBinding binding = null;

    private ReferraAdapter mAdapter = null;

    /**
     * Filled only when jumpSours is not "1"; otherwise it stays null.
     */
    private List<BossInfoModel.ReferraListBean> mReferralist = null;

    private BossListReferAdapter mSlderAdapter = null;

    /**
     * Filled only when jumpSours is "1"; otherwise it stays null.
     */
    private List<BossChatModel.ReferraListBean> mSlderReferralist = null;

    /**
     * These share fields keep "" when an argument is missing or null, so the share bundle gets ""
     * rather than null for them.
     */
    private String nickname = "";
    private String referra_share_avatar = "";
    private String referra_share_title = "";
    private String referra_share_desc = "";
    private String referra_share_img = "";
    /**
     * "1" selects the chat-model variant; any other value, including the default "0", selects the
     * info-model variant.
     */
    private String jumpSours = "0";

    /**
     * With this constructor, mContext stays null and jumpSours stays "0". Fragments recreated by
     * the framework also go through this constructor; onCreate then restores both.
     */
    public BossIntroductionDialog() {

    }

    /**
     * Supplies the context and variant directly; these values are lost if the fragment is
     * recreated unless saved state restores them.
     */
    public BossIntroductionDialog(Context context, String jumpSours) {
        mContext = context;
        this.jumpSours = jumpSours;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = null;
        if (getDialog() != null) {
            dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            params.height = getResources().getDimensionPixelOffset(R.dimen.dp_550); // 高度
            dialogWindow.setAttributes(params);
            // 添加动画
            dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);// 执行动画
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the arguments are read, because the list cast below depends on it.
        // Without a saved value the current one is kept.
        if (savedInstanceState != null) {
            jumpSours = savedInstanceState.getString("jumpSours", jumpSours);
        }
        if (mContext == null) {
            mContext = getContext();
        }
        // With no arguments, both lists stay null and the adapter for the chosen variant is given
        // null.
        if (getArguments() != null) {
            if ("1".equals(jumpSours)) {
                // One key holds either list type. The cast is unchecked, so the list's element
                // type is not verified here; the caller must store the type that matches
                // jumpSours.
                if (getArguments().getSerializable(W_LibsConsts.SHARE_REFERRA_LIST) != null) {
                    mSlderReferralist = (List<BossChatModel.ReferraListBean>) getArguments().getSerializable(W_LibsConsts.SHARE_REFERRA_LIST);
                } else {
                    mSlderReferralist = new ArrayList<>();
                }
            } else {
                if (getArguments().getSerializable(W_LibsConsts.SHARE_REFERRA_LIST) != null) {
                    mReferralist = (List<BossInfoModel.ReferraListBean>) getArguments().getSerializable(W_LibsConsts.SHARE_REFERRA_LIST);
                } else {
                    mReferralist = new ArrayList<>();
                }
            }

            // Each string is copied only when present, keeping the "" default otherwise.
            if (getArguments().getString(W_LibsConsts.SHARE_NICKNAME) != null) {
                nickname = getArguments().getString(W_LibsConsts.SHARE_NICKNAME);
            }

            if (getArguments().getString(W_LibsConsts.SHARE_AVATAR) != null) {
                referra_share_avatar = getArguments().getString(W_LibsConsts.SHARE_AVATAR);
            }

            if (getArguments().getString(W_LibsConsts.SHARE_TITLE) != null) {
                referra_share_title = getArguments().getString(W_LibsConsts.SHARE_TITLE);
            }

            if (getArguments().getString(W_LibsConsts.SHARE_DESC) != null) {
                referra_share_desc = getArguments().getString(W_LibsConsts.SHARE_DESC);
            }

            if (getArguments().getString(W_LibsConsts.SHARE_IMAGER) != null) {
                referra_share_img = getArguments().getString(W_LibsConsts.SHARE_IMAGER);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The title feature is requested before the content view is attached, because window
        // features must be set before the content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogIntroductBinding.inflate(inflater, container, false);
        }
        // Detaches a reused root from any previous parent before it is returned.
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        initView();
        return view;
    }

    private void initView() {

        binding.ivClose.setOnClickListener(view -> dismiss());

        // Repeats the variant test from onCreate, so the adapter type matches the list that was
        // read.
        if ("1".equals(jumpSours)) {

            // The adapter uses the application context, while the layout manager uses mContext.
            mSlderAdapter = new BossListReferAdapter(Utils.getApp());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvIntroduce.setLayoutManager(layoutManager);
            binding.rvIntroduce.setAdapter(mSlderAdapter);
            mSlderAdapter.setNewData(mSlderReferralist);
            mSlderAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Each tap builds a fresh share fragment. The share text comes from the fields,
                // and the URL and QR code come from the tapped row.
                ShareDialogFragment shareDialogFragment =
                        new ShareDialogFragment(mContext, 6);
                Bundle bundle = new Bundle();
                bundle.putString(W_LibsConsts.SHARE_NICKNAME, nickname);
                bundle.putString(W_LibsConsts.SHARE_AVATAR, referra_share_avatar);
                bundle.putString(W_LibsConsts.SHARE_TITLE, referra_share_title);
                bundle.putString(W_LibsConsts.SHARE_DESC, referra_share_desc);
                bundle.putString(W_LibsConsts.SHARE_IMAGER, referra_share_img);
                bundle.putString(W_LibsConsts.SHARE_URL, mSlderAdapter.getData().get(position).getShare_url());
                bundle.putString(W_LibsConsts.SHARE_QRCODE, mSlderAdapter.getData().get(position).getReferra_qrcode());
                shareDialogFragment.setArguments(bundle);
                // Shown through the child fragment manager, which ties the share dialog to this
                // fragment's lifecycle; its class name serves as the tag.
                shareDialogFragment.show(getChildFragmentManager(), shareDialogFragment.getClass().getName());
            });

        } else {
            // Same flow as the "1" branch, but with ReferraAdapter over the BossInfoModel list.
            mAdapter = new ReferraAdapter(Utils.getApp());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvIntroduce.setLayoutManager(layoutManager);
            binding.rvIntroduce.setAdapter(mAdapter);
            mAdapter.setNewData(mReferralist);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                ShareDialogFragment shareDialogFragment =
                        new ShareDialogFragment(mContext, 6);
                Bundle bundle = new Bundle();
                bundle.putString(W_LibsConsts.SHARE_NICKNAME, nickname);
                bundle.putString(W_LibsConsts.SHARE_AVATAR, referra_share_avatar);
                bundle.putString(W_LibsConsts.SHARE_TITLE, referra_share_title);
                bundle.putString(W_LibsConsts.SHARE_DESC, referra_share_desc);
                bundle.putString(W_LibsConsts.SHARE_IMAGER, referra_share_img);
                bundle.putString(W_LibsConsts.SHARE_URL, mAdapter.getData().get(position).getShare_url());
                bundle.putString(W_LibsConsts.SHARE_QRCODE, mAdapter.getData().get(position).getReferra_qrcode());
                shareDialogFragment.setArguments(bundle);
                shareDialogFragment.show(getChildFragmentManager(), shareDialogFragment.getClass().getName());
            });

        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads, so the variant survives recreation.
        outState.putString("jumpSours", jumpSours);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view tree so the next onCreateView inflates a new binding.
        binding = null;
    }

}
