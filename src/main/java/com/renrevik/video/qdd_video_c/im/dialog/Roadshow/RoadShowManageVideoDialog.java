/*
 * Shows a bottom sheet that lists a venue's roadshow videos page by page and lets the user delete
 * a video, play it, or open a picker sheet to add more. Requests go out through RoadshowPreSenter
 * and come back through the RoadshowView callbacks. Those callbacks read the shared PageInfo
 * counter to decide whether a response replaces the list or adds to it. Delete and play each ask
 * for confirmation first, then send a control code ("3" or "4") along with the row position, and
 * act on that row when apiRoadShowControls reports back. Playing either hands the URL and cover to
 * an onPlayListener or starts RoadVideoActivity, depending on the souce value.
 */
package com.renrevik.video.qdd_video_c.im.dialog.Roadshow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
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
import com.dallalor.mclibrary.bean.CheckRoadshowVideoModel;
import com.dallalor.mclibrary.bean.circle.RoadShowListModel;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.bean.im.RoadshowVideoListModel;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogCheckVideoBinding;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadVideoActivity;
import com.renrevik.video.qdd_video_c.im.adapter.RoadshowVideo.RoadShowManageVideoAdapter;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.dialog.share.ImSendVideoListDialog;
import com.renrevik.video.qdd_video_c.interfacecallback.ImShareSendMsgListener;
import com.renrevik.video.qdd_video_c.presenter.roadshowviedo.RoadshowPreSenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:路演管理视频
 */
public class RoadShowManageVideoDialog extends DialogFragment implements RoadshowPreSenter.RoadshowView, ImShareSendMsgListener {
    /**
     * Holds the layout inflated in onCreateView until onDestroyView sets it back to null.
     */
    private DialogCheckVideoBinding binding = null;
    /**
     * Rebuilt in each onCreateView and detached in onDestroyView, so its lifetime matches the
     * view's.
     */
    private RoadshowPreSenter mPreSenter = null;

    /**
     * Read from the "venue_id" argument in onCreate and sent with every list request.
     */
    private String venue_id = "";

    /**
     * Set only when the add button is tapped, and apiCheckRoadshowVideo dismisses it, so that
     * callback depends on the button having been pressed first.
     */
    private ImSendVideoListDialog mImVideoDialog = null;
    private Context mContext = null;
    private RoadShowManageVideoAdapter mVideoAdapter = null;
    /**
     * Chooses what playing does in apiRoadShowControls: "1" calls onPlayListener, "2" starts
     * RoadVideoActivity, and any other value only dismisses the sheet. It survives recreation
     * through the saved instance state.
     */
    private String souce = "1";

    private  onPlayListener onPlayListener = null;

    /**
     * Lets the framework recreate the dialog; in that case souce comes from saved state and
     * mContext comes from onAttach.
     */
    public RoadShowManageVideoDialog() {
    }

    public RoadShowManageVideoDialog(Context mContext, String s) {
        this.mContext = mContext;
        this.souce = s;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context passed to the constructor wins; the attached one is used only when none was
        // given.
        if (mContext == null) {
            mContext = context;
        }
    }

    public void setOnPlayListener(RoadShowManageVideoDialog.onPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.venue_id = getArguments().getString("venue_id");
        }
        // Restores the souce kept by onSaveInstanceState, and keeps the current value if the key
        // is missing.
        if (savedInstanceState != null) {
            souce = savedInstanceState.getString("souce", souce);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("souce", souce);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window size and placement are set here, once the dialog's window exists: full width, a
        // fixed height from dp_500, anchored to the bottom on a transparent background.
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = getResources().getDimensionPixelOffset(R.dimen.dp_500);
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.setGravity(Gravity.BOTTOM);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogCheckVideoBinding.inflate(inflater, container, false);
        }
        View rootView = binding.getRoot();
        // Detaches a reused root from any earlier parent, because Android throws when a view that
        // already has a parent is added again.
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // The presenter must exist before initDate, which sends the first request through it.
        this.mPreSenter = new RoadshowPreSenter(this, getActivity());
        initView();
        initDate();
        return binding.getRoot();
    }

    /**
     * Page counter shared by the request paths and the response handlers; any response that
     * arrives while page is 1 is handled as a refresh. Example: two load-mores take it from 1 to
     * 3, and a refresh or the picker callback puts it back to 1.
     */
    private RoadShowManageVideoDialog.PageInfo pageInfo = new RoadShowManageVideoDialog.PageInfo();

    private void initDate() {
        pageInfo.reset();
        // Asks for page 1 with 10 rows. The last flag is true here, while refresh, load-more and
        // the picker reload all pass false.
        mPreSenter.apiRoadshowManageVideoList(venue_id, pageInfo.page, 10, true);
    }

    private void initView() {
        binding.btBotton.setOnClickListener(v -> {
            // A new picker sheet is opened as a child fragment with an empty "mChatUserKey", and
            // the reference is kept for apiCheckRoadshowVideo.
            mImVideoDialog = new ImSendVideoListDialog(mContext);
            Bundle bundle = new Bundle();
            bundle.putString("mChatUserKey", "");
            mImVideoDialog.setArguments(bundle);
            mImVideoDialog.show(getChildFragmentManager(), mImVideoDialog.getClass().getName());
        });
        binding.refresh.setEnableNestedScroll(true);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page moves forward before the request; onErrorCode and onErrorThrowable step
                // it back if that request fails.
                pageInfo.nextPage();
                mPreSenter.apiRoadshowManageVideoList(venue_id, pageInfo.page, 10, false);
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                pageInfo.reset();
                // Clears the no-more-data state that an empty page set, so load-more works again
                // after the refresh.
                binding.refresh.setNoMoreData(false);
                mPreSenter.apiRoadshowManageVideoList(venue_id, pageInfo.page, 10, false);
            }
        });
        this.mVideoAdapter = new RoadShowManageVideoAdapter(mContext);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(mLayoutManager);
        binding.rvList.setAdapter(mVideoAdapter);
        // Position i goes out with the control request and comes back as itemPostion, so the same
        // row is removed or played once the call succeeds.
        mVideoAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            int id = view.getId();
            if (id == R.id.bt_left) {
                DialogUtils.showDialog(mContext, "是否确认删除路演视频~", "取消", "删除", v -> {
                    mPreSenter.apiRoadShowControls(mVideoAdapter.getData().get(i).getRoadshow_video_id(), i, "3");
                });
            } else if (id == R.id.bt_right) {
                DialogUtils.showDialog(mContext, "是否确认播放路演视频~", "取消", "播放", v -> {
                    mPreSenter.apiRoadShowControls(mVideoAdapter.getData().get(i).getRoadshow_video_id(), i, "4");
                });
            }
        });
    }

    /**
     * Title taken from the latest first-page response and passed on to RoadVideoActivity.
     */
    private String venue_title ="";
    @Override
    public void apiRoadShowControls(int itemPostion, String s, String role_type) {
        DialogUtils.dismissDialog(mContext);
        // s echoes the control code that was sent: "3" deletes the row, "4" plays it.
        if ("3".equals(s)) {
            mVideoAdapter.remove(itemPostion);
        } else if ("4".equals(s)) {
            // Dismissing does not clear the adapter, so the row's URL and cover can still be read
            // below.
            dismiss();
            switch (souce){
                case "1":
                    if(onPlayListener != null){
                        onPlayListener.onPlayListener(mVideoAdapter.getData().get(itemPostion).getPlay_url(),mVideoAdapter.getData().get(itemPostion).getThumb());
                    }
                    break;
                case "2":
                    // Starts the player with the row's URL, cover, room number and venue id, the
                    // role type from the response, and the venue title.
                    Intent intent = new Intent(mContext, RoadVideoActivity.class);
                    intent.putExtra("video_url", mVideoAdapter.getData().get(itemPostion).getPlay_url());
                    intent.putExtra("video_cover", mVideoAdapter.getData().get(itemPostion).getThumb());
                    intent.putExtra("road_room_no", mVideoAdapter.getData().get(itemPostion).getRoom_no());
                    intent.putExtra("venue_id", mVideoAdapter.getData().get(itemPostion).getVenue_id());
                    intent.putExtra("is_role_type", role_type);
                    intent.putExtra("venue_title", venue_title);
                    startActivity(intent);
                    break;
            }
        }

    }


    @Override
    public void apiCreateRoadShow() {

    }

    @Override
    public void apiRoadInfo(RoadInfoModel mRoadInfoModel) {

    }

    @Override
    public void apiRoadShowList(RoadShowListModel modelPageData) {

    }

    @Override
    public void apiRoadshowVideoList(RoadshowVideoListModel mListModel) {

    }

    @Override
    public void apiCheckRoadshowVideo() {
        // Closes the picker, then fetches the list again from page 1, scrolls back to the top and
        // re-enables load-more.
        mImVideoDialog.dismiss();
        pageInfo.reset();
        binding.rvList.scrollTo(0, 0);
        binding.refresh.setNoMoreData(false);
        mPreSenter.apiRoadshowManageVideoList(venue_id, pageInfo.page, 10, false);
    }

    /**
     * The works sheet hands its pick to this dialog, its parent. The host activity saves it and then
     * calls apiCheckRoadshowVideo here.
     */
    @Override
    public void sendShareMsgVideo(List<SendShareModel> mVideoUrlList) {
        // Forwards the selection only when the host activity implements ImShareSendMsgListener;
        // otherwise it is dropped.
        if (getActivity() instanceof ImShareSendMsgListener) {
            ((ImShareSendMsgListener) getActivity()).sendShareMsgVideo(mVideoUrlList);
        }
    }

    /**
     * Inner class holding the page number, which starts at 1; the error handlers change page
     * directly as well as through these methods.
     */
    public class PageInfo {

        public int page = 1;

        public void nextPage() {
            page++;
        }

        public void reset() {
            page = 1;
        }

        public boolean isFirstPage() {
            return page == 1;
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding and detaches the presenter that onCreateView created.
        binding = null;
        mPreSenter.detachView();
    }

    @Override
    public void apiRoadshowManageVideoList(CheckRoadshowVideoModel mVideoModel) {
        // Page 1 replaces the list and takes the venue title; later pages are added to the end.
        if (pageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
            venue_title = mVideoModel.getTitle();
            if (!mVideoModel.getList().isEmpty()) {
                mVideoAdapter.setNewData(mVideoModel.getList());
            } else {
                // An empty first page clears the list, shows the empty image and blocks load-more
                // until a refresh resets it.
                mVideoAdapter.setNewData(new ArrayList<>());
                EmptyView mEmptyView = new EmptyView(mContext);
                mEmptyView.setEmptyPic(R.mipmap.empty_luyan);
                mVideoAdapter.setEmptyView(mEmptyView);
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            binding.refresh.finishLoadMore();
            // An empty later page ends paging. A page shorter than 10 rows still allows another
            // load-more, which then comes back empty. Example: 23 videos load as 10, 10 and 3
            // rows, and an empty page 4 ends it.
            if (!mVideoModel.getList().isEmpty()) {
                mVideoAdapter.addData(mVideoModel.getList());
            } else {
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }


    @Override
    public void onErrorCode(BaseModel model) {
        // Stops the spinner that the current page started. The list stays unchanged, and a failed
        // load-more steps the page back so the next one asks for the same page again.
        if (pageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
        } else {
            if (binding.refresh.isLoading()) {
                pageInfo.page--;
            }
            binding.refresh.finishLoadMore();
        }

    }

    @Override
    public void onErrorThrowable() {
        // Handles a thrown failure the same way onErrorCode does. Example: load-more moves page
        // from 2 to 3, the request throws, and page goes back to 2, so the next pull asks for page
        // 3 again.
        if (pageInfo.isFirstPage()) {
            binding.refresh.finishRefresh();
        } else {
            if (binding.refresh.isLoading()) {
                pageInfo.page--;
            }
            binding.refresh.finishLoadMore();
        }
    }

    /**
     * Receives the play URL and cover of the chosen row when souce is "1".
     */
    public interface onPlayListener{
        void onPlayListener(String play_url,String video_cover);
    }

}
