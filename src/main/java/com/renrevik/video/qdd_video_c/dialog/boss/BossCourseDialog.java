/*
 * A bottom DialogFragment (full width, dp_450 tall) that loads the course list through
 * BossCoursePreSenter and displays it. onCreateView creates the presenter for this view and runs
 * initView, which starts the request and builds the adapter. The presenter reports back through
 * apiBossCourseList, which stores the membership flag and fills the list. Each row has a call
 * button, which confirms before dialling the contact number, and a sign-up button whose outcome
 * depends on that flag. onDestroyView clears the binding and detaches the presenter.
 */
package com.renrevik.video.qdd_video_c.dialog.boss;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossCourseModel;
import com.dallalor.mclibrary.utils.PhoneUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogBossCourseBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseFaceDialog;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.presenter.boss.BossCoursePreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BossDialogCourseAdapter;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import org.jetbrains.annotations.NotNull;

public class BossCourseDialog extends DialogFragment implements BossCoursePreSenter.BossCourseView {

    private Context mContext = null;

    //DialogFragment对应的Binding
    private DialogBossCourseBinding binding = null;

    private BossDialogCourseAdapter mAdapter = null;
    private BossCoursePreSenter mPreSenter = null;

    /**
     * Remains "" until the list response arrives, so a sign-up tap before then takes the
     * non-member path.
     */
    private String isBoss = "";//是否Boss会员;1 是

    public BossCourseDialog() {
    }

    public BossCourseDialog(Context context) {
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = null;
        if (getDialog() != null) {
            dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            params.height = getResources().getDimensionPixelOffset(R.dimen.dp_450); // 高度
            dialogWindow.setAttributes(params);
            // 添加动画
            dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);// 执行动画
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument constructor leaves mContext null, so it is filled from the fragment's
        // context here before the presenter and adapter use it.
        if (mContext == null) mContext = getContext();
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested here because window features must be set before the
        // dialog content, which DialogFragment sets after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogBossCourseBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // A new presenter is created for each view and must exist before initView starts the
        // request.
        mPreSenter = new BossCoursePreSenter(this, mContext);
        initView();
        return view;
    }

    private void initView() {

        binding.ivClose.setOnClickListener(view -> dismiss());

        // The result is delivered to apiBossCourseList, which writes into mAdapter, created just
        // below.
        mPreSenter.apiBossCourseList();//列表

        mAdapter = new BossDialogCourseAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCourse.setLayoutManager(layoutManager);
        binding.rvCourse.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {

                case R.id.bt_left://电话
                    // Shows the row's contact number; only the confirming choice dials it through
                    // PhoneUtil.
                    BaseTipsDialog dialoga = new BaseTipsDialog(mContext);
                    dialoga.show();
                    dialoga.setContent(mAdapter.getData().get(position).getContact_mobile()).setLeftAndRightText("取消", "拨打")
                            .setOnConfirmSelectListener(isConfirm -> {
                                if (isConfirm) {
                                    PhoneUtil.callPhone(mContext, mAdapter.getData().get(position).getContact_mobile());//调用系统电话拨打电话
                                }
                            });
                    // This sheet closes at once while the confirm dialog remains; its listener
                    // still reads the row from mAdapter.
                    dismiss();
                    break;

                case R.id.bt_right://报名
                    if ("1".equals(isBoss)) {
                        // Uses the non-short-circuit |, so both flags are read. Navigation is
                        // skipped only when both are "1". For example, is_sign_full "1" with
                        // is_sign "0" still opens the course details.
                        if (!"1".equals(mAdapter.getData().get(position).getIs_sign_full()) |
                                !"1".equals(mAdapter.getData().get(position).getIs_sign())) {
                            JumpUtil.jumpBossCourse(mContext, mAdapter.getData().get(position).getId());//跳转到课程详情
                        }
                        // A member's tap always closes the sheet, whether or not it navigated.
                        dismiss();
                    } else {
                        // A non-member sees this sheet close, and then a notice is shown on the
                        // host activity. Confirming it opens the membership page; any other choice
                        // only closes the notice.
                        dismiss();
                        BaseFaceDialog dialog = new BaseFaceDialog(getActivity());
                        dialog.show();
                        dialog.setContent("您不是BOSS会员，无法参加报名！")
                                .setLeftText("确定")
                                .setRightText("去开通BOSS会员")
                                .setOnConfirmSelectListener(isConfirm -> {
                                    if (!isConfirm) {
                                        dialog.dismiss();
                                    } else {
                                        dialog.dismiss();
                                        JumpUtil.jumpBossOpen(mContext);
                                    }
                                });
                    }
                    break;

            }

        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Guarded because the presenter is only created in onCreateView.
        if (mPreSenter != null) {
            mPreSenter.detachView();
        }
    }

    @Override
    public void apiBossCourseList(BossCourseModel mModel) {
        // Saves the membership flag that the sign-up handler checks.
        isBoss = mModel.getIs_boss();
        // An empty list leaves whatever the adapter showed before.
        if (!mModel.getList().isEmpty()) {
            mAdapter.setNewData(mModel.getList());
        }
    }

    /**
     * Errors are ignored: the list and isBoss keep their earlier values.
     */
    @Override
    public void onErrorCode(@NotNull BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }
}
