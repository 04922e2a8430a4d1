/*
 * Bottom-sheet dialog that searches users by the typed text and lets the caller pick one of them.
 * Text changes, the Enter key, pull-to-refresh and load-more all go through apiSeachDate, which
 * sends the shared PageInfo page and the current text to EditorPersonalProfilePreSenter. Results
 * come back through apiSeachUserDate, which replaces the list on page 1 and appends it on later
 * pages. Errors stop the spinner and roll back a load-more page. Tapping a row's add button hands
 * that row to the registered listener and closes the dialog.
 */
package com.renrevik.video.qdd_video_c.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.user.UsersSearchModel;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogSeachuserDateBinding;
import com.renrevik.video.qdd_video_c.presenter.boss.EditorPersonalProfilePreSenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 搜索用户弹窗
 */
public class SeachUserDateDialog extends DialogFragment implements EditorPersonalProfilePreSenter.EditorPersonalProfileView {

    private DialogSeachuserDateBinding binding = null;

    private EditorPersonalProfilePreSenter mPreSenter = null;

    private onSeachUserDataListener mOnSeachUserDataListener =null;

    /**
     * Used for the presenter, adapter and layout manager; it is set by the one-argument
     * constructor, or in onAttach when the no-argument constructor was used.
     */
    private Context mContent = null;

    public SeachUserDateDialog() {
    }

    public SeachUserDateDialog(Context context) {
        this.mContent = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContent == null) {
            mContent = context;
        }
    }

    private SeachUserDataAdapter mUserDataAdapter = null;
    /**
     * Shared by every request path and both result callbacks; the callbacks read page when the
     * reply arrives to tell a first-page reply from a load-more reply.
     */
    private PageInfo mPageInfo = new PageInfo();

    public interface onSeachUserDataListener {
        void onSeachUserDataListener(UsersSearchModel.ListBean  usModel);
    }

    public void setOnSeachUserDataListener(onSeachUserDataListener listener){
        mOnSeachUserDataListener=listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            // Set in onStart because the dialog window exists by then: full width, height from
            // dp_435, pinned to the bottom with a transparent background.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = getResources().getDimensionPixelOffset(R.dimen.dp_435);
            window.setAttributes(params);

            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is reused if the view is created again before onDestroyView clears it, so
        // the root is detached from any old parent first; otherwise adding it again throws
        // IllegalStateException.
        if (null == binding) {
            binding = DialogSeachuserDateBinding.inflate(inflater, container, false);
        }
        View root = binding.getRoot();
        ViewGroup parent = (ViewGroup) root.getParent();
        if (null != parent) {
            parent.removeView(root);
        }
        initView();
        return root;
    }

    private void initView() {
        mPreSenter = new EditorPersonalProfilePreSenter(this, mContent);
        // Clearing the text fires afterTextChanged, which resets paging and searches again with
        // empty text.
        binding.ivDelete.setOnClickListener(v -> {
            binding.etSeach.setText("");
            binding.ivDelete.setVisibility(View.GONE);
        });

        binding.brDiss.setOnClickListener(v -> {
            binding.etSeach.setText("");
            binding.ivDelete.setVisibility(View.GONE);
            binding.brDiss.setVisibility(View.GONE);
        });

        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this page fails, the error callbacks step page back so the next pull asks for
                // it again.
                mPageInfo.nextPage();
                apiSeachDate(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply replace the list rather than append to it.
                mPageInfo.reset();
                apiSeachDate(false);
            }
        });
        seachListener();

        mPageInfo.reset();
        // The first search runs with whatever text is in the field and shows the loading
        // indicator.
        apiSeachDate(true);

        mUserDataAdapter = new SeachUserDataAdapter(mContent);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContent);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvData.setLayoutManager(layoutManager);
        binding.rvData.setAdapter(mUserDataAdapter);

        // position indexes the adapter's current data; with no listener registered the tap does
        // nothing and the dialog stays open.
        mUserDataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.bt_add) {
                if(null!=mOnSeachUserDataListener) {
                    mOnSeachUserDataListener.onSeachUserDataListener(mUserDataAdapter.getData().get(position));
                    dismiss();
                }
            }
        });
    }

    private void seachListener() {
        binding.etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a fresh search from page 1, scrolls to the top and re-enables
                // load-more, which finishLoadMoreWithNoMoreData may have turned off.
                mPageInfo.reset();
                binding.rvData.scrollTo(0, 0);
                binding.smartRefresh.setNoMoreData(false);

                apiSeachDate(false);


                // The clear and dismiss buttons are shown only while there is text.
                if (EmptyUtil.isEmpty(s)) {
                    binding.ivDelete.setVisibility(View.GONE);
                    binding.brDiss.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.brDiss.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.etSeach.setOnKeyListener((v, keyCode, event) -> {
            // Acting on ACTION_DOWN alone gives one search per Enter press; returning false still
            // lets the EditText handle the key.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                KeyBoardUtils.hideSoftInputMethod(getActivity());
                mPageInfo.reset();
                binding.rvData.scrollTo(0, 0);
                binding.smartRefresh.setNoMoreData(false);
                apiSeachDate(true);
            }
            return false;
        });

    }

    private void apiSeachDate(boolean showLoading) {
        mPreSenter.apiSeachUserList(mPageInfo.page, binding.etSeach.getText().toString(), showLoading);
    }

    @Override
    public void apiSeachUserDate(UsersSearchModel mUserListDate) {
        EditorPersonalProfilePreSenter.EditorPersonalProfileView.super.apiSeachUserDate(mUserListDate);
        // binding is null after onDestroyView, so a reply that arrives after the view is gone is
        // dropped.
        if (null == binding) {
            return;
        }
        // On page 1 the list is replaced; an empty result also clears the rows and shows an
        // EmptyView with the empty picture.
        if (mPageInfo.isFirstPage()) {
            binding.smartRefresh.finishRefresh();
            if (!mUserListDate.getList().isEmpty()) {
                mUserDataAdapter.setNewData(mUserListDate.getList());
            } else {
                mUserDataAdapter.setNewData(new ArrayList<>());
                EmptyView emptyView = new EmptyView(getActivity());
                emptyView.setEmptyPic(R.mipmap.empty_circle);
                mUserDataAdapter.setEmptyView(emptyView);
            }
        } else {
            // On later pages rows are appended; an empty page ends load-more with no more data
            // until the next text change or Enter re-enables it.
            binding.smartRefresh.finishLoadMore();
            if (!mUserListDate.getList().isEmpty()) {
                mUserDataAdapter.addData(mUserListDate.getList());
            } else {
                binding.smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onErrorCode(BaseModel model) {
        if (null == binding) {
            return;
        }
        // An error ends the pending spinner. A failed load-more rolls the page back, so the next
        // pull asks for the same page again.
        if (mPageInfo.isFirstPage()) {
            binding.smartRefresh.finishRefresh();
        } else {
            mPageInfo.page--;
            binding.smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void onErrorThrowable() {
        if (null == binding) {
            return;
        }
        // Same rollback as onErrorCode: for example, a failed load-more from page 2 to 3 sets page
        // back to 2, so the next pull requests page 3 again.
        if (mPageInfo.isFirstPage()) {
            binding.smartRefresh.finishRefresh();
        } else {
            mPageInfo.page--;
            binding.smartRefresh.finishLoadMore();
        }
    }

    /**
     * One-based page counter, where page 1 marks a first-page request.
     */
    public static class PageInfo {
        public int page = 1;

        public void nextPage() {
            page += 1;
        }

        public void reset() {
            page = 1;
        }

        public boolean isFirstPage() {
            return page == 1;
        }
    }

}
