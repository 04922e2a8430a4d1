/*
 * Bottom sheet that shares an image or video straight to a contact or group from a five-column
 * grid, with a trailing "more" cell that opens a fuller picker. The item to share arrives as a
 * serialized SendShareModel in the fragment arguments, and the contact list is requested from the
 * presenter when a login token exists. Tapping a contact asks the presenter to set up the chat
 * session. Its ApiInitImMessage callback then builds the message body, sends it over the app's
 * websocket service if one is running, shows a snackbar offering to open that chat, and dismisses.
 * The binding and presenter are created in onCreateView and released in onDestroyView.
 */
package com.renrevik.video.qdd_video_c.dialog.share;

import android.app.Activity;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ImMessageModel;
import com.dallalor.mclibrary.bean.ShareUsersBean;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogShareBigtrueBinding;
import com.renrevik.video.qdd_video_c.im.adapter.SendShareFriendAdapter;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.dialog.SnackBarFormat;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;
import com.renrevik.video.qdd_video_c.presenter.share.SharePreSenter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.HashMap;
import java.util.Map;

public class ShareBigTrueDialog extends DialogFragment implements SharePreSenter.ShareView {

    /**
     * Holds the context passed to the constructor, or the attached context when the fragment was
     * built with the no-argument constructor. It is used for the adapter, presenter and toasts,
     * and it is cast to Activity in ApiInitImMessage.
     */
    private Context baseContent;
    private DialogShareBigtrueBinding binding = null;
    private SendShareFriendAdapter mFriendAdapter;
    private SharePreSenter mPresenter = null;
    /**
     * Null until onCreate reads it from the arguments, and it stays null when no arguments were
     * set; contact taps then only show a toast.
     */
    private SendShareModel mSendModel = null;


    public ShareBigTrueDialog(Context context) {
        this.baseContent = context;
    }

    /**
     * Used by the system when it recreates the dialog; the context then comes from onAttach.
     */
    public ShareBigTrueDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context supplied through the constructor wins; the attached one only fills an empty
        // field.
        if (baseContent == null) {
            baseContent = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSendModel = (SendShareModel) getArguments().getSerializable(W_LibsConsts.SEND_SHAER);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // Full-width, content-height window anchored to the bottom with a transparent
            // background.
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(windowParams);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);

            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onDestroyView sets the binding to null, so a fresh one is normally inflated each time
        // the view is created. A surviving binding is reused.
        if (binding == null) {
            binding = DialogShareBigtrueBinding.inflate(inflater,container,false);
        }
        View view = binding.getRoot();
        // A reused root may still sit in an old parent. It is removed first because a view cannot
        // be added under two parents.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        // A new presenter is made on each view creation and detached again in onDestroyView.
        mPresenter = new SharePreSenter(this, baseContent);

        initView();
        return view;
    }

    private void initView(){
        binding.tvClose.setOnClickListener(view -> {
            dismiss();
        });

        // The contact list is requested only when a login token is present; without one, the grid
        // stays empty.
        if (!EmptyUtil.isEmpty(UserInfoManager.getToken())) {
            mPresenter.ApiShareUserList("", "", true);
        }

        mFriendAdapter = new SendShareFriendAdapter(baseContent);
        GridLayoutManager layoutManager = new GridLayoutManager(baseContent,5);
        binding.rvFriend.setLayoutManager(layoutManager);
        binding.rvFriend.setAdapter(mFriendAdapter);
        mFriendAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(mSendModel == null){
                ToastUtils.showShort(baseContent, "数据异常");
                return;
            }
            // A non-zero isMore marks the cell appended in ApiShareUserList. Tapping it opens
            // ShareImFriendDialog with that cell's type and the share model, then closes this
            // sheet.
            if (0 != mFriendAdapter.getData().get(position).isMore) {
                new ShareImFriendDialog(baseContent,
                        mFriendAdapter.getData().get(position).getType(),mSendModel).show();
                dismiss();
            }else {
                Map<String, Object> callServiceList = new HashMap<String, Object>();
                callServiceList.put("user_key", IMBaseUtil.getInstance().USER_KEY);
                // For group_type "2" the receiver is the room_no, and otherwise it is the
                // user_key. The position and user_key are passed on so the callback can find the
                // tapped item again.
                callServiceList.put("receive_user_key","2".equals(mFriendAdapter.getData().get(position).getGroup_type())? mFriendAdapter.getData().get(position).getRoom_no():mFriendAdapter.getData().get(position).getUser_key() );
                callServiceList.put("user_id", LocalConfig.getInstance().getConfig("is_im_user_id"));
                callServiceList.put("client_id", LocalConfig.getInstance().getConfig("is_im_client_id"));
                callServiceList.put("source_type",mFriendAdapter.getData().get(position).getGroup_type());
                mPresenter.ApiInitImMessage(callServiceList,position,mFriendAdapter.getData().get(position).getUser_key());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        mPresenter.detachView();
    }

    @Override
    public void ApiShareUserList(ShareUsersBean mShareUsersBean) {
        // With four or more contacts, a "more" cell is appended to the response's own list before
        // it reaches the adapter. That cell has isMore 1, an empty user_key and the response's
        // type. Four contacts become five cells, filling one grid row, while three contacts stay
        // three cells with no "more" cell.
        if (!mShareUsersBean.getList().isEmpty() && mShareUsersBean.getList().size() >= 4) {//底部对象用于显示更多
            ShareUsersBean.ListBean bottomModel = new ShareUsersBean.ListBean();
            bottomModel.setNickname("更多");
            bottomModel.setType(mShareUsersBean.getType());
            bottomModel.setImageRes(R.mipmap.icon_send_more);
            bottomModel.setUser_key("");
            bottomModel.isMore = 1;
            mShareUsersBean.getList().add(bottomModel);
        }

        mFriendAdapter.setNewData(mShareUsersBean.getList());
    }

    @Override
    public void ApiInitImMessage(ImMessageModel imMessageModel, int position, String strReceiveUserKey) {
        String strSendJson = null;
        // The room number comes from the session the presenter just set up and addresses the
        // outgoing message.
        String strRoomNo = imMessageModel.getContent().getRoomNo();

        // Type 14 builds an image body and type 15 a video body, both from videoUrl and thumb.
        if (mSendModel.type == 14) {
            strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                    ImSendBodyUtil.getInputParaImage(strReceiveUserKey, strRoomNo, mSendModel.videoUrl, mSendModel.thumb));
            LogUtils.i("strSendJsonImage====:" + strSendJson);
        } else if (mSendModel.type == 15) {
            strSendJson = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                    ImSendBodyUtil.getInputParaVideo(strReceiveUserKey, strRoomNo, mSendModel.videoUrl, mSendModel.thumb,""));
            LogUtils.i("strSendJsonVideo====:" + strSendJson);
        }
        // Sending goes through the static websocket service on MainProgramActivity and is skipped
        // when that service is not running.
        if (MainProgramActivity.jWebSClientService != null) {
            MainProgramActivity.jWebSClientService.sendMsg(strSendJson);
        }
        // baseContent must be an Activity here, or the cast throws ClassCastException.
        SnackBarFormat snackBarFormat = new SnackBarFormat((Activity) baseContent);
        snackBarFormat.InitSnackBar(mFriendAdapter.getData().get(position).getAvatar(), "已分享给" + mFriendAdapter.getData().get(position).getNickname());
        // When tapped, the snackbar's chat action looks up the item at position again. group_type
        // "1" opens a one-to-one chat carrying the share model, "2" opens a group chat by room_no,
        // and other values do nothing.
        snackBarFormat.setOnChatListener(() -> {
            switch (mFriendAdapter.getData().get(position).getGroup_type()) {
                case "1":
                    JumpUtil.jumpChatActivity(baseContent, mFriendAdapter.getData().get(position).getUser_key(), "",
                            mFriendAdapter.getData().get(position).getAvatar(), mFriendAdapter.getData().get(position).getNickname(), mSendModel);
                    break;
                case "2":
                    JumpUtil.jumpChatGroupActivity(baseContent, "", mFriendAdapter.getData().get(position).getRoom_no(),
                            mFriendAdapter.getData().get(position).getAvatar(), mFriendAdapter.getData().get(position).getNickname());
                    break;

            }
        });
        dismiss();
    }

    /**
     * Errors are ignored and the sheet stays open.
     */
    @Override
    public void onErrorCode(BaseModel mBaseModel) {

    }

    @Override
    public void onErrorThrowable() {

    }

}
