/*
 * Fills a ChatActivity's view fields from its layout and wires seven click handlers, then undoes
 * both on request. bind looks up each required view by id through the Finder, casts it to the
 * field's declared type and stores it on the target. Each view that takes a click gets a
 * debouncing listener that forwards to target.onViewClicked and is also recorded on the returned
 * InnerUnbinder. Calling unbind on that object once nulls every bound field and detaches those
 * listeners; a second call throws. bind must run only after the views exist in source, since every
 * lookup here is required.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lihang.ShadowLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.widget.RecordButton;
import com.renrevik.video.qdd_video_c.im.widget.StateButton;

/**
 * The type parameter lets the same binder serve ChatActivity or any subclass, so the assignments
 * below reach the activity's fields directly and those fields cannot be private.
 */
public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so that each clickable view can be stored on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails at once when the id is absent from source, and the quoted text names
    // the binding in that error; castView then checks the view against the field's type, so a
    // layout using a different widget class fails here rather than later.
    target.ll_view = finder.castView(finder.findRequiredView(source, R.id.ll_view, "field 'll_view'"), R.id.ll_view, "field 'll_view'");
    target.commonToolbarBack = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_back, "field 'commonToolbarBack'"), R.id.common_toolbar_back, "field 'commonToolbarBack'");
    target.commonToolbarHead = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_head, "field 'commonToolbarHead'"), R.id.common_toolbar_head, "field 'commonToolbarHead'");
    target.commonToolbarRight = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_right, "field 'commonToolbarRight'"), R.id.common_toolbar_right, "field 'commonToolbarRight'");
    target.commonToolbarTitle = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'"), R.id.common_toolbar_title, "field 'commonToolbarTitle'");
    target.commonToolbarLive = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_live, "field 'commonToolbarLive'"), R.id.common_toolbar_live, "field 'commonToolbarLive'");
    target.commonToolbarFollow = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_follow, "field 'commonToolbarFollow'"), R.id.common_toolbar_follow, "field 'commonToolbarFollow'");
    target.commonToolbarFollowText = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_follow_text, "field 'commonToolbarFollowText'"), R.id.common_toolbar_follow_text, "field 'commonToolbarFollowText'");
    target.commonToolbarFollowBtn = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_follow_btn, "field 'commonToolbarFollowBtn'"), R.id.common_toolbar_follow_btn, "field 'commonToolbarFollowBtn'");
    target.commonToolbarFollowClose = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_follow_close, "field 'commonToolbarFollowClose'"), R.id.common_toolbar_follow_close, "field 'commonToolbarFollowClose'");
    target.commonToolbarCancelMore = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_cancel_more, "field 'commonToolbarCancelMore'"), R.id.common_toolbar_cancel_more, "field 'commonToolbarCancelMore'");
    target.mLlContent = finder.castView(finder.findRequiredView(source, R.id.llContent, "field 'mLlContent'"), R.id.llContent, "field 'mLlContent'");
    target.llCircleSend = finder.castView(finder.findRequiredView(source, R.id.ll_circle_send, "field 'llCircleSend'"), R.id.ll_circle_send, "field 'llCircleSend'");
    target.llBottomRelay = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_relay, "field 'llBottomRelay'"), R.id.ll_bottom_relay, "field 'llBottomRelay'");
    target.tvRelayMerge = finder.castView(finder.findRequiredView(source, R.id.tv_relay_merge, "field 'tvRelayMerge'"), R.id.tv_relay_merge, "field 'tvRelayMerge'");
    target.tvRelayItemized = finder.castView(finder.findRequiredView(source, R.id.tv_relay_itemized, "field 'tvRelayItemized'"), R.id.tv_relay_itemized, "field 'tvRelayItemized'");
    target.tvRelayDelete = finder.castView(finder.findRequiredView(source, R.id.tv_relay_delete, "field 'tvRelayDelete'"), R.id.tv_relay_delete, "field 'tvRelayDelete'");
    target.mRvChat = finder.castView(finder.findRequiredView(source, R.id.rv_chat_list, "field 'mRvChat'"), R.id.rv_chat_list, "field 'mRvChat'");
    target.mEtContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'"), R.id.et_content, "field 'mEtContent'");
    target.mRlBottomLayout = finder.castView(finder.findRequiredView(source, R.id.bottom_layout, "field 'mRlBottomLayout'"), R.id.bottom_layout, "field 'mRlBottomLayout'");
    target.mIvAdd = finder.castView(finder.findRequiredView(source, R.id.ivAdd, "field 'mIvAdd'"), R.id.ivAdd, "field 'mIvAdd'");
    target.mIvEmo = finder.castView(finder.findRequiredView(source, R.id.ivEmo, "field 'mIvEmo'"), R.id.ivEmo, "field 'mIvEmo'");
    // One local is reused for every view that needs a listener, because its reference has to
    // outlive the cast and be handed to the unbinder.
    View view;
    // The description names both the field and the method, since this single view backs the field
    // and the click handler.
    view = finder.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onViewClicked'");
    target.mBtnSend = finder.castView(view, R.id.btn_send, "field 'mBtnSend'");
    // The unbinder keeps its own reference because unbind nulls the activity's field before the
    // listener could otherwise be removed.
    unbinder.btnSendView = view;
    // The debouncing listener ignores clicks that arrive before the current one has been handled,
    // so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this method calls the same handler with the clicked view, so
        // onViewClicked must tell its sources apart from that argument.
        target.onViewClicked(p0);
      }
    });
    target.mIvAudio = finder.castView(finder.findRequiredView(source, R.id.ivAudio, "field 'mIvAudio'"), R.id.ivAudio, "field 'mIvAudio'");
    target.mBtnAudio = finder.castView(finder.findRequiredView(source, R.id.btnAudio, "field 'mBtnAudio'"), R.id.btnAudio, "field 'mBtnAudio'");
    target.mLlEmotion = finder.castView(finder.findRequiredView(source, R.id.rlEmotion, "field 'mLlEmotion'"), R.id.rlEmotion, "field 'mLlEmotion'");
    target.rlChatCircleScript = finder.castView(finder.findRequiredView(source, R.id.rl_chat_circle_script, "field 'rlChatCircleScript'"), R.id.rl_chat_circle_script, "field 'rlChatCircleScript'");
    target.rlChatRoadShow = finder.castView(finder.findRequiredView(source, R.id.rl_chat_road_show, "field 'rlChatRoadShow'"), R.id.rl_chat_road_show, "field 'rlChatRoadShow'");
    target.mLlAdd = finder.castView(finder.findRequiredView(source, R.id.llAdd, "field 'mLlAdd'"), R.id.llAdd, "field 'mLlAdd'");
    target.mSwipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_chat, "field 'mSwipeRefresh'"), R.id.swipe_chat, "field 'mSwipeRefresh'");
    target.relativeLayout = finder.castView(finder.findRequiredView(source, R.id.rl_chat_reply, "field 'relativeLayout'"), R.id.rl_chat_reply, "field 'relativeLayout'");
    target.txtMessageContent = finder.castView(finder.findRequiredView(source, R.id.txt_message_content, "field 'txtMessageContent'"), R.id.txt_message_content, "field 'txtMessageContent'");
    // Like the send button, this view is both stored on the activity and given a click listener.
    view = finder.findRequiredView(source, R.id.img_message_close, "field 'imgMessageClose' and method 'onViewClicked'");
    target.imgMessageClose = finder.castView(view, R.id.img_message_close, "field 'imgMessageClose'");
    unbinder.imgMessageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btOneMsg = finder.castView(finder.findRequiredView(source, R.id.bt_one_msg, "field 'btOneMsg'"), R.id.bt_one_msg, "field 'btOneMsg'");
    target.tvOneMsg = finder.castView(finder.findRequiredView(source, R.id.tv_one_msg, "field 'tvOneMsg'"), R.id.tv_one_msg, "field 'tvOneMsg'");
    target.btUnreadMsgNum = finder.castView(finder.findRequiredView(source, R.id.bt_unread_msg_num, "field 'btUnreadMsgNum'"), R.id.bt_unread_msg_num, "field 'btUnreadMsgNum'");
    target.tvUnreadMsgNum = finder.castView(finder.findRequiredView(source, R.id.tv_unread_msg_num, "field 'tvUnreadMsgNum'"), R.id.tv_unread_msg_num, "field 'tvUnreadMsgNum'");
    // This view has no activity field; it is looked up only to attach a listener, so the
    // unbinder's copy is the only stored reference to it.
    view = finder.findRequiredView(source, R.id.rlPhoto, "method 'onViewClicked'");
    unbinder.rlPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the photo entry: a required view used only for its click listener.
    view = finder.findRequiredView(source, R.id.rlVideo, "method 'onViewClicked'");
    unbinder.rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlLocation, "method 'onViewClicked'");
    unbinder.rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlCamera, "method 'onViewClicked'");
    unbinder.rlCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlApplet, "method 'onViewClicked'");
    unbinder.rlAppletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this object and call unbind once to release the activity's views.
    return unbinder;
  }

  /**
   * Subclass binders can override this factory to return an unbinder that clears extra bindings of
   * their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view carrying a listener, since those listeners must be removed
   * even where the target has no field for the view.
   */
  protected static class InnerUnbinder<T extends ChatActivity> implements Unbinder {
    /**
     * Becomes null after the first unbind, which is how a repeated call is detected.
     */
    private T target;

    /**
     * Set during bind and read only in unbind(T); the fields below follow the same rule.
     */
    View btnSendView;

    View imgMessageCloseView;

    View rlPhotoView;

    View rlVideoView;

    View rlLocationView;

    View rlCameraView;

    View rlAppletView;

    /**
     * Protected so only this binder and its subclasses create unbinders.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so every subclass goes through the same guard and clears the target exactly once.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      // A second call finds null here and throws instead of touching already-cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is cleared only after this call returns, so if it throws, the target is still
      // recorded.
      unbind(target);
      this.target = null;
    }

    /**
     * Runs in the same order as bind; overriding versions can call this and then clear their own
     * additions.
     */
    protected void unbind(T target) {
      target.ll_view = null;
      target.commonToolbarBack = null;
      target.commonToolbarHead = null;
      target.commonToolbarRight = null;
      target.commonToolbarTitle = null;
      target.commonToolbarLive = null;
      target.commonToolbarFollow = null;
      target.commonToolbarFollowText = null;
      target.commonToolbarFollowBtn = null;
      target.commonToolbarFollowClose = null;
      target.commonToolbarCancelMore = null;
      target.mLlContent = null;
      target.llCircleSend = null;
      target.llBottomRelay = null;
      target.tvRelayMerge = null;
      target.tvRelayItemized = null;
      target.tvRelayDelete = null;
      target.mRvChat = null;
      target.mEtContent = null;
      target.mRlBottomLayout = null;
      target.mIvAdd = null;
      target.mIvEmo = null;
      // The listener is removed through the stored view because the activity's mBtnSend is nulled
      // on the next line.
      btnSendView.setOnClickListener(null);
      target.mBtnSend = null;
      target.mIvAudio = null;
      target.mBtnAudio = null;
      target.mLlEmotion = null;
      target.rlChatCircleScript = null;
      target.rlChatRoadShow = null;
      target.mLlAdd = null;
      target.mSwipeRefresh = null;
      target.relativeLayout = null;
      target.txtMessageContent = null;
      // Same sequence as the send button: detach the listener first, then clear the field.
      imgMessageCloseView.setOnClickListener(null);
      target.imgMessageClose = null;
      target.btOneMsg = null;
      target.tvOneMsg = null;
      target.btUnreadMsgNum = null;
      target.tvUnreadMsgNum = null;
      // The photo, video, location, camera and applet views have no activity fields, so only their
      // listeners are detached and the unbinder's own references are left as they are.
      rlPhotoView.setOnClickListener(null);
      rlVideoView.setOnClickListener(null);
      rlLocationView.setOnClickListener(null);
      rlCameraView.setOnClickListener(null);
      rlAppletView.setOnClickListener(null);
    }
  }
}
