/*
 * Presents a full-width bottom menu for the circle identified by roomNo, offering pin or unpin,
 * setting the member's nickname, report, and quit or dissolve depending on roleType. Each button
 * sends its request through CircleMorePresenter, which answers through the CircleMoreView
 * callbacks in this class. Those callbacks update the icon or nickname, notify the OnIsTopListener
 * or other screens through EventBus, or close the host activity and ChatGroupActivity. The four
 * string fields are saved and restored across recreation, so the menu rebuilds with the same
 * state.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogCircleMoreBinding;
import com.renrevik.video.qdd_video_c.dialog.boss.BaseAddEtDialog;
import com.renrevik.video.qdd_video_c.im.activity.ChatGroupActivity;
import com.renrevik.video.qdd_video_c.presenter.circle.CircleMorePresenter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

public class CircleMoreDialog extends DialogFragment implements CircleMorePresenter.CircleMoreView {
    private DialogCircleMoreBinding binding = null;
    private CircleMorePresenter mPresenter = null;
    private Context mContext;
    private String roomNo;
    private String isTop;
    private String roleType;
    private String nickname;
    /**
     * Receives the new pin flag after each pin toggle; it stays null unless setListener is called.
     */
    private OnIsTopListener mListener = null;

    public CircleMoreDialog() {
    }

    public CircleMoreDialog(Context context, String roomNo, String isTop, String roleType, String nickname) {
        this.mContext = context;
        this.roomNo = roomNo;
        this.isTop = isTop;
        this.roleType = roleType;
        this.nickname = nickname;
    }

    public void setListener(OnIsTopListener listener) {
        this.mListener = listener;
    }

    public interface OnIsTopListener {
        public void onIsTop(String value);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            roomNo = savedInstanceState.getString("roomNo");
            isTop = savedInstanceState.getString("isTop");
            roleType = savedInstanceState.getString("roleType");
            nickname = savedInstanceState.getString("nickname");
        }
        // After recreation through the empty constructor mContext is null, so it falls back to the
        // fragment's context; the presenter and the drawable lookups in initView depend on it.
        if (mContext == null) {
            mContext = getContext();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomNo", roomNo);
        outState.putString("isTop", isTop);
        outState.putString("roleType", roleType);
        outState.putString("nickname", nickname);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉标题布局
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogCircleMoreBinding.inflate(inflater, container, false);
        }
        //根布局可能仍挂在旧的父布局上，先移除
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        initView();
        return view;
    }

    private void initView() {
        // A new presenter is made each time the view is built, since onDestroyView drops the old
        // one along with the binding.
        mPresenter = new CircleMorePresenter(this, mContext);
        // isTop "1" means the circle is pinned and shows the open icon; any other value, null
        // included, shows the closed one.
        if ("1".equals(isTop)) {
            binding.imgStickCircle.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.circle_top_open));
        } else {
            binding.imgStickCircle.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.circle_top_close));
        }
        binding.btNickname.setText(nickname);
        binding.btClose.setOnClickListener(view -> {
            dismiss();
        });

        binding.imgStickCircle.setOnClickListener(view -> {
            mPresenter.circleTop(roomNo);
        });

        // roleType "1" gets the dissolve action; empty, null or any other value gets quit.
        if (TextUtils.isEmpty(roleType) || !"1".equals(roleType)) {
            binding.btQuiteCircle.setText("退出圈子");
        } else {
            binding.btQuiteCircle.setText("解散圈子");
        }
        binding.btQuiteCircle.setOnClickListener(view -> {
            if (TextUtils.isEmpty(roleType) || !"1".equals(roleType)) {
                DialogUtils.showDialog(mContext, "是否确定退出圈子~", "退出", view1 -> {
                    mPresenter.quitCircle(roomNo);
                });
            } else {
                // Cancel only closes the countdown dialog, while confirm sends the dissolve
                // request with the final argument "1". The 10 * 1000L value is passed as the
                // countdown length of 10000 ms.
                DialogUtils.showCountDownDialog(mContext, "解散后无法恢复，是否确认解散！", "取消", "确认解散", 10 * 1000L, view2 -> {
                    DialogUtils.dismissDialog(mContext);
                }, view3 -> {
                    mPresenter.apiApprovalDate(roomNo, "", "", "1");
                });
            }
        });

        binding.btReportCircle.setOnClickListener(view -> {
            JumpUtil.jumpReport(mContext, roomNo, "6");
            dismiss();
        });
        binding.imgNicknameCircle.setOnClickListener(view -> {
            BaseAddEtDialog baseAddEtDialog = new BaseAddEtDialog(mContext, 0);
            baseAddEtDialog.show();
            // nickname is overwritten before the request is sent, so apiCircleNickname later shows
            // and broadcasts exactly the value typed here.
            baseAddEtDialog.setOnClickOK(nickName -> {
                nickname = nickName;
                //请求接口
                mPresenter.circleNickname(roomNo, nickName);
            });
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        mPresenter = null;
    }

    @Override
    public void apiQuiteCircle() {
        ToastUtils.showShort("已成功退出");
        DialogUtils.dismissDialog(mContext);
        // DialogUtils.dismissDialog closes the dialog it opened on mContext before the host
        // activity and ChatGroupActivity are finished.
        getActivity().finish();
        AppManager.finishActivity(ChatGroupActivity.class);
    }

    @Override
    public void apiCircleTop() {
        // Runs as the presenter's reply to circleTop and flips the local flag: "1" becomes "0",
        // and "0", null or anything else becomes "1". The icon and the listener then follow the
        // new value.
        if ("1".equals(isTop)) {
            isTop = "0";
        } else {
            isTop = "1";
        }
        if ("1".equals(isTop)) {
            binding.imgStickCircle.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.circle_top_open));
        } else {
            binding.imgStickCircle.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.circle_top_close));
        }
        if (mListener != null) {
            mListener.onIsTop(isTop);
        }

    }

    @Override
    public void apiApprovalDate(String join_verify, String notice_status, String dissolve) {
        // Only a non-blank dissolve value counts as a dissolved circle; the break_the_circle event
        // is posted before ChatGroupActivity is finished, so subscribers hear of it first.
        if (!StringUtils.isBlank(dissolve)) {
            ToastUtils.showShort("圈子已解散");
            DialogUtils.dismissDialog(mContext);
            getActivity().finish();
            EventInfEntity eventInfEntity = new EventInfEntity();
            eventInfEntity.id = R.id.break_the_circle;
            EventBusManager.getInstance().postEvent(eventInfEntity);
            AppManager.finishActivity(ChatGroupActivity.class);
        }
    }

    @Override
    public void apiCircleNickname() {
        LogUtils.i("apiCircleNickname" + nickname);
        binding.btNickname.setText(nickname);

        // The circle_nickname event carries the new name in its name field for screens listening
        // on EventBus.
        EventInfEntity eventInfEntity = new EventInfEntity();
        eventInfEntity.name=nickname;
        eventInfEntity.id = R.id.circle_nickname;
        EventBusManager.getInstance().postEvent(eventInfEntity);

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }
}
