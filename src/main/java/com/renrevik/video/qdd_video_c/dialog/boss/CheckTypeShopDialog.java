/*
 * Shows a centered, cancelable dialog that lists shop types and lets the user pick exactly one
 * before continuing. onCreateView builds the presenter, wires up the list and the buttons, then
 * asks the presenter for the types. The presenter answers through onApiCheckShopType, which
 * preselects the first entry and fills the adapter. The item click handler keeps the adapter's
 * isCheck flags and authType in step, and the confirm button hands authType to JumpUtil.
 * Dismissing the dialog drops the binding and detaches the presenter.
 */
package com.renrevik.video.qdd_video_c.dialog.boss;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CheckShopTypeModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogCheckShopTypeBinding;
import com.renrevik.video.qdd_video_c.presenter.boss.CheckTypeShopPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.CheckTypeShopAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

public class CheckTypeShopDialog extends DialogFragment implements CheckTypeShopPreSenter.CheckTypeShopView {

    private Context mContext;
    private DialogCheckShopTypeBinding binding = null;

    private CheckTypeShopPreSenter mPreSenter = null;
    private CheckTypeShopAdapter mAdapter = null;
    /**
     * Holds the auth type of the selected entry. It stays empty until a non-empty type list
     * arrives, so confirming before then passes an empty string.
     */
    private String authType = "";

    public CheckTypeShopDialog(Context context) {
        mContext = context;
    }

    public CheckTypeShopDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Covers the no-argument constructor that the framework uses when it recreates the
        // fragment, when no context was passed in.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width and height come from dimension resources each time the dialog starts. The
        // transparent background removes the default window frame, so only the inflated layout is
        // visible.
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = getResources().getDimensionPixelOffset(R.dimen.dp_325);
            lp.height = getResources().getDimensionPixelOffset(R.dimen.dp_300);
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.AnimActivity);
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.setGravity(Gravity.CENTER);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must run before the content view is installed, which happens after this method
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogCheckShopTypeBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        // A reused binding root may still be attached to an earlier parent. A view can have only
        // one parent, so it is detached before it is returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        // The presenter is created before initDate, which calls into it straight away.
        mPreSenter = new CheckTypeShopPreSenter(this, mContext);
        initView();
        initDate();
        return view;
    }

    private void initView() {
        mAdapter = new CheckTypeShopAdapter(mContext);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(RecyclerView.VERTICAL);
        binding.rvType.setLayoutManager(llm);
        binding.rvType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Keeps a single selection: every flag is cleared before the tapped row is marked, and
            // notifyDataSetChanged redraws all rows so the old check disappears.
            for (CheckShopTypeModel.TypeListBean item : mAdapter.getData()) {
                item.isCheck = 0;
            }
            authType = mAdapter.getData().get(position).getAuth_type();
            mAdapter.getData().get(position).isCheck = 1;
            mAdapter.notifyDataSetChanged();
        });
        binding.tvDismiss.setOnClickListener(view -> dismiss());
        binding.tvOk.setOnClickListener(view -> {
            JumpUtil.jumpKTDianPu(mContext, authType);
            dismiss();
        });
    }

    private void initDate() {
        mPreSenter.ApiCheckShopType();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // With the binding set to null, the next onCreateView inflates a fresh layout instead of
        // reusing this one.
        binding = null;
        if (mPreSenter != null) {
            mPreSenter.detachView();
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void onApiCheckShopType(CheckShopTypeModel mModel) {
        // An empty list leaves the adapter and authType as they were. Otherwise row 0 is checked
        // and its auth type becomes the default choice before the data is shown.
        if (!mModel.getType_list().isEmpty()) {
            mModel.getType_list().get(0).isCheck = 1;
            authType = mModel.getType_list().get(0).getAuth_type();
            mAdapter.setNewData(mModel.getType_list());
        }
    }
}
