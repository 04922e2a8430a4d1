/*
 * Shows, in a bottom dialog, the people one promoter invited into a live scene, paged through a
 * pull-to-refresh layout and filtered by first-invitation and watched status. onCreate asks the
 * presenter for the first page, and the presenter answers through apiInvitationScreenDate or one
 * of the two error callbacks. Construction, refresh and each filter choice all go through
 * initDate, which resets paging, while load more advances mPageInfo through onLoadMoreDate. The
 * click handlers and the response callbacks share the filter codes first_type and watch_type, the
 * page state and the tips text.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.audience;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.InvitationScreenBean;
import com.dallalor.mclibrary.dialog.CommonPopupWindow;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.databinding.DialogInvitationScreenBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.InvitationScreenPreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.liveuserinfo.LiveUserInfoDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class InvitationScreenDialog extends BaseDialog implements InvitationScreenPreSenter.InvitationScreenView {

    private String extensionUserKey = "";
    private String scene_sn = "";
    private DialogInvitationScreenBinding binding = null;
    /**
     * Holds the tip text from the last first-page response and is shown when the title is tapped;
     * it stays empty until such a response arrives.
     */
    private String tips = "";
    private PageInfo mPageInfo = new PageInfo();
    private InvitationScreenPreSenter mPreSenter = null;
    /**
     * Filter codes sent with every request: "0" means all, "1" the yes option and "2" the no
     * option of the matching popup.
     */
    private String first_type = "0";
    private String watch_type = "0";
    private InvitationScreenAdapter mScreenAdapter = null;
    private CommonPopupWindow mPopupWindow = null;

    private Context mActContext;
    public InvitationScreenDialog(@NonNull Context context, String extensionUserKey, String scene_sn) {
        super(context);
        this.mActContext = context;
        this.extensionUserKey = extensionUserKey;
        this.scene_sn = scene_sn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogInvitationScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData(Gravity.BOTTOM, true);
        setCanceledOnTouchOutside(true);
        // The presenter must exist before initDate sends the first request, and initView creates
        // the adapter that the response fills.
        mPreSenter = new InvitationScreenPreSenter(this, mContext);
        initDate();
        initView();
        initOnClick();
    }

    private void initOnClick(){
        binding.btClose.setOnClickListener(view -> {
            dismiss();
        });

        // Shows whatever tips holds at tap time, so before a first page succeeds the dialog has
        // empty content.
        binding.tvName.setOnClickListener(view -> {
            BaseTipsDialog mBaseTipsDialog = new BaseTipsDialog(mContext);
            mBaseTipsDialog.show();
            mBaseTipsDialog.setRightText("确定").setContent(tips);
        });

        // The string passed to mPopupWindow picks the filter: "1" for first invitation, "2" for
        // watched.
        binding.btIsFirst.setOnClickListener(view -> {
            mPopupWindow("1");
        });

        binding.btIsWatch.setOnClickListener(view -> {
            mPopupWindow("2");
        });
    }

    /**
     * Every full reload starts here; it clears the no-more-data flag that an earlier empty or
     * short page set, so load more works again after a refresh or filter change.
     */
    private void initDate(){
        mPageInfo.reset();
        binding.refersh.setNoMoreData(false);
        mPreSenter.apiInvitationScreenDate(mPageInfo.page, scene_sn, extensionUserKey, first_type, watch_type, true);
    }

    private void initView(){
        binding.refersh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreDate();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initDate();
            }
        });

        mScreenAdapter = new InvitationScreenAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(mScreenAdapter);
        // Opens the user-info dialog for the tapped row, using that row's user key and the same
        // scene.
        mScreenAdapter.setOnItemClickListener((adapter, view, position) -> {
            String useKey = mScreenAdapter.getData().get(position).getUser_key();
            LiveUserInfoDialog mLiveUserInfoDialog = new LiveUserInfoDialog(mContext, useKey, scene_sn);
            mLiveUserInfoDialog.show();
        });
    }

    /**
     * The page is advanced before it is requested; onErrorCode and onErrorThrowable step it back
     * if the request fails.
     */
    private void onLoadMoreDate(){
        mPageInfo.nextPage();
        mPreSenter.apiInvitationScreenDate(mPageInfo.page, scene_sn, extensionUserKey, first_type, watch_type, false);
    }

    /**
     * Builds a fresh popup anchored under the filter button on each call; state "1" sets the
     * labels and the first-invitation filter, and any other value does the same for the watched
     * filter.
     */
    private void mPopupWindow(final String state){
        mPopupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(R.layout.base_list)
                .setAnimationStyle(R.style.pop_anim)
                .setViewOnclickListener((mPopupView, layoutResId) -> {
                    TextView item_all = mPopupView.findViewById(R.id.item_all);
                    TextView item_yes = mPopupView.findViewById(R.id.item_yes);
                    TextView item_no = mPopupView.findViewById(R.id.item_no);
                    item_yes.setText("1".equals(state)?"首次邀请":"已观看直播");
                    item_no.setText("1".equals(state)?"非首次邀请":"未观看直播");

                    // Each option writes its code into the filter, copies its label onto the
                    // button, closes the popup and reloads from the first page; for example,
                    // picking 未观看直播 sets watch_type to "2" and leaves first_type as it was.
                    item_all.setOnClickListener(view -> {
                        if("1".equals(state)){
                            first_type = "0";
                            binding.btIsFirst.setText("全部");
                        }else{
                            watch_type = "0";
                            binding.btIsWatch.setText("全部");
                        }
                        mPopupWindow.dismiss();
                        initDate();
                    });
                    item_yes.setOnClickListener(view -> {
                        if("1".equals(state)) {
                            first_type = "1";
                            binding.btIsFirst.setText("首次邀请");
                        }else{
                            watch_type = "1";
                            binding.btIsWatch.setText("已观看直播");
                        }
                        mPopupWindow.dismiss();
                        initDate();
                    });
                    item_no.setOnClickListener(view -> {
                        if("1".equals(state)) {
                            first_type = "2";
                            binding.btIsFirst.setText("非首次邀请");
                        }else{
                            watch_type = "2";
                            binding.btIsWatch.setText("未观看直播");
                        }
                        mPopupWindow.dismiss();
                        initDate();
                    });
                })
                .setOutsideTouchable(true)
                .create();

        TextView textView = "1".equals(state)?binding.btIsFirst:binding.btIsWatch;
        mPopupWindow.showPopupWindow(textView);
        mPopupWindow.setOnDismissListener(() -> {});
    }

    @Override
    public void apiInvitationScreenDate(InvitationScreenBean mInvitationScreenModel) {
        // A first-page response replaces the header and the list, while a later page is appended;
        // the header shows the promoter's nickname and the total count as text.
        if(mPageInfo.isFirstPage()){
            binding.refersh.finishRefresh();
            String nickname = mInvitationScreenModel.getExtension_nickname();
            binding.tvName.setText(String.format("%s的邀请", nickname));
            tips = mInvitationScreenModel.getTip();
            String count = mInvitationScreenModel.getCount();
            binding.tvPeopleNum.setText(String.format("%s人", count));
            // An empty first page clears the old rows, shows the empty view and marks no more
            // data, so load more stays off until the next initDate.
            if(EmptyUtil.isEmpty(mInvitationScreenModel.getList())){
                binding.refersh.finishLoadMore();
                EmptyView emptyView = new EmptyView(mActContext);
                emptyView.setEmptyPic(R.mipmap.empty_customer);
                emptyView.setEmptyText("暂无邀请");

                mScreenAdapter.setNewData(new ArrayList<>());
                mScreenAdapter.setEmptyView(emptyView);

                binding.refersh.finishLoadMoreWithNoMoreData();
            }else {
                mScreenAdapter.setNewData(mInvitationScreenModel.getList());
            }
        }else {
            binding.refersh.finishLoadMore();
            if (!EmptyUtil.isEmpty(mInvitationScreenModel.getList())) {
                mScreenAdapter.addData(mInvitationScreenModel.getList());
            }
            // A later page with fewer than 20 rows is taken as the last one: for example, 13 rows
            // are appended and load more is then closed with no more data.
            if(EmptyUtil.isEmpty(mInvitationScreenModel.getList()) || mInvitationScreenModel.getList().size() < 20){
                binding.refersh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // On failure only the active indicator is stopped; for a later page the page number is
        // decremented so the next load more asks for the same page again, so a failed page 3 goes
        // back to 2.
        if(mPageInfo.isFirstPage()){
            binding.refersh.finishRefresh();
        }else {
            binding.refersh.finishLoadMore();
            mPageInfo.page--;
        }
        toastMsg(model.msg);
    }

    @Override
    public void onErrorThrowable() {
        // Uses the same recovery as onErrorCode, but with a fixed message instead of the server's
        // msg.
        if(mPageInfo.isFirstPage()){
            binding.refersh.finishRefresh();
        }else {
            binding.refersh.finishLoadMore();
            mPageInfo.page--;
        }
        toastMsg("接口异常。。。");
    }
}
