/*
 * Bottom dialog form that creates a card from a name, a company name, a job title and a phone
 * number. Typing at least four non-blank characters into the company field asks the presenter for
 * matching companies, and the reply fills and shows a suggestion list. Picking a suggestion fills
 * the field and records the choice in regNumber. Submit needs a name, a picked company and a job
 * before it asks the presenter to create the card. On success this dialog closes and a follow-up
 * dialog offers to open the user's own card.
 */
package com.renrevik.video.qdd_video_c.dialog.boss;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.FirmNameModel;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.databinding.DialogKtCardBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseFaceDialog;
import com.renrevik.video.qdd_video_c.presenter.boss.CardBossPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.FirmNameAdapter;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;

public class KTCardDialog extends BaseDialog implements CardBossPreSenter.CardBossView {

    private Context mContext;
    private DialogKtCardBinding binding = null;
    private CardBossPreSenter mPreSenter = null;
    private FirmNameAdapter mFirmNameAdapter = null;
    /**
     * The value "0" suppresses the search for exactly one text change, the one caused by filling
     * the field from a suggestion. The watcher always resets it to "1".
     */
    private String isGone = "1";
    /**
     * Holds the picked suggestion's name. Every edit of the company field clears it, so only a
     * name chosen from the list and left untouched passes validation.
     */
    private String regNumber = "";

    public KTCardDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogKtCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData(Gravity.BOTTOM, true);
        setCanceledOnTouchOutside(true);
        mPreSenter = new CardBossPreSenter(this, mContext);
        // Stores the current time in milliseconds through TuoYuCache each time the dialog is
        // created.
        TuoYuCache.setPickUpCardTime(System.currentTimeMillis(), mContext);
        initView();
    }

    private View.OnFocusChangeListener mOnFocusChangListener = (v, hasFocus) -> {
        // Losing focus hides the suggestions. Gaining focus does not reopen them; only a new
        // search reply does.
        if (!hasFocus) {
            binding.viewFirm.setVisibility(View.GONE);
        }
    };

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            regNumber = "";
            // For example, typing "abcd" starts a search but "abc" does not, and each further
            // keystroke sends another request.
            if (!StringUtils.isBlank(s.toString()) && s.toString().length() >= 4 && "1".equals(isGone)) {
                mPreSenter.apiSeachFirmName(s.toString(), false);
            }
            isGone = "1";
        }
    };

    private void initView() {
        mFirmNameAdapter = new FirmNameAdapter(mContext);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(RecyclerView.VERTICAL);
        binding.rvFirm.setLayoutManager(llm);
        binding.rvFirm.setAdapter(mFirmNameAdapter);
        mFirmNameAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Order matters here. setText fires the watcher synchronously, which clears regNumber
            // and resets isGone, so regNumber is assigned only after setText; set earlier, it
            // would be wiped.
            isGone = "0";
            binding.etFirmName.clearFocus();
            binding.etFirmName.setText(mFirmNameAdapter.getData().get(position).getName());
            binding.viewFirm.setVisibility(View.GONE);
            regNumber = mFirmNameAdapter.getData().get(position).getName();
        });
        binding.btClose.setOnClickListener(view -> dismiss());
        binding.btOk.setOnClickListener(view -> {
            binding.viewFirm.setVisibility(View.GONE);
            binding.etFirmName.clearFocus();
            // The checks run in order and stop at the first failure with a toast. The phone number
            // is sent without any check.
            if (StringUtils.isBlank(binding.etName.getText().toString())) {
                ToastUtils.showShort(mContext, "请输入名称。");
                return;
            }
            if (StringUtils.isBlank(regNumber)) {
                ToastUtils.showShort(mContext, "请选择公司名称，手输无效");
                return;
            }
            if (StringUtils.isBlank(binding.etJob.getText().toString())) {
                ToastUtils.showShort(mContext, "请输入职位名称。");
                return;
            }
            // The company text sent here equals regNumber, because any edit after a pick would
            // have cleared it.
            mPreSenter.apiCreateBossCard(binding.etName.getText().toString(), binding.etFirmName.getText().toString(),
                    binding.etJob.getText().toString(), binding.etPhone.getText().toString());
        });
        binding.etFirmName.addTextChangedListener(mTextWatcher);
        binding.etFirmName.setOnFocusChangeListener(mOnFocusChangListener);
    }

    @Override
    public void apiSeachFirmName(FirmNameModel model) {
        // An empty reply hides the list rather than showing it empty. A non-empty reply replaces
        // the adapter's data.
        if (!model.getList().isEmpty()) {
            binding.viewFirm.setVisibility(View.VISIBLE);
            mFirmNameAdapter.setNewData(model.getList());
        } else {
            binding.viewFirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void apiCreateBossCard() {
        // Closes the form first, then shows the confirmation. Confirming posts a jump_mine event
        // through EventBusManager, finishes UserHomeActivity through AppManager and closes the
        // confirmation.
        dismiss();
        BaseFaceDialog mDialog = new BaseFaceDialog(mContext);
        mDialog.show();
        mDialog.setContent("恭喜您领取名片成功~").setRightText("查看我的名片")
                .setOnConfirmSelectListener(isOk -> {
                    EventInfEntity infEntity = new EventInfEntity();
                    infEntity.id = R.id.jump_mine;
                    EventBusManager.getInstance().postEvent(infEntity);
                    AppManager.getAppManager().finishActivity(UserHomeActivity.class);
                    mDialog.dismiss();
                });
    }

    @Override
    public void apiCreateBossCardErro(BaseModel model) {
        // Shows the msg field of the returned model as a short toast.
        ToastUtils.showShort(mContext, model.msg);
    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }
}
