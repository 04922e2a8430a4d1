/*
 * Shows the paged comment list for one video and lets the user post comments and replies, expand
 * and fold reply threads, like or tread items, delete them and report them. initEvent reads the
 * arguments and wires the adapter callbacks, and initData requests the first page. The presenter
 * answers through the VideoCommentView callbacks below. Index fields hold the adapter position of
 * the row a request targets, stored when the request is sent and read back in the response
 * callback. The comment count is broadcast over EventBus as a VideoCommentEvent whenever the first
 * page loads or the count is fetched again.
 */
package com.renrevik.video.qdd_video_c.ui.mine.comment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallalor.mclibrary.basic.BaseBindingLazyPresenFragment;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.CommentBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.bean.event.VideoCommentEvent;
import com.renrevik.video.qdd_video_c.databinding.FragmentCommentBinding;
import com.renrevik.video.qdd_video_c.dialog.CommentDialog;
import com.renrevik.video.qdd_video_c.dialog.pop.EditTextPopupUtil;
import com.renrevik.video.qdd_video_c.presenter.VideoCommentPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.VideoCommentAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.view.CustomLoadMoreView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

public class ComentFragment extends BaseBindingLazyPresenFragment<FragmentCommentBinding, VideoCommentPresenter> implements VideoCommentPresenter.VideoCommentView {
    private String videoId = "";
    VideoCommentAdapter mAdapter;
    /**
     * Reply page number of the most recent getReplyData request; onReplyData writes it into the
     * parent comment, so each reply response is matched to the last value set here.
     */
    int pagereplyNo = 0;
    /**
     * ordertopId and ordermessageId stay empty in this class and are passed unchanged to the
     * adapter and to every presenter request.
     */
    private String ordertopId = "";
    private String ordermessageId = "";
    /**
     * zhuPosNum is the index in adapter data of the top-level comment targeted by the latest like
     * or tread request, and replyPosNum is the index within that comment's reply_list; onThumbUpOn
     * reads both back.
     */
    private int zhuPosNum = 0, replyPosNum = 0;
    /**
     * Comment count text taken from the arguments; it may hold a "w", so submitCommentData
     * increments it only when it has none.
     */
    private String information_num = "";
    private String commentCount;
    private String user_id;

    /**
     * Created on the first showEditPopupWindow call and reused afterwards, so its speak listener
     * is registered once.
     */
    private EditTextPopupUtil popupUtil;
    private PageInfo pageInfo = new PageInfo();

    /**
     * The three values are stored under the keys that initEvent reads back.
     */
    public static ComentFragment getInstance(String informationNum, String userid, String id) {
        ComentFragment fragment = new ComentFragment();
        Bundle args = new Bundle();
        args.putString("information_num", informationNum);
        args.putString("user_id", userid);
        args.putString("videoId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected VideoCommentPresenter createPresenter() {
        return new VideoCommentPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // With no arguments, videoId and information_num keep their empty defaults and user_id
        // stays null.
        if (getArguments() != null) {
            videoId = getArguments().getString("videoId");
            information_num = getArguments().getString("information_num");
            user_id = getArguments().getString("user_id");
        }
        // Starts with no data; onCommentData fills it.
        mAdapter = new VideoCommentAdapter(mContext, null, ordertopId, ordermessageId);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(mAdapter);
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            pageInfo.nextPage();
            mPresenter.getCommentData(pageInfo.page, videoId, ordertopId, ordermessageId, false);
        }, getBinding().recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        //主评论长按监听
        mAdapter.setOnItemLongClickListener((BaseQuickAdapter adapter, View view, int i) -> {
            // The long-clicked top-level comment and user_id go to the menu dialog; delete sends
            // type "0", so onDetDat removes the whole row at i.
            CommentDialog dialog = new CommentDialog(mContext, mAdapter.getData().get(i),user_id);
            dialog.show();
            dialog.setOnMenuClickListener(new CommentDialog.OnMenuClickListener() {
                @Override
                public void onDelete() {
                    mPresenter.delCommentData(mAdapter.getData().get(i).getId(), i, "0", mAdapter.getData().get(i));
                    dialog.dismiss();
                }

                @Override
                public void onReportComment() {
                    HashMap<String,Object> map = new HashMap<>();
                    // The comment id goes under the key "videoId" with type "4" to the Flutter
                    // report page.
                    map.put("videoId", mAdapter.getData().get(i).getId());
                    map.put("type", "4");
                    FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                    builder.pageName("report/report_video_list_page.dart").arguments(map);
                    FlutterBoost.instance().open(builder.build());//打开举报
                    dialog.dismiss();
                }
            });
            // Returns false, so the long press is not reported as consumed.
            return false;
        });
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            switch (view.getId()) {
                case R.id.tv_like:
                    // The row index is saved before the request so onThumbUpOn can update it; "1"
                    // is like, "2" is tread, and the last "0" marks a top-level comment.
                    zhuPosNum = position;
                    mPresenter.getCommentZan(mAdapter.getData().get(position).getId(), "1", "0");
                    break;
                case R.id.tv_tread:
                    zhuPosNum = position;
                    mPresenter.getCommentZan(mAdapter.getData().get(position).getId(), "2", "0");
                    break;
                case R.id.tv_reply:
                    showEditPopupWindow(mAdapter.getItem(position), true);
                    break;
                case R.id.tv_reply_fold:
                    // Folding clears the reply list and sets replyPage to 0, so the next
                    // tv_reply_num tap requests page 0 + 1 = 1 again; load-more is then disabled
                    // and the same listener and footer as at setup are registered again.
                    getBinding().recyclerView.scrollToPosition(position);
                    mAdapter.getData().get(position).setReply_list(null);
                    mAdapter.getData().get(position).setReplyPage(0);
                    mAdapter.setEnableLoadMore(false);
                    mAdapter.notifyItemChanged(position);
                    mAdapter.setOnLoadMoreListener(() -> {
                        pageInfo.nextPage();
                        mPresenter.getCommentData(pageInfo.page, videoId, ordertopId, ordermessageId, false);
                    }, getBinding().recyclerView);
                    mAdapter.setLoadMoreView(new CustomLoadMoreView());
                    break;
                case R.id.tv_reply_num:
                    // The next reply page is the stored page + 1: after one page (replyPage 1) it
                    // asks for 2, and after a fold (0) it asks for 1. position travels with the
                    // request so onReplyData updates the same row.
                    pagereplyNo = mAdapter.getData().get(position).getReplyPage() + 1;
                    mPresenter.getReplyData(pagereplyNo, videoId, mAdapter.getData().get(position).getId(), ordertopId, ordermessageId, position);
                    break;
            }
        });
        //回复
        mAdapter.setOnReplyListener(new VideoCommentAdapter.OnReplyListener() {
            @Override
            public void onReply(CommentBean commentBean) {
                showEditPopupWindow(commentBean, true);
            }

            @Override
            public void onReplyLongClick(CommentBean commentBean, int parentPosition) {
                // Deleting a reply sends its parent's position and type "1", so onDetDat removes
                // the bean from that parent's reply_list rather than removing a row.
                CommentDialog mCommentDialog = new CommentDialog(mContext, commentBean, user_id);
                mCommentDialog.show();
                mCommentDialog.setOnMenuClickListener(new CommentDialog.OnMenuClickListener() {
                    @Override
                    public void onDelete() {
                        mPresenter.delCommentData(commentBean.getId(), parentPosition, "1", commentBean);
                        mCommentDialog.dismiss();
                    }

                    @Override
                    public void onReportComment() {
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("videoId", commentBean.getId());
                        map.put("type", "4");
                        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                        builder.pageName("report/report_video_list_page.dart").arguments(map);
                        FlutterBoost.instance().open(builder.build());//打开举报
                        mCommentDialog.dismiss();
                    }
                });
            }

            @Override
            public void onUserInfo(CommentBean commentBean) {
                UserHomeActivity.start(mContext, commentBean.getUser_id(), "");
            }

            @Override
            public void onReplyZan(CommentBean commentBean, int replyPosNums, int parentPosition) {
                replyPosNum = replyPosNums;
                zhuPosNum = parentPosition;
                // The reply id is looked up through adapter data at the stored indices, not taken
                // from commentBean.
                mPresenter.getCommentZan(mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).getId(), "1", "1");
            }

            @Override
            public void onReplyCai(CommentBean commentBean, int replyPosNums, int parentPosition) {
                zhuPosNum = parentPosition;
                replyPosNum = replyPosNums;
                mPresenter.getCommentZan(mAdapter.getData().get(zhuPosNum).getReply_list().get(replyPosNum).getId(), "2", "1");
            }
        });

        // Removes itself on the first layout pass and does nothing else.
        getBinding().tvComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getBinding().tvComment.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        getBinding().tvComment.setOnClickListener(view -> {
            showEditPopupWindow(null, false);
        });

        getBinding().tvAtUser.setOnClickListener(view -> {
            // Returning here matters: showEditPopupWindow also returns early when logged out, so
            // popupUtil could still be null at setContent.
            if (!UserInfoManager.isLogin()) {
                return;
            }
            showEditPopupWindow(null, false);
            // Prefills the new top-level comment box with "@".
            popupUtil.setContent("@");
        });

    }

    @Override
    protected void initData() {
        // Paging restarts and the request is made with the last flag true, unlike every other
        // getCommentData call.
        pageInfo.reset();
        mPresenter.getCommentData(pageInfo.page, videoId, ordertopId, ordermessageId, true);
    }

    /**
     * A null commentBean with isReplyUser false opens a new top-level comment; otherwise the popup
     * replies to commentBean. Nothing happens when the user is not logged in.
     */
    private void showEditPopupWindow(CommentBean commentBean, boolean isReplyUser) {
        if (!UserInfoManager.isLogin()) {
            return;
        }
        if (popupUtil == null) {
            popupUtil = new EditTextPopupUtil(mContext);
            popupUtil.setOnSpeakListener((s, i, list) -> {
                // Only i == 1 with non-empty text submits; the reply target id comes from the
                // popup's current comment bean, or "" for a top-level comment.
                if (i == 1) {
                    if(EmptyUtil.isEmpty(s)){
                        return;
                    }
                    String commend_id = popupUtil.getCommentBean() != null ? popupUtil.getCommentBean().getId() : "";
                    mPresenter.submitCommentData(videoId, s, commend_id, list);
                }

            });
        }
        // Set on every call because the popup is reused and must target the comment for this
        // opening.
        popupUtil.setCommentData(commentBean);
        popupUtil.setReplyUser(isReplyUser);
        popupUtil.showSpeakPopup(getBinding().tvComment);
    }


    @Override
    public void onCommentData(List<CommentBean> mList, int countNum) {
        if (pageInfo.isFirstPage()) {
            mAdapter.setNewData(mList);
            EmptyView emptyView = new EmptyView(getContext());
            emptyView.setEmptyText("暂无评论,快抢沙发咯~");
            mAdapter.setEmptyView(emptyView);
            commentCount = information_num;
            EventBus.getDefault().post(new VideoCommentEvent(videoId, commentCount));//评论数刷新
            getBinding().recyclerView.scrollToPosition(0);
        } else {
            if (!EmptyUtil.isEmpty(mAdapter.getData())) {
                getBinding().recyclerView.scrollToPosition(mAdapter.getData().size() - 1);
            }
            mAdapter.addData(mList);
        }
        // A page shorter than 15 ends paging. For example, 14 items calls loadMoreEnd, while
        // exactly 15 calls loadMoreComplete, so one more request follows even if it returns
        // nothing.
        if ((mList.size() < 15)) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onReplyData(List<CommentBean> mList, int posNum) {
        // Page 1 replaces the parent's reply list; later pages append to the list set by earlier
        // pages. The load-more reset after it matches the one used when folding.
        mAdapter.getData().get(posNum).setReplyPage(pagereplyNo);
        if (mAdapter.getData().get(posNum).getReplyPage() == 1) {
            mAdapter.getData().get(posNum).setReply_list(mList);
        } else {
            mAdapter.getData().get(posNum).getReply_list().addAll(mList);
        }

        mAdapter.setEnableLoadMore(false);
        mAdapter.notifyItemChanged(posNum);
        mAdapter.setOnLoadMoreListener(() -> {
            pageInfo.nextPage();
            mPresenter.getCommentData(pageInfo.page, videoId, ordertopId, ordermessageId, false);
        }, getBinding().recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public void submitCommentData() {
        // After a successful post, paging restarts and the list reloads, so onCommentData's
        // first-page branch broadcasts the new count. For example, "12" becomes "13", while "1.2w"
        // is left as it is.
        pageInfo.reset();
        if (!information_num.contains("w")) {
            information_num = (Integer.parseInt(information_num) + 1) + "";//评论数+1
        }
        mPresenter.getCommentData(pageInfo.page, videoId, ordertopId, ordermessageId, false);
    }

    @Override
    public void onThumbUpOn(String type, String isReply) {
        switch (isReply) {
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

                // The whole parent row is refreshed because replies are drawn inside it; load-more
                // is then reset the same way as after folding.
                mAdapter.notifyItemChanged(zhuPosNum);
                mAdapter.setEnableLoadMore(false);
                mAdapter.setOnLoadMoreListener(() -> {
                    pageInfo.nextPage();
                    mPresenter.getCommentData(pageInfo.page, videoId, ordertopId, ordermessageId, false);
                }, getBinding().recyclerView);
                mAdapter.setLoadMoreView(new CustomLoadMoreView());
                break;
        }
    }

    @Override
    public void onDetDat(int posZhuNum, String type, CommentBean commentBean) {
        ToastUtils.showShort(mContext, "删除成功");
        mPresenter.getVideoDetails(videoId, mContext);
        switch (type) {
            case "0":
                mAdapter.remove(posZhuNum);
                break;
            case "1":
                mAdapter.getData().get(posZhuNum).getReply_list().remove(commentBean);
                mAdapter.getData().get(posZhuNum).setReply_num(mAdapter.getData().get(posZhuNum).getReply_num() - 1);
                mAdapter.notifyItemChanged(posZhuNum);
                break;
        }
    }

    @Override
    public void onCommentNumData(VideoListBean mBean) {
        // The count from the fetched video bean replaces the local value and is broadcast with the
        // videoId.
        commentCount = mBean.getInformation_num();
        EventBus.getDefault().post(new VideoCommentEvent(videoId, commentCount));//评论数刷新
    }

    @Override
    public void onErrorCode(BaseModel model) {
        super.onErrorCode(model);
        toastMsg(model.msg);
    }

}
