/*
 * Full-screen PopupWindow with a text field for writing a comment or reply, plus an @-mention
 * picker. showSpeakPopup opens the window, then focuses the field and toggles the soft keyboard
 * after 50 ms. When MsgEditText reports an @ query, the query's range and keyword are stored, a
 * horizontal user strip appears, and followed users are fetched 20 per page. Picking a user swaps
 * the typed query for an at-span. Every close reaches onDismiss, which passes non-empty text, a
 * send flag and the mention list to OnSpeakListener.
 */
package com.renrevik.video.qdd_video_c.dialog.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.AtUserBean;
import com.renrevik.video.qdd_video_c.bean.CommentBean;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.http.RtRxOkHttp;
import com.renrevik.video.qdd_video_c.ui.adapter.VideoNoticeUserAdapter;
import com.renrevik.video.qdd_video_c.view.HorizontalLoadMoreView;
import com.renrevik.video.qdd_video_c.view.MsgEditText;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the popup's dismiss listener, so onDismiss runs however the window closes.
 */
public class EditTextPopupUtil implements PopupWindow.OnDismissListener {

    /**
     * Query text after the @, with every @ stripped, sent as the search keyword.
     */
    String atKeyword;
    /**
     * Page of the latest user request, 1-based; getAtUserData increments it before each request.
     */
    int page;
    private View mSpeak;
    private PopupWindow mSpeakPopup;
    private Context context;
    private MsgEditText etContent;
    private String hint;
    private OnSpeakListener onSpeakListener;
    /**
     * Set to true only by the keyboard send action and reset in showSpeakPopup; onDismiss reads it
     * to choose the flag.
     */
    private boolean isSend = false;
    private Window window;


    private boolean isReplyUser;
    private CommentBean commentBean;  //评论内容


    private ShapeLinearLayout llUser;
    private RecyclerView recyclerViewUser;
    private TextView ivNotice;
    private VideoNoticeUserAdapter noticeUserAdapter;
    /**
     * Range of the @ query in the text, as last reported by onSelectAt; the item click replaces
     * this range.
     */
    private int mAtStart;
    private int mAtEnd;


    /**
     * The popup is built here, so the setters below can be used right after construction.
     */
    public EditTextPopupUtil(Context context) {
        this.context = context;
        initPopup();
    }

    public EditTextPopupUtil(Context context, Window window) {
        this.context = context;
        this.window = window;
        initPopup();
    }

    /**
     * setFilters replaces every existing filter with this single limit; for example, num 100 caps
     * the text at 100 characters.
     */
    public void setInputNum(int num) {
        if (etContent != null) {
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
        }
    }

    public void setInputHint(String hint) {
        this.hint = hint;
        if (etContent != null) {
            etContent.setHint(hint);
        }
    }

    public void setOnSpeakListener(OnSpeakListener onSpeakListener) {
        this.onSpeakListener = onSpeakListener;
    }

    private void initPopup() {
        mSpeak = View.inflate(context, R.layout.popup_video_input, null);
        etContent = findView(R.id.et_content, mSpeak);
        llUser = findView(R.id.ll_user, mSpeak);
        recyclerViewUser = findView(R.id.recycler_view_user, mSpeak);
        ivNotice = findView(R.id.iv_notice, mSpeak);

        mSpeakPopup = new PopupWindow(context);
        mSpeakPopup.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        mSpeakPopup.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        mSpeakPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This later call sets the mode again, so adjust-resize is the mode the popup keeps.
        mSpeakPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mSpeakPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent30)));
        mSpeakPopup.setOutsideTouchable(false);
        // Focusable so the field inside the popup can take keyboard input.
        mSpeakPopup.setFocusable(true);
        mSpeakPopup.setOnDismissListener(this);
        mSpeakPopup.setContentView(mSpeak);


        noticeUserAdapter = new VideoNoticeUserAdapter(null);
        recyclerViewUser.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewUser.setAdapter(noticeUserAdapter);
        noticeUserAdapter.setLoadMoreView(new HorizontalLoadMoreView());
        // The selection listener is detached while editing, so removing the query and inserting
        // the span do not fire onSelectAt or onCancelSelectAt and start a new lookup; it is
        // reattached at the end. For example, in "hi @al" with range 3..6, the text becomes "hi "
        // followed by the user's span.
        noticeUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            etContent.setOnSelectionChangedListener(null);
            String nickname = noticeUserAdapter.getData().get(position).getNickname();
            String id = noticeUserAdapter.getData().get(position).getId();
            etContent.getText().replace(mAtStart, mAtEnd, "");
            etContent.addAtSpan("@", nickname, id);
            llUser.setVisibility(View.GONE);
            etContent.setOnSelectionChangedListener(onSelectionChangedListener);
        });
        // Each load-more call increments page and keeps the current keyword, so the next 20 users
        // are appended.
        noticeUserAdapter.setOnLoadMoreListener(() -> getAtUserData(), recyclerViewUser);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty send returns false, so the action is not consumed and the popup stays
                // open. isSend must be set before dismiss() because onDismiss reads it. Every
                // other action returns true.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (EmptyUtil.isEmpty(etContent)) {
                        return false;
                    }
                    isSend = true;
                    hideSoftKeyboard();
                    mSpeakPopup.dismiss();
                }
                return true;
            }
        });
        etContent.setOnSelectionChangedListener(onSelectionChangedListener);
        // Tapping the root view hides the keyboard and closes the popup; onDismiss then reports
        // any text with flag 0.
        mSpeak.setOnClickListener(view -> {
            hideSoftKeyboard();
            mSpeakPopup.dismiss();
        });
        ivNotice.setOnClickListener(view -> {
            //添加@符号
            etContent.getText().insert(etContent.getSelectionStart(), "@");
        });
    }

    MsgEditText.OnSelectionChangedListener onSelectionChangedListener = new MsgEditText.OnSelectionChangedListener() {
        @Override
        public void onSelectAt(int atStart, int atEnd, String atKeyword) {
            EditTextPopupUtil.this.mAtStart = atStart;
            EditTextPopupUtil.this.mAtEnd = atEnd;
            // For example, "@tom" becomes "tom".
            EditTextPopupUtil.this.atKeyword = atKeyword.replace("@", "");
            // Reset to 0 because getAtUserData increments first, so the first request asks for
            // page 1, and page 1 replaces the old results.
            page = 0;
            llUser.setVisibility(View.VISIBLE);
            getAtUserData();
        }

        @Override
        public void onCancelSelectAt() {
            llUser.setVisibility(View.GONE);
            noticeUserAdapter.setNewData(null);
        }
    };

    //获取@人列表
    private void getAtUserData() {
        page++;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 20);
        map.put("keyword", atKeyword);

        // The map is sent as the request body to the follow-list endpoint.
        Observable observable = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideo/userFollowList", map));
        RtRxOkHttp.getInstance().createRtRx(observable, (object, isSuccess, code) -> {
            if (isSuccess) {
                BaseModel baseModel = (BaseModel) object;
                // Only status "200" changes the list; any other outcome leaves the adapter as it
                // is.
                if ("200".equals(baseModel.status)) {
                    List<UserBean> userTagBeans = (List<UserBean>) baseModel.getListData("list", new TypeToken<List<UserBean>>() {
                    }.getType());
                    if (page == 1) {
                        noticeUserAdapter.setNewData(userTagBeans);
                    } else {
                        noticeUserAdapter.addData(userTagBeans);
                    }

                    // A full page of 20 keeps load-more enabled, while fewer results end paging;
                    // for example, 7 users on page 2 leads to loadMoreEnd.
                    if (userTagBeans.size() >= 20) {
                        noticeUserAdapter.loadMoreComplete();
                    } else {
                        noticeUserAdapter.loadMoreEnd(false);
                    }
                }
            }
        });
    }


    /**
     * This sets the hint directly, replacing any hint from setInputHint: null gets the default
     * prompt, and a comment gets a reply prompt with its nickname.
     */
    public void setCommentData(CommentBean bean) {
        commentBean = bean;
        if (bean == null) {
            etContent.setHint("说点好听的～");
        } else {
            etContent.setHint(String.format("回复:%s", bean.getNickname()));
        }
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public boolean isReplyUser() {
        return isReplyUser;
    }

    public void setReplyUser(boolean replyUser) {
        isReplyUser = replyUser;
    }

    /**
     * Resetting isSend makes a close without sending report flag 0. The window is shown only if it
     * is hidden, but the delayed focus and keyboard step always runs. new Handler() binds to the
     * calling thread's looper, so this must be called from a looper thread.
     */
    public void showSpeakPopup(View ancher) {
        isSend = false;
        if (mSpeakPopup != null && !mSpeakPopup.isShowing()) {
            mSpeakPopup.showAtLocation(ancher, Gravity.NO_GRAVITY, 0, 0);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                etContent.requestFocus();
                showSoftInputFromWindow();
            }
        }, 50);
    }

    private <T extends View> T findView(int id, View v) {
        return v.findViewById(id);
    }

    /**
     * With empty text the listener is not called. Sent text is reported with flag 1 and then
     * cleared; other text is reported with flag 0 and kept as a draft for the next show.
     * setOnSpeakListener must be called before any close that has text.
     */
    @Override
    public void onDismiss() {
        llUser.setVisibility(View.GONE);
        if (!EmptyUtil.isEmpty(etContent)) {
            if (isSend) {
                onSpeakListener.speak(etContent.getText().toString(), 1, etContent.getAtUserList());
                etContent.setText("");
            } else {
                onSpeakListener.speak(etContent.getText().toString(), 0, etContent.getAtUserList());
            }
        }
    }

    /**
     * Moves the cursor to the end; for example, "abc" puts the selection at 3. Empty or null
     * content skips this.
     */
    public void setContent(String content) {
        etContent.setText(content);
        if (!EmptyUtil.isEmpty(content)) {
            etContent.setSelection(content.length());
        }
    }

    /**
     * toggleSoftInput flips the keyboard's state, so it shows the keyboard when it is hidden.
     */
    public void showSoftInputFromWindow() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
    }

    /**
     * isSend is 1 when closed through the send action and 0 for every other close.
     */
    public interface OnSpeakListener {
        void speak(String content, int isSend, List<AtUserBean> atUserList);
    }
}
