/*
 * Promotion detail filter dialog that starts from a previous filter: the nickname, begin and end
 * dates given to the constructor are shown in the fields, and a field with an empty value shows
 * hint text instead. The explanation link is hidden. The back control posts a type-1 ScreenEvent
 * on the default EventBus and closes. Date fields open wheel pickers through selectDatePicker.
 * Confirming posts a type-3 ScreenEvent with the three field texts, but only if the begin date is
 * not after the end date.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.event.ScreenEvent;
import com.renrevik.video.qdd_video_c.utils.DateUtils;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 推广明细筛选弹窗
 */
public class PromotionScreenNewDialog extends Dialog {

    /**
     * Has to be an Activity, because selectDatePicker casts it for the date picker.
     */
    private Context mContext;
    /**
     * Prior filter values. initView reads them once to fill the fields, and later changes come
     * only from the user.
     */
    private String strNickName, strBeginTime, strEndTime;

    public PromotionScreenNewDialog(Context context, String nickName, String beginTime, String endTime) {
        super(context, R.style.my_dialog_custom);
        this.mContext = context;
        this.strNickName = nickName;
        this.strBeginTime = beginTime;
        this.strEndTime = endTime;
        // Set before initView so that findViewById can locate the fields.
        setContentView(R.layout.mine_screen_new_dialog);
        initView();
    }

    private ImageView img_promotion_back;
    private TextView tv_promotion_explain, et_begin_date, et_end_date, txt_screen_reset, txt_screen_check;
    private EditText et_person;

    private void initView() {
        img_promotion_back = findViewById(R.id.img_promotion_back);
        tv_promotion_explain = findViewById(R.id.tv_promotion_explain);
        // Hidden with GONE, so the link takes no space and cannot be tapped, although a listener
        // is still attached below.
        tv_promotion_explain.setVisibility(View.GONE);
        et_begin_date = findViewById(R.id.et_begin_date);
        // TextUtils.isEmpty treats null and "" alike, so either one leads to the hint. Any other
        // value is shown as text.
        if (TextUtils.isEmpty(strBeginTime)) {
            et_begin_date.setHint("开始日期");
        } else {
            et_begin_date.setText(strBeginTime);
        }
        et_end_date = findViewById(R.id.et_end_date);
        if (TextUtils.isEmpty(strEndTime)) {
            et_end_date.setHint("结束日期");
        } else {
            et_end_date.setText(strEndTime);
        }
        txt_screen_reset = findViewById(R.id.txt_screen_reset);
        txt_screen_check = findViewById(R.id.txt_screen_check);
        et_person = findViewById(R.id.et_person);
        // Same rule as the date fields: a null or empty nickname shows the keyword hint, and
        // anything else pre-fills the box.
        if (TextUtils.isEmpty(strNickName)) {
            et_person.setHint("请输入用户昵称关键词");
        } else {
            et_person.setText(strNickName);
        }

        // Posts type 1 with empty values so a listener can tell that the dialog was left without
        // filtering.
        img_promotion_back.setOnClickListener(v -> {
            EventBus.getDefault().post(new ScreenEvent("back", 1,
                    "", "", ""));
            dismiss();
        });

        tv_promotion_explain.setOnClickListener(v -> {
            EventBus.getDefault().post(new ScreenEvent("rule", 2,
                    "", "", ""));
            dismiss();
        });

        // The end picker is preset to the begin text, which may be the pre-filled begin date from
        // the constructor.
        et_begin_date.setOnClickListener(v -> selectDatePicker(-10, 10, "", false));
        et_end_date.setOnClickListener(v -> selectDatePicker(-10, 10, et_begin_date.getText().toString(), true));

        // Clears the text, after which hints reappear only in fields that were empty at
        // construction. A field that was pre-filled was never given a hint, so it is left blank.
        txt_screen_reset.setOnClickListener(v -> {
            et_begin_date.setText("");
            et_end_date.setText("");
            et_person.setText("");
        });

        txt_screen_check.setOnClickListener(v -> {
            // Non-positive means the begin date is not after the end date, so the filter is posted
            // and the dialog closes. Otherwise a toast is shown and the dialog stays open.
            int status = DateUtils.compareTime3(et_begin_date.getText().toString(), et_end_date.getText().toString());
            if (status <= 0) {
                EventBus.getDefault().post(new ScreenEvent("check", 3,
                        et_begin_date.getText().toString(), et_end_date.getText().toString(), et_person.getText().toString()));
                dismiss();
            } else {
                ToastUtils.showShort("开始日期不能大于结束日期");
            }
        });
    }

    /**
     * 日期选择器
     *
     * @param startYear    开始日期（负数是前）
     * @param endYear      结束日期
     * @param defaultDates 默认显示日期
     * @param type         false开始 true结束
     */
    private void selectDatePicker(int startYear, int endYear, String defaultDates, boolean type) {
        // The range is today plus startYear and endYear years, in yyyy-MM-dd; with -10 and 10 that
        // spans twenty years centred on today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, startYear);
        String minDdte = sdf.format(startDate.getTime());//最小日期
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, endYear);
        String maxDdte = sdf.format(endDate.getTime());//最大日期
        DatePickDialog dialog = new DatePickDialog((Activity) mContext, minDdte, maxDdte, defaultDates, (date, year, month, day) -> {
            // The type flag picks the target field: false is begin and true is end.
            if (!type) {
                et_begin_date.setText(date);
            } else {
                et_end_date.setText(date);
            }
        });
        // Sets the wheel colour and then shows the picker. The picked date reaches the field only
        // through the callback above.
        dialog.setWheelColor("#3cc1ec");
        dialog.show();
    }
}
