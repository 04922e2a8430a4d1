/*
 * Holds the mini program's original id and path, which the constructor also copies into the
 * arguments. A recreated dialog reads them back in onCreate and takes its context from onAttach.
 * onStart centers a full-width window with a transparent background, and onCreateView sets both
 * button labels in code and wires them.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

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
import com.renrevik.video.qdd_video_c.databinding.DialogSetQstmanliveroomBinding;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

/**
 * Shown when an enterprise (企商通) live is chosen by a user who is bound to the mini program but is
 * not yet its main live-room anchor: "去设置" opens the mini program at its settings path, "关闭"
 * only closes the dialog.
 */
public class QStSettingMainLiveRoomDialog extends DialogFragment {
    private DialogSetQstmanliveroomBinding binding;
    private Context mContext;
    private String qstOriginalId;
    private String qstPath;

    /**
     * Framework constructor for recreation; the fields are then filled from the arguments and from
     * onAttach.
     */
    public QStSettingMainLiveRoomDialog() {
    }

    public QStSettingMainLiveRoomDialog(Context context, String qstOriginalId, String qstPath) {
        this.mContext = context;
        this.qstOriginalId = qstOriginalId;
        this.qstPath = qstPath;
        Bundle args = new Bundle();
        args.putString("qstOriginalId", qstOriginalId);
        args.putString("qstPath", qstPath);
        setArguments(args);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The constructor's context is kept when given; after recreation it is null and the
        // attached context is used.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The current field value is the fallback when the key is missing.
            qstOriginalId = args.getString("qstOriginalId", qstOriginalId);
            qstPath = args.getString("qstPath", qstPath);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
            // Centered on screen rather than anchored to an edge.
            window.setGravity(Gravity.CENTER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSetQstmanliveroomBinding.inflate(inflater, container, false);
        // The labels are set here in code each time the view is created.
        binding.btClose.setText("关闭");
        binding.btSetting.setText("去设置主直播间");
        binding.btClose.setOnClickListener(v -> dismiss());
        binding.btSetting.setOnClickListener(v -> {
            // Path first, then original id, the argument order loadMainProgram takes.
            JumpUtil.loadMainProgram(mContext, qstPath, qstOriginalId);
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after they are destroyed.
        binding = null;
    }
}
