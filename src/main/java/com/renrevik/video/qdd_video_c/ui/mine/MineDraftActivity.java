/*
 * Lists video-editor drafts in a three-column grid and lets the user delete selected drafts or
 * reopen one in the editor. Drafts are fetched asynchronously from AliyunDraftManager on each
 * onResume, and a draft is shown only if SPUtils holds non-empty stored data under its id;
 * deleting removes the SDK draft and blanks that stored entry. The right title button toggles
 * isSelectModel: the first tap enters selection mode, the second either confirms deleting the
 * selected ids or, with nothing selected, leaves the mode. getDraftData relies on draftManager,
 * which initView assigns.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.svideo.editor.AUIVideoEditor;
import com.aliyun.svideosdk.editor.draft.AliyunDraft;
import com.aliyun.svideosdk.editor.draft.AliyunDraftListCallback;
import com.aliyun.svideosdk.editor.draft.AliyunDraftManager;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityMineDraftBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.ui.adapter.MineDraftAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineDraftActivity extends BaseBindingPresenActivity<ActivityMineDraftBinding, BasePresenter> {
    public static void start(Context context) {
        Intent starter = new Intent(context, MineDraftActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; all work goes through the draft manager and the adapter.
        return null;
    }

    @Override
    protected void initData() {
    }

    /**
     * True while taps select drafts for deletion instead of opening them.
     */
    boolean isSelectModel;

    @Override
    protected void initView() {
        binding.llTitle.ivBack.setOnClickListener(v -> finish());
        binding.llTitle.tvRight.setOnClickListener(v -> {
            if (isSelectModel) {
                if (!EmptyUtil.isEmpty(mAdapter.getSelectIdList())) {
                    BaseTipsDialog baseTipsDialog = new BaseTipsDialog(MineDraftActivity.this);
                    baseTipsDialog.show();
                    baseTipsDialog.setLeftAndRightText("取消", "确定").setContent("确定要删除选中的视频?")
                            .setOnConfirmSelectListener(confirm -> {
                                if (confirm) {
                                    // Each selected id is removed from the SDK and its stored
                                    // entry blanked, which also makes getDraftData's filter skip
                                    // that id.
                                    for (String id : mAdapter.getSelectIdList()) {
                                        draftManager.deleteDraft(id);
                                        SPUtils.saveDraftData(this, id,"");
                                    }
                                    // Reloads the list, then leaves selection mode and empties the
                                    // selection.
                                    getDraftData();
                                    binding.llTitle.tvRight.setText("选择");
                                    isSelectModel = false;
                                    mAdapter.getSelectIdList().clear();
                                }
                            });
                } else {
                    toastMsg("请选择要删除的视频");
                    // With nothing selected, the second tap just leaves selection mode after the
                    // toast.
                    binding.llTitle.tvRight.setText("选择");
                    isSelectModel = false;
                }
            } else {
                binding.llTitle.tvRight.setText("删除");
                isSelectModel = true;
            }
        });

        // Starts without data; getDraftData fills it.
        mAdapter = new MineDraftAdapter(null);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // 10 dp spacing for a 3-span grid, matching the GridLayoutManager above.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(dp(10), 3, false));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isSelectModel) {
                // Toggles the tapped draft's id in the selection list, then redraws only that cell
                // to update its selected state.
                if (mAdapter.getSelectIdList().contains(mAdapter.getData().get(position).getId())) {
                    mAdapter.getSelectIdList().remove(mAdapter.getData().get(position).getId());
                } else {
                    mAdapter.getSelectIdList().add(mAdapter.getData().get(position).getId());
                }
                mAdapter.notifyItemChanged(position);
            } else {
                // Outside selection mode a tap reopens the draft's project in the editor.
                AUIVideoEditor.startEditor(mContext, mAdapter.getData().get(position).getEditorProjectUri());
            }
        });
        draftManager = AliyunDraftManager.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up drafts created or changed in the editor after
        // returning.
        getDraftData();
    }

    MineDraftAdapter mAdapter;

    private void getDraftData() {
        draftManager.getDraftListByAsync(new AliyunDraftListCallback() {
            @Override
            public void onSuccess(final List<AliyunDraft> listDraft) {
                List<AliyunDraft> newDraftList = new ArrayList<>();
                // Keeps only drafts with stored data, e.g. three SDK drafts with one empty entry
                // give a title of "草稿箱(2)".
                if(!EmptyUtil.isEmpty(listDraft)) {
                    for (AliyunDraft aliyunDraft : listDraft) {
                        if(!EmptyUtil.isEmpty(SPUtils.getDraftData(getApplicationContext(),aliyunDraft.getId()))) {
                            newDraftList.add(aliyunDraft);
                        }
                    }
                }
                mAdapter.setNewData(newDraftList);
                binding.llTitle.tvTitle.setText(String.format("草稿箱(%s)", newDraftList.size()));
                // Each successful load resets the button label to "选择" and makes it visible.
                binding.llTitle.tvRight.setText("选择");
                binding.llTitle.tvRight.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(final String message) {
                // On failure the message is toasted, the title shows no count and the list keeps
                // its previous data.
                toastMsg(message);
                binding.llTitle.tvTitle.setText("草稿箱");
            }
        });
    }

    AliyunDraftManager draftManager;
}
