/*
 * Feeds a swipeable card stack from a list of BossSlideModel.ListBean entries, showing three cards
 * at a time. onBindData fills one card in one of two layouts, chosen by isKT. One layout has a
 * single action button; the other is a full profile with avatar, name, job, company, contact
 * buttons, three tag rows and follow buttons. Each button passes the card's position to the one
 * onItemClickListener, if one is set; the adapter does nothing else on a click. The tag rows are
 * filled by BossSlideLoaveAdapter, BossSlideOfferAdapter and BossSlideXuQiuAdapter, with a new
 * adapter for each row on every bind.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallalor.mclibrary.bean.BossSlideModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.flow.FlowTagLayout;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.dallalor.mclibrary.views.slide.BaseCardAdapter;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

import java.util.List;

public class BossSlideAdapter extends BaseCardAdapter {


    /**
     * Optional. Every click handler checks it for null, so clicks made before
     * setOnItemClickListener is called are dropped.
     */
    private onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * Backing list for getCount and onBindData. Both the constructor and setData keep the exact
     * reference they are given.
     */
    private List<BossSlideModel.ListBean> mDates;

    private Context context;

    public BossSlideAdapter(List<BossSlideModel.ListBean> mDates, Context context) {
        this.mDates = mDates;
        this.context = context;
    }

    /**
     * Only swaps the reference; this method does not ask the card view to rebind.
     */
    public void setData(List<BossSlideModel.ListBean> datas) {
        mDates = datas;
    }

    public List<BossSlideModel.ListBean> getmDates() {
        return mDates;
    }

    @Override
    public int getCount() {
        // Reads mDates directly, so mDates must be non-null whenever the card view asks for a
        // count.
        return mDates.size();
    }

    @Override
    public void onBindData(final int position, View cardview) {
        // A null or empty list leaves the card untouched. Otherwise position indexes straight into
        // mDates.
        if (mDates == null || mDates.size() == 0) {

            return;
        }
        final BossSlideModel.ListBean bean = mDates.get(position);

        LinearLayout viewKt = cardview.findViewById(R.id.view_kt);
        LinearLayout viewTop = cardview.findViewById(R.id.view_top);
        //是否快提 1 快提
        if (1 == bean.isKT) {
            // When isKT is 1, only view_kt and its bt_kt button are shown. The profile section
            // stays gone and none of its fields are filled for this card.
            viewKt.setVisibility(View.VISIBLE);
            viewTop.setVisibility(View.GONE);

            ShapeTextView tvKT = cardview.findViewById(R.id.bt_kt);
            tvKT.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemKTBoos(v, position);
                }
            });

        } else {
            viewKt.setVisibility(View.GONE);
            viewTop.setVisibility(View.VISIBLE);

            TextView tvPhone = cardview.findViewById(R.id.bt_phone);
            // Listeners are reattached on each bind so that each one captures this card's
            // position.
            tvPhone.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemPhone(v, position);
                }
            });

            TextView tvMail = cardview.findViewById(R.id.bt_email);
            tvMail.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemMailbox(v, position);
                }
            });

            TextView btWx = cardview.findViewById(R.id.bt_wx);
            btWx.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemWx(v, position);
                }
            });

            TextView btCity = cardview.findViewById(R.id.bt_city);
            btCity.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemCity(v, position);
                }
            });
            View line1 = cardview.findViewById(R.id.line_1);
            View line2 = cardview.findViewById(R.id.line_2);
            View line3 = cardview.findViewById(R.id.line_3);

            // Each contact channel shows its divider and its button only when its flag is the
            // string "1". Any other value, including null, hides both.
            line1.setVisibility("1".equals(bean.getIs_mobile()) ? View.VISIBLE : View.GONE);
            line2.setVisibility("1".equals(bean.getIs_email()) ? View.VISIBLE : View.GONE);
            line3.setVisibility("1".equals(bean.getIs_wx()) ? View.VISIBLE : View.GONE);

            tvPhone.setVisibility("1".equals(bean.getIs_mobile()) ? View.VISIBLE : View.GONE);
            tvMail.setVisibility("1".equals(bean.getIs_email()) ? View.VISIBLE : View.GONE);
            btWx.setVisibility("1".equals(bean.getIs_wx()) ? View.VISIBLE : View.GONE);
            // The city button depends on latitude rather than a flag: it is hidden when
            // StringUtils.isBlanks reports getLat() as blank.
            btCity.setVisibility(StringUtils.isBlanks(bean.getLat()) ? View.GONE : View.VISIBLE);

            ImageView ivAvatar = cardview.findViewById(R.id.iv_boss_avter);
            // getDimension converts dp_10 to pixels, and the result is truncated to int before it
            // is passed to LoadImageApi.
            LoadImageApi.getInstance().setPicture(context, ivAvatar, bean.getAvatar(), (int) context.getResources().getDimension(R.dimen.dp_10), R.color.color_57575F);
            ImageView ivAuth = cardview.findViewById(R.id.iv_auth);
            ivAuth.setVisibility("1".equals(bean.getIs_auth()) ? View.VISIBLE : View.GONE);
            TextView tvName = cardview.findViewById(R.id.iv_boss_name);
            tvName.setText(bean.getName());
            TextView tvJob = cardview.findViewById(R.id.tv_job);
            tvJob.setText(bean.getJob_name());
            TextView tvEnterprise = cardview.findViewById(R.id.tv_enterprise);
            tvEnterprise.setText(bean.getCompany_name());

            FlowTagLayout flLove = cardview.findViewById(R.id.fl_love);

            // A null hobby list skips the tag row entirely. An empty list still builds an adapter
            // that has no tags.
            if (bean.getHobby_list() != null) {
                LoveView(bean.getHobby_list(), flLove);
            }
            FlowTagLayout flTigong = cardview.findViewById(R.id.fl_tigong);
            TextView tvTigong = cardview.findViewById(R.id.tv_tigong);
            TextView tvTgTitle = cardview.findViewById(R.id.tv_tg_title);
            // The section title becomes INVISIBLE, which keeps its space, only when the industry
            // list is null or empty and the description is empty too. If either one is present,
            // the title shows.
            if ((bean.getOffer_industry_list() == null || bean.getOffer_industry_list().isEmpty()) && TextUtils.isEmpty(bean.getOffer_desc())) {
                tvTgTitle.setVisibility(View.INVISIBLE);
            } else {
                tvTgTitle.setVisibility(View.VISIBLE);
            }
            if (bean.getOffer_industry_list() != null) {
                TiGongView(bean.getOffer_industry_list(), flTigong);
            }
            tvTigong.setText(bean.getOffer_desc());

            FlowTagLayout flXuqiu = cardview.findViewById(R.id.fl_xuqiu);
            TextView tvXuqiu = cardview.findViewById(R.id.tv_xuqiu);
            TextView tvXqTitle = cardview.findViewById(R.id.tv_xq_title);
            // Same rule as the offer title, applied to the need industry list and the need
            // description.
            if ((bean.getNeed_industry_list() == null || bean.getNeed_industry_list().isEmpty()) && TextUtils.isEmpty(bean.getNeed_desc())) {
                tvXqTitle.setVisibility(View.INVISIBLE);
            } else {
                tvXqTitle.setVisibility(View.VISIBLE);
            }
            if (bean.getNeed_industry_list() != null) {
                XuQiuView(bean.getNeed_industry_list(), flXuqiu);
            }
            tvXuqiu.setText(bean.getNeed_desc());

            ShapeTextView btGoFollow = cardview.findViewById(R.id.bt_go_follow);
            ShapeTextView btFollow = cardview.findViewById(R.id.bt_follow);
            ShapeTextView btSixin = cardview.findViewById(R.id.bt_sixin);

            // When is_follow is 1, bt_follow and bt_sixin show and bt_go_follow is hidden. Any
            // other value shows only bt_go_follow.
            if (1 == bean.getIs_follow()) {
                btFollow.setVisibility(View.VISIBLE);
                btSixin.setVisibility(View.VISIBLE);
                btGoFollow.setVisibility(View.GONE);
            } else {
                btFollow.setVisibility(View.GONE);
                btSixin.setVisibility(View.GONE);
                btGoFollow.setVisibility(View.VISIBLE);
            }
            // All three follow-area listeners are set whatever the follow state is; only the
            // visible buttons can be tapped.
            btGoFollow.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemGoFollow(v, position);
                }
            });
            btFollow.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemFollow(v, position);
                }
            });
            btSixin.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemGoChat(v, position);
                }
            });
        }


    }

    /**
     * 爱好
     */
    private void LoveView(List<BossSlideModel.ListBean.HobbyListBean> mList, FlowTagLayout flowLayout) {
        // Each call builds a new adapter, which replaces whatever the layout showed before.
        // setLimitLineCount(1) keeps the tags to a single line, and FLOW_TAG_CHECKED_NONE turns
        // tag checking off.
        BossSlideLoaveAdapter adapter = new BossSlideLoaveAdapter(context);
        flowLayout.setLimitLineCount(1);
        flowLayout.setAdapter(adapter);
        flowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_NONE);
        adapter.clearAndAddAll(mList);
    }


    /**
     * 我能提供
     */
    private void TiGongView(List<BossSlideModel.ListBean.OfferIndustryListBean> mList, FlowTagLayout flowLayout) {
        // Same setup as LoveView, using BossSlideOfferAdapter for the offer industries.
        BossSlideOfferAdapter adapter = new BossSlideOfferAdapter(context);
        flowLayout.setLimitLineCount(1);
        flowLayout.setAdapter(adapter);
        flowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_NONE);
        adapter.clearAndAddAll(mList);
    }

    /**
     * 需求
     */
    private void XuQiuView(List<BossSlideModel.ListBean.NeedIndustryListBean> mList, FlowTagLayout flowLayout) {
        // Same setup again, using BossSlideXuQiuAdapter for the need industries.
        BossSlideXuQiuAdapter adapter = new BossSlideXuQiuAdapter(context);
        flowLayout.setLimitLineCount(1);
        flowLayout.setAdapter(adapter);
        flowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_NONE);
        adapter.clearAndAddAll(mList);
    }


    @Override
    public int getCardLayoutId() {
        // Layout inflated for every card in the stack.
        return R.layout.item_boss_swipe;
    }

    /**
     * 显示的卡片数量
     */
    @Override
    public int getVisibleCardCount() {
        // Fixed at three, whatever getCount returns.
        return 3;
    }

    /**
     * One callback per button. Each one receives the clicked view and the card's index in mDates,
     * so the entry can be read back with getmDates().get(position).
     */
    public interface onItemClickListener {
        void onItemKTBoos(View view, int position);

        void onItemPhone(View view, int position);

        void onItemMailbox(View view, int position);

        void onItemWx(View view, int position);

        void onItemCity(View view, int position);

        void onItemGoFollow(View view, int position);

        void onItemFollow(View view, int position);

        void onItemGoChat(View view, int position);

    }
}
