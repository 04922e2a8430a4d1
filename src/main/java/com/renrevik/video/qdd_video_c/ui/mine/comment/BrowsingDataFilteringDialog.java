/*
 * Collects viewer filters for a video (a date range, a watch-duration range, a view-count range
 * and follow status) and hands them to Flutter. Fields start with the constructor's values;
 * initView shows them and initOnClick wires the controls. The date button chains two pickers,
 * start then end. On search, the text inputs are read, the date order is checked, and the filters
 * are either opened as a Flutter route (source "0") or sent as a "userRefresh" event.
 */
package com.renrevik.video.qdd_video_c.ui.mine.comment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.databinding.FilterBrowsDataBinding;
import com.renrevik.video.qdd_video_c.dialog.DatePickDialog;
import com.renrevik.video.qdd_video_c.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class BrowsingDataFilteringDialog extends BaseDialog {
    private FilterBrowsDataBinding binding = null;
    private Context mActContext;
    private String timeType = "0";
    /**
     * "0" makes a search open the Flutter results page; any other value sends the filters to
     * Flutter as an event.
     */
    private String source  = "0";
    private String video_id = "";
    private String start_time = "0";
    private String end_time = "0";
    private String duration_start = "";
    private String duration_end ="";
    private String view_num_start = "";
    private String view_num_end ="";
    private String is_follow_me = "0";

    public BrowsingDataFilteringDialog(Context context, String timetype ,String videoId) {
        super(context);
        this.mActContext = context;
        this.timeType = timetype;
        this.video_id = videoId;
    }

    public BrowsingDataFilteringDialog(Context context, String timeType , String videoId, String source,  String start_time,  String end_time,  String   duration_start,  String   duration_end ,  String   view_num_start,  String   view_num_end,  String   is_follow_me) {
        super(context);
        this.mActContext = context;
        this.timeType = timeType;
        this.video_id = videoId;
        this.source = source;
        this.start_time = start_time;
        this.end_time = end_time;
        this.duration_start = duration_start;
        this.duration_end = duration_end;
        this.view_num_start = view_num_start;
        this.view_num_end = view_num_end;
        this.is_follow_me = is_follow_me;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FilterBrowsDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowData(Gravity.CENTER, true);
        setCanceledOnTouchOutside(false);
        initView();
        initOnClick();
    }

    private  void initView(){
        // A stored start date shows as "start 至 end"; otherwise the button shows a hint asking for
        // a viewing date.
        if(!StringUtils.isBlanks(start_time)){
            binding.btViewingDate.setText(start_time +" 至 "+ end_time);
        }else{
            binding.btViewingDate.setHint("请选择观看日期");
        }

        binding.viewingStartDuration.setText(StringUtils.isBlank(duration_start) ? "":duration_start);
        binding.viewingEndDuration.setText(StringUtils.isBlank(duration_end) ? "":duration_end);
        binding.viewingStartNum.setText(StringUtils.isBlank(view_num_start) ? "" : view_num_start);
        binding.viewingEndNum.setText(StringUtils.isBlank(view_num_end) ?"":view_num_end);

        // Follow codes: "0" is all, "1" is followed me, "2" is not followed me. Any other value
        // leaves the label unchanged.
        if("0".equals(is_follow_me)){
            binding.tvFlow.setText("全部");
        }else if("1".equals(is_follow_me)){
            binding.tvFlow.setText("已关注我");
        }else if("2".equals(is_follow_me)){
            binding.tvFlow.setText("未关注我");
        }

    }

    private void initOnClick() {
        binding.btClose.setOnClickListener(view -> {
            // binding is cleared after dismissal, so no handler may use it once the dialog is
            // closed.
            dismiss();
            binding = null;
        });

        binding.btViewingDate.setOnClickListener(view -> {
            // The picker covers the last ten years up to the current year and starts on the start
            // date.
            selectDatePicker(-10, 0,"",false);
        });

        binding.tvFlow.setOnClickListener(view -> {
            FlowDialog  mbrowFlowDialog = new FlowDialog(mContext,is_follow_me);
            mbrowFlowDialog.show();
            // The chosen code replaces is_follow_me and the label, using the same mapping as
            // initView.
            mbrowFlowDialog.setIsFLowListener(isFlow -> {
                is_follow_me = isFlow;
                if("0".equals(isFlow)){
                    binding.tvFlow.setText("全部");
                }else if("1".equals(isFlow)){
                    binding.tvFlow.setText("已关注我");
                }else if("2".equals(isFlow)){
                    binding.tvFlow.setText("未关注我");
                }
            });
        });

        binding.btCancle.setOnClickListener(view -> {
            dismiss();
            binding = null;
        });

        binding.btSearch.setOnClickListener(view -> {
            // The text inputs are read only here, so closing or cancelling keeps none of what was
            // typed.
            duration_start = binding.viewingStartDuration.getText().toString();
            duration_end = binding.viewingEndDuration.getText().toString();
            view_num_start = binding.viewingStartNum.getText().toString();
            view_num_end = binding.viewingEndNum.getText().toString();

            // A positive compareTime3 result is treated as a start date later than the end date.
            // The dialog stays open so the user can correct it.
            if (DateUtils.compareTime3(start_time, end_time) > 0) {
                ToastUtils.showShort("开始日期不能大于结束日期");
                return;
            }
            // The map below reads only fields, never binding, so clearing binding first is
            // harmless.
            dismiss();
            binding = null;
            // Values are passed as strings exactly as entered, and empty when a text field was
            // left blank.
            HashMap<String, Object> mHashMapData = new HashMap<>();
            mHashMapData.put("videoId", video_id);
            mHashMapData.put("startTime", start_time);
            mHashMapData.put("endTime",end_time);
            mHashMapData.put("durationStart", duration_start);
            mHashMapData.put("durationEnd",duration_end);
            mHashMapData.put("viewNumStart", (view_num_start));
            mHashMapData.put("viewNumEnd", (view_num_end));
            mHashMapData.put("isFollowMe", is_follow_me);

            if("0".equals(source)){
                FlutterBoostRouteOptions.Builder  options = new FlutterBoostRouteOptions.Builder();
                options.pageName("browse/audience_search_results_page.dart").arguments(mHashMapData);
                FlutterBoost.instance().open(options.build());
            }else{
                FlutterBoost.instance().sendEventToFlutter("userRefresh", mHashMapData);
            }

            Log.i("检索把===>","start_time:"+start_time +"--end_time:"+end_time+"--duration_start:"+duration_start+"--duration_end:"+duration_end+
                    "--view_num_start:"+view_num_start +"--view_num_end:"+view_num_end +"--is_follow_me:"+is_follow_me);
        });
    }


    /**
     * Shows a date picker whose range runs from start_Y to ent_Y years relative to the current year.
     * Picking the start date opens a second picker for the end date.
     */
    private void selectDatePicker(int start_Y, int ent_Y, String defaultVal, boolean isEndDate) {
        SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar mStartC = Calendar.getInstance();
        mStartC.add(Calendar.YEAR, start_Y);
        String startData = mDateFormat.format(mStartC.getTime());
        Calendar mEndC = Calendar.getInstance();
        mEndC.add(Calendar.YEAR, ent_Y);
        String endData = mDateFormat.format(mEndC.getTime());
        // The cast needs mContext to be an Activity, or it throws ClassCastException. Choosing the
        // start date calls this method again with isEndDate true, so the label shows only the
        // start date until an end date is picked. Dismissing the second picker leaves end_time at
        // its previous value.
        DatePickDialog mDatePicker = new DatePickDialog((Activity) mContext, startData, endData, defaultVal, (date, year, month, day) -> {
            if (!isEndDate) {
                start_time= date;
                binding.btViewingDate.setText(start_time);
                selectDatePicker(-10, 0, "", true);
            } else {
                end_time= date;
                binding.btViewingDate.setText(start_time +" 至 "+end_time);
            }
        });
        mDatePicker.setWheelColor("#3cc1ec");
        mDatePicker.show();
        // The title is set only after show().
        if (!isEndDate) {
            mDatePicker.setTtitle("开始时间");
        } else {
            mDatePicker.setTtitle("结束时间");
        }
    }


}
