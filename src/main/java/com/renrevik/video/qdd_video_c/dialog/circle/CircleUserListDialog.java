/*
 * Shows a bottom-anchored dialog listing a room's circle members, loaded through
 * CircleUserPreSenter and delivered back into apiCircleUserList. The list is sorted, has a letter
 * sidebar for jumping, and has a search box that filters by nickname and pinyin. Two int flags
 * drive the interaction: isCheckBook switches between single pick, where a tap closes the dialog
 * and reports that member, and multi-select, while isSeachCheck decides whether taps on search
 * results toggle selection. checkLister keeps checkUserIdList, checkList, each bean's isCheck and
 * the selected-head strip in step. Results leave through the listener the caller supplies with
 * setOnDataCallBack.
 */
package com.renrevik.video.qdd_video_c.dialog.circle;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.dallalor.mclibrary.views.sidebar.PinYinStringHelper;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogItemCircleUserBinding;
import com.renrevik.video.qdd_video_c.im.adapter.CheckUserHeadAdapter;
import com.renrevik.video.qdd_video_c.im.adapter.CircleUserAdapter;
import com.renrevik.video.qdd_video_c.presenter.CircleUserPreSenter;
import com.renrevik.video.qdd_video_c.utils.comparator.SortCircleComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the presenter's view: the presenter hands the loaded model to apiCircleUserList and
 * reports failures through the two error hooks.
 */
public class CircleUserListDialog extends DialogFragment implements CircleUserPreSenter.CircleUserView {

    private DialogItemCircleUserBinding binding = null;
    private Context mContext;
    private CircleUserPreSenter mPreSenter = null;
    private CircleUserAdapter mItemAdapter = null;
    /**
     * Full member list from the last non-empty response, kept unfiltered while the adapter may
     * show only search matches; initView sets it to an empty list so the sidebar and scroll
     * listeners do nothing before data arrives.
     */
    private List<CircleUserModel.ListBean> mCircleUserList = null;
    /**
     * -1 means no scroll state is recorded; onScrollStateChanged stores the real state, and
     * onScrolled puts it back to -1 once the list goes idle.
     */
    private int mScrollState = -1;
    /**
     * Taken from the "userIdentity" argument; the value "0" hides the select-all button.
     */
    private String userIdentity = "";
    private String roomNo = "";
    /**
     * 0 for single pick, 1 for multi-select.
     */
    private int isCheckBook = 0;
    /**
     * 1 while taps on search results toggle selection instead of picking one member; reset to 0
     * whenever the search text becomes empty.
     */
    private int isSeachCheck = 0;
    //聊天记录选中的用户id  用于判断勾选
    private List<String> checkUserIdList = new ArrayList<>();
    //选中集合返回给上个页面
    private CopyOnWriteArrayList<CircleUserModel.ListBean> checkList = new CopyOnWriteArrayList<>();
    private CheckUserHeadAdapter mCheckHeadAdapter = null;
    private onDataCallBack mOnDataCallBack = null;

    /**
     * Keeps the given context for resources; with the no-argument constructor the context is
     * filled in by onAttach.
     */
    public CircleUserListDialog(Context context) {
        mContext = context;
    }

    public CircleUserListDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only fills in the context when none was passed to the constructor, as when the framework
        // re-creates the fragment through the no-argument constructor.
        if (mContext == null) {
            mContext = context;
        }
    }

    public void setOnDataCallBack(onDataCallBack onDataCallBack) {
        mOnDataCallBack = onDataCallBack;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the sheet span the full width, size to its content and sit at the bottom of the
        // screen, and lets a touch outside or back cancel it.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            //设置默认透明背景
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            //点击窗口外让窗口消失
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields keep their empty defaults when no arguments bundle was set; a bundle that
        // lacks a key sets the field to null instead.
        if (getArguments() != null) {
            roomNo = getArguments().getString("roomNo");
            userIdentity = getArguments().getString("userIdentity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the binding while it still exists; onDestroyView clears it, so a new view
        // lifecycle inflates afresh.
        if (binding == null) {
            binding = DialogItemCircleUserBinding.inflate(inflater, container, false);
        }
        View root = binding.getRoot();
        ViewGroup parent = (ViewGroup) root.getParent();
        // Detaches a reused root from any earlier parent, since a view can have only one parent
        // and returning it still attached would fail.
        if (parent != null) {
            parent.removeView(root);
        }
        // initView must run before initClickListener, which registers on the mItemAdapter created
        // there; the member request starts last so its response finds the adapter and sidebar
        // ready.
        mPreSenter = new CircleUserPreSenter(this, mContext);
        initView();
        initClickListener();
        initDate(true);
        return root;
    }


    /**
     * Wires every button, the row tap and the search box; all handlers read and write the
     * isCheckBook and isSeachCheck flags that the search watcher also changes.
     */
    private void initClickListener() {
        // setOnDataCallBack must be called before the dialog is used; a re-created dialog has no
        // mOnDataCallBack, so these taps then only dismiss it.
        binding.btAll.setOnClickListener(view -> {
            // Select-all closes the dialog first, then reports through onCheckCallAll.
            dismiss();
            if (mOnDataCallBack != null) mOnDataCallBack.onCheckCallAll();
        });
        binding.btOk.setOnClickListener(view -> {
            // With nothing selected the confirm tap is ignored and the dialog stays open.
            if (checkUserIdList.isEmpty()) {
                return;
            }
            dismiss();
            if (mOnDataCallBack != null) mOnDataCallBack.onCheckCallBack(checkList);
        });
        binding.btLeft.setOnClickListener(view -> {
            // In single pick the left button closes the dialog; in multi-select it acts as cancel
            // and returns to single pick.
            if (isCheckBook == 0) {
                dismiss();
            } else if (isCheckBook == 1) {
                // Clearing the search runs the search watcher, which restores the full list before
                // the selection is reset below.
                binding.etSeach.setText("");
                isCheckBook = 0;
                binding.btRight.setVisibility(View.VISIBLE);
                binding.btOk.setVisibility(View.GONE);
                binding.btOk.setTextColor(mContext.getResources().getColor(R.color.color_A1A6AC));
                binding.btOk.setSolidColor(mContext.getResources().getColor(R.color.F4F4F4));
                binding.btLeft.setText("");
                binding.btLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pack_up, 0, 0, 0);
                mItemAdapter.setIsCheck("0");
                // Unchecking the adapter rows only happens when something was selected; the head
                // strip is emptied in either case.
                if (!checkUserIdList.isEmpty()) {
                    for (CircleUserModel.ListBean mCircleListBean : mItemAdapter.getData()) {
                        mCircleListBean.isCheck = 0;
                    }
                    mItemAdapter.notifyDataSetChanged();
                    checkUserIdList.clear();
                    checkList.clear();
                }
                mCheckHeadAdapter.setNewData(new ArrayList<>());
            }
        });
        binding.btRight.setOnClickListener(view -> {
            isCheckBook = 1;
            binding.btRight.setVisibility(View.GONE);
            binding.btOk.setVisibility(View.VISIBLE);
            binding.btOk.setTextColor(mContext.getResources().getColor(R.color.color_A1A6AC));
            binding.btOk.setSolidColor(mContext.getResources().getColor(R.color.F4F4F4));
            binding.btLeft.setText("取消");
            binding.btLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mItemAdapter.setIsCheck("1");
            // Entering multi-select discards any earlier selection so the new one starts empty.
            if (!checkUserIdList.isEmpty()) {
                for (CircleUserModel.ListBean mCircleListBean : mItemAdapter.getData()) {
                    mCircleListBean.isCheck = 0;
                }
                mItemAdapter.notifyDataSetChanged();
                checkUserIdList.clear();
                checkList.clear();
            }
        });
        mItemAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Single pick: a plain tap closes the dialog and reports the tapped item, but once the
            // search's multi-select button is on, taps toggle selection instead.
            if (isCheckBook == 0) {
                if (isSeachCheck == 0) {
                    dismiss();
                    if (mOnDataCallBack != null) mOnDataCallBack.onDataCallBack(mItemAdapter.getItem(i));
                } else if (isSeachCheck == 1) {
                    checkLister(mItemAdapter.getData().get(i), i);
                }
            } else if (isCheckBook == 1) {
                // Multi-select: when isSeachCheck is 0 the tap selects the row, sets the flags and
                // clears the search, whose watcher then shows the full list in checkbox mode;
                // otherwise the tap only toggles the row.
                CircleUserModel.ListBean mBean = mItemAdapter.getData().get(i);
                //单条数据的选择
                if (isSeachCheck == 0) {
                    isSeachCheck = 1;
                    checkLister(mBean, i);
                    binding.btSeachCheck.setText("结束多选");
                    mItemAdapter.setIsCheck("1");
                    binding.etSeach.setText("");
                    btCheckOkColor();
                } else {
                    checkLister(mBean, i);
                }
            }
        });
        // Toggles multi-select for search results: turning it on switches the whole dialog to
        // multi-select, while turning it off keeps multi-select but clears the search to return to
        // the full list.
        binding.btSeachCheck.setOnClickListener(view -> {
            if (isSeachCheck == 0) {
                isSeachCheck = 1;
                binding.btSeachCheck.setText("结束多选");
                mItemAdapter.setIsCheck("1");
                isCheckBook = 1;
                binding.btRight.setVisibility(View.GONE);
                binding.btOk.setVisibility(View.VISIBLE);
                btCheckOkColor();
                binding.btLeft.setText("取消");
                binding.btLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (isSeachCheck == 1) {
                isCheckBook = 1;
                isSeachCheck = 0;
                binding.btRight.setVisibility(View.GONE);
                binding.btOk.setVisibility(View.VISIBLE);
                btCheckOkColor();
                binding.btLeft.setText("取消");
                binding.btLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mItemAdapter.setIsCheck("1");
                binding.etSeach.setText("");
            }
        });
        binding.etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Does nothing until members have loaded.
                if (mCircleUserList != null && mCircleUserList.size() > 0) {
                    String seachStr = s.toString().trim();
                    if (!TextUtils.isEmpty(seachStr)) {
                        // In single pick, searching hides the multi-select and confirm buttons; in
                        // multi-select they stay as they were.
                        if (isCheckBook == 0) {
                            binding.btRight.setVisibility(View.GONE);
                            binding.btOk.setVisibility(View.GONE);
                            btCheckOkColor();
                            binding.btLeft.setText("");
                            binding.btLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pack_up, 0, 0, 0);
                        }
                        // Search results show no checkboxes, sidebar or letter headers.
                        mItemAdapter.setIsCheck("0");
                        binding.sidebar.setVisibility(View.GONE);
                        mItemAdapter.setIsShowLetter("0");
                        List<CircleUserModel.ListBean> matcherList = matcherSearch(seachStr, mCircleUserList);
                        if (matcherList.size() > 0) {
                            // The sidebar text follows the first match's letter.
                            binding.sidebar.onItemScrollUpdateSideBarText(matcherList.get(0).getFirst_nickname_pinyin());
                        }
                        if (!matcherList.isEmpty()) {
                            // The bar holding the search multi-select button appears only when
                            // there are matches.
                            binding.viewBtSeach.setVisibility(View.VISIBLE);
                            mItemAdapter.setSeachStr(seachStr);
                            mItemAdapter.setNewData(matcherList);
                        } else {
                            EmptyView mEmptyView = new EmptyView(mContext);
                            mEmptyView.setEmptyText("暂无搜索成员");
                            mItemAdapter.setNewData(new ArrayList<>());
                            mItemAdapter.setEmptyView(mEmptyView);
                        }
                    } else {
                        // An empty query restores the full list with its sidebar, set to the first
                        // member's letter, letter headers and, in multi-select, checkboxes; the
                        // size() > 0 check above makes get(0) valid.
                        binding.viewBtSeach.setVisibility(View.GONE);
                        isSeachCheck = 0;
                        binding.btSeachCheck.setText("多选");
                        binding.sidebar.setVisibility(View.VISIBLE);
                        binding.sidebar.onItemScrollUpdateSideBarText(mCircleUserList.get(0).getFirst_nickname_pinyin());
                        mItemAdapter.setSeachStr("");
                        mItemAdapter.setIsShowLetter("1");
                        if (1 == isCheckBook) {
                            mItemAdapter.setIsCheck("1");
                        }
                        mItemAdapter.setNewData(mCircleUserList);
                    }
                }
            }
        });
    }

    /**
     * Builds the member list, the sidebar and the selected-head strip; this must run before
     * initClickListener and before any response arrives.
     */
    private void initView() {
        if ("0".equals(userIdentity)) {
            binding.btAll.setVisibility(View.GONE);
        } else {
            binding.btAll.setVisibility(View.VISIBLE);
        }
        //侧边字母导航
        mCircleUserList = new ArrayList<>();
        // Starting empty makes the sidebar and scroll listeners return early until a response
        // fills the list.
        mCircleUserList.clear();
        mScrollState = -1;
        // Jumps to the first member whose first-letter field equals the tapped letter and pins
        // that row to the top; with letters A, A, B, tapping B scrolls to index 2. A letter with
        // no member leaves the list where it is.
        binding.sidebar.setSideBarLayout(word -> {
            if (mCircleUserList.isEmpty()) {
                return;
            }
            for (int i = 0; i < mCircleUserList.size(); i++) {
                if (mCircleUserList.get(i).getFirst_nickname_pinyin().equals(word)) {
                    ((LinearLayoutManager) binding.rvList.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        });
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mCircleUserList.isEmpty()) {
                    return;
                }
                // Only updates the sidebar while a scroll state is recorded, so onScrolled calls
                // while mScrollState is -1 leave the letter alone; the state drops back to -1 once
                // the list is idle.
                if (mScrollState != -1) {
                    int lastFirstVisibleItemPosition = 0;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastFirstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    }
                    // The first visible position indexes mCircleUserList directly, which lines up
                    // with the rows while the full list is shown.
                    binding.sidebar.onItemScrollUpdateSideBarText(mCircleUserList.get(lastFirstVisibleItemPosition).getFirst_nickname_pinyin());
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollState = -1;
                    }
                }
            }
        });

        // Horizontal strip of the selected members' heads, fed by checkLister; the overridden
        // manager stops users dragging it sideways.
        mCheckHeadAdapter = new CheckUserHeadAdapter(mContext);
        //不让 recyclerView 滑动
        LinearLayoutManager mManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                //禁止横向滑动
                return false;
            }
        };
        mManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvCheckHead.setLayoutManager(mManager);
        binding.rvCheckHead.setAdapter(mCheckHeadAdapter);

        mItemAdapter = new CircleUserAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(mItemAdapter);
        // With nested scrolling off, the member list does not pass its scrolling to an enclosing
        // scrolling parent.
        binding.rvList.setNestedScrollingEnabled(false);
    }

    /**
     * 选中或者取消选择
     */
    private void checkLister(CircleUserModel.ListBean listBean, int itemPostion) {
        // Toggles by the bean's isCheck: 0 adds it, 1 removes it, and any other value only
        // refreshes the row. Each branch checks the id list both before and inside the lock, so an
        // id already present is not added again.
        switch (listBean.isCheck) {
            case 0:
                try {
                    if (!checkUserIdList.contains(listBean.getCircle_user_id())) {
                        synchronized (checkUserIdList) {
                            if (!checkUserIdList.contains(listBean.getCircle_user_id())) {
                                listBean.isCheck = 1;
                                checkUserIdList.add(listBean.getCircle_user_id());
                                checkList.add(listBean);
                                mCheckHeadAdapter.addData(listBean);
                                if (mCheckHeadAdapter.getItemCount() > 0) {
                                    // Scrolls the strip to the newest head.
                                    binding.rvCheckHead.scrollToPosition(mCheckHeadAdapter.getItemCount() - 1);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                if (checkUserIdList.contains(listBean.getCircle_user_id())) {
                    synchronized (this) {
                        if (checkUserIdList.contains(listBean.getCircle_user_id())) {
                            listBean.isCheck = 0;
                            checkUserIdList.remove(listBean.getCircle_user_id());
                            checkList.remove(listBean);
                            // The head is looked up by circle_user_id rather than by the row's
                            // position in the main list, because the strip is ordered by
                            // selection.
                            int delPostion = findItemIndex(listBean);
                            if (delPostion >= 0) {
                                mCheckHeadAdapter.remove(delPostion);
                                binding.rvCheckHead.scrollToPosition(mCheckHeadAdapter.getItemCount() - 1);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Every branch ends by redrawing the tapped row and recolouring the confirm button from
        // the new selection count.
        mItemAdapter.notifyItemChanged(itemPostion);
        btCheckOkColor();
    }

    /**
     * 获取该用户在已选头像列表中的下标
     *
     * @param circleUserListBean 要查找的用户
     * @return 下标，未找到返回 -1
     */
    private int findItemIndex(CircleUserModel.ListBean circleUserListBean) {
        // Linear scan, so its cost grows with the number of selected members.
        List<CircleUserModel.ListBean> mList = mCheckHeadAdapter.getData();
        for (int i = 0; i < mList.size(); i++) {
            if (circleUserListBean.getCircle_user_id().equals(mList.get(i).getCircle_user_id())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 检查按钮的颜色
     */
    private void btCheckOkColor() {
        // The button is bright once at least one id is selected and dimmed when none is.
        if (checkUserIdList.size() > 0) {
            //亮色
            binding.btOk.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.btOk.setSolidColor(mContext.getResources().getColor(R.color.color_C4944E));
        } else {
            //暗色
            binding.btOk.setTextColor(mContext.getResources().getColor(R.color.color_A1A6AC));
            binding.btOk.setSolidColor(mContext.getResources().getColor(R.color.F4F4F4));
        }
    }

    /**
     * 网络请求方法
     */
    private void initDate(boolean isFrist) {
        // Requests the members of roomNo, and the reply arrives in apiCircleUserList; the empty
        // second argument and isFrist go to the presenter unchanged.
        mPreSenter.apiCircleUserList(roomNo, "", isFrist);
    }

    @Override
    public void apiCircleUserList(CircleUserModel mUserListModel) {
        // A non-empty list replaces mCircleUserList and is then sorted in place; both names refer
        // to the same list, so the sidebar and scroll lookups by index see the sorted order. An
        // empty reply keeps the previous mCircleUserList and shows an empty view instead.
        if (!mUserListModel.getList().isEmpty()) {
            mCircleUserList = mUserListModel.getList();
            binding.sidebar.setVisibility(View.VISIBLE);
            Collections.sort(mUserListModel.getList(), new SortCircleComparator());
            mItemAdapter.setNewData(mUserListModel.getList());
        } else {
            binding.sidebar.setVisibility(View.GONE);
            EmptyView mEmptyView = new EmptyView(mContext);
            mEmptyView.setEmptyText("暂无成员");
            mItemAdapter.setNewData(new ArrayList<>());
            mItemAdapter.setEmptyView(mEmptyView);
        }
    }

    /**
     * Request failures leave the list and sidebar as they were.
     */
    @Override
    public void onErrorCode(BaseModel model) {
    }

    @Override
    public void onErrorThrowable() {
    }

    /**
     * 匹配搜索字符串
     *
     * @param matchStr 要搜索的字符串
     * @param userList 用户列表
     * @return 匹配的用户列表
     */
    public List<CircleUserModel.ListBean> matcherSearch(String matchStr, List<CircleUserModel.ListBean> userList) {
        List<CircleUserModel.ListBean> matchList = new ArrayList<>();
        // Pattern.quote makes the query literal, so "a.b" matches only the text a.b and not axb;
        // matching ignores case, so "ann" finds "Ann".
        Pattern pattern = Pattern.compile(Pattern.quote(matchStr), Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < userList.size(); i++) {
            // Skips members already selected and those with a blank nickname.
            if (userList.get(i).isCheck != 0 || StringUtils.isBlank(userList.get(i).getNickname())) {
                continue;
            }
            // A member matches if the query occurs in its first-letter field, the nickname's full
            // pinyin, its pinyin initials or the nickname itself; the result keeps the input
            // order.
            Matcher matcher = pattern.matcher(userList.get(i).getFirst_nickname_pinyin());
            Matcher matcher1 = pattern.matcher(PinYinStringHelper.getPingYin(userList.get(i).getNickname()));
            Matcher matcher2 = pattern.matcher(PinYinStringHelper.getPinYinHeadChar(userList.get(i).getNickname()));
            Matcher matcher3 = pattern.matcher(userList.get(i).getNickname());
            if (matcher.find() || matcher1.find() || matcher3.find() || matcher2.find()) {
                matchList.add(userList.get(i));
            }
        }
        return matchList;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held, and detaches this view
        // from the presenter made in onCreateView.
        super.onDestroyView();
        if (binding != null) {
            binding = null;
        }
        if (mPreSenter != null) {
            mPreSenter.detachView();
        }
    }

    /**
     * Listener that the caller supplies through setOnDataCallBack; each of its methods is called
     * right after the dialog dismisses.
     */
    public interface onDataCallBack {
        /**
         * 单条数据的回调
         *
         * @param mUserBean 选中的用户
         */
        public void onDataCallBack(CircleUserModel.ListBean mUserBean);

        /**
         * 选择多条数据的回调
         *
         * @param mUserList 选中的用户列表
         */
        public void onCheckCallBack(List<CircleUserModel.ListBean> mUserList);

        /**
         * 选择全部人的回调
         */
        public void onCheckCallAll();
    }
}
