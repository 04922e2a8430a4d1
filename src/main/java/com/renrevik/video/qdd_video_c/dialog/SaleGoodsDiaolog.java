/*
 * Centred dialog explaining a sale price. It shows the price, the per-person limit and the rule
 * list of a SaleBean taken from the arguments, and sets the action button to share or to order.
 * isSale becomes "1" only when every rule is checked or there are no rules, and any unchecked rule
 * makes it "0". A tap hands that value to the BtnListener. If the bean's end time is still ahead,
 * a CountDownTimer updates the remaining time each second and disables the button when it ends;
 * onDestroyView cancels that timer.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.SaleBean;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.DateUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DiaologSaleGoodsBinding;
import com.renrevik.video.qdd_video_c.ui.adapter.SaleGoodsAdapter;

//售价说明
public class SaleGoodsDiaolog extends DialogFragment {

    /**
     * Receives isSale when the action button is tapped. If unset, taps do nothing.
     */
    private BtnListener mOnBtnListener;
    private DiaologSaleGoodsBinding mBinding = null;
    private Context mContext;
    private SaleBean mSaleInfoBean = null;
    private SaleGoodsAdapter mAdapter = null;
    /**
     * "0" leads to sharing and "1" to ordering, and initView recalculates it each time the view is
     * built.
     */
    private String isSale = "0";
    /**
     * Kept so that onDestroyView can cancel the countdown.
     */
    private CountDownTimer timer = null;

    public SaleGoodsDiaolog() {
    }

    public SaleGoodsDiaolog(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    /**
     * The listener is read at click time, so it can be set any time before the tap.
     */
    public void setOnConfirmListener(BtnListener listener) {
        this.mOnBtnListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // initView reads this bean without a null check, so the "saleinfobean" argument has to
            // be supplied.
            mSaleInfoBean = (SaleBean) getArguments().getSerializable("saleinfobean");
        }
    }

    //fragment 从开始到显示必须要经过的方法
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            //获取dialog布局的参数
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width, height wrapped to content, centred on screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A held binding is reused, and onDestroyView clears it so a later view inflates afresh.
        if (null == mBinding) {
            mBinding = DiaologSaleGoodsBinding.inflate(inflater, container, false);
        }
        View root = mBinding.getRoot();
        ViewGroup parent = (ViewGroup) root.getParent();
        // Detaches a reused root from any earlier parent, because a view can have only one parent.
        if (null != parent) {
            parent.removeView(root);
        }
        initView();
        return root;
    }

    private void initView() {

        // Re-enabled on each build because the timer's onFinish disables it.
        mBinding.btnOk.setEnabled(true);

        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        mBinding.tvPrice.setText(mSaleInfoBean.getPrice_dollar());
        // For example, a limit of 3 reads "每人限购3件".
        mBinding.tvNum.setText("每人限购" + mSaleInfoBean.getMax_buy_num() + "件");

        mAdapter = new SaleGoodsAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvList.setLayoutManager(manager);
        mBinding.rvList.setAdapter(mAdapter);

        mAdapter.setNewData(mSaleInfoBean.getRule_list());

        // The rules title shows only when there are rules. With none, nothing needs checking, so
        // isSale is "1".
        if (!mSaleInfoBean.getRule_list().isEmpty()) {
            mBinding.tvSaleTitle.setVisibility(View.VISIBLE);

            // Any value other than "0" counts as checked. For example, flags "1","0","1" set "1",
            // then "0" at the second rule and stop, giving share.
            for (SaleBean.RuleListBean model : mSaleInfoBean.getRule_list()) {
                if ("0".equals(model.getIs_check())) {
                    isSale = "0";
                    break;
                } else {
                    isSale = "1";
                }
            }
        } else {
            mBinding.tvSaleTitle.setVisibility(View.GONE);
            isSale = "1";
        }

        // isSale can only be "0" or "1" here, so the two cases cover every outcome.
        switch (isSale) {
            case "0":
                mBinding.btnOk.setText("去分享");
                break;

            case "1":
                mBinding.btnOk.setText("去下单");
                break;
        }

        mBinding.btnOk.setOnClickListener(v -> {
            if (null != mOnBtnListener) {
                mOnBtnListener.onBtnClickData(isSale);
            }
        });

        if (StringUtils.isEmpty("" + mSaleInfoBean.getEnd_time())) {
            return;
        }

        // The end time is in seconds and is scaled to milliseconds to compare with
        // currentTimeMillis. The long factor keeps the product in long arithmetic, so it does not
        // overflow.
        long etime = mSaleInfoBean.getEnd_time() * 1000L;
        long currentTime = System.currentTimeMillis();
        // An end time that is now or already past starts no timer, so the button keeps its share
        // or order text and stays enabled.
        if (etime > currentTime) {
            long diff = mSaleInfoBean.getEnd_time() * 1000L - currentTime;
            // Counts down the remaining milliseconds in 1000 ms steps. For example, an end 90 s
            // ahead gives 90000 ms, and the first tick shows 90 s through timeConversion.
            timer = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.tvTime.setText("活动还剩：" + DateUtils.timeConversion(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    mBinding.btnOk.setText("已结束");
                    mBinding.btnOk.setEnabled(false);
                }
            }.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;

        // Stops further ticks and the onFinish call, which would otherwise write to a binding that
        // is now null.
        if (null != timer) {
            timer.cancel();
        }

    }

    /**
     * Callback for the action button; it receives "0" to share or "1" to order.
     */
    public interface BtnListener {
        void onBtnClickData(String isSign);
    }
}
