/*
 * Wraps the inflated promotion screen layout in an object whose public final fields hold typed
 * references to its views, so callers look each view up once instead of repeatedly. Both inflate
 * overloads inflate R.layout.activity_mine_promotion and hand the root to bind. bind finds every
 * required ID under that root, stops at the first one that is absent, and otherwise passes all the
 * results to the private constructor. The included title layout is wrapped in its own
 * ActivityTitleRelativeBinding rather than held as a plain view.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Only bind calls the private constructor, so every instance holds a full set of non-null views
 * from one layout tree; the class is final and has no setters, so those references never change
 * after construction.
 */
public final class ActivityMinePromotionBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the passed view to LinearLayout, so
     * a layout with another root type fails with ClassCastException once all lookups have
     * succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BLEditText etInvoiceRiseName;

    @NonNull
    public final ImageView imgPromotionHead;

    /**
     * Held as a nested binding, not a View: callers reach the title views through this object,
     * built from the view found under R.id.include_title.
     */
    @NonNull
    public final ActivityTitleRelativeBinding includeTitle;

    @NonNull
    public final LinearLayout llPromotionAllianceView;

    @NonNull
    public final LinearLayout llPromotionBindView;

    @NonNull
    public final LinearLayout llPromotionMoneyView;

    /**
     * The three MagicIndicator fields and the three ViewPager fields are separate lookups; nothing
     * in this class links an indicator to a pager, so any connection between them is made by the
     * caller.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final MagicIndicator magicIndicatorCenter;

    @NonNull
    public final MagicIndicator magicIndicatorRight;

    @NonNull
    public final RelativeLayout rlPromotionAlliance;

    @NonNull
    public final RelativeLayout rlPromotionBind;

    @NonNull
    public final RelativeLayout rlPromotionMoney;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final BLTextView tvCenterBottom;

    @NonNull
    public final TextView tvCenterNum;

    @NonNull
    public final BLTextView tvLeftBottom;

    @NonNull
    public final TextView tvLeftNum;

    @NonNull
    public final TextView tvPromotionName;

    @NonNull
    public final ImageView tvPromotionNameType;

    @NonNull
    public final TextView tvPromotionSearchNormal;

    @NonNull
    public final TextView tvPromotionSearchSum;

    @NonNull
    public final TextView tvPromotionSearchTime;

    @NonNull
    public final BLTextView tvRightBottom;

    @NonNull
    public final TextView tvRightNum;

    @NonNull
    public final BLTextView tvRightSearch;

    @NonNull
    public final TextView txtPromotionSelect;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ViewPager viewPagerCenter;

    @NonNull
    public final ViewPager viewPagerRight;

    /**
     * Private so that instances can only come from bind, which guarantees each argument was found;
     * the argument order in bind must match this list exactly, since many neighbouring parameters
     * share a type and a swap would still compile.
     */
    private ActivityMinePromotionBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull BLEditText etInvoiceRiseName,
            @NonNull ImageView imgPromotionHead, @NonNull ActivityTitleRelativeBinding includeTitle,
            @NonNull LinearLayout llPromotionAllianceView,
            @NonNull LinearLayout llPromotionBindView,
            @NonNull LinearLayout llPromotionMoneyView, @NonNull MagicIndicator magicIndicator,
            @NonNull MagicIndicator magicIndicatorCenter,
            @NonNull MagicIndicator magicIndicatorRight,
            @NonNull RelativeLayout rlPromotionAlliance, @NonNull RelativeLayout rlPromotionBind,
            @NonNull RelativeLayout rlPromotionMoney,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull BLTextView tvCenterBottom,
            @NonNull TextView tvCenterNum, @NonNull BLTextView tvLeftBottom,
            @NonNull TextView tvLeftNum, @NonNull TextView tvPromotionName,
            @NonNull ImageView tvPromotionNameType, @NonNull TextView tvPromotionSearchNormal,
            @NonNull TextView tvPromotionSearchSum, @NonNull TextView tvPromotionSearchTime,
            @NonNull BLTextView tvRightBottom, @NonNull TextView tvRightNum,
            @NonNull BLTextView tvRightSearch, @NonNull TextView txtPromotionSelect,
            @NonNull ViewPager viewPager, @NonNull ViewPager viewPagerCenter,
            @NonNull ViewPager viewPagerRight) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.etInvoiceRiseName = etInvoiceRiseName;
        this.imgPromotionHead = imgPromotionHead;
        this.includeTitle = includeTitle;
        this.llPromotionAllianceView = llPromotionAllianceView;
        this.llPromotionBindView = llPromotionBindView;
        this.llPromotionMoneyView = llPromotionMoneyView;
        this.magicIndicator = magicIndicator;
        this.magicIndicatorCenter = magicIndicatorCenter;
        this.magicIndicatorRight = magicIndicatorRight;
        this.rlPromotionAlliance = rlPromotionAlliance;
        this.rlPromotionBind = rlPromotionBind;
        this.rlPromotionMoney = rlPromotionMoney;
        this.toolbarLayout = toolbarLayout;
        this.tvCenterBottom = tvCenterBottom;
        this.tvCenterNum = tvCenterNum;
        this.tvLeftBottom = tvLeftBottom;
        this.tvLeftNum = tvLeftNum;
        this.tvPromotionName = tvPromotionName;
        this.tvPromotionNameType = tvPromotionNameType;
        this.tvPromotionSearchNormal = tvPromotionSearchNormal;
        this.tvPromotionSearchSum = tvPromotionSearchSum;
        this.tvPromotionSearchTime = tvPromotionSearchTime;
        this.tvRightBottom = tvRightBottom;
        this.tvRightNum = tvRightNum;
        this.tvRightSearch = tvRightSearch;
        this.txtPromotionSelect = txtPromotionSelect;
        this.viewPager = viewPager;
        this.viewPagerCenter = viewPagerCenter;
        this.viewPagerRight = viewPagerRight;
    }

    /**
     * Returns the same LinearLayout on every call, typed narrower than the interface's View so
     * callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Form for when there is no parent: passes null and false, so the root is left detached.
     */
    @NonNull
    public static ActivityMinePromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMinePromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed, with attachToRoot false, so the inflater can build
        // LayoutParams for the root from the parent while leaving attachment to the step below.
        View root = inflater.inflate(R.layout.activity_mine_promotion, parent, false);
        // Attaching here rather than through the inflater keeps root pointing at the layout's own
        // root view; with attachToRoot true the inflater would return the parent, and bind would
        // search and cast the wrong view. A true attachToParent requires a non-null parent, since
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so when a parent is given the returned object
        // refers to views already in its hierarchy.
        return bind(root);
    }

    /**
     * findViewById matches the root itself and searches all its descendants, so a required view
     * nested at any depth is found.
     */
    @NonNull
    public static ActivityMinePromotionBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // Labelled block used as a forward jump: each break skips the remaining lookups and the
        // constructor call, landing on the error code after the block with id still holding the ID
        // that failed.
        missingId: {
            // The order of these lookups decides which ID is reported: if both app_bar and
            // view_pager were absent, only app_bar would appear in the message.
            id = R.id.app_bar;
            // The typed assignment casts the found view, so a view with this ID but an
            // incompatible class raises ClassCastException here instead of the missing-view error.
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.et_invoice_rise_name;
            BLEditText etInvoiceRiseName = rootView.findViewById(id);
            if (etInvoiceRiseName == null) {
                break missingId;
            }

            id = R.id.img_promotion_head;
            ImageView imgPromotionHead = rootView.findViewById(id);
            if (imgPromotionHead == null) {
                break missingId;
            }

            id = R.id.include_title;
            // Looked up as a plain View because it only serves as the root handed to the nested
            // binding.
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // Hands the included layout's own lookups to ActivityTitleRelativeBinding.bind, which
            // runs before the remaining lookups here; what happens when a child view is missing is
            // decided there, not by this block's error path.
            ActivityTitleRelativeBinding binding_includeTitle = ActivityTitleRelativeBinding.bind(includeTitle);

            id = R.id.ll_promotion_alliance_view;
            LinearLayout llPromotionAllianceView = rootView.findViewById(id);
            if (llPromotionAllianceView == null) {
                break missingId;
            }

            id = R.id.ll_promotion_bind_view;
            LinearLayout llPromotionBindView = rootView.findViewById(id);
            if (llPromotionBindView == null) {
                break missingId;
            }

            id = R.id.ll_promotion_money_view;
            LinearLayout llPromotionMoneyView = rootView.findViewById(id);
            if (llPromotionMoneyView == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.magic_indicator_center;
            MagicIndicator magicIndicatorCenter = rootView.findViewById(id);
            if (magicIndicatorCenter == null) {
                break missingId;
            }

            id = R.id.magic_indicator_right;
            MagicIndicator magicIndicatorRight = rootView.findViewById(id);
            if (magicIndicatorRight == null) {
                break missingId;
            }

            id = R.id.rl_promotion_alliance;
            RelativeLayout rlPromotionAlliance = rootView.findViewById(id);
            if (rlPromotionAlliance == null) {
                break missingId;
            }

            id = R.id.rl_promotion_bind;
            RelativeLayout rlPromotionBind = rootView.findViewById(id);
            if (rlPromotionBind == null) {
                break missingId;
            }

            id = R.id.rl_promotion_money;
            RelativeLayout rlPromotionMoney = rootView.findViewById(id);
            if (rlPromotionMoney == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_center_bottom;
            BLTextView tvCenterBottom = rootView.findViewById(id);
            if (tvCenterBottom == null) {
                break missingId;
            }

            id = R.id.tv_center_num;
            TextView tvCenterNum = rootView.findViewById(id);
            if (tvCenterNum == null) {
                break missingId;
            }

            id = R.id.tv_left_bottom;
            BLTextView tvLeftBottom = rootView.findViewById(id);
            if (tvLeftBottom == null) {
                break missingId;
            }

            id = R.id.tv_left_num;
            TextView tvLeftNum = rootView.findViewById(id);
            if (tvLeftNum == null) {
                break missingId;
            }

            id = R.id.tv_promotion_name;
            TextView tvPromotionName = rootView.findViewById(id);
            if (tvPromotionName == null) {
                break missingId;
            }

            id = R.id.tv_promotion_name_type;
            ImageView tvPromotionNameType = rootView.findViewById(id);
            if (tvPromotionNameType == null) {
                break missingId;
            }

            id = R.id.tv_promotion_search_normal;
            TextView tvPromotionSearchNormal = rootView.findViewById(id);
            if (tvPromotionSearchNormal == null) {
                break missingId;
            }

            id = R.id.tv_promotion_search_sum;
            TextView tvPromotionSearchSum = rootView.findViewById(id);
            if (tvPromotionSearchSum == null) {
                break missingId;
            }

            id = R.id.tv_promotion_search_time;
            TextView tvPromotionSearchTime = rootView.findViewById(id);
            if (tvPromotionSearchTime == null) {
                break missingId;
            }

            id = R.id.tv_right_bottom;
            BLTextView tvRightBottom = rootView.findViewById(id);
            if (tvRightBottom == null) {
                break missingId;
            }

            id = R.id.tv_right_num;
            TextView tvRightNum = rootView.findViewById(id);
            if (tvRightNum == null) {
                break missingId;
            }

            id = R.id.tv_right_search;
            BLTextView tvRightSearch = rootView.findViewById(id);
            if (tvRightSearch == null) {
                break missingId;
            }

            id = R.id.txt_promotion_select;
            TextView txtPromotionSelect = rootView.findViewById(id);
            if (txtPromotionSelect == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_pager_center;
            ViewPager viewPagerCenter = rootView.findViewById(id);
            if (viewPagerCenter == null) {
                break missingId;
            }

            // This is the last required lookup; reaching the return below means every ID was
            // found, including the nested title binding.
            id = R.id.view_pager_right;
            ViewPager viewPagerRight = rootView.findViewById(id);
            if (viewPagerRight == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the cast of rootView is the
            // final check, and the missing-view message does not cover it.
            return new ActivityMinePromotionBinding((LinearLayout) rootView, appBar,
                    etInvoiceRiseName, imgPromotionHead, binding_includeTitle,
                    llPromotionAllianceView, llPromotionBindView, llPromotionMoneyView,
                    magicIndicator, magicIndicatorCenter, magicIndicatorRight, rlPromotionAlliance,
                    rlPromotionBind, rlPromotionMoney, toolbarLayout, tvCenterBottom, tvCenterNum,
                    tvLeftBottom, tvLeftNum, tvPromotionName, tvPromotionNameType,
                    tvPromotionSearchNormal, tvPromotionSearchSum, tvPromotionSearchTime,
                    tvRightBottom, tvRightNum, tvRightSearch, txtPromotionSelect, viewPager,
                    viewPagerCenter, viewPagerRight);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the layout ID rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException because the required view would otherwise be null;
        // nothing in this class catches it, so it propagates out of bind and both inflate
        // overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
