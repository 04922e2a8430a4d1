/*
 * Edits a profile bio of at most 100 characters that can hold @-mentions of users, then hands the
 * saved text back to whoever opened the screen. initView restores any existing text and mention
 * list from the Intent extras and wires the save button, the "@" shortcut, the clear button, a
 * TextWatcher for the length limit and a selection listener on the edit text. When the edit text
 * reports a selected lone "@", a user search dialog opens, and the picked user replaces the
 * recorded range mAtStart..mAtEnd with a mention span. Saving goes through the presenter, and
 * apiSettingPersonalInfo then returns the text and mentions either as a FlutterBoost event or as
 * an activity result, depending on souce, before finishing.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.dallalor.mclibrary.bean.user.UsersSearchModel;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.idlefish.flutterboost.FlutterBoost;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.AtUserBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityEditorRersonalProfileBinding;
import com.renrevik.video.qdd_video_c.presenter.boss.EditorPersonalProfilePreSenter;
import com.renrevik.video.qdd_video_c.ui.mine.dialog.SeachUserDateDialog;
import com.renrevik.video.qdd_video_c.view.MsgEditText;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditorPersonalProfileActivity extends BaseBindingPresenActivity<ActivityEditorRersonalProfileBinding, EditorPersonalProfilePreSenter> implements EditorPersonalProfilePreSenter.EditorPersonalProfileView {

    private String desc = "";

    private SeachUserDateDialog mSeachUserDateDialog = null;
    private List<AtUserBean> mDescUser = new ArrayList<>();
    private String souce = "0"; // 0 = 个人中心编辑简介， 1= flutter 编辑简介

    @Override
    protected EditorPersonalProfilePreSenter createPresenter() {
        return new EditorPersonalProfilePreSenter(this,mContext);
    }

    @Override
    protected void initView() {
        binding.viewTitle.tvTitle.setText("编辑简介");
        binding.viewTitle.tvRight.setVisibility(View.VISIBLE);
        binding.viewTitle.tvRight.setText("保存");

        // Overwrites the "0" default; if the extra is absent the field becomes null, and
        // apiSettingPersonalInfo then takes the activity-result branch because only "1" selects
        // the Flutter branch.
        souce = getIntent().getStringExtra("souce");

        desc = StringUtils.isBlank(getIntent().getStringExtra("desc")) ? "" : getIntent().getStringExtra("desc");
        // Unchecked cast of the serialized mention list; a missing extra gives null, which the
        // next line swaps for an empty list so the span loop below never iterates null.
        mDescUser = (List<AtUserBean>) getIntent().getSerializableExtra("desc_user");
        if(mDescUser == null) mDescUser = new ArrayList<>();

        // Text, spans and counter are restored only for a non-blank bio; spans are applied after
        // setText because setText replaces the whole content, e.g. a 12-character bio shows
        // "12/100".
        if (!StringUtils.isBlank(getIntent().getStringExtra("desc"))) {
            binding.etContent.setText(desc);
            binding.etContent.setSelection(desc.length());
            if(!EmptyUtil.isEmpty(mDescUser)) {
                for (AtUserBean atUserBean : mDescUser) {
                    binding.etContent.updateAtSpan(atUserBean);
                }
            }
            binding.tvTextNum.setText(MessageFormat.format("{0}/{1}", desc.length(), maxTextNum));
        }


        binding.viewTitle.ivBack.setOnClickListener((v) -> finish());
        binding.viewTitle.tvRight.setOnClickListener((v) -> {

            // A blank or whitespace-only bio is refused with a toast and nothing is sent.
            if(StringUtils.isBlank(binding.etContent.getText().toString())) {
                toastMsg("请输入个人简介...");
                return;
            }

            // The presenter gets both the plain text and the mention list taken from the edit
            // text's spans.
            mPresenter.apiSettingPersonalInfo(binding.etContent.getText().toString(),binding.etContent.getAtUserList());
        });

        // 快速添加好友
        binding.tvFriend.setOnClickListener((v) -> {
            // Inserts at the cursor position rather than appending, so the mention is placed where
            // the user is typing.
            binding.etContent.getText().insert(binding.etContent.getSelectionStart(), "@");
        });

        // 清空编辑内容
        binding.tvClean.setOnClickListener((v) -> {
           // Clearing the text also fires mTextWatcher, which resets the counter to "0/100".
           binding.etContent.setText("");
           binding.etContent.setHint("请输入个人简介...");
        });

        binding.etContent.addTextChangedListener(mTextWatcher);
        binding.etContent.setOnSelectionChangedListener(onSelectionChangedListener);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void apiSettingPersonalInfo() {
        // Runs the interface's default behaviour first, then delivers the result.
        EditorPersonalProfilePreSenter.EditorPersonalProfileView.super.apiSettingPersonalInfo();
        if("1".equals(souce)) {
            // flutter 加载数据， event 用于通信
            HashMap<String, Object> methodArguments = new HashMap<String, Object>();
            methodArguments.put("desc", binding.etContent.getText().toString());
            methodArguments.put("desc_user", binding.etContent.getAtUserList());
            FlutterBoost.instance().sendEventToFlutter("personalDataRefresh", methodArguments);
        }else {
            Intent intent = new Intent();
            intent.putExtra("desc", binding.etContent.getText().toString());
            // The cast is needed to pick the Serializable putExtra overload; the caller reads
            // "desc" and "desc_user" back under result code 2000.
            intent.putExtra("desc_user", (Serializable) binding.etContent.getAtUserList());
            setResult(2000, intent);
        }
        // Both branches close the screen after delivering the result.
        finish();
    }

    MsgEditText.OnSelectionChangedListener onSelectionChangedListener = new MsgEditText.OnSelectionChangedListener() {
        @Override
        public void onSelectAt(int start, int end, String text) {

            // Every selection event records the range for addAtSpan, but the dialog opens only
            // when that range is exactly one "@" character.
            mAtStart = start;
            mAtEnd = end;
            if(text.equals("@") && (end-start) == 1 ) {
                // 打开选择用户页面
                atKeyword = "";
                showSeachDialog();
            }

        }
        @Override
        public void onCancelSelectAt() {
            // Dropping the selection resets the range to -1 and closes any open search dialog.
            resetAtState();
            if(null != mSeachUserDateDialog) {
                mSeachUserDateDialog.dismiss();
            }
        }
    };
    private int mAtStart;
    private int mAtEnd;

    private String atKeyword = "";

    private void showSeachDialog() {

        // Prevents stacking a second dialog while one is already showing.
        if(mSeachUserDateDialog != null && mSeachUserDateDialog.isVisible()) {
            return;
        }

        KeyBoardUtils.hideSoftInputMethod(this);
        mSeachUserDateDialog = new SeachUserDateDialog(mContext);
        mSeachUserDateDialog.show(getSupportFragmentManager(),mSeachUserDateDialog.getClass().getName());
        mSeachUserDateDialog.setOnSeachUserDataListener((bean) -> {
            addAtSpan(bean);
        });
    }

    private void addAtSpan(UsersSearchModel.ListBean userBean) {
        try {
            // The listener is detached while the text is edited here so these edits do not call
            // back into onSelectAt or onCancelSelectAt, which would overwrite the recorded range
            // or reopen the dialog.
            binding.etContent.setOnSelectionChangedListener(null);
            String nickname = userBean.getNickname();
            String tagId = userBean.getId();
            // Deletes the typed "@", e.g. mAtStart 5 and mAtEnd 6 remove one character, before the
            // span adds "@" plus the nickname tied to the user id.
            binding.etContent.getText().replace(mAtStart, mAtEnd, "");
            // at spanable string
            binding.etContent.addAtSpan("@", nickname, tagId);
            binding.etContent.setOnSelectionChangedListener(onSelectionChangedListener);
        }catch (Exception e ){
            // Any exception in the span insertion is only logged.
            Log.i("tuoyuha","哈哈哈不知道为啥出问题了");
        }
    }

    private void resetAtState() {
        atKeyword = "";
        mAtStart = -1;
        mAtEnd = -1;
    }

    /**
     * Character limit shared by the counter text and the trimming in afterTextChanged.
     */
    private int maxTextNum = 100;
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int editEnd = s.toString().length();
            binding.tvTextNum.setText(editEnd+"/"+maxTextNum);
            // Trims overflow, e.g. pasting to 105 characters deletes 100..105; that delete fires
            // afterTextChanged again with 100, so the counter ends at "100/100".
            if(editEnd>maxTextNum){
                s.delete(maxTextNum, editEnd);
                toastMsg("最多输入"+maxTextNum+"个字符。");
            }
        }
    };
}
