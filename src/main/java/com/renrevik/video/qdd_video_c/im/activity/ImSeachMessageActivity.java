/*
 * Searches the messages of one chat room for a keyword and lists the matches. The user key and
 * room number come from the intent extras. Both the keyboard Enter key and the search button check
 * that the box is not empty before they call the presenter. The presenter reports back through
 * apiSearchMessage, which builds the list on the first answer and replaces its contents on every
 * answer.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.im.ImSeachMessageModel;
import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ImActivitySeachMessageBinding;
import com.renrevik.video.qdd_video_c.im.adapter.SeachMessageAdapter;
import com.renrevik.video.qdd_video_c.presenter.ImSeachMessagePreSenter;

/**
 * 功能：搜索聊天记录
 **/
public class ImSeachMessageActivity extends BaseBindingPresenActivity<ImActivitySeachMessageBinding, ImSeachMessagePreSenter> implements ImSeachMessagePreSenter.ImSeachMessageView {
    /**
     * 用户唯一标识
     **/
    private String user_key = "";
    /**
     * 聊天室房间号
     **/
    private String room_no = "";
    private SeachMessageAdapter mMessageAdapter = null;

    /**
     * 创建Presenter
     */
    @Override
    protected ImSeachMessagePreSenter createPresenter() {
        return new ImSeachMessagePreSenter(this, mContext);
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        setStatusBar();
        // getStringExtra returns null when an extra is absent, and that null replaces the "" field
        // default.
        this.user_key = getIntent().getStringExtra(W_LibsConsts.USER_KEY);
        this.room_no = getIntent().getStringExtra(W_LibsConsts.ROOM_NO);
        getBinding().etSeach.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down half of an Enter press triggers a search, so one press sends one
            // request; returning false leaves the key event to default handling.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // The Enter path checks with EmptyUtil.isEmpty, while the button path checks with
                // StringUtils.isBlank.
                if (EmptyUtil.isEmpty(getBinding().etSeach.getText().toString())) {
                    toastMsg("请输入搜索关键字");
                } else {
                    mPresenter.apiSearchMessage(user_key, room_no, getBinding().etSeach.getText().toString());
                }
            }
            return false;
        });
        getBinding().btBack.setOnClickListener(view -> {
            finish();
        });
        getBinding().btSeach.setOnClickListener(v -> {
            if (StringUtils.isBlank(getBinding().etSeach.getText().toString())) {
                toastMsg("请输入搜索关键字");
            } else {
                mPresenter.apiSearchMessage(user_key, room_no, getBinding().etSeach.getText().toString());
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    /**
     * 搜索聊天记录
     */
    @Override
    public void apiSearchMessage(ImSeachMessageModel items) {
        // The adapter and list setup are made only on the first answer. The keyword is handed to
        // the adapter only here, so it is the text in the box when that first answer arrives.
        if (mMessageAdapter == null) {
            mMessageAdapter = new SeachMessageAdapter(mContext, getBinding().etSeach.getText().toString());
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            getBinding().rvList.setLayoutManager(manager);
            getBinding().rvList.setHasFixedSize(true);
            getBinding().rvList.setNestedScrollingEnabled(false);
            getBinding().rvList.setAdapter(mMessageAdapter);
            mMessageAdapter.setOnItemClickListener((adapter, view, position) -> {

            });
        }
        // Both branches replace the data, so earlier results are always cleared. An empty result
        // also gets an empty view with text and no picture, and the list scrolls back to the top.
        if (!items.getList().isEmpty()) {
            mMessageAdapter.setNewData(items.getList());
        } else {
            mMessageAdapter.setNewData(items.getList());
            EmptyView view = new EmptyView(mContext);//创建空view并绑定
            view.setEmptyText("没有找到相关结果！");
            view.setEmptyPicGone();//不显示空界面图片
            mMessageAdapter.setEmptyView(view);
            getBinding().rvList.scrollToPosition(0);
        }
    }
}
