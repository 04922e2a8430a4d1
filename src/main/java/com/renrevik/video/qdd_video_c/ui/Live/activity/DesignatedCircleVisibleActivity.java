/*
 * Lets the user pick circles for a "visible to designated circles" setting and hands their room
 * numbers back to the calling screen. Room numbers passed in as "room_no" seed roomNoIds, which
 * stays in step with two adapters: a vertical list of circles loaded by the presenter and a
 * horizontal strip of chosen circles. Taps on either list update roomNoIds, each bean's isCheck
 * flag and both adapters together. Every search edit reloads the list, and the loaded beans are
 * re-marked against roomNoIds. The join button returns the ids under "userList" with RESULT_OK and
 * refuses when none are chosen.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.ugsv.common.utils.ToastUtils;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.databinding.ActivityCircleVisibleBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.PartiallyVisiblePreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.PartiallyVisibleAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.JoinCheckHeadAdapter;

import java.util.ArrayList;
import java.util.List;

public class DesignatedCircleVisibleActivity extends BaseBindingPresenActivity<ActivityCircleVisibleBinding, PartiallyVisiblePreSenter>implements PartiallyVisiblePreSenter.PartiallyVisibleView {
    /**
     * 圈子列表适配器
     */
    private PartiallyVisibleAdapter mAdapter = null;
    /**
     * 圈子列表头部适配器
     */
    private JoinCheckHeadAdapter mCheckHeadAdapter = null;
    /**
     * 已选圈子头部列表
     */
    private List<UserFriendModel.ListBean> checkHeadList = new ArrayList<>();
    /**
     * 选中圈子id
     */
    private List<String> roomNoIds = new ArrayList<>();
    /**
     * Stays true until the first non-empty list arrives; only that first fill copies pre-selected
     * beans into the head strip, so later search results add no duplicate chips.
     */
    private boolean isFirst = true;

    @Override
    protected PartiallyVisiblePreSenter createPresenter() {
        return new PartiallyVisiblePreSenter(this, mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        checkHeadList.clear();
        // The incoming room numbers become the starting selection that list checks and head chips
        // are rebuilt from.
        roomNoIds = getIntent().getStringArrayListExtra("room_no").isEmpty() ? new ArrayList<>() : getIntent().getStringArrayListExtra("room_no");
        getBinding().btBack.setOnClickListener(v -> finish());
        getBinding().tvTitle.setText("指定圈子可见");
        // Called before any data loads so the button already shows the count of pre-selected ids.
        btOkText();
        mCheckHeadAdapter = new JoinCheckHeadAdapter(mContext);
        // Turns off horizontal scrolling for this strip's layout manager; the code moves the strip
        // with scrollToPosition after each change.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCheckHead.setLayoutManager(layoutManager);
        binding.rvCheckHead.setAdapter(mCheckHeadAdapter);
        // Tapping a chip deselects it: its id is dropped, the chip is removed and the matching row
        // in the main list is unchecked.
        mCheckHeadAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserFriendModel.ListBean data = mCheckHeadAdapter.getData().get(position);
            if (roomNoIds.contains(data.getRoom_no())) {
                data.isCheck = 0;
                roomNoIds.remove(data.getRoom_no());

                for (int i = 0; i < mCheckHeadAdapter.getData().size(); i++) {
                    if (data.getRoom_no().equals(mCheckHeadAdapter.getData().get(i).getRoom_no())) {
                        mCheckHeadAdapter.remove(i);
                        binding.rvCheckHead.scrollToPosition(mCheckHeadAdapter.getItemCount() - 1);
                        break;
                    }
                }

                // Matched by room_no, because after a search reload the main list may hold new
                // bean objects, so clearing data.isCheck alone would not reach the visible row.
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    if (data.getRoom_no().equals(mAdapter.getData().get(j).getRoom_no())) {
                        mAdapter.getData().get(j).isCheck = 0;
                        mAdapter.notifyItemChanged(j);
                        break;
                    }
                }
            }
            mCheckHeadAdapter.notifyItemChanged(position);
            btOkText();
        });

        mAdapter = new PartiallyVisibleAdapter(mContext);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager1);
        binding.rvList.setAdapter(mAdapter);
        binding.rvList.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserFriendModel.ListBean data = mAdapter.getData().get(position);
            switch (data.isCheck) {
                case 1://选中
                    // The contains check keeps roomNoIds and the head strip in step; a bean
                    // flagged 1 whose id is not in roomNoIds keeps its flag.
                    if (roomNoIds.contains(data.getRoom_no())) {
                        data.isCheck = 0;
                        roomNoIds.remove(data.getRoom_no());
                        for (int i = 0; i < mCheckHeadAdapter.getData().size(); i++) {
                            if (data.getRoom_no().equals(mCheckHeadAdapter.getData().get(i).getRoom_no())) {
                                mCheckHeadAdapter.remove(i);
                                binding.rvCheckHead.scrollToPosition(mCheckHeadAdapter.getItemCount() - 1);
                                break;
                            }
                        }
                    }
                    break;
                case 0://未选中状态
                    // Guards against adding the same id or chip twice.
                    if (!roomNoIds.contains(data.getRoom_no())) {
                        data.isCheck = 1;
                        roomNoIds.add(data.getRoom_no());
                        // The same bean object goes into the head strip, so both adapters see one
                        // isCheck flag.
                        mCheckHeadAdapter.addData(data);
                        binding.rvCheckHead.scrollToPosition(mCheckHeadAdapter.getItemCount() - 1);
                    }
                    break;
                default:
                    break;
            }
            mAdapter.notifyItemChanged(position);
            btOkText();
        });
        // Enter only hides the keyboard; returning false leaves the key for the EditText, and
        // searching is driven by the text watcher.
        getBinding().etSeach.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                KeyBoardUtils.hideSoftInputMethod(this);
            }
            return false;
        });
        getBinding().etClean.setOnClickListener(v -> {
            KeyBoardUtils.hideSoftInputMethod(this);
            // Setting empty text also fires afterTextChanged below, which hides this button and
            // reloads with an empty query.
            binding.etSeach.setText("");
            binding.etSeach.setHint("搜索");
            mPresenter.apiCircleList(1, 1000, "", false);
            mAdapter.setSeachStr("");
        });
        getBinding().etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reloads the list with the trimmed text (page 1, size 1000) and gives
                // the same text to the adapter.
                String seach = s.toString().trim();
                if (!TextUtils.isEmpty(seach)) {
                    binding.etClean.setVisibility(View.VISIBLE);
                } else {
                    binding.etClean.setVisibility(View.GONE);
                }
                mPresenter.apiCircleList(1, 1000, seach, false);
                mAdapter.setSeachStr(seach);
            }
        });
        // The cast holds because roomNoIds is an ArrayList in both branches of the assignment in
        // initView.
        getBinding().btJoin.setOnClickListener(v -> {
            if (roomNoIds.isEmpty()) {
                ToastUtils.show(mContext, "请选择圈子");
                return;
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("userList", (ArrayList<String>) roomNoIds);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void initData() {
        // The first load passes true as the last argument, while search reloads pass false.
        mPresenter.apiCircleList(1, 1000, "", true);
    }

    /**
     * For example, three chosen ids give "完成（3)"; with none the label is plain "完成".
     */
    private void btOkText() {
        if (!roomNoIds.isEmpty()) {
            getBinding().btJoin.setText(String.format("完成（%d)", roomNoIds.size()));
        } else {
            getBinding().btJoin.setText("完成");
        }
    }

    @Override
    public void apiCircleList(UserFriendModel circleModel) {
        PartiallyVisiblePreSenter.PartiallyVisibleView.super.apiCircleList(circleModel);
        // An empty result clears the list and shows the empty view but leaves roomNoIds and the
        // head strip as they were, so choices survive a search with no matches.
        if (!circleModel.getList().isEmpty()) {
            getHeadAndCheckCircleList(circleModel.getList());
            // Cleared only after a non-empty list, so an empty first result still lets a later
            // load fill the head strip.
            isFirst = false;
            binding.rvList.scrollToPosition(0);
        } else {
            EmptyView emptyView = new EmptyView(mContext);
            emptyView.setEmptyText("暂无数据");
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * 整理收到的圈子列表，标记已选中的圈子
     *
     * @param mCircleList 圈子列表
     */
    private void getHeadAndCheckCircleList(List<UserFriendModel.ListBean> mCircleList) {
        // With no chosen ids, beans keep whatever isCheck value they arrived with.
        if (!roomNoIds.isEmpty()) {
            for (UserFriendModel.ListBean bean : mCircleList) {
                // Resetting every flag first means only ids still in roomNoIds show as checked.
                bean.isCheck = 0;
            }
            // For example, ids ["a","c"] over beans a, b, c set a and c to 1 and b to 0; on the
            // first fill the head strip gets a, then c, in the order of the ids.
            for (int i = 0; i < roomNoIds.size(); i++) {
                for (UserFriendModel.ListBean bean : mCircleList) {
                    if (roomNoIds.get(i).equals(bean.getRoom_no())) {
                        bean.isCheck = 1;
                        if (isFirst) {
                            checkHeadList.add(bean);
                        }
                    }
                }
            }
            if (isFirst && !checkHeadList.isEmpty()) {
                mCheckHeadAdapter.setNewData(checkHeadList);
                binding.rvCheckHead.scrollToPosition(mCheckHeadAdapter.getItemCount() - 1);
            }
        }
        // The main list is replaced with the marked beans whether or not anything was checked.
        mAdapter.setNewData(mCircleList);
    }
}
