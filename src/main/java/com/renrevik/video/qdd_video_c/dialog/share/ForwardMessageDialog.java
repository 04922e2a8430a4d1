/*
 * Shows a centered confirmation dialog for forwarding chat messages to recipients chosen before it
 * opened, with their avatars in a horizontal strip, a line describing what is forwarded, and a
 * leave-message field. Pressing OK turns each chosen entry into a recipient model and passes them
 * to the presenter, along with the message ids, the forward mode and the typed text. When the
 * presenter reports success through onApiForWardMsgDate, the dialog posts a success event on the
 * event bus and closes. The presenter is created in onCreate, so the OK handler relies on onCreate
 * having run first.
 */
package com.renrevik.video.qdd_video_c.dialog.share;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ImAudioSwitchTextModel;
import com.dallalor.mclibrary.bean.ImUserMessageList;
import com.dallalor.mclibrary.bean.ShareUsersBean;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.databinding.DialogForwardMessageBinding;
import com.renrevik.video.qdd_video_c.im.adapter.ChatMergeAdapter;
import com.renrevik.video.qdd_video_c.im.adapter.ForwardMsgHeadAdapter;
import com.renrevik.video.qdd_video_c.im.bean.ForwardRecipientModel;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.presenter.ForwardMsgRecordPreSenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, but only the forward-success callback does any work; the error
 * callbacks are empty, so a failed forward leaves the dialog open.
 */
public class ForwardMessageDialog extends BaseDialog implements ForwardMsgRecordPreSenter.ForwardMsgRecordView {

    private Context mActContent;
    private DialogForwardMessageBinding binding = null;
    private ForwardMsgRecordPreSenter mPreSenter = null;
    private List<ShareUsersBean.ListBean> mCheckModelList = new ArrayList<>();
    private SendShareModel mSendModel = null;
    private ForwardMsgHeadAdapter mHeadAdapter = null;
    /**
     * Rebuilt on every OK press and cleared first, so pressing OK twice does not list each
     * recipient twice.
     */
    private List<ForwardRecipientModel> receiveData  = new ArrayList<>();

    /**
     * checkModelList is kept as passed. The same list feeds both the header avatars and the
     * recipient list built on OK.
     */
    public ForwardMessageDialog(Context context, SendShareModel model, List<ShareUsersBean.ListBean> checkModelList) {
        super(context);
        this.mActContent = context;
        this.mSendModel = model;
        this.mCheckModelList = checkModelList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogForwardMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData4(Gravity.CENTER,true);
        setCanceledOnTouchOutside(true);

        // Built with the context passed to the constructor rather than the dialog's own context.
        mPreSenter = new ForwardMsgRecordPreSenter(this,mActContent);
        initView();
    }

    private void initView(){
        binding.tvDismiss.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvOk.setOnClickListener(view -> {
            receiveData.clear();
            for (int i = 0; i < mCheckModelList.size(); i++) {
                ForwardRecipientModel fFriendBean = new ForwardRecipientModel();
                // group_type "1" is addressed by user_key with an empty room_no. Any other value,
                // including null, is addressed by room_no with an empty user_key.
                if ("1".equals(mCheckModelList.get(i).getGroup_type())) {
                    fFriendBean.setUser_key(mCheckModelList.get(i).getUser_key());
                    fFriendBean.setRoom_no("");
                } else {
                    fFriendBean.setRoom_no(mCheckModelList.get(i).getRoom_no());
                    fFriendBean.setUser_key("");
                }
                receiveData.add(fFriendBean);
            }

            mPreSenter.ApiForWardMsgDate(
                    receiveData,
                    mSendModel.msg_ids,
                    mSendModel.transpondtype,
                    binding.etLeaveMessage.getText().toString());
        });

        // transpondtype "1" shows the message count, so three ids show 3. Any other value is
        // described as a merged forward, naming both parties when status is "1" and a group chat
        // otherwise.
        if ("1".equals(mSendModel.transpondtype)) {
            binding.tvDes.setText("[逐条转发]共" + mSendModel.msg_ids.size() + "条消息");
        } else {
            if ("1".equals(mSendModel.status)) {
                binding.tvDes.setText("[合并转发]" + mSendModel.userName + "和" + mSendModel.titles + "的聊天记录");
            } else {
                binding.tvDes.setText("[合并转发]群聊的聊天记录");
            }
        }

        // Mode 0 is used when exactly one recipient is chosen and 1 otherwise, including for an
        // empty list. mContext is an inherited field, not mActContent.
        mHeadAdapter = new ForwardMsgHeadAdapter(mContext, mCheckModelList.size() == 1 ? 0 : 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActContent);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvHeadList.setLayoutManager(layoutManager);
        binding.rvHeadList.setAdapter(mHeadAdapter);
        // The adapter is given mCheckModelList, the same list the OK handler iterates.
        mHeadAdapter.setNewData(mCheckModelList);
    }

    /**
     * Runs after the forward request succeeds. The event id lets bus listeners tell this event
     * apart, and then the dialog closes.
     */
    @Override
    public void onApiForWardMsgDate() {
        EventInfEntity event = new EventInfEntity();
        event.id = R.id.forward_succes_callback;
        EventBusManager.getInstance().postEvent(event);

        dismiss();
    }

    @Override
    public void onApiMergeMsgList(ImUserMessageList model) {


    }

    @Override
    public void onApiImAudioSwitchText(ChatMergeAdapter mChatMergeAdapter, int position, ImAudioSwitchTextModel imAudioSwitchTextModel) {

    }

    @Override
    public void onApiRoadInfo(RoadInfoModel mRoadInfoModel) {

    }

    @Override
    public void onErrorCode(BaseModel mBaseModel) {

    }

    @Override
    public void onErrorThrowable() {

    }
}
