/*
 * Coordinates the input area of a chat screen: the text field, a hold-to-talk button with its
 * voice/keyboard switch, and a bottom panel that shows either the emoji grid or the more actions.
 * Callers get an instance from with(activity) and chain bind* calls. The tap handlers set up by
 * bindToAddButton, the emoji binders and bindAudioIv read the other bound views when tapped, so
 * the edit text, bottom layout and both panel layouts must be bound before those buttons are used.
 * Opening a panel lowers the keyboard, and closing one can raise it again.
 */
package com.renrevik.video.qdd_video_c.im.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.emoji.EmojiAdapter;
import com.renrevik.video.qdd_video_c.im.emoji.EmojiBean;
import com.renrevik.video.qdd_video_c.im.widget.IndicatorView;
import com.renrevik.video.qdd_video_c.im.widget.RecordButton;
import com.renrevik.video.qdd_video_c.im.widget.StateButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The input bar of a chat, a live room or a roadshow: the text field, the voice button, and the
 * bottom panel that holds either the emoji pages or the "more" actions. Only one of keyboard,
 * emoji panel and more panel shows at a time; each bind* call wires one view, bindEmojiData fills
 * the emoji pages.
 */
public class ChatUiHelper {

    /**
     * Seven columns by three rows make one 21-cell emoji page.
     */
    private static final int EMOJI_COLUMNS = 7;
    private static final int EMOJI_ROWS = 3;
    /**
     * Emoji pages end with the delete key, so a page holds columns * rows - 1 emoji.
     */
    private static final int EMOJI_PAGE_SIZE = EMOJI_COLUMNS * EMOJI_ROWS - 1;

    /**
     * Context for the views built in bindEmojiData, and the source of the input method service.
     */
    private final Activity mActivity;
    private final InputMethodManager mInputManager;
    private LinearLayout mContentLayout;
    private RelativeLayout mBottomLayout;
    public LinearLayout mEmojiLayout;
    private LinearLayout mAddLayout;
    private StateButton mSendBtn;
    private View mAddButton;
    private RecordButton mAudioButton;
    private ImageView mAudioIv;
    private EditText mEditText;
    private ImageView mIvEmoji;
    /**
     * The icon that resetEmojiIcon puts back; whichever emoji binder ran last sets it.
     */
    private int mEmojiIcon = R.mipmap.ic_emoji;

    /**
     * Private, so instances come only from with().
     */
    private ChatUiHelper(Activity activity) {
        mActivity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static ChatUiHelper with(Activity activity) {
        return new ChatUiHelper(activity);
    }

    public ChatUiHelper bindContentLayout(LinearLayout contentLayout) {
        mContentLayout = contentLayout;
        return this;
    }

    /**
     * No click listener is set here; only the button's visibility is driven, by the watcher in
     * bindEditText.
     */
    public ChatUiHelper bindttToSendButton(StateButton sendBtn) {
        mSendBtn = sendBtn;
        return this;
    }

    /**
     * The chat input: touching it brings the keyboard back in place of any open panel, and the
     * send button replaces the more button while it holds text.
     */
    public ChatUiHelper bindEditText(EditText editText) {
        mEditText = editText;
        // Takes focus at bind time; bindRoadEditText does not.
        mEditText.requestFocus();
        mEditText.setOnTouchListener((v, event) -> {
            // Reacts on finger up only and returns false, so the field still handles the touch
            // itself (caret, focus).
            if (event.getAction() == MotionEvent.ACTION_UP && mBottomLayout != null && mBottomLayout.isShown()) {
                hideBottomLayout(true);
                resetEmojiIcon();
            }
            return false;
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, e.g. "  " shows the more button, not send.
                boolean hasText = s.toString().trim().length() > 0;
                if (mSendBtn != null) {
                    // Either button may be unbound; an unbound one is skipped.
                    mSendBtn.setVisibility(hasText ? View.VISIBLE : View.GONE);
                }
                if (mAddButton != null) {
                    mAddButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return this;
    }

    /**
     * The live-room and roadshow input: like bindEditText, but the send button stays where the
     * layout puts it.
     */
    public ChatUiHelper bindRoadEditText(EditText editText) {
        mEditText = editText;
        // Same touch rule as bindEditText, but with no focus request and no text watcher.
        mEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && mBottomLayout != null && mBottomLayout.isShown()) {
                hideBottomLayout(true);
                resetEmojiIcon();
            }
            return false;
        });
        return this;
    }

    public ChatUiHelper bindBottomLayout(RelativeLayout bottomLayout) {
        mBottomLayout = bottomLayout;
        return this;
    }

    public ChatUiHelper bindEmojiLayout(LinearLayout emojiLayout) {
        mEmojiLayout = emojiLayout;
        return this;
    }

    public ChatUiHelper bindAddLayout(LinearLayout addLayout) {
        mAddLayout = addLayout;
        return this;
    }

    /**
     * The more button: opens the more panel, or closes it back to the keyboard.
     */
    public ChatUiHelper bindToAddButton(View addButton) {
        mAddButton = addButton;
        // The handler reads mEditText, mBottomLayout and mAddLayout without null checks, so they
        // must be bound before the first tap.
        addButton.setOnClickListener(v -> {
            mEditText.clearFocus();
            // Leaves voice mode first so the text field is visible again once the panel closes.
            hideAudioButton();
            // Panel open on more: close it and raise the keyboard. Panel open on emoji: switch to
            // more. Panel closed: open it on more.
            if (mBottomLayout.isShown()) {
                if (mAddLayout.isShown()) {
                    hideBottomLayout(true);
                } else {
                    showAddLayout();
                }
            } else {
                showBottomLayout();
                showAddLayout();
            }
            // The emoji icon is reset in every case, because the emoji page never stays visible
            // after this tap.
            resetEmojiIcon();
        });
        return this;
    }

    /**
     * The chat's emoji button (ic_emoji / keyboard icons).
     */
    public ChatUiHelper bindToEmojiButton(ImageView emojiBtn) {
        return bindEmojiToggle(emojiBtn, R.mipmap.ic_emoji);
    }

    /**
     * The live room's emoji button (emote_icon / keyboard icons).
     */
    public ChatUiHelper bindToEmojiLiveButton(ImageView emojiBtn) {
        return bindEmojiToggle(emojiBtn, R.mipmap.emote_icon);
    }

    /**
     * The roadshow's emoji button, drawn like the live room's.
     */
    public ChatUiHelper bindToEmojiRoadButton(ImageView emojiBtn) {
        return bindEmojiToggle(emojiBtn, R.mipmap.emote_icon);
    }

    /**
     * Shared by the three emoji binders; only the resting icon differs. The last binder called
     * owns mIvEmoji and mEmojiIcon.
     */
    private ChatUiHelper bindEmojiToggle(ImageView emojiBtn, int icon) {
        mIvEmoji = emojiBtn;
        mEmojiIcon = icon;
        emojiBtn.setOnClickListener(v -> {
            mEditText.clearFocus();
            hideAudioButton();
            if (mBottomLayout.isShown()) {
                // Emoji showing: close to the keyboard and restore the icon. More showing: switch
                // to emoji. Panel closed: open it on emoji. showEmotionLayout swaps in the
                // keyboard icon.
                if (mEmojiLayout.isShown()) {
                    hideBottomLayout(true);
                    resetEmojiIcon();
                } else {
                    showEmotionLayout();
                }
            } else {
                showBottomLayout();
                showEmotionLayout();
            }
        });
        return this;
    }

    public ChatUiHelper bindAudioBtn(RecordButton audioBtn) {
        mAudioButton = audioBtn;
        return this;
    }

    /**
     * The voice/keyboard switch: voice hides the text field and shows the hold-to-talk button.
     */
    public ChatUiHelper bindAudioIv(ImageView audioIv) {
        mAudioIv = audioIv;
        audioIv.setOnClickListener(v -> {
            // The voice button showing means voice mode, so this returns to text and the keyboard;
            // otherwise it enters voice mode.
            if (mAudioButton.isShown()) {
                hideAudioButton();
                mEditText.requestFocus();
                showSoftInput();
            } else {
                mEditText.clearFocus();
                showAudioButton();
                // false, so the keyboard is not raised only to be lowered on the next line.
                hideBottomLayout(false);
                hideSoftInput();
            }
            resetEmojiIcon();
        });
        return this;
    }

    /**
     * Fills the emoji panel's pager (vp_emoji) with pages of emoji ending in a delete key, and the
     * indicator (ind_emoji) with one dot per page. A tap types the emoji into the input.
     */
    public ChatUiHelper bindEmojiData() {
        // Does nothing unless the emoji layout is bound and contains vp_emoji; the indicator is
        // optional.
        if (mEmojiLayout == null) {
            return this;
        }
        ViewPager pager = mEmojiLayout.findViewById(R.id.vp_emoji);
        IndicatorView indicator = mEmojiLayout.findViewById(R.id.ind_emoji);
        if (pager == null) {
            return this;
        }
        List<EmojiBean> emojis = getEmojiList();
        // Ceiling division: 80 + 7 = 87 emoji at 20 per page gives (87 + 19) / 20 = 5 pages, the
        // last holding 7.
        int pageCount = (emojis.size() + EMOJI_PAGE_SIZE - 1) / EMOJI_PAGE_SIZE;
        List<View> pages = new ArrayList<>();
        for (int page = 0; page < pageCount; page++) {
            int from = page * EMOJI_PAGE_SIZE;
            // Copied because subList is a view of the full list, and the delete key is appended to
            // it next.
            List<EmojiBean> pageData = new ArrayList<>(emojis.subList(from, Math.min(from + EMOJI_PAGE_SIZE, emojis.size())));
            // Id 0 marks the delete key; it comes after up to 20 emoji and fills the 21st cell of
            // the 7 x 3 grid.
            pageData.add(new EmojiBean(0, 0));
            RecyclerView recyclerView = new RecyclerView(mActivity);
            recyclerView.setLayoutManager(new GridLayoutManager(mActivity, EMOJI_COLUMNS));
            EmojiAdapter adapter = new EmojiAdapter(pageData, page, EMOJI_PAGE_SIZE);
            // Each listener captures its own page's pageData, so a position maps into that page
            // only.
            adapter.setOnItemClickListener((a, view, position) -> onEmojiClick(pageData.get(position)));
            recyclerView.setAdapter(adapter);
            pages.add(recyclerView);
        }
        pager.setAdapter(new PagerAdapter() {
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
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (indicator != null) {
            // One dot per page; each page change moves the highlight to the new position.
            indicator.initIndicator(pageCount);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicator.playTo(position);
                }
            });
        }
        return this;
    }

    private void onEmojiClick(EmojiBean bean) {
        if (mEditText == null) {
            return;
        }
        // The delete key sends a key press, down then up, so the field's own key handling deletes
        // before the caret as a hardware delete key would.
        if (bean.getId() == 0) {
            mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        } else {
            // Inserts at the selection start, clamped to 0 when the field has no caret (-1); a
            // selected range is not replaced.
            int start = Math.max(mEditText.getSelectionStart(), 0);
            mEditText.getText().insert(start, bean.getEmojiText());
        }
    }

    /**
     * The smileys and gestures blocks of Unicode, in order, ids from 1.
     */
    private static List<EmojiBean> getEmojiList() {
        // Ids run from 1 to 87 across both ranges, which leaves 0 free for the delete key.
        List<EmojiBean> list = new ArrayList<>();
        int id = 1;
        for (int code = 0x1F600; code <= 0x1F64F; code++) {
            list.add(new EmojiBean(id++, code));
        }
        for (int code = 0x1F44A; code <= 0x1F450; code++) {
            list.add(new EmojiBean(id++, code));
        }
        return list;
    }

    private void showBottomLayout() {
        // The keyboard is lowered before the panel appears, so the two are not shown together.
        hideSoftInput();
        mBottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the bottom panel, bringing the keyboard up when showSoftInput.
     */
    public void hideBottomLayout(boolean showSoftInput) {
        // Does nothing when the panel is already hidden, so the keyboard is raised only when a
        // panel actually closes.
        if (mBottomLayout != null && mBottomLayout.isShown()) {
            mBottomLayout.setVisibility(View.GONE);
            if (mEmojiLayout != null) {
                mEmojiLayout.setVisibility(View.GONE);
            }
            if (mAddLayout != null) {
                mAddLayout.setVisibility(View.GONE);
            }
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    private void showEmotionLayout() {
        // Assumes both panel layouts are bound; there is no null check here.
        mAddLayout.setVisibility(View.GONE);
        mEmojiLayout.setVisibility(View.VISIBLE);
        if (mIvEmoji != null) {
            mIvEmoji.setImageResource(R.drawable.ic_chat_keyboard);
        }
    }

    private void showAddLayout() {
        mEmojiLayout.setVisibility(View.GONE);
        mAddLayout.setVisibility(View.VISIBLE);
    }

    private void resetEmojiIcon() {
        if (mIvEmoji != null) {
            mIvEmoji.setImageResource(mEmojiIcon);
        }
    }

    private void showAudioButton() {
        mAudioButton.setVisibility(View.VISIBLE);
        mEditText.setVisibility(View.GONE);
        mAudioIv.setImageResource(R.drawable.ic_chat_keyboard);
    }

    private void hideAudioButton() {
        // Returns early when the voice views were never bound, so screens without voice input can
        // still use the panels.
        if (mAudioButton == null || mAudioIv == null) {
            return;
        }
        mAudioButton.setVisibility(View.GONE);
        mEditText.setVisibility(View.VISIBLE);
        mAudioIv.setImageResource(R.drawable.ic_chat_voice);
    }

    public void showSoftInput() {
        if (mEditText == null) {
            return;
        }
        mEditText.requestFocus();
        // Posted so the request runs after the focus change has been handled; an immediate call
        // can be ignored by the input method.
        mEditText.post(() -> mInputManager.showSoftInput(mEditText, 0));
    }

    public void hideSoftInput() {
        if (mEditText != null) {
            // Uses the field's window token and does nothing when no edit text is bound.
            mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }
}
