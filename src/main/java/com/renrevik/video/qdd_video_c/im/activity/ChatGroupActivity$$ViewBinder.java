/*
 * Wires the views of a chat group screen onto the fields of a ChatGroupActivity instance, and
 * later detaches them. bind looks up each view by resource id in the source, casts it to its
 * field's type and stores it on the target. It also attaches click listeners to two views, and
 * both forward to the activity's onViewClicked. bind returns an InnerUnbinder that keeps the
 * target and those two clickable views; calling its unbind clears the fields set by bind and
 * removes both listeners. bind must run before unbind, and unbind can run only once per unbinder.
 */
package com.renrevik.video.qdd_video_c.im.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.renrevik.video.qdd_video_c.R;

/**
 * The type bound lets bind write fields declared on ChatGroupActivity while still accepting a
 * subclass instance as the target.
 */
public class ChatGroupActivity$$ViewBinder<T extends ChatGroupActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so the two clickable views can be recorded on it as
    // they are bound; createUnbinder is protected so a subclass can return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // of the wrong class. The quoted text names the field in that error, so a layout change that
    // drops or retypes a view fails here rather than leaving a null field.
    target.ll_view = finder.castView(finder.findRequiredView(source, R.id.ll_view, "field 'll_view'"), R.id.ll_view, "field 'll_view'");
    target.commonToolbarBack = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_back, "field 'commonToolbarBack'"), R.id.common_toolbar_back, "field 'commonToolbarBack'");
    target.commonToolbarHead = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_head, "field 'commonToolbarHead'"), R.id.common_toolbar_head, "field 'commonToolbarHead'");
    target.commonToolbarRight = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_right, "field 'commonToolbarRight'"), R.id.common_toolbar_right, "field 'commonToolbarRight'");
    target.commonToolbarTitle = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'"), R.id.common_toolbar_title, "field 'commonToolbarTitle'");
    target.commonToolbarPerson = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_person, "field 'commonToolbarPerson'"), R.id.common_toolbar_person, "field 'commonToolbarPerson'");
    target.commonToolbarCancelMore = finder.castView(finder.findRequiredView(source, R.id.common_toolbar_cancel_more, "field 'commonToolbarCancelMore'"), R.id.common_toolbar_cancel_more, "field 'commonToolbarCancelMore'");
    target.mLlContent = finder.castView(finder.findRequiredView(source, R.id.llContent, "field 'mLlContent'"), R.id.llContent, "field 'mLlContent'");
    target.llBottomRelay = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_relay, "field 'llBottomRelay'"), R.id.ll_bottom_relay, "field 'llBottomRelay'");
    target.tvRelayMerge = finder.castView(finder.findRequiredView(source, R.id.tv_relay_merge, "field 'tvRelayMerge'"), R.id.tv_relay_merge, "field 'tvRelayMerge'");
    target.tvRelayItemized = finder.castView(finder.findRequiredView(source, R.id.tv_relay_itemized, "field 'tvRelayItemized'"), R.id.tv_relay_itemized, "field 'tvRelayItemized'");
    target.tvRelayDelete = finder.castView(finder.findRequiredView(source, R.id.tv_relay_delete, "field 'tvRelayDelete'"), R.id.tv_relay_delete, "field 'tvRelayDelete'");
    target.rlChatRoadShow = finder.castView(finder.findRequiredView(source, R.id.rl_chat_road_show, "field 'rlChatRoadShow'"), R.id.rl_chat_road_show, "field 'rlChatRoadShow'");
    target.rlChatCircleMall = finder.castView(finder.findRequiredView(source, R.id.rl_chat_circle_mall, "field 'rlChatCircleMall'"), R.id.rl_chat_circle_mall, "field 'rlChatCircleMall'");
    target.rlChatCircleVideo = finder.castView(finder.findRequiredView(source, R.id.rl_chat_circle_video, "field 'rlChatCircleVideo'"), R.id.rl_chat_circle_video, "field 'rlChatCircleVideo'");
    target.rlChatCircleRoadApplet = finder.castView(finder.findRequiredView(source, R.id.rl_chat_circle_applet, "field 'rlChatCircleRoadApplet'"), R.id.rl_chat_circle_applet, "field 'rlChatCircleRoadApplet'");
    target.rlChatCircleRoadVideo = finder.castView(finder.findRequiredView(source, R.id.rl_chat_circle_road_video, "field 'rlChatCircleRoadVideo'"), R.id.rl_chat_circle_road_video, "field 'rlChatCircleRoadVideo'");
    target.rlChatCircleScript = finder.castView(finder.findRequiredView(source, R.id.rl_chat_circle_script, "field 'rlChatCircleScript'"), R.id.rl_chat_circle_script, "field 'rlChatCircleScript'");
    target.chatLayoutRoad = finder.castView(finder.findRequiredView(source, R.id.chat_layout_road, "field 'chatLayoutRoad'"), R.id.chat_layout_road, "field 'chatLayoutRoad'");
    target.chatLayoutContentVideoRoad = finder.castView(finder.findRequiredView(source, R.id.chat_layout_content_video_road, "field 'chatLayoutContentVideoRoad'"), R.id.chat_layout_content_video_road, "field 'chatLayoutContentVideoRoad'");
    target.bivPicVideoRoad = finder.castView(finder.findRequiredView(source, R.id.bivPic_video_road, "field 'bivPicVideoRoad'"), R.id.bivPic_video_road, "field 'bivPicVideoRoad'");
    target.ivPlay = finder.castView(finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay'"), R.id.ivPlay, "field 'ivPlay'");
    target.ivRoadClose = finder.castView(finder.findRequiredView(source, R.id.iv_road_close, "field 'ivRoadClose'"), R.id.iv_road_close, "field 'ivRoadClose'");
    target.llRoadVideoBottomStatus = finder.castView(finder.findRequiredView(source, R.id.ll_road_video_bottom_status, "field 'llRoadVideoBottomStatus'"), R.id.ll_road_video_bottom_status, "field 'llRoadVideoBottomStatus'");
    target.tvChatRoadVideoStatus = finder.castView(finder.findRequiredView(source, R.id.tv_chat_road_video_status, "field 'tvChatRoadVideoStatus'"), R.id.tv_chat_road_video_status, "field 'tvChatRoadVideoStatus'");
    target.llRoadVideoBottomNotice = finder.castView(finder.findRequiredView(source, R.id.ll_road_video_bottom_notice, "field 'llRoadVideoBottomNotice'"), R.id.ll_road_video_bottom_notice, "field 'llRoadVideoBottomNotice'");
    target.tvChatRoadNotice = finder.castView(finder.findRequiredView(source, R.id.tv_chat_road_notice, "field 'tvChatRoadNotice'"), R.id.tv_chat_road_notice, "field 'tvChatRoadNotice'");
    target.tvChatRoadSubscribe = finder.castView(finder.findRequiredView(source, R.id.tv_chat_road_subscribe, "field 'tvChatRoadSubscribe'"), R.id.tv_chat_road_subscribe, "field 'tvChatRoadSubscribe'");
    target.mRvChat = finder.castView(finder.findRequiredView(source, R.id.rv_chat_list, "field 'mRvChat'"), R.id.rv_chat_list, "field 'mRvChat'");
    target.llCircleSend = finder.castView(finder.findRequiredView(source, R.id.ll_circle_send, "field 'llCircleSend'"), R.id.ll_circle_send, "field 'llCircleSend'");
    target.llCircleNoSend = finder.castView(finder.findRequiredView(source, R.id.ll_circle_no_send, "field 'llCircleNoSend'"), R.id.ll_circle_no_send, "field 'llCircleNoSend'");
    target.txtNoSendContent = finder.castView(finder.findRequiredView(source, R.id.txt_no_send_content, "field 'txtNoSendContent'"), R.id.txt_no_send_content, "field 'txtNoSendContent'");
    target.mEtContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'"), R.id.et_content, "field 'mEtContent'");
    target.mRlBottomLayout = finder.castView(finder.findRequiredView(source, R.id.bottom_layout, "field 'mRlBottomLayout'"), R.id.bottom_layout, "field 'mRlBottomLayout'");
    target.mIvAdd = finder.castView(finder.findRequiredView(source, R.id.ivAdd, "field 'mIvAdd'"), R.id.ivAdd, "field 'mIvAdd'");
    target.mIvEmo = finder.castView(finder.findRequiredView(source, R.id.ivEmo, "field 'mIvEmo'"), R.id.ivEmo, "field 'mIvEmo'");
    target.rv_chat_add_btn = finder.castView(finder.findRequiredView(source, R.id.rv_chat_add_btn, "field 'rv_chat_add_btn'"), R.id.rv_chat_add_btn, "field 'rv_chat_add_btn'");
    // One variable is reused for both views that need a listener, and each is also kept on the
    // unbinder so its listener can be detached later.
    View view;
    // The description names both the field and the method, because a missing button would break
    // both bindings.
    view = finder.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onViewClicked'");
    target.mBtnSend = finder.castView(view, R.id.btn_send, "field 'mBtnSend'");
    // Stored so unbind can remove the listener from this exact view after the target's field has
    // been cleared.
    unbinder.btnSendView = view;
    // The debouncing listener drops a second click that arrives before it is re-enabled, so quick
    // taps on send do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, which is how onViewClicked can tell the send button
        // from the close image that shares it.
        target.onViewClicked(p0);
      }
    });
    target.mIvAudio = finder.castView(finder.findRequiredView(source, R.id.ivAudio, "field 'mIvAudio'"), R.id.ivAudio, "field 'mIvAudio'");
    target.mBtnAudio = finder.castView(finder.findRequiredView(source, R.id.btnAudio, "field 'mBtnAudio'"), R.id.btnAudio, "field 'mBtnAudio'");
    target.mLlEmotion = finder.castView(finder.findRequiredView(source, R.id.rlEmotion, "field 'mLlEmotion'"), R.id.rlEmotion, "field 'mLlEmotion'");
    target.mLlAdd = finder.castView(finder.findRequiredView(source, R.id.llAdd, "field 'mLlAdd'"), R.id.llAdd, "field 'mLlAdd'");
    target.mSwipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipe_chat, "field 'mSwipeRefresh'"), R.id.swipe_chat, "field 'mSwipeRefresh'");
    target.relativeLayout = finder.castView(finder.findRequiredView(source, R.id.rl_chat_reply, "field 'relativeLayout'"), R.id.rl_chat_reply, "field 'relativeLayout'");
    target.txtMessageContent = finder.castView(finder.findRequiredView(source, R.id.txt_message_content, "field 'txtMessageContent'"), R.id.txt_message_content, "field 'txtMessageContent'");
    target.btOne = finder.castView(finder.findRequiredView(source, R.id.bt_one, "field 'btOne'"), R.id.bt_one, "field 'btOne'");
    target.tvOneMsg = finder.castView(finder.findRequiredView(source, R.id.tv_one_msg, "field 'tvOneMsg'"), R.id.tv_one_msg, "field 'tvOneMsg'");
    target.btTwo = finder.castView(finder.findRequiredView(source, R.id.bt_two, "field 'btTwo'"), R.id.bt_two, "field 'btTwo'");
    target.tvTwoMsg = finder.castView(finder.findRequiredView(source, R.id.tv_two_msg, "field 'tvTwoMsg'"), R.id.tv_two_msg, "field 'tvTwoMsg'");
    target.btThree = finder.castView(finder.findRequiredView(source, R.id.bt_three, "field 'btThree'"), R.id.bt_three, "field 'btThree'");
    target.tvThreeMsg = finder.castView(finder.findRequiredView(source, R.id.tv_three_msg, "field 'tvThreeMsg'"), R.id.tv_three_msg, "field 'tvThreeMsg'");
    target.btUnreadMsgNum = finder.castView(finder.findRequiredView(source, R.id.bt_unread_msg_num, "field 'btUnreadMsgNum'"), R.id.bt_unread_msg_num, "field 'btUnreadMsgNum'");
    target.tvUnreadMsgNum = finder.castView(finder.findRequiredView(source, R.id.tv_unread_msg_num, "field 'tvUnreadMsgNum'"), R.id.tv_unread_msg_num, "field 'tvUnreadMsgNum'");
    target.nestedScroll = finder.castView(finder.findRequiredView(source, R.id.nestedscroll, "field 'nestedScroll'"), R.id.nestedscroll, "field 'nestedScroll'");
    // This image has no field on the target; only its click is bound, so it is found but never
    // cast.
    view = finder.findRequiredView(source, R.id.img_message_close, "method 'onViewClicked'");
    // Kept for the same reason as btnSendView; without it, unbind would have no reference to this
    // view.
    unbinder.imgMessageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder and call unbind once the bound views are no longer in
    // use.
    return unbinder;
  }

  /**
   * Returns a fresh unbinder for each bind; overriding it lets a subclass binder supply an
   * unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind so the bound fields can be cleared, plus the two views whose
   * listeners must be removed.
   */
  protected static class InnerUnbinder<T extends ChatGroupActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is the flag checked on the next call.
     */
    private T target;

    /**
     * Package-private so bind can assign it directly while binding the send button.
     */
    View btnSendView;

    /**
     * Assigned by bind in the same way as btnSendView, for the close image.
     */
    View imgMessageCloseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind on the same unbinder throws instead of silently running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before the reference is dropped, so the instance cleared is the one
      // that was bound.
      unbind(target);
      // Releasing the reference means this unbinder no longer holds the activity, and it marks the
      // unbinder as used.
      this.target = null;
    }

    /**
     * Protected so a subclass unbinder can clear more fields and still call this. It sets each
     * field that bind assigned back to null, in the same order, so any code in the activity that
     * reads a bound view after unbind gets null.
     */
    protected void unbind(T target) {
      // Nulling the fields drops the activity's references into the view tree one by one.
      target.ll_view = null;
      target.commonToolbarBack = null;
      target.commonToolbarHead = null;
      target.commonToolbarRight = null;
      target.commonToolbarTitle = null;
      target.commonToolbarPerson = null;
      target.commonToolbarCancelMore = null;
      target.mLlContent = null;
      target.llBottomRelay = null;
      target.tvRelayMerge = null;
      target.tvRelayItemized = null;
      target.tvRelayDelete = null;
      target.rlChatRoadShow = null;
      target.rlChatCircleMall = null;
      target.rlChatCircleVideo = null;
      target.rlChatCircleRoadApplet = null;
      target.rlChatCircleRoadVideo = null;
      target.rlChatCircleScript = null;
      target.chatLayoutRoad = null;
      target.chatLayoutContentVideoRoad = null;
      target.bivPicVideoRoad = null;
      target.ivPlay = null;
      target.ivRoadClose = null;
      target.llRoadVideoBottomStatus = null;
      target.tvChatRoadVideoStatus = null;
      target.llRoadVideoBottomNotice = null;
      target.tvChatRoadNotice = null;
      target.tvChatRoadSubscribe = null;
      target.mRvChat = null;
      target.llCircleSend = null;
      target.llCircleNoSend = null;
      target.txtNoSendContent = null;
      target.mEtContent = null;
      target.mRlBottomLayout = null;
      target.mIvAdd = null;
      target.mIvEmo = null;
      target.rv_chat_add_btn = null;
      // Removing the listener breaks the link from the view back to the target through the
      // anonymous listener, which captures target; this relies on bind having set btnSendView.
      btnSendView.setOnClickListener(null);
      target.mBtnSend = null;
      target.mIvAudio = null;
      target.mBtnAudio = null;
      target.mLlEmotion = null;
      target.mLlAdd = null;
      target.mSwipeRefresh = null;
      target.relativeLayout = null;
      target.txtMessageContent = null;
      target.btOne = null;
      target.tvOneMsg = null;
      target.btTwo = null;
      target.tvTwoMsg = null;
      target.btThree = null;
      target.tvThreeMsg = null;
      target.btUnreadMsgNum = null;
      target.tvUnreadMsgNum = null;
      target.nestedScroll = null;
      // The close image has no field to clear, so removing its listener is the only cleanup for
      // it.
      imgMessageCloseView.setOnClickListener(null);
    }
  }
}
