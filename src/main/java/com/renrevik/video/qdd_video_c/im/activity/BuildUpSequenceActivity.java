/*
 * A screen where a group owner starts a sequence (source "1") or a member joins one (source "2"),
 * with the rows edited in a list. initView reads the intent extras and fills the header. In create
 * mode it also focuses the title and wires text watchers into mSequenceModel, then builds the list
 * with a confirm-to-remove action and a keyboard listener. In join mode initData asks the
 * presenter for details, and onApiMsgSolitaireInfo replaces the model, locks both text fields,
 * loads the rows and appends a blank row for the current user. Send passes the model's title and
 * format, the current rows and the removed ids to the presenter. On success the ids are cleared
 * and the screen closes.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.im.BuildUpSequenceModel;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.KeyboardVisibilityListener;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityBuildSequenceBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.adapter.BuildSequenceAdapter;
import com.renrevik.video.qdd_video_c.im.presenter.BuildUpSequencePreSenter;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  说明：发起 or 参与 接龙
 */
public class BuildUpSequenceActivity extends BaseBindingPresenActivity<ActivityBuildSequenceBinding, BuildUpSequencePreSenter> implements BuildUpSequencePreSenter.BuildUpSequenceView, BuildSequenceAdapter.OnEditTextFocusChangeListener {

    /**
     * Starts as "2" (join). initgetIntent overwrites it from the extra, falling back to "2" when
     * the extra is blank, and initView, initAdapter and initData all branch on it.
     */
    private String source = "2";          //1=群主发起；2=参与

    private BuildSequenceAdapter mAdapter = null;
    private String headPic = "";

    /**
     * Holds the title (content) and format (exp) that send submits. It starts as an empty model,
     * is filled by the watchers in create mode and is replaced by the server's model in join mode.
     */
    private BuildUpSequenceModel mSequenceModel = null;

    private KeyboardVisibilityListener keyboardVisibilityListener;

    private String TAG = "接龙页面===>";
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected BuildUpSequencePreSenter createPresenter() {
        return new BuildUpSequencePreSenter(this, mContext);
    }

    /**
     * Each argument goes in as a string extra under the key that initgetIntent reads back. A blank
     * solitaire_key in create mode simply ends up as "".
     */
    public static void start(Context mContext, String source, String solitaire_key, String headPic, String nickName, String roomNo){
        Intent intent = new Intent(mContext, BuildUpSequenceActivity.class);
        intent.putExtra("source", source);  //1=群主发起；2=参与
        intent.putExtra("solitaire_key", solitaire_key);  //参与时才会传
        intent.putExtra("headPic", headPic);  //头像地址
        intent.putExtra("nickName", nickName);  //昵称
        intent.putExtra("roomNo", roomNo);  //群号
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Relies on source and solitaire_key already holding the values read by initgetIntent.
        if("2".equals(source)){
            //参与 时触发 查详情
            mPresenter.ApiMsgSolitaireInfo(solitaire_key, IMBaseUtil.getInstance().USER_KEY);
        }
    }

    // 接收list
    private List<BuildUpSequenceModel.UserListBean> mList = new ArrayList<>();
    //要删除的用户
    private List<String> mDelIds = new ArrayList<>();
    private String solitaire_key = "";
    private String nickName = "";
    //群号
    private String roomNo = "";

    @Override
    protected void initView() {
        //设置 沉浸式状态栏
        setStatusBar();

        //获取上个页面 传来的值
        initgetIntent();

        //初始化通用部分的界面
        initializeCommonViews();

        // Focuses the title and shows the keyboard before the adapter exists, and attaches the
        // watchers that feed mSequenceModel.
        if("1".equals(source)){
            handleCreateJielong();
        }

        //初始化列表
        initAdapter();

        //初始化点击事件
        initClick();

    }

    private void initgetIntent() {
        // Each missing or blank extra gets a default: "2" for source and "" for the others. roomNo
        // uses the negated test but yields the same result.
        source = StringUtils.isBlank(getIntent().getStringExtra("source")) ? "2" : getIntent().getStringExtra("source");
        solitaire_key = StringUtils.isBlank(getIntent().getStringExtra("solitaire_key")) ? "" : getIntent().getStringExtra("solitaire_key");
        headPic = StringUtils.isBlank(getIntent().getStringExtra("headPic")) ? "" : getIntent().getStringExtra("headPic");
        nickName = StringUtils.isBlank(getIntent().getStringExtra("nickName")) ? "" : getIntent().getStringExtra("nickName");
        roomNo = !StringUtils.isBlank(getIntent().getStringExtra("roomNo")) ? getIntent().getStringExtra("roomNo") : "";
        // A fresh model means the watchers and the send button have a non-null target before any
        // details load.
        mSequenceModel = new BuildUpSequenceModel();
    }

    private void initAdapter() {
        mAdapter = new BuildSequenceAdapter(this, this, source);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvList.setLayoutManager(manager);
        getBinding().rvList.setAdapter(mAdapter);

        // Position i is read again inside the confirm callback, so it refers to whichever row sits
        // at i when the dialog is answered.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.item_remove){
                BaseTipsDialog dialog = new BaseTipsDialog(BuildUpSequenceActivity.this);
                dialog.show();
                dialog.setContent("是否确认移除，确认后立即生效！").setRightText("确认移除").setLeftText("取消")
                        .setOnConfirmSelectListener(isSelect -> {
                            if (isSelect){
                                // Only rows carrying an id are queued for deletion on the next
                                // send. Rows made by addNullData never set an id, so they are only
                                // dropped from the list.
                                if (!StringUtils.isBlank(mAdapter.getData().get(i).getId())){
                                    mDelIds.add(mAdapter.getData().get(i).getId());
                                }
                                mAdapter.remove(i);
                            }
                        });
            }
        });

        // In create mode the blank row is added right away. In join mode it is added in
        // onApiMsgSolitaireInfo, after setNewData, which would otherwise discard it.
        if ("1".equals(source)){
            addNullData();
        }

        // Hides the add area while the keyboard is up and shows it again when the keyboard closes.
        // onDestroy unregisters it.
        keyboardVisibilityListener = new KeyboardVisibilityListener(getBinding().activityRoo,
                () -> {  // 键盘弹起
                    getBinding().viewAdd.setVisibility(View.GONE);
                },
                () -> {  // 键盘收回
                    getBinding().viewAdd.setVisibility(View.VISIBLE);
                }
        );
        keyboardVisibilityListener.register();
    }

    @Override
    public void onEditTextFocused(boolean isFocused) {
        Log.e("软键盘===》", isFocused+"3");
    }

    private void initClick() {
        getBinding().btBack.setOnClickListener(view -> finish());

        // Sends the model's format and title, the adapter's current rows (including edited blank
        // rows) and the ids removed since the last successful send.
        getBinding().btSend.setOnClickListener(view -> mPresenter.ApiSendSolitaireInfo(mSequenceModel.getExp(), IMBaseUtil.getInstance().USER_KEY, solitaire_key, roomNo, mAdapter.getData(), mSequenceModel.getContent(), mDelIds));

        getBinding().btAdds.setOnClickListener(view -> {
            addNullData();
        });
    }

    /**
     * 删除字符串中的空格
     * @param str 输入的字符串
     * @return 删除空格后的字符串
     */
    private String removeSpaces(String str) {
        // \s+ matches runs of any whitespace. For example, "a b\tc" becomes "abc".
        return str.replaceAll("\\s+", "");
    }

    /**
     *      初始化通用部分的界面
     */
    private void initializeCommonViews() {
        LoadImageApi.getInstance().setPicture(mContext, getBinding().ivHeadPic, headPic, (int) mContext.getResources().getDimension(R.dimen.dp_5), R.color.gray_d8d8d8);
        // The count is fixed at 0 here. Join mode later replaces this text with the server's
        // description.
        getBinding().tvInitiator.setText("由" + nickName + "发起接龙，参与接龙目前共0人");
    }

    /**
     *      处理创建接龙
     */
    private void handleCreateJielong() {
        getBinding().etContent.requestFocus();
        KeyBoardUtils.showSoftKeyboard(BuildUpSequenceActivity.this);

        getBinding().viewExample.setVisibility(View.VISIBLE);

        // The numbers 1 and 2 select which model field the watcher writes: content for the title,
        // exp for the format.
        setHintIfBlank(1, getBinding().etContent, "可填写接龙标题");

        setHintIfBlank(2, getBinding().etExample, "可填写接龙格式");

    }

    /**
     * 设置EditText的提示。
     * @param isTip               用于区分不同EditText的标识
     * @param editText            要设置提示的EditText实例
     * @param hint                要设置的提示文本
     */
    private void setHintIfBlank(int isTip, EditText editText, String hint) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // The hint is reset only when the text is blank, but the text is still stored
                // below. For example, "  " is saved as "  ".
                if (StringUtils.isBlank(s.toString())) {
                    editText.setHint(hint);
                }

                // Any isTip other than 1 or 2 only resets the hint.
                switch (isTip) {
                    case 1:
                        mSequenceModel.setContent(s.toString());
                        break;
                    case 2:
                        mSequenceModel.setExp(s.toString());
                        break;
                    }
            }
        });
    }


    /**
     *      处理参与接龙
     */
    private void handleJoinJielong(BuildUpSequenceModel mInfoModel) {
        LoadImageApi.getInstance().setPicture(mContext, getBinding().ivHeadPic, mInfoModel.getAvatar(), (int) mContext.getResources().getDimension(R.dimen.dp_5), R.color.gray_d8d8d8);
        getBinding().tvInitiator.setText(mInfoModel.getDesc());
        // No watcher is attached in join mode, so setting this text does not write into
        // mSequenceModel, which already holds the server's model.
        getBinding().etContent.setText(mInfoModel.getContent());

        // The format row is shown only when the server returned a format. Otherwise viewExample
        // keeps whatever visibility the layout gives it.
        if (!StringUtils.isBlank(mInfoModel.getExp())) {
            getBinding().viewExample.setVisibility(View.VISIBLE);
            getBinding().etExample.setText(mInfoModel.getExp());
            getBinding().etExample.setTextColor(mContext.getResources().getColor(R.color.gray_999999));

        }

        // etContent 和 etExample 都设为不可编辑
        disableEditText(getBinding().etContent);
        disableEditText(getBinding().etExample);
    }

    /**
     * 设置EditText不可编辑的方法。
     * @param editText 需要设置不可编辑的EditText实例
     */
    private void disableEditText(EditText editText) {
        // Focus is cleared before focusability is switched off, so the field does not remain
        // focused while disabled.
        editText.clearFocus();
        editText.setEnabled(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * 获取底部视图。
     * @return 底部视图的View实例
     */
    private View getFooterView() {
        // Passing the list as parent with attachToRoot false lets the list supply layout params
        // without adding the view to it.
        View footerView = getLayoutInflater().inflate(R.layout.botton_jielong, getBinding().rvList, false);
        ImageView buttonAdds = footerView.findViewById(R.id.bt_adds);
        buttonAdds.setOnClickListener(v -> addNullData());
        return footerView;
    }

    /**
     * 添加空数据。
     */
    private void addNullData() {
        BuildUpSequenceModel.UserListBean bean = new BuildUpSequenceModel.UserListBean();
        // A new row starts with both content and nickname set to nickName plus a space, for
        // example "Amy" becomes "Amy ". It also carries the current user's key and isAdd set to 1.
        bean.setContent(nickName + " ");
        bean.setNickname(nickName + " ");
        bean.setUser_key(IMBaseUtil.getInstance().USER_KEY);
        bean.isAdd = 1;

        mAdapter.addData(bean);

        scrollToBottom();
    }

    /**
     * 滚动到列表底部。
     */
    private void scrollToBottom() {
        // Posting defers the scroll until after the new row has been laid out, so fullScroll
        // reaches the true bottom.
        getBinding().nestedscroll.post(new Runnable() {
            @Override
            public void run() {
                getBinding().nestedscroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void onApiMsgSolitaireInfo(BuildUpSequenceModel mInfoModel) {
        // Replacing the model means send later submits the server's title and format.
        mSequenceModel = mInfoModel;
        handleJoinJielong(mInfoModel);
        // setNewData replaces all rows with the server's list before the blank row for the current
        // user is appended.
        mAdapter.setNewData(mInfoModel.getUser_list());

        addNullData();
    }

    @Override
    public void onApiSendSolitaireInfo() {
        // The ids are cleared once the presenter reports a successful send, so they are not
        // resent.
        mDelIds.clear();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //取消注册键盘回调
        if (keyboardVisibilityListener != null) {
            keyboardVisibilityListener.unregister();
        }

    }
}
