/*
 * Lets the user pick one of their stored voice recordings and enter dubbing text, then returns
 * both to the calling screen through setResult. initView wires the text box, the paste and clear
 * buttons, the recording list, an AudioPlayer and pull-to-refresh paging, and initData loads the
 * first page through DigitalManPresenter. The presenter answers through the overridden view
 * callbacks and the two error hooks, which refresh or edit the adapter's list. A new recording
 * goes from CreateAudioDialog to ossAudioUpLoad and then to apiSubmitHumanMedia, which inserts it
 * at the top of the list already selected. Two int flags on each list item hold the shared state:
 * isCheck marks the selected voice and playicon marks the row whose audio is playing. Handlers
 * clear these flags across the list before setting them on one row.
 */
package com.renrevik.video.qdd_video_c.ui.DigitalMan.creativedigitalperson;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.digitalman.DigitalResourceDateModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivitySetDubbingBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.im.util.OssUpLoadUitll;
import com.renrevik.video.qdd_video_c.presenter.digitalman.DigitalManPresenter;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.adapter.DigitalManAudioAdapter;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.audio.AudioPlayer;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.dialog.CreateAudioDialog;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.dialog.ModifyAudioNameDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;

/**
 * Implements DigitalManView, so the presenter's results arrive in the api... methods overridden
 * below and its failures arrive in onErrorCode and onErrorThrowable.
 */
public class SetDubbingActivity extends BaseBindingPresenActivity<ActivitySetDubbingBinding, DigitalManPresenter> implements DigitalManPresenter.DigitalManView {

    private ClipboardManager clipboardManager;

    /**
     * Paging state shared by initData, the refresh and load-more listener and both error
     * callbacks; its page field is the page number sent to apiUserResourceDate.
     */
    private PageInfo mPageInfo = new PageInfo();
    /**
     * Built in initView only after the button listeners are registered; those listeners read it
     * only when clicked, and by then it exists.
     */
    private DigitalManAudioAdapter mAudioAdapter = null;

    private String realPath = "";
    /**
     * Name handed back by CreateAudioDialog; apiSubmitHumanMedia reads it later as the name of the
     * newly inserted list item.
     */
    private String mFilePathName = "";

    /**
     * initView replaces this default with the "source" intent extra; with "2" the caller's earlier
     * audioId and text are restored.
     */
    private String source = "1";
    /**
     * Id to mark as checked when pages arrive in source "2" mode; apiUserResourceDate overwrites
     * it from the currently checked row, so a newer choice takes precedence over the intent value.
     */
    private String returnAudioId = "";
    private String returnContent = "";


    //最大字符限制
    private int maxTextNum = 245;//最大字符数限制

    //音频播放器
    private AudioPlayer mAudioPlayer = null;

    @Override
    protected DigitalManPresenter createPresenter() {
        return new DigitalManPresenter(this, mContext);
    }

    @Override
    protected void initView() {
        // The extra may be null, and the constant-first equals calls used on source accept that.
        source = getIntent().getStringExtra("source");
        if ("2".equals(source)) {
            returnAudioId = getIntent().getStringExtra("audioId");
            returnContent = getIntent().getStringExtra("dubbingContent");
            getBinding().etTextContent.setText(returnContent);
            if (!StringUtils.isBlank(returnContent)) {
                // The TextWatcher is attached only further down, so this setText does not update
                // tvTextNum and the counter is written by hand here, e.g. restored text of 12
                // characters shows 12/245.
                binding.tvTextNum.setText(getBinding().etTextContent.getText().toString().length() +
                        "/"
                        + maxTextNum
                );
            }
        }

        // 获取系统剪贴板服务
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        getBinding().btBack.setOnClickListener(view -> {
            finish();

        });

        getBinding().btClean.setOnClickListener(view -> {
            // Clearing fires afterTextChanged, which resets the counter to 0/245.
            getBinding().etTextContent.setText("");
            getBinding().etTextContent.setHint("\u8f93\u5165\u6587\u5b57\uff0c\u751f\u6210\u60f3\u8981\u7684\u89c6\u9891");
        });

        getBinding().btPaste.setOnClickListener(view -> {
            handlePaste();
        });

        getBinding().etTextContent.addTextChangedListener(mTextWatcher);

        //创建配音
        getBinding().btCreateAudio.setOnClickListener(view -> {
            // Stops any preview before the recorder opens: the playing row's flag is cleared and
            // the player stopped, so the row icon matches the audio state.
            if (!mAudioAdapter.getData().isEmpty()) {
                for (DigitalResourceDateModel.ListBean bean : mAudioAdapter.getData()) {
                    if (bean.playicon == 1) {
                        bean.playicon = 0;
                        break;
                    }
                }
                mAudioPlayer.stopAudio();
                mAudioAdapter.notifyDataSetChanged();
            }
            CreateAudioDialog dialog = new CreateAudioDialog(mContext);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
            // The lambda parameters shadow the fields, hence the this. prefix; the stored name is
            // needed later, when the upload result reaches apiSubmitHumanMedia.
            dialog.setOnFinishedRecordListener((realPath, mFilePathName) -> {
                this.realPath = realPath;
                this.mFilePathName = mFilePathName;
                ossAudioUpLoad(realPath, mFilePathName);
            });
        });

        //生成视频
        getBinding().btCretate.setOnClickListener(view -> {
            // Two guards run before any result is returned: the list must hold at least one voice
            // and the text must not be blank; otherwise only a toast is shown.
            if (mAudioAdapter.getData().isEmpty()) {
                toastMsg("\u8bf7\u521b\u5efa\u6211\u7684\u58f0\u97f3...");
                return;
            }

            if (StringUtils.isBlank(getBinding().etTextContent.getText().toString())) {
                toastMsg("\u8bf7\u8f93\u5165\u914d\u97f3\u5185\u5bb9...");
                return;
            }

            String audioId = "";
            String audioName = "";
            // The loop has no break, so if several rows have isCheck 1, the last of them supplies
            // the returned id and name.
            for (int i = 0; i < mAudioAdapter.getData().size(); i++) {
                if (1 == mAudioAdapter.getData().get(i).isCheck) {
                    audioId = mAudioAdapter.getData().get(i).getId();
                    audioName = mAudioAdapter.getData().get(i).getName();
                }
            }
            // A result is set only when some row is selected; otherwise the activity stays open
            // and shows a toast.
            if (!StringUtils.isBlank(audioId)) {
                Intent intent = new Intent();
                intent.putExtra("audioId", audioId);
                intent.putExtra("dubbingContent", getBinding().etTextContent.getText().toString());
                intent.putExtra("audioName", audioName);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                toastMsg("\u8bf7\u9009\u62e9\u514b\u9686\u97f3\u8272...");
            }
        });
        mAudioAdapter = new DigitalManAudioAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(SetDubbingActivity.this);
        getBinding().rvAudio.setLayoutManager(manager);
        getBinding().rvAudio.setAdapter(mAudioAdapter);
        // A row tap makes that row the selection: every isCheck is cleared, the tapped one is set,
        // and the whole list is redrawn.
        mAudioAdapter.setOnItemClickListener((adapter, view, i) -> {
            for (DigitalResourceDateModel.ListBean bean : mAudioAdapter.getData()) {
                bean.isCheck = 0;
            }
            mAudioAdapter.getData().get(i).isCheck = 1;
            mAudioAdapter.notifyDataSetChanged();
        });

        //播放器
        mAudioPlayer = new AudioPlayer(mContext);
        // Stop, pause and completion all clear the first row whose playicon is 1, so its play
        // button goes back to the idle state.
        mAudioPlayer.setOnPlaybackListener(new AudioPlayer.OnPlaybackListener() {
            @Override
            public void onPlaybackStarted() {

            }

            @Override
            public void onPlaybackStop() {
                for (DigitalResourceDateModel.ListBean bean : mAudioAdapter.getData()) {
                    if (bean.playicon == 1) {
                        bean.playicon = 0;
                        break;
                    }
                }
                mAudioAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPlaybackPaused() {
                for (DigitalResourceDateModel.ListBean bean : mAudioAdapter.getData()) {
                    if (bean.playicon == 1) {
                        bean.playicon = 0;
                        break;
                    }
                }
                mAudioAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPlaybackCompleted() {
                for (DigitalResourceDateModel.ListBean bean : mAudioAdapter.getData()) {
                    if (bean.playicon == 1) {
                        bean.playicon = 0;
                        break;
                    }
                }
                mAudioAdapter.notifyDataSetChanged();
            }
        });

        // The id is read now so that the delete confirmation, which runs later, still sends the id
        // of the row that was tapped.
        mAudioAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            String id = mAudioAdapter.getData().get(i).getId();
            if (view.getId() == R.id.bt_audio_play) {
                // Tapping a playing row (playicon not 0) stops playback. Tapping an idle row
                // clears every row's flags, then selects and plays that row, so at most one row
                // shows as playing.
                if (mAudioAdapter.getData().get(i).playicon != 0) {
                    for (DigitalResourceDateModel.ListBean bean : mAudioAdapter.getData()) {
                        if (bean.playicon == 1) {
                            bean.playicon = 0;
                            mAudioPlayer.stopAudio();
                            break;
                        }
                    }
                } else {
                    for (DigitalResourceDateModel.ListBean bean : mAudioAdapter.getData()) {
                        bean.isCheck = 0;
                        bean.playicon = 0;
                    }
                    mAudioAdapter.getData().get(i).isCheck = 1;
                    mAudioAdapter.getData().get(i).playicon = 1;
                    mAudioPlayer.playAudio(mAudioAdapter.getData().get(i).getUrl());
                }
                mAudioAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.item_delete) {
                // Delete and rename both make the target row the selected one and stop any preview
                // first, so the list shows which row the dialog acts on.
                if (0 == mAudioAdapter.getData().get(i).isCheck) {
                    for (DigitalResourceDateModel.ListBean bean : mAudioAdapter.getData()) {
                        bean.isCheck = 0;
                    }
                    mAudioAdapter.getData().get(i).isCheck = 1;
                }

                for (DigitalResourceDateModel.ListBean bean : mAudioAdapter.getData()) {
                    if (bean.playicon == 1) {
                        bean.playicon = 0;
                        mAudioPlayer.stopAudio();
                        break;
                    }
                }
                mAudioAdapter.notifyDataSetChanged();
                BaseTipsDialog dialog = new BaseTipsDialog(mContext);
                dialog.show();
                dialog.setContent("\u786e\u5b9a\u5220\u9664\u5f53\u524d\u97f3\u9891!")
                        .setRightText("\u786e\u5b9a")
                        .setLeftText("\u53d6\u6d88")
                        .setOnConfirmSelectListener(confirmed -> {
                            if (confirmed) {
                                // The position i travels with the request and comes back in
                                // apiDelResourceDate, which removes that row.
                                mPresenter.apiDelResourceDate(1, i, id);
                            }
                        });
            } else if (view.getId() == R.id.item_edit_name) {
                if (0 == mAudioAdapter.getData().get(i).isCheck) {
                    for (DigitalResourceDateModel.ListBean bean : mAudioAdapter.getData()) {
                        bean.isCheck = 0;
                    }
                    mAudioAdapter.getData().get(i).isCheck = 1;
                    mAudioAdapter.notifyDataSetChanged();
                }

                for (DigitalResourceDateModel.ListBean bean : mAudioAdapter.getData()) {
                    if (bean.playicon == 1) {
                        bean.playicon = 0;
                        mAudioPlayer.stopAudio();
                        break;
                    }
                }
                ModifyAudioNameDialog dialog = new ModifyAudioNameDialog(mContext);
                Bundle bundle = new Bundle();
                bundle.putString("souce", "1");
                bundle.putString("audioName", mAudioAdapter.getData().get(i).getName());
                bundle.putString("audioId", mAudioAdapter.getData().get(i).getId());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
                dialog.setOnModifyAudioNameListener((newName, audioId) -> {
                    // The row position is passed along so that apiHumanSetResourceInfo can rename
                    // that same row on success.
                    mPresenter.apiHumanSetResourceInfo(i, "2", audioId, newName);
                });
            }
        });

        getBinding().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, the error
                // callbacks step it back.
                mPageInfo.nextPage();
                mPresenter.apiUserResourceDate("2", mPageInfo.page, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageInfo.reset();
                // Refresh resets the paging state and reloads, and apiUserResourceDate then
                // replaces the list instead of appending to it.
                mPresenter.apiUserResourceDate("2", mPageInfo.page, false);
            }

        });
    }

    @Override
    protected void initData() {
        mPageInfo.reset();
        // The initial load passes true, where the refresh and load-more requests pass false.
        mPresenter.apiUserResourceDate("2", mPageInfo.page, true);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // On the first page only the refresh indicator is closed. Otherwise the page is stepped
        // back when a load-more was running, so the next attempt asks for the same page again: if
        // the request for page 3 fails, page returns to 2 and the retry requests 3.
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh(false);
        } else {
            if (binding.refresh.isLoading()) {
                mPageInfo.page--;
            }
            binding.refresh.finishLoadMore(false);
        }
    }

    @Override
    public void onErrorThrowable() {
        // Same recovery as onErrorCode, applied when the request fails with a throwable.
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh(false);
        } else {
            if (binding.refresh.isLoading()) {
                mPageInfo.page--;
            }
            binding.refresh.finishLoadMore(false);
        }
    }

    @Override
    public void apiHumanSetResourceInfo(int itemPostion, String id, String nickName) {
        // After a confirmed rename, the row at the position sent with the request takes the new
        // name, and only that row is redrawn.
        DigitalManPresenter.DigitalManView.super.apiHumanSetResourceInfo(itemPostion, id, nickName);
        mAudioAdapter.getData().get(itemPostion).setName(nickName);
        mAudioAdapter.notifyItemChanged(itemPostion);
    }

    @Override
    public void apiUserResourceDate(DigitalResourceDateModel mResourceDateModel) {
        DigitalManPresenter.DigitalManView.super.apiUserResourceDate(mResourceDateModel);
        // With source "2", any item on any page whose id matches the current choice (at first the
        // returned audioId) arrives already checked.
        if ("2".equals(source)) {
            // Scans the rows already shown; the last checked row with a non-null id becomes the id
            // to carry forward to the incoming page.
            for (DigitalResourceDateModel.ListBean checked : mAudioAdapter.getData()) {
                if (checked.isCheck == 1 && checked.getId() != null) {
                    returnAudioId = checked.getId();
                }
            }
            if (!mResourceDateModel.getList().isEmpty()) {
                for (DigitalResourceDateModel.ListBean bean : mResourceDateModel.getList()) {
                    if (returnAudioId.equals(bean.getId())) {
                        bean.isCheck = 1;
                    }
                }
            }
        }
        // The first page replaces the list and later pages append to it; an empty later page ends
        // load-more, while an empty first page leaves the previous list on screen.
        if (mPageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
            if (!mResourceDateModel.getList().isEmpty()) {
                mAudioAdapter.setNewData(mResourceDateModel.getList());
            }
        } else {
            binding.refresh.finishLoadMore();
            if (!mResourceDateModel.getList().isEmpty()) {
                mAudioAdapter.addData(mResourceDateModel.getList());
            } else {
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void apiDelResourceDate(int itemPostion) {
        DigitalManPresenter.DigitalManView.super.apiDelResourceDate(itemPostion);
        // Removes the row by the position captured when its delete button was tapped.
        mAudioAdapter.remove(itemPostion);
    }

    /**
     * Uploads the recorded file through OssUpLoadUitll. On success the presenter registers the
     * uploaded object under audioName. The local file is deleted if it still exists, whether the
     * upload succeeds or fails.
     */
    private void ossAudioUpLoad(String mFileStr, String audioName) {
        OssUpLoadUitll mOssUpLoadUitll = new OssUpLoadUitll(new OssUpLoadUitll.ImageInfoClick() {
            @Override
            public void imageUpSuccess(String objectName) {
                // Sends the same type "2" that apiUserResourceDate uses to fetch this list.
                mPresenter.apiSubmitHumanMedia("2", objectName, audioName, "", "", true);
                File mFilePath = new File(mFileStr);
                if (mFilePath.exists()) {
                    mFilePath.delete();
                }
            }

            @Override
            public void imageUpFailure() {
                toastMsg("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002");
                File mFilePath = new File(mFileStr);
                if (mFilePath.exists()) {
                    mFilePath.delete();
                }
            }
        });
        mOssUpLoadUitll.apiOssLiveInfoData(SetDubbingActivity.this,true, "audio", "", mFileStr);

    }

    @Override
    public void apiSubmitHumanMedia(String type, String objectName, String objectUrl) {
        DigitalManPresenter.DigitalManView.super.apiSubmitHumanMedia(type, objectName, objectUrl);

        // Unchecks every row so that the new recording, inserted at position 0 with isCheck 1,
        // becomes the only selection.
        for (DigitalResourceDateModel.ListBean bean : mAudioAdapter.getData()) {
            bean.isCheck = 0;
            mAudioAdapter.notifyDataSetChanged();
        }

        DigitalResourceDateModel.ListBean bean = new DigitalResourceDateModel.ListBean();
        bean.setName(mFilePathName);
        bean.setType(type);
        bean.isCheck = 1;
        bean.playicon = 0;
        // objectName becomes the item's id, and delete and rename later send that id to the
        // presenter.
        bean.setId(objectName);
        bean.setUrl(objectUrl);
        mAudioAdapter.addData(0, bean);
    }

    /**
     * 粘贴板内容
     */
    private void handlePaste() {
        // Clipboard text is appended at the end, not at the cursor, and cut so the total stays
        // within maxTextNum: with 240 characters present and 20 on the clipboard, only the first 5
        // are appended, followed by a toast.
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData clip = clipboardManager.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                CharSequence text = clip.getItemAt(0).getText();
                if (text != null) {
                    int curMaxTextNum = getBinding().etTextContent.getText().toString().length();
                    if (curMaxTextNum + text.length() > maxTextNum) {
                        String str = text.subSequence(0, maxTextNum - curMaxTextNum).toString();
                        getBinding().etTextContent.append(str);
                        toastMsg("\u6700\u591a\u8f93\u5165" + maxTextNum + "\u4e2a\u5b57\u7b26\u3002");
                    } else {
                        getBinding().etTextContent.append(text);
                    }
                }
            }
        } else {
            // Reached only when the clipboard has no primary clip; a clip without text adds
            // nothing and shows no message.
            toastMsg("\u526a\u8d34\u677f\u4e2d\u6ca1\u6709\u5185\u5bb9\u3002");
        }
    }

    //TextChangedListener
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Enforces the limit on typed input. Text past maxTextNum is deleted from the end, and
            // that deletion calls afterTextChanged again with the shorter text. So typing past the
            // limit first shows e.g. 250/245, then 245/245 on the second call.
            String text = editable.toString();
            int len = text.length();
            binding.tvTextNum.setText(len + "/" + maxTextNum);
            if (len > maxTextNum) {
                editable.delete(maxTextNum, len);
                toastMsg("\u6700\u591a\u8f93\u5165" + maxTextNum + "\u4e2a\u5b57\u7b26\u3002");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            // Releases the player when the activity is destroyed, after the last use of it in
            // onStop.
            mAudioPlayer.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            // Playback is paused when the screen loses the foreground and stopped in onStop, so
            // recordings do not keep playing behind other screens.
            mAudioPlayer.pauseAudio();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        if (mAudioPlayer != null) {
            mAudioPlayer.stopAudio();
        }
    }
}
