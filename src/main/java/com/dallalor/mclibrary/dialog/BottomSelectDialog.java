/*
 * Shows the caller's option strings in a vertical list pinned to the bottom of the screen at full
 * width. The adapter's click callback closes the dialog first and then passes the clicked index,
 * which matches the position in the list given at construction.
 */
package com.dallalor.mclibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.adapter.BottomSelectAdapter;
import com.dallalor.mclibrary.databinding.LayoutDialogBottomSelectBinding;

import java.util.List;

/**
 * Bottom sheet listing the given options with a cancel button. Tapping an option closes the
 * sheet and reports the option's index.
 */
public class BottomSelectDialog extends Dialog {

    /**
     * Receives the 0-based position of the tapped option in the list passed to the constructor.
     */
    public interface OnSelectListener {
        void onSelect(int position);
    }

    private final List<String> items;
    private final OnSelectListener listener;

    public BottomSelectDialog(Context context, List<String> items, OnSelectListener listener) {
        super(context, R.style.CommonDialog);
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutDialogBottomSelectBinding binding = LayoutDialogBottomSelectBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and only as tall as the content, so the sheet spans the bottom of the
            // screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
        }
        // Touching outside the sheet cancels it, which closes it without calling the listener.
        setCanceledOnTouchOutside(true);
        BottomSelectAdapter adapter = new BottomSelectAdapter(items);
        binding.recyView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Dismissed before notifying; with a null listener a tap only closes the sheet.
            dismiss();
            if (listener != null) {
                listener.onSelect(position);
            }
        });
        // Cancel only closes the sheet; the listener is not called.
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }
}
