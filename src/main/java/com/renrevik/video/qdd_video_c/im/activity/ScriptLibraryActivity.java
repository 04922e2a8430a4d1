/*
 * Lets the user pick a canned reply from a grouped list, send it into a chat room over the
 * websocket service, and then closes the screen. Each resume loads the groups. The group callback
 * puts an "all" entry with id "0" first, selects it and requests page one of replies. Group taps,
 * search, pull-to-refresh and load-more all request replies with groupId, pageInfo.page and the
 * search text. Because the reply callback reads pageInfo.isFirstPage() to choose between replacing
 * and appending, pageInfo must be reset or advanced before each request.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.bean.im.ScriptGroupModel;
import com.dallalor.mclibrary.bean.im.ScriptTrickModel;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.DensityUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityImScriptBinding;
import com.renrevik.video.qdd_video_c.im.adapter.ScriptGroupListAdapter;
import com.renrevik.video.qdd_video_c.im.adapter.ScriptListAdapter;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;
import com.renrevik.video.qdd_video_c.presenter.ScriptLibraryPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class ScriptLibraryActivity extends BaseBindingPresenActivity<ActivityImScriptBinding, ScriptLibraryPresenter> implements ScriptLibraryPresenter.ScriptLibraryView {

    /**
     * The request handlers and the reply callback share this paging state.
     */
    private BaseBindingPresenActivity.PageInfo pageInfo = new BaseBindingPresenActivity.PageInfo();

    private ScriptGroupListAdapter scriptGroupListAdapter = null;
    private ScriptListAdapter scriptListAdapter = null;

    /**
     * groupId stays null until the first group-list callback or group tap sets it.
     */
    private String strType,strReceiveUserKey,roomNo,groupId;

    @Override
    protected ScriptLibraryPresenter createPresenter() {
        return new ScriptLibraryPresenter(this,mContext);
    }

    @Override
    protected void initView() {
        // A blank or missing extra becomes "", so later message building never receives null for
        // these values.
        strType = StringUtils.isBlank(getIntent().getStringExtra("strType")) ? "" : getIntent().getStringExtra("strType");
        strReceiveUserKey = StringUtils.isBlank(getIntent().getStringExtra("strReceiveUserKey")) ? "" : getIntent().getStringExtra("strReceiveUserKey");
        roomNo = StringUtils.isBlank(getIntent().getStringExtra("roomNo")) ?  "" : getIntent().getStringExtra("roomNo");

        setStatusBar();
        EventBusManager.getInstance().registerEvent(this);
        // Gives three 4.88ths of the screen width minus 20dp. For example, at 1080px and density 3
        // this is 1080/4.88*3 ≈ 663.9, minus 60 ≈ 603.9, which is rounded up to 604 for the
        // adapter.
        double screenWidth = getWindowManager().getDefaultDisplay().getWidth() / 4.88 * 3 - DensityUtil.dp2px(this, 20);
        scriptGroupListAdapter = new ScriptGroupListAdapter(mContext);
        LinearLayoutManager groupLayoutManager = new LinearLayoutManager(mContext);
        groupLayoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvScriptListGroup.setLayoutManager(groupLayoutManager);
        getBinding().rvScriptListGroup.setAdapter(scriptGroupListAdapter);
        // Selects row 0 before any data arrives, so the "all" entry is highlighted once the list
        // loads.
        scriptGroupListAdapter.updatePosition(0);
        scriptListAdapter = new ScriptListAdapter(mContext, (int) Math.ceil(screenWidth));
        LinearLayoutManager scriptLayoutManager = new LinearLayoutManager(mContext);
        scriptLayoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().rvScriptList.setLayoutManager(scriptLayoutManager);
        getBinding().rvScriptList.setAdapter(scriptListAdapter);

        initListener();
    }

    @Override
    protected void initData() {
        pageInfo.reset();
    }

    private void initListener() {
        getBinding().btBack.setOnClickListener(v -> {
          finish();
        });

        getBinding().tvScriptSearch.setOnClickListener(v -> {

            pageInfo.reset();
            // A search always starts again from page one with the current input text.
            mPresenter.getScriptTrickList(groupId, pageInfo.page, getBinding().etScriptInput.getText().toString());
        });

        getBinding().scriptRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo.reset();
                mPresenter.getScriptTrickList(groupId, pageInfo.page, getBinding().etScriptInput.getText().toString());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the callback sees a later page and
                // appends.
                pageInfo.nextPage();
                mPresenter.getScriptTrickList(groupId, pageInfo.page, getBinding().etScriptInput.getText().toString());
            }
        });

        scriptGroupListAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            scriptGroupListAdapter.updatePosition(position);
            // The chosen group is stored so that later refresh, load-more and search calls stay
            // within it.
            groupId = scriptGroupListAdapter.getData().get(position).getId();

            pageInfo.reset();
            mPresenter.getScriptTrickList(groupId, pageInfo.page, getBinding().etScriptInput.getText().toString());

            // Refreshing the whole list repaints both the old and the new selected rows.
            scriptGroupListAdapter.notifyDataSetChanged();
        });
        //发送
        scriptListAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.tv_send) {
                String contentAnswer = scriptListAdapter.getData().get(position).getAnswer();
                String imageThumb = scriptListAdapter.getData().get(position).getThumb();

                // The text answer is sent first. Any thumbnails follow as separate image messages.
                String strSendJsonText = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",ImSendBodyUtil.getInputParaText(strReceiveUserKey,roomNo,contentAnswer,"","",null));
                LogUtils.i("strSendJsonText====:"+strSendJsonText);
                // Without a live service nothing is sent and the screen stays open.
                if(MainProgramActivity.jWebSClientService ==null){
                    return;
                }
                MainProgramActivity.jWebSClientService.sendMsg(strSendJsonText);

                if(!TextUtils.isEmpty(imageThumb)){
                    // A thumb of "a.jpg,b.jpg" gives two image messages, each passing the same
                    // value for both image arguments.
                    String[] itemPictures = imageThumb.split(",");
                    for (int i = 0; i < itemPictures.length; i++) {
                        String picture = itemPictures[i];
                        String strSendJsonImage = ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",ImSendBodyUtil.getInputParaImage(strReceiveUserKey,roomNo,picture,picture));
                        LogUtils.i("strSendJsonImage====:"+strSendJsonImage);
                        if(MainProgramActivity.jWebSClientService !=null){
                            MainProgramActivity.jWebSClientService.sendMsg(strSendJsonImage);
                        }
                    }
                }

                // Shows the toast, then closes the screen after 200 ms on the click thread's
                // looper.
                ToastUtils.showShort("发送成功");
                new Handler().postDelayed(() -> {
                    finish();
                }, 200);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen reloads the groups and resets to
        // "all", page one.
        mPresenter.getScriptGroupList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
    }



    @Override
    public void getScriptGroupList(ScriptGroupModel scriptGroupModel) {
        ScriptGroupModel.ListBean addBean = new ScriptGroupModel.ListBean();
        addBean.setName("全部");
        addBean.setId("0");
        // Inserting at index 0 needs a mutable list. The added entry also means the check below is
        // always true.
        scriptGroupModel.getList().add(0, addBean);
        if (!scriptGroupModel.getList().isEmpty()) {
            scriptGroupListAdapter.updatePosition(0);
            scriptGroupListAdapter.setNewData(scriptGroupModel.getList());

            groupId = scriptGroupModel.getList().get(0).getId();
            // Restarts paging from the first page.
            pageInfo.reset();
            mPresenter.getScriptTrickList(groupId, pageInfo.page, getBinding().etScriptInput.getText().toString());
        }
    }

    @Override
    public void getScriptTrickList(ScriptTrickModel scriptTrickModel) {
        // The first page stops the refresh spinner and re-enables load-more. An empty result
        // clears the list, shows the empty view and disables further loading.
        if (pageInfo.isFirstPage()) {
            getBinding().scriptRefresh.finishRefresh();
            getBinding().scriptRefresh.setNoMoreData(false);
            if(!scriptTrickModel.getList().isEmpty()){
                scriptListAdapter.setNewData(scriptTrickModel.getList());
            }else {
                scriptListAdapter.setNewData(new ArrayList<>());
                EmptyView emptyView = new EmptyView(this);
                emptyView.setEmptyPic(R.mipmap.empty_luyan);
                scriptListAdapter.setEmptyView(emptyView);
                getBinding().scriptRefresh.finishLoadMoreWithNoMoreData();
            }

        } else {
            // A later page ends the load-more spinner. An empty page marks that no more data
            // remains.
            getBinding().scriptRefresh.finishLoadMore();
            if(!scriptTrickModel.getList().isEmpty()){
                scriptListAdapter.addData(scriptTrickModel.getList());
            }else {
                getBinding().scriptRefresh.finishLoadMoreWithNoMoreData();
            }

        }
    }


}
