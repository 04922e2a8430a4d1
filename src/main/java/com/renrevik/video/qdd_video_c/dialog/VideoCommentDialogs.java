/*
 * Shows one video's comments in a bottom sheet, fetching them a page at a time through
 * VideoCommentPresenter and receiving the results through the VideoCommentView callbacks. onCreate
 * inflates the layout, creates the presenter, wires the adapter in initView and then requests page
 * 1. The callbacks change the adapter's data list in place and refresh only the affected rows.
 * Shared state ties requests to results: pageInfo holds the current comment page, zhuPosNum and
 * replyPosNum name the row a pending like or dislike targets, and pagereplyNo holds the reply page
 * being fetched. Each of these is set before its request, so the matching callback reads the right
 * values.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.currency.DensityUtil;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.CommentBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.bean.event.VideoCommentEvent;
import com.renrevik.video.qdd_video_c.databinding.DialogVideoCommentBinding;
import com.renrevik.video.qdd_video_c.dialog.pop.EditTextPopupUtil;
import com.renrevik.video.qdd_video_c.presenter.VideoCommentPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.VideoCommentAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.view.CustomLoadMoreView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * description: 视频评论
 */

public class VideoCommentDialogs extends BottomSheetDialog implements VideoCommentPresenter.VideoCommentView {
    /**
     * Stays null until the first global layout of tvComment has run, so show() re-expands the
     * sheet only on later calls.
     */
    private BottomSheetBehavior behavior;
    private DialogVideoCommentBinding binding;
    VideoCommentAdapter mAdapter;
    VideoCommentPresenter mPresenter;
    /**
     * The one-argument constructor sets neither this, videoListBean nor mContext, yet onCreate,
     * initView and several callbacks read all three.
     */
    private String videoId = "";
    private VideoListBean videoListBean;
    private Context mContext;
    private EditTextPopupUtil popupUtil;
    /**
     * Reply page of the latest "more replies" request; onReplyData stores it on the parent
     * comment, so it must still hold that request's value when the result arrives.
     */
    int pagereplyNo = 0;
    /**
     * ordertopId and ordermessageId are handed unchanged to the adapter and to every comment and
     * reply request.
     */
    private String ordertopId = "";
    private String ordermessageId = "";
    private String commentCount;
    /**
     * Set before each like or dislike request and read back in onThumbUpOn to find the row the
     * result belongs to.
     */
    private int zhuPosNum = 0;//主评论下标
    private int replyPosNum = 0;//回复评论下标
    private OnClickListener onClickListener;

    /**
     * Comment paging counter: load-more raises it, new loads reset it and failed loads lower it
     * again.
     */
    private PageInfo pageInfo = new PageInfo();
    public VideoCommentDialogs(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
    }

    public VideoCommentDialogs(@NonNull Context context,
                               VideoListBean videoListBean) {
        super(context, R.style.BottomSheetDialog);
        mContext = context;
        this.videoListBean = videoListBean;
        this.videoId = videoListBean.getId();
    }

    public VideoCommentDialogs(@NonNull Context context,
                               VideoListBean videoListBean, String ordertopId, String ordermessageId) {
        super(context, R.style.BottomSheetDialog);
        mContext = context;
        this.videoListBean = videoListBean;
        this.videoId = videoListBean.getId();
        this.ordertopId = ordertopId;
        this.ordermessageId = ordermessageId;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Makes the dialog window fill the screen at the bottom with no background dimming.
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.dimAmount = 0.0f;
            window.setAttributes(wlp);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogVideoCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mPresenter = new VideoCommentPresenter(this, mContext);
        initView();
        // Waits for the first layout so the sheet container exists, then removes itself so the
        // behaviour is configured only once.
        binding.tvComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                binding.tvComment.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
                behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // With a peek height of 0, dragging down leaves no collapsed strip, and the
                // callback below treats collapsed as a request to close.
                behavior.setPeekHeight(0);
                behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        //折叠的时候隐藏并关闭整个BottomSheetDialog
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            dismiss();
                        }

                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }
                });
            }
        });

        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.tvComment.setOnClickListener(view -> {
            showEditPopupWindow(null,false);
        });
        // The login check here matters: showEditPopupWindow returns early when logged out, so
        // popupUtil could still be null on the next line.
        binding.tvAtUser.setOnClickListener(view -> {
            if (!UserInfoManager.isLogin()) {
                return;
            }
            showEditPopupWindow(null,false);
            popupUtil.setContent("@");
        });

        // The first load passes true as the last flag, while load-more and reloads after posting
        // pass false.
        pageInfo.reset();
        mPresenter.getCommentData(pageInfo.page,videoId,ordertopId,ordermessageId,true);
    }


    @Override
    public void show() {
        super.show();

        // behavior is only set after the first layout, so this call takes effect only when the
        // dialog is shown again.
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        }


    }

    private void initView() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        // The list takes three fifths of the height from DensityUtil; multiplying first keeps
        // integer precision, e.g. 2000 * 3 / 5 = 1200.
        layoutParams.height = DensityUtil.getHeight(getContext()) * 3 / 5;
        binding.recyclerView.setLayoutParams(layoutParams);
        mAdapter = new VideoCommentAdapter(mContext, null,ordertopId,ordermessageId);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        // The page number is raised before the request; the error callbacks lower it again if this
        // load fails.
        mAdapter.setOnLoadMoreListener(() -> {
            pageInfo.nextPage();
            mPresenter.getCommentData(pageInfo.page,videoId,ordertopId,ordermessageId,false);
        }, binding.recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Long press opens the comment menu; position is captured here, so delete and report act
        // on the row pressed, and deleting passes type "0" for a main comment.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            CommentDialog commentDialog = new CommentDialog(mContext,mAdapter.getData().get(position),
                    videoListBean.getUser_id());
            commentDialog.show();
            commentDialog.setOnMenuClickListener(new CommentDialog.OnMenuClickListener() {
                @Override
                public void onDelete() {
                    mPresenter.delCommentData(mAdapter.getData().get(position).getId(),position,"0",mAdapter.getData().get(position));
                    commentDialog.dismiss();
                }

                @Override
                public void onReportComment() {

                    HashMap<String, Object> requestInfo = new HashMap<>();
                    // The pressed comment's id is sent under the key videoId with type "4" to the
                    // Flutter report page.
                    requestInfo.put("videoId", mAdapter.getData().get(position).getId());
                    requestInfo.put("type", "4");
                    FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                    builder.pageName("report/report_video_list_page.dart")
                            .arguments(requestInfo);
                    FlutterBoost.instance().open(builder.build());
                    commentDialog.dismiss();
                }
            });
            return false;
        });
        // The lambda parameter hides the field of the same name, so the like and dislike cases
        // assign this.zhuPosNum explicitly for onThumbUpOn.
        mAdapter.setOnItemChildClickListener((adapter, view, zhuPosNum) -> {
            switch (view.getId()) {
                case R.id.tv_like://主评论-点赞
                    this.zhuPosNum = zhuPosNum;
                    mPresenter.getCommentZan(mAdapter.getData().get(zhuPosNum).getId(),"1","0");
                    break;
                case R.id.tv_tread://主评论-踩
                    this.zhuPosNum = zhuPosNum;
                    mPresenter.getCommentZan(mAdapter.getData().get(zhuPosNum).getId(),"2","0");
                    break;
                case R.id.tv_reply://主评论下-回复评论
                    showEditPopupWindow(mAdapter.getItem(zhuPosNum),true);
                    break;
                case R.id.tv_reply_num://主评论下-更多回复
                    // The next reply page is the stored page plus one; after folding the stored
                    // page is 0, so the next request fetches page 1 and replaces the list.
                    pagereplyNo = mAdapter.getData().get(zhuPosNum).getReplyPage()+ 1;
                    mPresenter.getReplyData(pagereplyNo,videoId,mAdapter.getData().get(zhuPosNum).getId(),
                            ordertopId,ordermessageId,zhuPosNum);
                    break;
                case R.id.tv_reply_fold://主评论下-收起回复
                    binding.recyclerView.scrollToPosition(zhuPosNum);
                    // Folding drops the loaded replies and resets their page, then refreshes the
                    // row and re-registers load-more, the same sequence used after other in-place
                    // row updates.
                    mAdapter.getData().get(zhuPosNum).setReply_list(null);
                    mAdapter.getData().get(zhuPosNum).setReplyPage(0);
                    mAdapter.setEnableLoadMore(false);
                    mAdapter.notifyItemChanged(zhuPosNum);
                    mAdapter.setOnLoadMoreListener(() -> {
                        pageInfo.nextPage();
                        mPresenter.getCommentData(pageInfo.page,videoId,ordertopId,ordermessageId,false);
                        }, binding.recyclerView);
                    mAdapter.setLoadMoreView(new CustomLoadMoreView());
                    break;
                default:
                    break;
            }
        });
        mAdapter.setOnReplyListener(new VideoCommentAdapter.OnReplyListener() {
            @Override
            public void onReply(CommentBean commentBean) {
                showEditPopupWindow(commentBean,true);
            }

            @Override
            public void onReplyLongClick(CommentBean commentBean, int parentPosition) {
                CommentDialog mCommentDialog = new CommentDialog(VideoCommentDialogs.this.mContext,commentBean,
                        videoListBean.getUser_id());
                mCommentDialog.show();
                mCommentDialog.setOnMenuClickListener(new CommentDialog.OnMenuClickListener() {
                    @Override
                    public void onDelete() {
                        mPresenter.delCommentData(commentBean.getId(),parentPosition,"1",commentBean);
                        mCommentDialog.dismiss();
                    }

                    @Override
                    public void onReportComment() {

                        HashMap<String, Object> requestInfo = new HashMap<>();
                        requestInfo.put("videoId", commentBean.getId());
                        requestInfo.put("type", "4");
                        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                        builder.pageName("report/report_video_list_page.dart")
                                .arguments(requestInfo);
                        FlutterBoost.instance().open(builder.build());
                        mCommentDialog.dismiss();
                    }
                });
            }

            /** 点击头像*/
            @Override
            public void onUserInfo(CommentBean commentBean) {
                if (onClickListener!=null){
                    onClickListener.onUserInfo(commentBean);
                }else {
                    UserHomeActivity.start(mContext,commentBean.getUser_id(),"");
                }
            }

            @Override
            public void onReplyZan(CommentBean commentBean, int replyPosNums, int parentPosition) {
                replyPosNum = replyPosNums;
                zhuPosNum = parentPosition;
                mPresenter.getCommentZan(mAdapter.getData().get(zhuPosNum).
                        getReply_list().get(replyPosNum).getId(),"1","1");
            }

            @Override
            public void onReplyCai(CommentBean commentBean, int replyPosNums, int parentPosition) {
                zhuPosNum = parentPosition;
                replyPosNum = replyPosNums;
                mPresenter.getCommentZan(mAdapter.getData().get(zhuPosNum).
                            getReply_list().get(replyPosNum).getId(),"2","1");
            }
        });
    }

    /**
     * Does nothing when logged out. The popup is built once; its listener reads
     * popupUtil.getCommentBean() at send time, so a reply goes to the comment last passed to
     * setCommentData, and a null bean posts a top-level comment with an empty comment_id.
     */
    private void showEditPopupWindow(CommentBean commentBean,boolean isReplyUser) {
        if (!UserInfoManager.isLogin()) {
            return;
        }
        if (popupUtil==null){
            popupUtil = new EditTextPopupUtil(mContext);
            popupUtil.setOnSpeakListener((s, i, list) -> {
                // Only action 1 submits, and empty text is ignored.
                if (i == 1) {
                    if(EmptyUtil.isEmpty(s)) return;
                    //提交评论
                    String comment_id;
                    if (popupUtil.getCommentBean() != null) {
                        comment_id = popupUtil.getCommentBean().getId();
                        mPresenter.submitCommentData(videoId, s, comment_id, list);
                    } else {
                        comment_id = "";
                        mPresenter.submitCommentData(videoId, s, comment_id, list);
                    }
                }
            });
        }
        popupUtil.setCommentData(commentBean);
        popupUtil.setReplyUser(isReplyUser);
        popupUtil.showSpeakPopup(binding.tvComment);

    }


    /**获取评论数据*/
    @Override
    public void onCommentData(List<CommentBean> mList, int countNum) {
        // On the first page an empty result shows the empty view and opens the input popup, which
        // appears only when logged in; the count comes from videoListBean and is broadcast on
        // EventBus.
        if (pageInfo.isFirstPage()) {
            if (!mList.isEmpty()){
                mAdapter.setNewData(mList);
            }else {
                EmptyView view = new EmptyView(getContext());
                view.setEmptyText("暂无评论,快抢沙发咯~");
                mAdapter.setEmptyView(view);
                showEditPopupWindow(null,false);
            }
            commentCount = videoListBean.getInformation_num();
            binding.tvCommentNum.setText(String.format("%s条评论",commentCount));
            EventBus.getDefault().post(new VideoCommentEvent(videoId,commentCount));
            binding.recyclerView.scrollToPosition(0);
        } else {
            // On later pages the list scrolls to the last existing row before the new page is
            // appended.
            if (!EmptyUtil.isEmpty(mAdapter.getData()))
                binding.recyclerView.scrollToPosition(mAdapter.getData().size() - 1);
            mAdapter.addData(mList);
        }
        // A page shorter than 15 ends paging; exactly 15 keeps it open, so one more request may
        // come back empty and end it then.
        if (mList.size() < 15) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /** 获取评论回复列表*/
    @Override
    public void onReplyData(List<CommentBean> mList, int posNum) {
        // The reply page set by the click handler is stored first; page 1 replaces the replies,
        // and later pages append to the list loaded earlier.
        mAdapter.getData().get(posNum).setReplyPage(pagereplyNo);
        if (mAdapter.getData().get(posNum).getReplyPage() == 1) {
            mAdapter.getData().get(posNum).setReply_list(mList);
        } else {
            mAdapter.getData().get(posNum).getReply_list()
                    .addAll(mList);
        }
        mAdapter.setEnableLoadMore(false);
        mAdapter.notifyItemChanged(posNum);
        mAdapter.setOnLoadMoreListener(() -> {
            pageInfo.nextPage();
            mPresenter.getCommentData(pageInfo.page,videoId,ordertopId,ordermessageId,false);
        }, binding.recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());

    }

    /** 提交评论*/
    @Override
    public void submitCommentData() {
        // After posting, paging restarts at page 1 and the first page is reloaded, so
        // onCommentData replaces the list and shows the updated count.
        pageInfo.reset();
        // A count containing "w" is kept as is; otherwise it is parsed and raised by one, e.g. "9"
        // becomes "10".
        if (videoListBean.getInformation_num().contains("w")) {
            videoListBean.setInformation_num(videoListBean.getInformation_num());
        } else {
            videoListBean.setInformation_num(Integer.parseInt(videoListBean.getInformation_num()) + 1 + "");
        }
        mPresenter.getCommentData(pageInfo.page,videoId,ordertopId,ordermessageId,false);
    }

    /** 主评论：点赞踩(回复评论:点赞,点踩)-返回*/
    @Override
    public void onThumbUpOn(String type, String isReply) {
        // Type "1" toggles a like and any other type toggles a dislike. Liking clears a dislike,
        // and disliking clears a like, which lowers the like count. E.g. is_like "0" with count
        // "5" becomes "1" and "6" after a like; a later dislike sets is_tread "1", is_like "0" and
        // count "5".
        switch (isReply) {
            case "1":
                if ("1".equals(type)) {
                    if ("1".equals(mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).getIs_like())) {
                        mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).setIs_like("0");
                        int i = Integer.parseInt(mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).getOrigin_like_num()) - 1;
                        mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).setOrigin_like_num(i + "");
                    } else {
                        mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).setIs_like("1");
                        int i = Integer.parseInt(mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).getOrigin_like_num()) + 1;
                        mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).setOrigin_like_num(i + "");
                        if ("1".equals(mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).getIs_tread())) {
                            mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).setIs_tread("0");
                        }
                    }
                } else {
                    if ("1".equals(mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).getIs_tread())) {
                        mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).setIs_tread("0");
                    } else {
                        mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).setIs_tread("1");
                        if ("1".equals(mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).getIs_like())) {
                            mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).setIs_like("0");
                            int i = Integer.parseInt(mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).getOrigin_like_num()) - 1;
                            mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).setOrigin_like_num(i + "");
                        }
                    }
                }
                // The reply sits inside its parent row, so the parent position is refreshed and
                // load-more re-registered as after other row updates.
                mAdapter.notifyItemChanged(zhuPosNum);
                mAdapter.setEnableLoadMore(false);
                mAdapter.setOnLoadMoreListener(() -> {
                    pageInfo.nextPage();
                    mPresenter.getCommentData(pageInfo.page,videoId,ordertopId,ordermessageId,false);
                }, binding.recyclerView);
                mAdapter.setLoadMoreView(new CustomLoadMoreView());
                break;
            // Main comments follow the same toggle rules on the comment itself, using zhuPosNum
            // only.
            case "0":
                if ("1".equals(type)) {
                    if ("1".equals(mAdapter.getData().get(zhuPosNum).getIs_like())) {
                        mAdapter.getData().get(zhuPosNum).setIs_like("0");
                        int i = Integer.parseInt(mAdapter.getData().get(zhuPosNum).getOrigin_like_num()) - 1;
                        mAdapter.getData().get(zhuPosNum).setOrigin_like_num(i + "");
                    } else {
                        mAdapter.getData().get(zhuPosNum).setIs_like("1");
                        int i = Integer.parseInt(mAdapter.getData().get(zhuPosNum).getOrigin_like_num()) + 1;
                        mAdapter.getData().get(zhuPosNum).setOrigin_like_num(i + "");
                        if ("1".equals(mAdapter.getData().get(zhuPosNum).getIs_tread())) {
                            mAdapter.getData().get(zhuPosNum).setIs_tread("0");
                        }
                    }
                } else {
                    if ("1".equals(mAdapter.getData().get(zhuPosNum).getIs_tread())) {
                        mAdapter.getData().get(zhuPosNum).setIs_tread("0");
                    } else {
                        mAdapter.getData().get(zhuPosNum).setIs_tread("1");
                        if ("1".equals(mAdapter.getData().get(zhuPosNum).getIs_like())) {
                            mAdapter.getData().get(zhuPosNum).setIs_like("0");
                            int i = Integer.parseInt(mAdapter.getData().get(zhuPosNum).getOrigin_like_num()) - 1;
                            mAdapter.getData().get(zhuPosNum).setOrigin_like_num(i + "");
                        }
                    }
                }
                mAdapter.notifyItemChanged(zhuPosNum);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // The page is rolled back only while a load-more is running, so a retry asks for the same
        // page, e.g. a failed page 3 sets page to 2 and the next load-more requests 3 again.
        if (mAdapter.isLoading()) {
            pageInfo.page = pageInfo.page - 1;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorThrowable() {
        if (mAdapter.isLoading()) {
            pageInfo.page = pageInfo.page - 1;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onDetDat(int posZhuNum, String type, CommentBean commentBean) {
        ToastUtils.showShort(mContext, "删除成功");
        mPresenter.getVideoDetails(videoId,mContext);
        switch (type) {
            case "1":
                mAdapter.getData().get(posZhuNum).getReply_list().remove(commentBean);
                mAdapter.getData().get(posZhuNum).setReply_num(mAdapter.getData().get(posZhuNum).getReply_num()-1);
                mAdapter.notifyItemChanged(posZhuNum);
                break;
            case "0":
                mAdapter.remove(posZhuNum);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCommentNumData(VideoListBean mBean) {
        commentCount = mBean.getInformation_num();
        videoListBean.setInformation_num(commentCount);
        binding.tvCommentNum.setText(String.format("%s条评论",commentCount));
        EventBus.getDefault().post(new VideoCommentEvent(videoId,commentCount));
    }

    /**
     * When set, avatar taps are handed here instead of opening UserHomeActivity.
     */
    public interface OnClickListener {
        void onUserInfo(CommentBean data);
    }

    /**
     * Comment page number, starting at 1; isFirstPage tells onCommentData whether to replace the
     * list or append to it.
     */
    public class PageInfo {
        public int page = 1;

        public void nextPage() {
            page = page + 1;
        }

        public void reset() {
            page = 1;
        }

        public boolean isFirstPage () {
            return page == 1;
        }

    }
    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public VideoListBean getVideoListBean() {
        return videoListBean;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
}
