/*
 * Shows a centred, fixed-size dialog listing suggested friends passed in through the fragment
 * arguments, and keeps each row's follow state in step with follow changes posted on the event
 * bus. onCreate reads the list. onCreateView registers with the bus and binds the list to a
 * vertical RecyclerView, and onDestroyView unregisters. A row tap opens that user's home page, and
 * a child tap sends a follow or unfollow request. Both taps record the row in friendPos, which
 * changeUserFollow later reads to find the one row whose follow flag it updates.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.FindFriendModel;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.databinding.DialogPossibleFriendBinding;
import com.renrevik.video.qdd_video_c.ui.adapter.msg.FindFriendAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

//可能认识的朋友
public class PossibleFriendDialog extends DialogFragment {

    /**
     * Used for the adapter, layout manager and intents. It is set by the one-argument constructor
     * or, failing that, in onAttach.
     */
    private Context mContext;
    private DialogPossibleFriendBinding bindbing = null;
    private FindFriendAdapter mFindFriendAdapter = null;
    private List<FindFriendModel.ListBean> mList;
    /**
     * Position of the most recently tapped row. changeUserFollow checks and updates only this row,
     * so it has to be set before a follow request goes out.
     */
    private int friendPos = 0;

    public PossibleFriendDialog(Context context) {
        this.mContext = context;
    }

    /**
     * The framework needs this no-argument form to recreate the fragment, and the context is then
     * filled in by onAttach.
     */
    public PossibleFriendDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context given to the constructor is kept, and the attached context is only a fallback.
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
            // Width and height come from dimension resources, so the dialog keeps a fixed size
            // instead of wrapping its content. This is done in onStart because the dialog window
            // exists by then.
            lp.width = getResources().getDimensionPixelOffset(R.dimen.dp_311);
            lp.height = getResources().getDimensionPixelOffset(R.dimen.dp_455);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The list is read as a Serializable under the key "FindFriendModel". The raw List
            // cast means the element type is not checked here.
            mList = (List) getArguments().getSerializable("FindFriendModel");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Registration happens each time the view is created and is paired with unregistering in
        // onDestroyView, so the two stay balanced.
        EventBusManager.getInstance().registerEvent(this);

        // A binding still held is reused. onDestroyView clears it, so a new view lifecycle
        // inflates a fresh layout.
        if (null == bindbing) {
            bindbing = DialogPossibleFriendBinding.inflate(inflater, container, false);
        }
        View root = bindbing.getRoot();
        // A reused root may still sit in an earlier parent, and a view can have only one parent,
        // so it is detached before being returned.
        ViewGroup parent = (ViewGroup) root.getParent();
        if (null != parent) {
            parent.removeView(root);
        }
        initView();
        return root;
    }

    private void initView() {
        bindbing.ivCloas.setOnClickListener(view -> dismiss());
        mFindFriendAdapter = new FindFriendAdapter(mContext);
        LinearLayoutManager firendGlm = new LinearLayoutManager(mContext);
        firendGlm.setOrientation(RecyclerView.VERTICAL);
        bindbing.rvList.setLayoutManager(firendGlm);
        bindbing.rvList.setAdapter(mFindFriendAdapter);

        // An empty list leaves the adapter without data, so the dialog shows no rows.
        if (!mList.isEmpty()) {
            mFindFriendAdapter.setNewData(mList);
        }

        //item点击事件
        mFindFriendAdapter.setOnItemClickListener((adapter, view, position) -> {
            friendPos = position;
            startActivity(new Intent(mContext, UserHomeActivity.class)
                    .putExtra("userId", mFindFriendAdapter.getData().get(position).getUser_id()));
        });

        //关注
        mFindFriendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            friendPos = position;
            // A blank isFollow means the user is not followed yet, so status 1 is sent, and any
            // non-blank value sends 0; for example "" gives 1 and "1" gives 0. No callback is
            // passed, so the row only changes when changeUserFollow receives a matching event.
            int status = StringUtils.isBlank(mFindFriendAdapter.getData().get(position).isFollow) ? 1 : 0;
            HttpUtil.addFollow(getActivity(), mFindFriendAdapter.getData().get(position).getUser_id(), status, null);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops bus delivery to this fragment once its view is gone, then drops the binding.
        EventBusManager.getInstance().unRegisterEvent(this);
        bindbing = null;
    }

    //刷新关注状态
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeUserFollow(FollowChangeEvent event) {
        // Runs on the main thread because it touches the adapter. The event is applied only when
        // its id equals the user at friendPos. Status 0 clears isFollow to "" and any other status
        // sets "1", which matches the blank/non-blank rule used when sending the request.
        if (!EmptyUtil.isEmpty(mFindFriendAdapter.getData())) {
            if (mFindFriendAdapter.getData().get(friendPos).getUser_id().equals(event.id)) {
                if (event.status == 0) {
                    mFindFriendAdapter.getData().get(friendPos).isFollow = "";
                } else {
                    mFindFriendAdapter.getData().get(friendPos).isFollow = "1";
                }
                mFindFriendAdapter.notifyItemChanged(friendPos);
            }
        }
    }
}
