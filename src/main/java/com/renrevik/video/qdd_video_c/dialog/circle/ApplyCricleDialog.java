/*
 * Centered dialog that collects a join message of up to 15 characters and sends a join request for
 * a circle. The constructor stores the room number, list position and join state. onCreate builds
 * the presenter, schedules the keyboard and wires the buttons, and the right button passes those
 * values and the message to apiJoinCircle. The presenter answers through CircleHomeView:
 * apiJoinCircle forwards the result to the callback from setOnClickCallback and dismisses,
 * onErrorCode shows the server message as a toast, and the remaining callbacks do nothing here.
 */
package com.renrevik.video.qdd_video_c.dialog.circle;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossCateModel;
import com.dallalor.mclibrary.bean.CityModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.bean.circle.CirclePlazaModel;
import com.dallalor.mclibrary.bean.im.ImMessageListModel;
import com.dallalor.mclibrary.utils.KeyBoardUtils;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.databinding.DialogApplyCricleBinding;
import com.renrevik.video.qdd_video_c.presenter.circle.CircleHomePreSenter;

import java.util.List;

public class ApplyCricleDialog extends BaseDialog implements CircleHomePreSenter.CircleHomeView {
    private DialogApplyCricleBinding binding = null;
    /**
     * apiJoinCircle calls this without a null check, so the caller has to set it before the join
     * request finishes.
     */
    private onClickCallback onClickCallback = null;
    private String room_no = "";
    /**
     * Row position handed to the presenter with the request and reported back through the
     * callback.
     */
    private int position = 0;
    private String is_join = "";
    private CircleHomePreSenter mPresenter = null;
    private Context baseContext;

    public interface onClickCallback {
        void onApplyCallback(int postion, String isJoin, String join_verify);
    }

    public void setOnClickCallback(ApplyCricleDialog.onClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public ApplyCricleDialog(Context context, String room_no, int position, String is_join) {
        super(context);
        this.baseContext = context;
        this.room_no = room_no;
        this.position = position;
        this.is_join = is_join;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogApplyCricleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData(Gravity.CENTER, true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        mPresenter = new CircleHomePreSenter(this, baseContext);
        // Opens the soft keyboard on the description field 200 ms after creation rather than at
        // once.
        binding.etDes.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.showInput(binding.etDes, mContext);
            }
        }, 200);
        binding.btLeft.setOnClickListener(v -> {
            dismiss();
        });
        binding.btRight.setOnClickListener(v -> {
            // Sends the room number, position and join state from the constructor along with the
            // typed message.
            mPresenter.apiJoinCircle(room_no, position, is_join, binding.etDes.getText().toString());
        });
        binding.etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the length over 15, and anything past 15 characters is cut.
                // Pasting 20 characters briefly shows 20/15; delete(15, 20) edits the text, so
                // this method runs again and sets 15/15.
                int lengths = s.toString().length();
                binding.tvDesNum.setText(lengths + "/15");
                if (lengths > 15) {
                    s.delete(15, lengths);
                    toastMsg("最多输入15个字符。");
                }
            }
        });
    }

    @Override
    public void apiCirclePlazaList(CirclePlazaModel mCirclePlazaModel) {
    }

    @Override
    public void apiJoinCircle(int postion, String isJoin, String join_verify) {
        onClickCallback.onApplyCallback(postion, isJoin, join_verify);
        dismiss();
    }

    @Override
    public void apiIndustryList(String type, BossCateModel mBossCateModel) {

    }

    @Override
    public void apiProvinceAndCityList(List<CityModel> mProvinceAndCityList, String type) {

    }

    @Override
    public void apiOnMyCircleList(ImMessageListModel mImMessageListModel) {

    }

    @Override
    public void apiCircleEquityInfo(CircleEquityInfoBean mEquityInfoModel) {

    }

    @Override
    public void onErrorCode(BaseModel model) {
        toastMsg(model.msg);
    }

    @Override
    public void onErrorThrowable() {

    }
}
