/*
 * Shows a centered dialog whose list of BossTabBean items can be reordered by dragging, with left
 * and right buttons that report cancel or confirm. onCreate binds the views and builds a
 * DragSortAdapter over the list passed to the constructor. It then attaches an ItemTouchHelper
 * driven by a SimpleItemTouchHelperCallback that wraps the adapter. Callers read the new order
 * through getSortedItems or getSortedItemsData, for example inside onSelect(true); both delegate
 * to the adapter built in onCreate.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.bean.BossTabBean;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.DragSortAdapter;

import java.util.List;

public class CardDragSortDialog extends BaseDialog {

    TextView tvContent;
    TextView tvLeft;
    View viewLine;
    TextView tvRight;
    RecyclerView recyclerView;

    OnConfirmSelectListener onConfirmSelectListener;
    private DragSortAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    private List<BossTabBean> titleList;


    public CardDragSortDialog(Context context, List<BossTabBean> list) {
        super(context);
        titleList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_drag_sort);

        ButterKnife.bind(this);
        setWindowData(Gravity.CENTER, false);


        // The drag-start lambda reads itemTouchHelper when a drag begins, not now. It therefore
        // works even though the helper is assigned a few lines below, before any drag can start.
        adapter = new DragSortAdapter(titleList, (holder) -> itemTouchHelper.startDrag(holder));
        // 配置 RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // 配置 ItemTouchHelper
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    // 获取用户排序后的数据
    public List<String> getSortedItems() {
        // Both getters read from adapter, which exists only after onCreate, so they need the
        // dialog to have been created first.
        return adapter.getItems();
    }

    // 获取用户排序后的数据
    public List<BossTabBean> getSortedItemsData() {
        return adapter.getItemsData();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                if (onConfirmSelectListener != null) {
                    onConfirmSelectListener.onSelect(false);
                }
                dismiss();

                break;

            // Right reports true (confirm) and left reports false (cancel). Both close the dialog
            // after notifying, whether or not a listener is set.
            case R.id.tv_right:
                if (onConfirmSelectListener != null) {
                    onConfirmSelectListener.onSelect(true);
                }

                dismiss();

                break;
        }
    }

    public CardDragSortDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public CardDragSortDialog setLeftText(String text) {
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(text);
        if (tvRight.getVisibility() == View.VISIBLE) {
            viewLine.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public CardDragSortDialog setRightText(String text) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(text);
        if (tvLeft.getVisibility() == View.VISIBLE) {
            viewLine.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public CardDragSortDialog setRightTextColor(int color) {
        tvRight.setTextColor(color);

        return this;
    }

    /**
     * Unlike the single-button setters, this shows the divider unconditionally, because it makes
     * both buttons visible.
     */
    public CardDragSortDialog setLeftAndRightText(String lText, String rText) {
        viewLine.setVisibility(View.VISIBLE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(lText);

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(rText);

        return this;
    }


    public void setOnConfirmSelectListener(OnConfirmSelectListener listener) {
        this.onConfirmSelectListener = listener;
    }

    public interface OnConfirmSelectListener {
        void onSelect(boolean agress);
    }

}
