/*
 * Shows one paged list of digital-human works, loading pages through DigitalManPresenter into a
 * vertical RecyclerView under a pull-to-refresh layout. The list's type filter comes from the
 * fragment arguments. initEvent wires refresh and load-more to the presenter, and the presenter
 * callbacks apiDigitalManList, apiHumanSetResourceInfo and apiDelResourceDate update the adapter.
 * The paging state in mPageInfo is shared by the request, result and error paths: isFirstPage
 * decides whether results replace or extend the list, and whether a failure closes the refresh or
 * the load-more. Row taps preview, rename or delete a work, each allowed only for a given status
 * string.
 */
package com.renrevik.video.qdd_video_c.ui.DigitalMan;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.digitalman.DigitalManListModel;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.BaseRecyclerviewBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.presenter.digitalman.DigitalManPresenter;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.adapter.DigitalManListAdapter;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.dialog.ModifyAudioNameDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class DigitalManDateFragment extends BaseBindingLazyPresenFragment<BaseRecyclerviewBinding, DigitalManPresenter> implements DigitalManPresenter.DigitalManView {
    /**
     * Sent as the list type string in every apiDigitalManList call, not used as a tab index;
     * DigitalManMainActivity creates instances with 0, 2 and 10. initEvent reads it from the
     * arguments, defaulting to 0.
     */
    private int fragmentPostion = 0;//fragment 序列
    private ActivityResultLauncher<Intent> activityResultLauncher;
    private BaseBindingLazyPresenFragment.PageInfo mPageInfo = new BaseBindingLazyPresenFragment.PageInfo();
    private DigitalManListAdapter mDateAdapter = null;


    @Override
    protected DigitalManPresenter createPresenter() {
        return new DigitalManPresenter(this, mContext);
    }

    /**
     * The value goes into the arguments Bundle rather than a field, so it is restored when the
     * system recreates the fragment; initEvent reads it back from there.
     */
    public static DigitalManDateFragment getInstance(int _fragmentPostion) {
        Bundle args = new Bundle();
        args.putInt("fragmentPostion", _fragmentPostion);
        DigitalManDateFragment fragment = new DigitalManDateFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initEvent() {
        fragmentPostion = getArguments().getInt("fragmentPostion", 0);
        // Reloads from the first page only when the launched activity returns result code 1000
        // with extra isRefrch equal to "1"; any other result leaves the list untouched.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 1000) {
                Intent data = result.getData();
                if (data != null && "1".equals(data.getStringExtra("isRefrch"))) {
                    mPageInfo.reset();
                    mPresenter.apiDigitalManList(String.valueOf(fragmentPostion), mPageInfo.page, true);
                }
            }
        });
        // Refresh resets paging and requests with true; load-more advances the page first and
        // requests with false, and the error handlers step that page back if the request fails.
        getBinding().smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPageInfo.nextPage();
                mPresenter.apiDigitalManList(String.valueOf(fragmentPostion), mPageInfo.page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageInfo.reset();
                mPresenter.apiDigitalManList(String.valueOf(fragmentPostion), mPageInfo.page, true);
            }
        });
        mDateAdapter = new DigitalManListAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().recyList.setLayoutManager(manager);
        getBinding().recyList.setAdapter(mDateAdapter);
        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
            //状态为10 才能进行预览
            if (!"10".equals(mDateAdapter.getData().get(position).getStatus())) {
                return;
            }
            // Launched through activityResultLauncher rather than startActivity so the result
            // handler above can reload the list; the item_check child click below sends the same
            // four extras.
            Intent intent = new Intent(mContext, DigitalHumanVideoActivity.class);
            intent.putExtra("videoId", mDateAdapter.getData().get(position).getId());
            intent.putExtra("videoUrl", mDateAdapter.getData().get(position).getResult_video_url());
            intent.putExtra("videotTitle", mDateAdapter.getData().get(position).getTitle());
            intent.putExtra("thumb", mDateAdapter.getData().get(position).getThumb());
            activityResultLauncher.launch(intent);
        });
        // One listener serves three child views of a row: item_check previews, item_edit_name
        // renames and bt_delete deletes, each returning early when the row's status does not
        // match.
        mDateAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.item_check) {
                //状态为10 才能进行预览
                if (!"10".equals(mDateAdapter.getData().get(position).getStatus())) {
                    return;
                }
                Intent intent = new Intent(mContext, DigitalHumanVideoActivity.class);
                intent.putExtra("videoId", mDateAdapter.getData().get(position).getId());
                intent.putExtra("videoUrl", mDateAdapter.getData().get(position).getResult_video_url());
                intent.putExtra("videotTitle", mDateAdapter.getData().get(position).getTitle());
                intent.putExtra("thumb", mDateAdapter.getData().get(position).getThumb());
                activityResultLauncher.launch(intent);
            } else if (id == R.id.item_edit_name) {
                //状态为10 才能进行命名
                if (!"10".equals(mDateAdapter.getData().get(position).getStatus())) {
                    return;
                }
                ModifyAudioNameDialog mNameDialog = new ModifyAudioNameDialog(mContext);
                Bundle bundle = new Bundle();
                bundle.putString("souce", "3");
                bundle.putString("audioName", mDateAdapter.getData().get(position).getTitle());
                bundle.putString("audioId", mDateAdapter.getData().get(position).getId());
                mNameDialog.setArguments(bundle);
                mNameDialog.show(getChildFragmentManager(), mNameDialog.getClass().getName());
                // The listener keeps the row position from when the dialog opened and sends type
                // "1" with the new name; apiHumanSetResourceInfo below then retitles that same
                // row.
                mNameDialog.setOnModifyAudioNameListener((newName, audioId) -> {
                    mPresenter.apiHumanSetResourceInfo(position, "1", audioId, newName);
                });
            } else if (id == R.id.bt_delete) {
                //状态为 -10 才能进行数字人删除
                if (!"-10".equals(mDateAdapter.getData().get(position).getStatus())) {
                    return;
                }
                String delId = mDateAdapter.getData().get(position).getId();
                BaseTipsDialog mDelDialog = new BaseTipsDialog(getActivity());
                mDelDialog.show();
                mDelDialog.setContent("确定删除当前作品!")
                        .setRightText("确定")
                        .setLeftText("取消")
                        .setOnConfirmSelectListener(confirm -> {
                            if (confirm) {
                                // The id is taken when the dialog opens, and its current row is
                                // looked up when the user confirms.
                                int delPosition = findPositionById(delId);
                                // If the row is gone by the time the user confirms,
                                // findPositionById gives -1 and no delete request is sent.
                                if (delPosition >= 0) {
                                    mPresenter.apiDelResourceDate(2, delPosition, delId);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Linear scan of the adapter data that returns the first matching row, or -1 for a null id or
     * no match.
     */
    private int findPositionById(String itemId) {
        for (int i = 0; i < mDateAdapter.getData().size(); i++) {
            if (itemId != null && itemId.equals(mDateAdapter.getData().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void apiHumanSetResourceInfo(int itemPostion, String type, String nickName) {
        DigitalManPresenter.DigitalManView.super.apiHumanSetResourceInfo(itemPostion, type, nickName);
        mDateAdapter.getData().get(itemPostion).setTitle(nickName);
        mDateAdapter.notifyItemChanged(itemPostion);
    }

    @Override
    protected void initData() {
        // Starts from the first page so the result callback replaces the adapter data rather than
        // appending to it.
        mPageInfo.reset();
        mPresenter.apiDigitalManList(String.valueOf(fragmentPostion), mPageInfo.page, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void apiDigitalManList(String type, DigitalManListModel mDateModel) {
        DigitalManPresenter.DigitalManView.super.apiDigitalManList(type, mDateModel);
        // An empty first page clears the adapter, shows EmptyView and turns off load-more; an
        // empty later page only turns off load-more and keeps the rows already shown.
        if (mPageInfo.isFirstPage()) {
            getBinding().smartRefresh.finishRefresh();
            if (!mDateModel.getList().isEmpty()) {
                mDateAdapter.setNewData(mDateModel.getList());
            } else {
                mDateAdapter.setNewData(new ArrayList<>());
                mDateAdapter.setEmptyView(new EmptyView(mContext));
                getBinding().smartRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            getBinding().smartRefresh.finishLoadMore();
            if (!mDateModel.getList().isEmpty()) {
                mDateAdapter.addData(mDateModel.getList());
            } else {
                getBinding().smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void apiDelResourceDate(int itemPostion) {
        DigitalManPresenter.DigitalManView.super.apiDelResourceDate(itemPostion);
        mDateAdapter.remove(itemPostion);
    }

    @Override
    public void onErrorThrowable() {
        super.onErrorThrowable();
        // A failed first page only closes the refresh as failed. For a later page, the counter is
        // decremented only while a load-more is running, stepping back the page that onLoadMore
        // advanced before its request.
        if (mPageInfo.isFirstPage()){
            getBinding().smartRefresh.finishRefresh(false);
        }else {
            if (getBinding().smartRefresh.isLoading()) {
                mPageInfo.page--;
            }
            getBinding().smartRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        // Mirrors onErrorThrowable, so both failure paths leave the refresh layout and the page
        // counter in the same state.
        if (mPageInfo.isFirstPage()){
            getBinding().smartRefresh.finishRefresh(false);
        }else {
            if (getBinding().smartRefresh.isLoading()) {
                mPageInfo.page--;
            }
            getBinding().smartRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void onMessageEvent(EventInfEntity mEntity) {
        super.onMessageEvent(mEntity);
        // Reacts to the event id refrch_digtalman_list by resetting paging and fetching the first
        // page again, which replaces the adapter data.
        if (mEntity.id == R.id.refrch_digtalman_list) {
            mPageInfo.reset();
            mPresenter.apiDigitalManList(String.valueOf(fragmentPostion), mPageInfo.page, false);
        }
    }
}
