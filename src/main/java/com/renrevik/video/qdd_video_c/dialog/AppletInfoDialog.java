/*
 * Dialog fragment that pages through picture URLs in a non-looping banner with a dot indicator.
 * onCreate reads the list from the arguments, onCreateView builds the banner from it, and onStart
 * sizes and centres the window each time the dialog starts; onDestroyView drops the binding. The
 * context for the adapter and indicator comes from the constructor or, when that constructor was
 * not used, from onAttach.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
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

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogAppletInfoBinding;
import com.renrevik.video.qdd_video_c.ui.video.applet.AppletInfoAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

/**
 * Shows how to find a mini-program's path: the example pictures ("imagerUrl" in the arguments) in
 * a banner.
 */
public class AppletInfoDialog extends DialogFragment {
    private Context mContext;
    private DialogAppletInfoBinding binding = null;
    /**
     * Starts empty so the adapter gets an empty list rather than null when the argument is
     * missing.
     */
    private ArrayList<String> imagerUrl = new ArrayList<>();

    public AppletInfoDialog() {
    }

    public AppletInfoDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A constructor-supplied context is kept; otherwise the attached one is used, and that is
        // the only source when the system recreates the dialog through the no-argument
        // constructor.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp_311);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            // The window's own background is made transparent, so only what the layout draws is
            // visible.
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getStringArrayList("imagerUrl") != null) {
            imagerUrl = getArguments().getStringArrayList("imagerUrl");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the view is returned, while the dialog has no content yet.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogAppletInfoBinding.inflate(inflater, container, false);
        binding.viewBanner.setAdapter(new AppletInfoAdapter(imagerUrl, mContext))
                .addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(mContext))
                .isAutoLoop(false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
