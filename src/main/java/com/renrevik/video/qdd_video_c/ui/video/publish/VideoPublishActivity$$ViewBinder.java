/*
 * Looks up views by resource id inside source, casts those that back an activity field to that
 * field's type and stores them on VideoPublishActivity. Fourteen views get a
 * DebouncingOnClickListener that forwards to the activity's single onClick method, and each of
 * them is also kept in an InnerUnbinder so the listener can be removed later. An id absent from
 * source, or a view of the wrong type, makes findRequiredView or castView throw, so bind must run
 * only once the layout holding all these ids exists. bind returns the InnerUnbinder, whose unbind
 * clears listeners and fields; a second unbind throws.
 */
package com.renrevik.video.qdd_video_c.ui.video.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.aliyun.ugsv.common.widget.SwitchButton;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.view.MsgEditText;

/**
 * Binds VideoPublishActivity or any subclass of it; the class keeps no state of its own, so one
 * instance can serve several bind calls.
 */
public class VideoPublishActivity$$ViewBinder<T extends VideoPublishActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so each clickable view can be recorded the moment it
    // is found; if a later lookup throws, the unbinder is never returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string only feeds the exception message: a missing tv_title throws from
    // findRequiredView, and a view of another type throws from castView.
    target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // Scratch reference reused for every view that also gets a listener, because that same view
    // goes to the field, to the unbinder and to setOnClickListener.
    View view;
    view = finder.<View>findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onClick'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    // The view is stored apart from target.ivCover so unbind can still reach it to remove the
    // listener.
    unbinder.ivCoverView = view;
    // The debouncing listener drops a click that comes too soon after a previous one. Every
    // handler in bind calls the same target.onClick, so that method can tell the views apart only
    // through p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are only assigned to the activity; the unbinder keeps no copy
    // because it just nulls their field.
    target.etContent = finder.castView(finder.<View>findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    target.recyclerViewTopic = finder.castView(finder.<View>findRequiredView(source, R.id.recycler_view_topic, "field 'recyclerViewTopic'"), R.id.recycler_view_topic, "field 'recyclerViewTopic'");
    target.recyclerViewAddress = finder.castView(finder.<View>findRequiredView(source, R.id.recycler_view_address, "field 'recyclerViewAddress'"), R.id.recycler_view_address, "field 'recyclerViewAddress'");
    target.tvSelectGoods = finder.castView(finder.<View>findRequiredView(source, R.id.tv_select_goods, "field 'tvSelectGoods'"), R.id.tv_select_goods, "field 'tvSelectGoods'");
    view = finder.<View>findRequiredView(source, R.id.tv_relation_card, "field 'tvRelationCard' and method 'onClick'");
    target.tvRelationCard = finder.castView(view, R.id.tv_relation_card, "field 'tvRelationCard'");
    unbinder.tvRelationCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewSearch = finder.castView(finder.<View>findRequiredView(source, R.id.recycler_view_search, "field 'recyclerViewSearch'"), R.id.recycler_view_search, "field 'recyclerViewSearch'");
    target.tvAddress = finder.castView(finder.<View>findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    view = finder.<View>findRequiredView(source, R.id.tv_manage_view, "field 'tvManageView' and method 'onClick'");
    target.tvManageView = finder.castView(view, R.id.tv_manage_view, "field 'tvManageView'");
    unbinder.tvManageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_manage_comment, "field 'tvManageComment' and method 'onClick'");
    target.tvManageComment = finder.castView(view, R.id.tv_manage_comment, "field 'tvManageComment'");
    unbinder.tvManageCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.switchDownload = finder.castView(finder.<View>findRequiredView(source, R.id.switch_download, "field 'switchDownload'"), R.id.switch_download, "field 'switchDownload'");
    target.switchReprint = finder.castView(finder.<View>findRequiredView(source, R.id.switch_reprint, "field 'switchReprint'"), R.id.switch_reprint, "field 'switchReprint'");
    // The upload callbacks in this package re-enable tvPublish through the field assigned here, so
    // this field must be bound before any upload starts.
    view = finder.<View>findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'");
    unbinder.tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.bt_check_goods, "field 'btCheckGoods' and method 'onClick'");
    target.btCheckGoods = finder.castView(view, R.id.bt_check_goods, "field 'btCheckGoods'");
    unbinder.btCheckGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_ks_info, "field 'tvKsInfo' and method 'onClick'");
    target.tvKsInfo = finder.castView(view, R.id.tv_ks_info, "field 'tvKsInfo'");
    unbinder.tvKsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btKs = finder.castView(finder.<View>findRequiredView(source, R.id.bt_ks, "field 'btKs'"), R.id.bt_ks, "field 'btKs'");
    target.viewKs = finder.castView(finder.<View>findRequiredView(source, R.id.view_ks, "field 'viewKs'"), R.id.view_ks, "field 'viewKs'");
    view = finder.<View>findRequiredView(source, R.id.bt_check_label, "field 'btCheckLabel' and method 'onClick'");
    target.btCheckLabel = finder.castView(view, R.id.bt_check_label, "field 'btCheckLabel'");
    unbinder.btCheckLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectLabel = finder.castView(finder.<View>findRequiredView(source, R.id.tv_select_label, "field 'tvSelectLabel'"), R.id.tv_select_label, "field 'tvSelectLabel'");
    view = finder.<View>findRequiredView(source, R.id.tv_select_xcx, "field 'tvSelectXcx' and method 'onClick'");
    target.tvSelectXcx = finder.castView(view, R.id.tv_select_xcx, "field 'tvSelectXcx'");
    unbinder.tvSelectXcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_viewww = finder.castView(finder.<View>findRequiredView(source, R.id.ll_viewww, "field 'll_viewww'"), R.id.ll_viewww, "field 'll_viewww'");
    target.tab_divideraaaa = finder.castView(finder.<View>findRequiredView(source, R.id.tab_divideraaaa, "field 'tab_divideraaaa'"), R.id.tab_divideraaaa, "field 'tab_divideraaaa'");
    target.tvBianji = finder.castView(finder.<View>findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'"), R.id.tv_bianji, "field 'tvBianji'");
    view = finder.<View>findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    unbinder.tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewZhuanZai = finder.castView(finder.<View>findRequiredView(source, R.id.view_zhuanzai, "field 'viewZhuanZai'"), R.id.view_zhuanzai, "field 'viewZhuanZai'");
    // iv_back, tv_topic, tv_friend and rl_address have no activity field: they are looked up only
    // to attach the click listener, so the unbinder's copy is the only reference kept to each of
    // them.
    view = finder.<View>findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_topic, "method 'onClick'");
    unbinder.tvTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_friend, "method 'onClick'");
    unbinder.tvFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.rl_address, "method 'onClick'");
    unbinder.rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller owns the returned unbinder and may call unbind once, after which the activity's
    // view fields are null again.
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subclass; it runs once
   * per bind call.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus the fourteen views that received listeners; plain view fields need no
   * copy because unbind reaches them through target.
   */
  protected static class InnerUnbinder<T extends VideoPublishActivity> implements Unbinder {
    /**
     * Set to null by unbind and used as the already-unbound marker.
     */
    private T target;

    View ivCoverView;

    View tvRelationCardView;

    View tvManageViewView;

    View tvManageCommentView;

    View tvPublishView;

    View btCheckGoodsView;

    View tvKsInfoView;

    View btCheckLabelView;

    View tvSelectXcxView;

    View tvSaveView;

    View ivBackView;

    View tvTopicView;

    View tvFriendView;

    View rlAddressView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call finds target null and fails here instead of touching views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after every field and listener is reset; if unbind(target) throws, target
      // stays set and a retry reaches the same code again.
      this.target = null;
    }

    /**
     * Undoes bind field by field: each clickable view loses its listener before its field is
     * nulled, so no click handler still refers to the activity afterwards.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      ivCoverView.setOnClickListener(null);
      target.ivCover = null;
      target.etContent = null;
      target.recyclerViewTopic = null;
      target.recyclerViewAddress = null;
      target.tvSelectGoods = null;
      tvRelationCardView.setOnClickListener(null);
      target.tvRelationCard = null;
      target.recyclerViewSearch = null;
      target.tvAddress = null;
      tvManageViewView.setOnClickListener(null);
      target.tvManageView = null;
      tvManageCommentView.setOnClickListener(null);
      target.tvManageComment = null;
      target.switchDownload = null;
      target.switchReprint = null;
      tvPublishView.setOnClickListener(null);
      target.tvPublish = null;
      btCheckGoodsView.setOnClickListener(null);
      target.btCheckGoods = null;
      tvKsInfoView.setOnClickListener(null);
      target.tvKsInfo = null;
      target.btKs = null;
      target.viewKs = null;
      btCheckLabelView.setOnClickListener(null);
      target.btCheckLabel = null;
      target.tvSelectLabel = null;
      tvSelectXcxView.setOnClickListener(null);
      target.tvSelectXcx = null;
      target.ll_viewww = null;
      target.tab_divideraaaa = null;
      target.tvBianji = null;
      tvSaveView.setOnClickListener(null);
      target.tvSave = null;
      target.viewZhuanZai = null;
      // These four views have no target field, so only their listeners are cleared.
      ivBackView.setOnClickListener(null);
      tvTopicView.setOnClickListener(null);
      tvFriendView.setOnClickListener(null);
      rlAddressView.setOnClickListener(null);
    }
  }
}
