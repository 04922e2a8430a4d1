/*
 * Shows a read-only details screen for one solitaire sequence, found by a key passed in the
 * launching Intent. initView reads that key into solitaire_key, hides the send button and attaches
 * the list adapter. initData then sends the key to the presenter, which relies on initView having
 * filled it. The presenter answers through onApiMsgSolitaireInfo, which stores the model, builds a
 * header view from it and loads the model's user list into the adapter. getHeadView reads
 * mSequenceModel, so it can only run after that callback has stored the model.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.im.BuildUpSequenceModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.dallalor.mclibrary.views.textview.MyTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityBuildSequenceBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.adapter.SolitaieDetailsAdapter;
import com.renrevik.video.qdd_video_c.im.presenter.BuildUpSequencePreSenter;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;

public class SolitaireDetailsActivity extends BaseBindingPresenActivity<ActivityBuildSequenceBinding, BuildUpSequencePreSenter> implements BuildUpSequencePreSenter.BuildUpSequenceView {
    /**
     * Defaults to "" and stays non-null after initView, because a missing or blank extra is also
     * turned into "".
     */
    private String solitaire_key = "";
    /**
     * Stays null until onApiMsgSolitaireInfo sets it; getHeadView dereferences it without a check.
     */
    private BuildUpSequenceModel mSequenceModel = null;
    private SolitaieDetailsAdapter mAdapter = null;

    /**
     * Puts the key under the extra name "solitaire_key", which is the same name initView reads
     * back.
     */
    public static void startSolitaireDetail(Context mContext, String solitaire_key) {
        Intent intent = new Intent(mContext, SolitaireDetailsActivity.class);
        intent.putExtra("solitaire_key", solitaire_key);
        mContext.startActivity(intent);
    }

    @Override
    protected BuildUpSequencePreSenter createPresenter() {
        return new BuildUpSequencePreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        // Reads the extra twice; a null or blank value becomes "", so initData never passes null
        // to the presenter.
        solitaire_key = StringUtils.isBlank(getIntent().getStringExtra("solitaire_key")) ? "" : getIntent().getStringExtra("solitaire_key");

        // The send button is hidden because this screen only displays the sequence;
        // onApiSendSolitaireInfo is left empty for the same reason.
        getBinding().btSend.setVisibility(View.GONE);
        getBinding().btBack.setOnClickListener(view -> finish());

        initAdapter();
    }

    @Override
    protected void initData() {
        mPresenter.ApiMsgSolitaireInfo(solitaire_key, IMBaseUtil.getInstance().USER_KEY);
    }

    //适配器初始化
    private void initAdapter() {
        mAdapter = new SolitaieDetailsAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rvList.setLayoutManager(layoutManager);
        getBinding().rvList.setAdapter(mAdapter);
    }

    @Override
    public void onApiMsgSolitaireInfo(BuildUpSequenceModel mInfoModel) {
        mSequenceModel = mInfoModel;

        // The header is set before the rows so it appears above the user list; it is rebuilt from
        // the freshly stored model on each callback.
        mAdapter.setHeaderView(getHeadView());
        mAdapter.setNewData(mInfoModel.getUser_list());
    }

    @Override
    public void onApiSendSolitaireInfo() {
    }

    //设置接龙发起人信息+头部信息
    private View getHeadView() {
        // Inflates against rvList with attachToRoot false, so the header gets the RecyclerView's
        // layout params but is added only when the adapter places it.
        View view = getLayoutInflater().inflate(R.layout.head_jielong, getBinding().rvList, false);

        ImageView iv_head_pic = view.findViewById(R.id.iv_head_pic);
        MyTextView tv_initiator = view.findViewById(R.id.tv_initiator);
        EditText et_content = view.findViewById(R.id.et_content);
        LinearLayout view_example = view.findViewById(R.id.view_example);
        ShapeEditText et_example = view.findViewById(R.id.et_example);

        LoadImageApi.getInstance().setPicture(mContext, iv_head_pic, mSequenceModel.getAvatar(), (int) mContext.getResources().getDimension(R.dimen.dp_5), R.color.gray_d8d8d8);
        tv_initiator.setText(mSequenceModel.getDesc());
        et_content.setText(mSequenceModel.getContent());

        // The example block is made visible only for a non-blank exp; otherwise view_example keeps
        // its inflated visibility and et_example stays empty.
        if (!StringUtils.isBlank(mSequenceModel.getExp())) {
            view_example.setVisibility(View.VISIBLE);
            et_example.setText(mSequenceModel.getExp());
            et_example.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        }

        // Both fields are cleared of focus, disabled and made unfocusable so the header text
        // cannot be edited and does not raise the keyboard.
        et_content.clearFocus();
        et_content.setEnabled(false);  // 禁用EditText
        et_content.setFocusable(false);  // 设置EditText不可获取焦点
        et_content.setFocusableInTouchMode(false);

        et_example.clearFocus();
        et_example.setEnabled(false);  // 禁用EditText
        et_example.setFocusable(false);  // 设置EditText不可获取焦点
        et_example.setFocusableInTouchMode(false);

        return view;
    }
}
