/*
 * Bottom dialog fragment that lists three live-room sharing options, marks the current one, and
 * reports the chosen option's id as a string through a callback before closing. The current value
 * lives in a static field set by the two-argument constructor, so every instance reads the same
 * value, including one recreated through the no-argument constructor. Each time the view is
 * created, getListBeans builds the rows: state "1" for the row matching that value and "0" for the
 * others. The adapter shows the check view only for state "1". A tap clears every row, marks the
 * tapped one, calls the callback and dismisses.
 */
package com.renrevik.video.qdd_video_c.im.dialog;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveSharePerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LiveSharingPermissionDialog extends DialogFragment {
    /**
     * Defaults to "1" until a constructor overwrites it. Because it is static, creating a second
     * dialog changes what the first would show on its next view creation.
     */
    private static String liveSharePermission = "1";
    private Context mContext;
    private onDataCallback mDataCallback = null;
    private DialogLiveSharePerBinding binding = null;
    private LiveSharePerAdapter mAdapter = null;

    /**
     * The framework recreates fragments through a public no-argument constructor. In that case
     * mContext comes from onAttach.
     */
    public LiveSharingPermissionDialog() {
    }

    /**
     * 1：所有人可分享进来直播间
     * 2：仅创建人可分享
     * 3:仅创建人和管理员可分享
     *
     * @param liveSharingPermission
     */
    public LiveSharingPermissionDialog(String liveSharingPermission, Context mContext) {
        LiveSharingPermissionDialog.liveSharePermission = liveSharingPermission;
        this.mContext = mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context given to the constructor takes priority, and the attached context is only a
        // fallback.
        if (mContext == null) {
            mContext = context;
        }
    }

    /**
     * Without a callback a selection simply closes the dialog.
     */
    public void setDataCallback(onDataCallback mDataCallback) {
        this.mDataCallback = mDataCallback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so the sizing is applied here: full width, height wrapping
        // the content, a transparent background and a bottom position.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowParams);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            getDialog().setCanceledOnTouchOutside(true);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes the next onCreateView inflate a new view tree.
        binding = null;
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before the dialog gets its content, and onCreateView runs
        // before that happens. requireNonNull throws if this fragment is shown without a dialog.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogLiveSharePerBinding.inflate(inflater, container, false);
        }
        View rootView = binding.getRoot();
        // If a retained root is still attached to an old parent, it is removed first so that it
        // can be returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        initView();
        return rootView;
    }

    private void initView() {
        List<DataBean> mDataList = getListBeans();
        mAdapter = new LiveSharePerAdapter(mDataList);
        binding.rvShareLvie.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvShareLvie.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Resetting every row before marking the tapped one keeps exactly one row selected.
            for (DataBean data : mAdapter.getData()) {
                data.state = "0";
            }
            mAdapter.getData().get(position).state = "1";
            mAdapter.notifyDataSetChanged();
            if (mDataCallback != null) {
                // The row's id, not its position, is reported. For example, tapping the second row
                // (position 1) sends "2".
                mDataCallback.onPerMissionCall(String.valueOf(mAdapter.getData().get(position).id));
            }
            dismiss();
        });

    }

    /**
     * Example: when liveSharePermission is "2" the states are "0", "1", "0". A value outside 1 to
     * 3 leaves every row unmarked.
     */
    private static List<DataBean> getListBeans() {
        List<DataBean> mData = new ArrayList<>();
        mData.add(new DataBean(1, "所有人可分享进来", ("1".equals(liveSharePermission) ? "1" : "0")));
        mData.add(new DataBean(2, "仅创建人可分享", ("2".equals(liveSharePermission) ? "1" : "0")));
        mData.add(new DataBean(3, "仅创建人和管理员可分享", ("3".equals(liveSharePermission) ? "1" : "0")));
        return mData;
    }

    public interface onDataCallback {
        public void onPerMissionCall(String state);
    }

    private static class LiveSharePerAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
        public LiveSharePerAdapter(List<DataBean> data) {
            super(R.layout.item_live_share_per, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DataBean item) {
            helper.setText(R.id.item_name, item.title);
            // setGone gets true only for the selected row, so the check view's visibility follows
            // state.
            if ("1".equals(item.state)) {
                helper.setGone(R.id.is_check, true);
            } else {
                helper.setGone(R.id.is_check, false);
            }
        }
    }
}
