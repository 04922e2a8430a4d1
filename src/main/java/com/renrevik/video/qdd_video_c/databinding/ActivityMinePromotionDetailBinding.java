/*
 * Binds the promotion detail layout. inflate builds R.layout.activity_mine_promotion_detail and
 * passes the root to bind, which collects a RecyclerView, a SmartRefreshLayout and two nested
 * bindings for included layouts. Lookups run in a fixed order, and the first missing ID aborts
 * binding with a NullPointerException that names it.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMinePromotionDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the layout found under R.id.ll_title; its views are reached through this
     * field rather than looked up here.
     */
    @NonNull
    public final LayoutTitleBinding llTitle;

    @NonNull
    public final RecyclerView rvPromotionDetailList;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds an ItemHeadPromotBinding, not a View; bind wraps whatever view carries
     * R.id.view_title.
     */
    @NonNull
    public final ItemHeadPromotBinding viewTitle;

    private ActivityMinePromotionDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTitleBinding llTitle, @NonNull RecyclerView rvPromotionDetailList,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ItemHeadPromotBinding viewTitle) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.rvPromotionDetailList = rvPromotionDetailList;
        this.smartRefreshLayout = smartRefreshLayout;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMinePromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMinePromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_promotion_detail, parent, false);
        // A true attachToParent with a null parent fails at addView; otherwise the root is added
        // after inflation, so bind still receives the layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMinePromotionDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.ll_title;
            View llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }
            // The nested bind runs at once, before rv_promotion_detail_list is checked, so any
            // failure inside LayoutTitleBinding comes ahead of this method's own lookups.
            LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

            id = R.id.rv_promotion_detail_list;
            RecyclerView rvPromotionDetailList = rootView.findViewById(id);
            if (rvPromotionDetailList == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = rootView.findViewById(id);
            if (viewTitle == null) {
                break missingId;
            }
            ItemHeadPromotBinding binding_viewTitle = ItemHeadPromotBinding.bind(viewTitle);

            // rootView is cast to LinearLayout only after all four lookups pass.
            return new ActivityMinePromotionDetailBinding((LinearLayout) rootView, binding_llTitle,
                    rvPromotionDetailList, smartRefreshLayout, binding_viewTitle);
        }
        // id still holds the first ID that was not found; for example, R.id.smart_refresh_layout
        // if the title and the list were present but the refresh layout was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
