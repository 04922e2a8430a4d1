/*
 * Shows a bottom dialog with three tabs of video lists, each a VideoPage that owns its own
 * binding, grid, presenter, page counter and pick list. onCreateView reads the chat user key from
 * the arguments, builds all three pages up front, and each page sends its first request at once.
 * Answers come back through the ImVideoView callbacks, which replace or append the grid according
 * to the page number last requested. Send turns the picks into SendShareModel items and hands them
 * to the listener found by getListener.
 */
package com.renrevik.video.qdd_video_c.im.dialog.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.EmptyView;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.databinding.FragmentSharevideolistBinding;
import com.renrevik.video.qdd_video_c.databinding.ImDialogShareVideoBinding;
import com.renrevik.video.qdd_video_c.im.adapter.ShareVideoAdapter;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.presenter.ImVideoPreSenter;
import com.renrevik.video.qdd_video_c.interfacecallback.ImShareSendMsgListener;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for picking works to send: tabs for the user's own videos, liked and collected
 * ones (ShareVideoAdapter types "0", "1", "2"). Taps number the picks in order; send hands them,
 * as SendShareModel, to whoever implements ImShareSendMsgListener: the parent fragment, else the
 * activity. The "mChatUserKey" argument is passed with the own-videos request.
 */
public class ImSendVideoListDialog extends DialogFragment {

    /**
     * A tab's index as text ("0", "1", "2") becomes its page type, so reordering this array
     * changes which list each tab loads.
     */
    private static final String[] TITLES = {"作品", "喜欢", "收藏"};
    /**
     * Rows asked for in each request; every tab uses the same size.
     */
    private static final int PAGE_SIZE = 20;

    private ImDialogShareVideoBinding binding;
    /**
     * Stays empty unless the arguments hold a non-null "mChatUserKey"; every tab sends it with
     * each list request.
     */
    private String mChatUserKey = "";

    /**
     * The no-argument constructor lets the framework recreate the fragment after a configuration
     * change.
     */
    public ImSendVideoListDialog() {
    }

    /**
     * The context is not stored; this builds the same dialog as the no-argument constructor.
     */
    public ImSendVideoListDialog(Context context) {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window feature has to be requested before any content is set, so it is done here on
        // the freshly created dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The null check keeps the empty default when the key is missing instead of storing null.
        if (getArguments() != null && getArguments().getString("mChatUserKey") != null) {
            mChatUserKey = getArguments().getString("mChatUserKey");
        }
        binding = ImDialogShareVideoBinding.inflate(inflater, container, false);
        List<View> pages = new ArrayList<>();
        // Every page is built here, so all three lists start loading when the dialog opens, not
        // when their tab is first selected.
        for (int i = 0; i < TITLES.length; i++) {
            pages.add(new VideoPage(String.valueOf(i)).view);
        }
        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page view is made once and reused: it is attached here and detached in
                // destroyItem, never rebuilt.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // A limit of 3 with three pages keeps every page attached, so loaded data, scroll position
        // and picks survive tab switches.
        binding.viewpager.setOffscreenPageLimit(TITLES.length);
        initIndicator();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, hence the guard.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // 70% of the screen height, e.g. a 1600 px tall screen gives a 1120 px sheet.
            params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7f);
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        // Adjust mode spreads the three titles evenly across the width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(TITLES[index]);
                titleView.setNormalColor(Color.parseColor("#A1A6AC"));
                titleView.setSelectedColor(Color.parseColor("#222222"));
                // A title tap moves the pager; ViewPagerHelper.bind below carries pager swipes
                // back to the indicator.
                titleView.setOnClickListener(v -> binding.viewpager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#FA632D"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
    }

    /**
     * The parent fragment is checked before the activity; null when neither implements the
     * listener.
     */
    private ImShareSendMsgListener getListener() {
        if (getParentFragment() instanceof ImShareSendMsgListener) {
            return (ImShareSendMsgListener) getParentFragment();
        }
        if (getActivity() instanceof ImShareSendMsgListener) {
            return (ImShareSendMsgListener) getActivity();
        }
        return null;
    }

    /**
     * One tab: a paged grid of videos with multi-pick and the send button.
     */
    private class VideoPage implements ImVideoPreSenter.ImVideoView {
        final View view;
        private final String type;
        private final FragmentSharevideolistBinding pageBinding;
        private final ShareVideoAdapter adapter;
        private final ImVideoPreSenter presenter;
        /**
         * Picks in tap order; a bean's position in this list sets its checkNum.
         */
        private final List<VideoListBean> checked = new ArrayList<>();
        /**
         * The page last requested. apiVideoList reads it to tell a refresh (1) from a load-more,
         * so load sets it before the request goes out.
         */
        private int page = 1;

        VideoPage(String type) {
            this.type = type;
            pageBinding = FragmentSharevideolistBinding.inflate(LayoutInflater.from(requireContext()));
            view = pageBinding.getRoot();
            presenter = new ImVideoPreSenter(this, requireContext());
            adapter = new ShareVideoAdapter(requireContext(), type);
            pageBinding.rvVideo.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            pageBinding.rvVideo.setAdapter(adapter);
            adapter.setOnItemClickListener((a, v, position) -> toggle(adapter.getData().get(position)));
            // Pull-down reloads from page 1; pull-up asks for the page after the one last
            // requested.
            pageBinding.refresh.setOnRefreshListener(layout -> load(1));
            pageBinding.refresh.setOnLoadMoreListener(layout -> load(page + 1));
            pageBinding.btSend.setOnClickListener(v -> send());
            // The first page is requested as soon as the page is built, before the pager shows it.
            load(1);
        }

        private void load(int page) {
            this.page = page;
            // All three tabs send the same request; only the type and the page number differ.
            presenter.apiVideoList(type, page, PAGE_SIZE, "", mChatUserKey, false);
        }

        /**
         * Picks or unpicks a video; picks are numbered 1, 2, 3… in the order tapped.
         */
        private void toggle(VideoListBean bean) {
            // Unpicking clears both the flag and the number, so the bean looks unpicked again.
            if (bean.isCheck == 1) {
                bean.isCheck = 0;
                bean.checkNum = 0;
                checked.remove(bean);
            } else {
                bean.isCheck = 1;
                checked.add(bean);
            }
            // Renumbers every pick after each change, e.g. picks A, B, C, then unpicking A leaves
            // B as 1 and C as 2.
            for (int i = 0; i < checked.size(); i++) {
                checked.get(i).checkNum = i + 1;
            }
            // Refreshes the whole grid because any number of pick numbers may have shifted.
            adapter.notifyDataSetChanged();
        }

        private void send() {
            if (checked.isEmpty()) {
                ToastUtils.showShort("请选择作品");
                return;
            }
            List<SendShareModel> list = new ArrayList<>();
            for (VideoListBean bean : checked) {
                // Uses video_id and falls back to id when video_id is blank.
                String id = !StringUtils.isBlanks(bean.getVideo_id()) ? bean.getVideo_id() : bean.getId();
                list.add(new SendShareModel(bean.getNickname(), bean.getTitle(), bean.getAvatar(), bean.getPlay_url(), bean.getThumb(), id));
            }
            ImShareSendMsgListener listener = getListener();
            // With a listener the dialog stays open and the listener decides what to do; with none
            // the picks are dropped and the dialog just closes.
            if (listener != null) {
                listener.sendShareMsgVideo(list);
            } else {
                dismiss();
            }
        }

        @Override
        public void apiVideoList(List<VideoListBean> videoListBeans) {
            // Page 1 is a refresh: the list is replaced and the picks are cleared, since the beans
            // they pointed at are no longer shown.
            if (page == 1) {
                pageBinding.refresh.finishRefresh();
                checked.clear();
                adapter.setNewData(videoListBeans);
                // The empty view is set only when the first page comes back empty.
                if (EmptyUtil.isEmpty(videoListBeans)) {
                    EmptyView emptyView = new EmptyView(requireContext());
                    emptyView.setEmptyText("暂无数据");
                    adapter.setEmptyView(emptyView);
                }
            } else {
                pageBinding.refresh.finishLoadMore();
                // An empty later page turns load-more off; a non-empty one is appended.
                if (EmptyUtil.isEmpty(videoListBeans)) {
                    pageBinding.refresh.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(videoListBeans);
                }
            }
        }

        @Override
        public void apiBossVideoTop(BaseModel basemodel) {
        }

        @Override
        public void apiBossVideoTopErro(BaseModel basemodel) {
        }

        @Override
        public void onErrorCode(BaseModel model) {
            // The failed call may have been a refresh or a load-more, so both spinners are
            // stopped.
            pageBinding.refresh.finishRefresh();
            pageBinding.refresh.finishLoadMore();
        }

        @Override
        public void onErrorThrowable() {
            pageBinding.refresh.finishRefresh();
            pageBinding.refresh.finishLoadMore();
        }
    }
}
