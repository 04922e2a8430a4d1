package com.aliyun.svideo.editor.clip.audioeffect;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;

/**
 * The voice-effect panel of a clip: a tap on the space above the panel closes it, "apply to all"
 * gives the chosen effect to every clip.
 */
public class AudioEffectPanelViewModel extends BaseObservable {

    public interface Listener extends ActionBarViewModel.OnActionListener {
        void onClose();

        void onApplyToAll();
    }

    private final ActionBarViewModel mActionBarViewModel;
    private final Listener mListener;

    public AudioEffectPanelViewModel(String title, Listener listener) {
        mListener = listener;
        mActionBarViewModel = new ActionBarViewModel(title, listener);
    }

    public ActionBarViewModel getActionBarViewModel() {
        return mActionBarViewModel;
    }

    public void onSpaceClick(View view) {
        if (mListener != null) {
            mListener.onClose();
        }
    }

    public void onCheckAllClick(View view) {
        if (mListener != null) {
            mListener.onApplyToAll();
        }
    }
}
