/*
 * Shows one recorded live session: its header details, the playback and delete buttons, a
 * three-column grid of eight summary metrics and a line chart for the selected metric. initData
 * asks the presenter for the record detail by id. The detail callback stores scene_sn and the
 * playback fields. On the first load it also requests scene statistics, whose callback fills the
 * grid and requests the line for metric 1, which the line callback draws. Tapping grid items,
 * deleting or updating playback all send further requests keyed by scene_sn, which stays "" until
 * the first detail response arrives.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dallalor.mclibrary.bean.Live.LiveRecordDetailModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneLineModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneStatisticsModel;
import com.dallalor.mclibrary.bean.Live.LiveScreenInfoModel;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityLiveDetailBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.presenter.livehome.LiveDetailPreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.LiveSceneStatisticsAdapter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.flowrate.DataRechargeDialog;
import com.renrevik.video.qdd_video_c.ui.Live.view.MyMarkerView;
import com.renrevik.video.qdd_video_c.utils.GlideUtil;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: createPresenter hands this instance to LiveDetailPreSenter, which
 * answers through the on* callbacks below.
 */
public class LiveDetailActivity extends BaseBindingPresenActivity<ActivityLiveDetailBinding, LiveDetailPreSenter>
        implements LiveDetailPreSenter.LiveDetailView {
    /**
     * Read from the launching intent and used only for the first detail request.
     */
    private String id = "";
    /**
     * Session key taken from every detail response; all later statistics, line, delete, update and
     * screen requests pass it.
     */
    private String scene_sn = "";
    /**
     * Switched to "1" by the first detail callback before any statistics or line request, so those
     * requests carry "1".
     */
    private String is_fresh = "1";
    /**
     * playbackStatus is a string code; the playback click handler ignores "2" and "3", opens the
     * player for "1" and shows a dialog for "4", "5" and "6".
     */
    private String videoUrl = "", playbackStatus = "", playback_down_msg = "";
    /**
     * Metric id currently charted: 1 to 7 pick a chart, explanation text and detail target, while
     * 0 is the average-duration item, which has no chart.
     */
    private int lineId = 1;
    private String playback_date = "";
    /**
     * "1" lets the details button show for any charted metric; any other value keeps it hidden.
     */
    private String show_detail_status = "";

    @Override
    protected LiveDetailPreSenter createPresenter() {
        return new LiveDetailPreSenter(this, mContext);
    }

    /**
     * The "id" extra set here is what initView reads back.
     */
    public static void startLiveDetailAct(Context mContext, String id) {
        Intent intent = new Intent(mContext, LiveDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        setStatusBar();
        // getStringExtra returns null when the extra is absent, replacing the "" default.
        id = getIntent().getStringExtra("id");

        initLineChart();

        // Must be built before initClick, which registers the item listener on this field; the
        // field starts as null.
        mStatisticsAdapter = new LiveSceneStatisticsAdapter(mContext);
        // Three columns, so the eight metric items fill three rows.
        binding.rvSummary.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvSummary.addItemDecoration(new SpaceItemDecoration(dp(5), 3, false, false));
        binding.rvSummary.setHasFixedSize(true);
        binding.rvSummary.setNestedScrollingEnabled(false);
        binding.rvSummary.setAdapter(mStatisticsAdapter);

        initClick();
    }

    private void initLineChart() {
        binding.lineChart.setBackgroundColor(Color.WHITE);
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.setTouchEnabled(true);
        // Both selection callbacks do nothing; tapping a point still shows the marker view set
        // below.
        binding.lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        // 设置自定义 MarkerView
        MyMarkerView markerView = new MyMarkerView(this, R.layout.custom_marker_view);
        markerView.setChartView(binding.lineChart); // 关联 MarkerView 到图表
        binding.lineChart.setMarker(markerView);

        binding.lineChart.setDrawGridBackground(false);
        // Dragging, scaling and pinch zoom are all off, so the chart stays fixed while touch still
        // drives the marker.
        binding.lineChart.setDragEnabled(false);
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.setPinchZoom(false);
        // Together with the empty dataset label, this keeps the legend from showing anything.
        binding.lineChart.getLegend().setForm(Legend.LegendForm.NONE);
    }

    @Override
    protected void initData() {
        // The empty second argument and "0" mark the first load; the refresh calls later pass
        // scene_sn in the second slot and "1" instead.
        mPresenter.apiLiveRecordDetail(id, "", "0");
        //请求
    }

    private void initClick() {
        binding.btBack.setOnClickListener(v -> {
            finish();
        });
        // The id 0 item always hides the details button; other items defer to show_detail_status.
        mStatisticsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mStatisticsAdapter.getData().get(position).id == 0) {
                //隐藏详情按钮
                binding.btLinechartDetails.setVisibility(View.GONE);
            } else {
                binding.btLinechartDetails.setVisibility("1".equals(show_detail_status) ? View.VISIBLE : View.GONE);
            }
            // A tap on the item that is already checked changes nothing further and sends no
            // request.
            if (mStatisticsAdapter.getData().get(position).isCheck == 0) {
                for (DataBean bean : mStatisticsAdapter.getData()) {
                    bean.isCheck = 0;
                }
                mStatisticsAdapter.getData().get(position).isCheck = 1;
                mStatisticsAdapter.notifyDataSetChanged();
                lineId = mStatisticsAdapter.getData().get(position).id;
                binding.tvLineChartName.setText(mStatisticsAdapter.getData().get(position).title);
                // The average-duration item has no line data, so an explanation replaces the chart
                // and nothing is requested.
                if (lineId == 0) {
                    binding.viewEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText("平均观看时长，暂不支持查看图表");
                    binding.viewZhexian.setVisibility(View.GONE);
                } else {
                    mPresenter.apiLiveSceneStatisticsLine(scene_sn, String.valueOf(lineId), is_fresh);
                }
            }
        });
        // Status "2" ignores the tap; otherwise confirming requests deletion, and onApiLiveDelete
        // then reloads the playback state.
        binding.btDetPlay.setOnClickListener(v -> {
            if ("2".equals(playbackStatus))
                return;
            DialogUtils.showDialog2(this, "删除后，将无法查看回访", "",
                    "取消", "确认删除", v1 -> {
                        DialogUtils.dismissDialog(mContext);
                    }, v1 -> {
                        mPresenter.apiLiveDetRecordFile(scene_sn);
                        DialogUtils.dismissDialog(mContext);
                    });
        });
        binding.btPlayback.setOnClickListener(v -> {//直播回访
            // A status outside "1" to "6" also falls through every branch and does nothing.
            if ("2".equals(playbackStatus) || "3".equals(playbackStatus)) {
                // 已删除或更新中，不响应
            } else if ("4".equals(playbackStatus)) {
                DialogUtils.showDialog2(this, "存储空间不足，无法查看回放！", "",
                        "确认", "去充值", v1 -> {
                            DialogUtils.dismissDialog(mContext);
                        }, v1 -> {
                            new DataRechargeDialog(this, 2).show();
                            DialogUtils.dismissDialog(mContext);
                        });
            } else if ("5".equals(playbackStatus)) {
                // playback_date from the last detail response is appended to the dialog's second
                // line.
                DialogUtils.showDialog2(this, "超过3天未活动，已经归档！", "请点击更新，完成后再来查看，预估\n" + playback_date,
                        "取消", "确认更新", v1 -> {
                            DialogUtils.dismissDialog(mContext);
                        }, v1 -> {
                            mPresenter.apiLiveRecordFile(scene_sn);
                            DialogUtils.dismissDialog(mContext);
                        });
            } else if ("6".equals(playbackStatus)) {
                DialogUtils.showTransparentDialog(mContext, "内容违规，暂不支持查看", playback_down_msg, "确定", v1 -> {
                    DialogUtils.dismissDialog(mContext);
                });
            } else if ("1".equals(playbackStatus)) {
                // Only status "1" opens the player, with videoUrl from the latest detail response.
                LivePlaybackActivity.startLivePlayback(mContext, videoUrl, "1");
            }
        });
        binding.btDateScreen.setOnClickListener(v -> {
            mPresenter.apiLiveScreenInfo(scene_sn);
        });
        binding.btYiwen.setOnClickListener(v -> {//一文搞懂
            // Metric 0 has no explanation dialog, and an id above 7 would open one with an empty
            // message.
            if (lineId == 0) return;
            String msg = 1 == lineId ? "指直播间场次，累计观看人次走势图；每当用户进入一次+1；\n示例：A进入进入10次，那么就记录为10" :
                    2 == lineId ? "指直播场次独立用户，进入数量；\n示例：A进入进入10次，也仅记录第一次进入时记录" :
                            3 == lineId ? "指当前时间点，直播场次同时在线人数" :
                                    4 == lineId ? "指当前场次直播场次新增的关注数量" :
                                            5 == lineId ? "指当前直播场次，用户评论活跃的数量" :
                                                    6 == lineId ? "指当前直播场次，用户点赞活跃的数量" :
                                                            7 == lineId ? "指当前直播场次用户分享的次数" : "";
            BaseTipsDialog dialog = new BaseTipsDialog(mContext);
            dialog.show();
            dialog.setRightText("确定").setContent(msg);
        });
        binding.btLinechartDetails.setOnClickListener(v -> {//明细
            // Metrics 1 to 3 share detail type 1; 4, 6 and 7 map to types 2, 3 and 4; 5 opens the
            // barrage view instead.
            if (1 == lineId || 2 == lineId || 3 == lineId) {
                JumpUtil.jumpLiveDateDet(mContext, scene_sn, 1);
            } else if (4 == lineId) {
                JumpUtil.jumpLiveDateDet(mContext, scene_sn, 2);
            } else if (5 == lineId) {
                JumpUtil.jumpLiveBarrageCurrentView(mContext, scene_sn);
            } else if (6 == lineId) {
                JumpUtil.jumpLiveDateDet(mContext, scene_sn, 3);
            } else if (7 == lineId) {
                JumpUtil.jumpLiveDateDet(mContext, scene_sn, 4);
            }
        });
    }


    @Override
    public void onApiLiveRecordDetail(LiveRecordDetailModel mRecordModel, String isFresh) {
        // These playback fields are overwritten on every detail response, including refreshes
        // after delete or update.
        scene_sn = mRecordModel.getScene_sn();
        videoUrl = mRecordModel.getPlayback_url();
        playbackStatus = mRecordModel.getPlayback_status();
        playback_date = mRecordModel.getPlayback_date();
        playback_down_msg = mRecordModel.getPlayback_down_msg();
        // Only the first load ("0") fills the header and starts the statistics and chart chain;
        // refreshes update just the playback buttons.
        if ("0".equals(isFresh)) {
            is_fresh = "1";
            //累计观看人次统计数据
            mPresenter.apiLiveSceneStatistics(scene_sn, is_fresh);

            GlideUtil.loadAvatar(mContext, mRecordModel.getAvatar(), binding.ivHead);
            binding.tvLiveName.setText(mRecordModel.getTitle());
            binding.tvLiveDuration.setText(mRecordModel.getTime_text());
            binding.tvStatrtTime.setText(mRecordModel.getStart_time_text());
        }

        // A playback_del_status of "0" hides the delete button; any other value shows it.
        binding.btDetPlay.setVisibility("0".equals(mRecordModel.getPlayback_del_status()) ? View.GONE : View.VISIBLE);
        binding.btDetPlay.setText("2".equals(playbackStatus) ? "已删除" : "删除回放");
        // For a deleted playback, the button text and colors change, but its visibility is left as
        // it was.
        if ("2".equals(playbackStatus)) {
            binding.btPlayback.setText("已删除");
            binding.btPlayback.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999999));
            binding.btPlayback.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_det_bac));
        } else {
            binding.btPlayback.setVisibility(View.VISIBLE);
            binding.btPlayback.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.btPlayback.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_bac_chakan));
            if ("3".equals(playbackStatus))
                binding.btPlayback.setText("更新中");
            else
                binding.btPlayback.setText("查看回放");
        }
    }

    /**
     * Created in initView; initClick and the statistics callback both depend on it being non-null.
     */
    private LiveSceneStatisticsAdapter mStatisticsAdapter = null;
    private List<DataBean> mListSummarize;

    @Override
    public void onApiLiveSceneStatistics(LiveSceneStatisticsModel mLiveSceneStatisticsModel) {
        // Resetting to 1 keeps the chart in step with the grid, whose first item is built checked
        // and has id 1.
        lineId = 1;
        show_detail_status = mLiveSceneStatisticsModel.getShow_detail_status();
        binding.btLinechartDetails.setVisibility("1".equals(show_detail_status) ? View.VISIBLE : View.GONE);

        binding.tvLineChartName.setText("累计观看人次");
        binding.tvPayOrder.setText(mLiveSceneStatisticsModel.getPay_order_num());
        binding.tvPayMent.setText(mLiveSceneStatisticsModel.getPay_total_money());
        binding.tvRate.setText(mLiveSceneStatisticsModel.getPay_conversion_rate());

        // setNewData replaces the whole list, so earlier check marks are dropped on each
        // statistics response.
        mStatisticsAdapter.setNewData(getStatisticsList(mLiveSceneStatisticsModel));

        //累计观看人次图表数据
        mPresenter.apiLiveSceneStatisticsLine(scene_sn, lineId + "", is_fresh);
    }


    /**
     * The first argument is the metric id that becomes lineId on tap, so grid positions differ
     * from ids: position 4 holds id 0 and ids 5 to 7 sit at positions 5 to 7.
     */
    private List<DataBean> getStatisticsList(LiveSceneStatisticsModel mLiveSceneStatisticsModel) {
        lineId = 1;
        mListSummarize = new ArrayList<>();
        mListSummarize.add(new DataBean(1, "累计观看", mLiveSceneStatisticsModel.getView_all_num(), 1));
        mListSummarize.add(new DataBean(2, "累计人数", mLiveSceneStatisticsModel.getView_user_num(), 0));
        mListSummarize.add(new DataBean(3, "最高同时在线数", mLiveSceneStatisticsModel.getMax_online_num(), 0));
        mListSummarize.add(new DataBean(4, "新增关注", mLiveSceneStatisticsModel.getFollow_user_num(), 0));
        mListSummarize.add(new DataBean(0, "平均观看时长", mLiveSceneStatisticsModel.getAvg_view_duration(), 0));
        mListSummarize.add(new DataBean(5, "评论", mLiveSceneStatisticsModel.getComment_num(), 0));
        mListSummarize.add(new DataBean(6, "点赞数", mLiveSceneStatisticsModel.getLike_num(), 0));
        mListSummarize.add(new DataBean(7, "分享数", mLiveSceneStatisticsModel.getShare_num(), 0));

        return mListSummarize;
    }

    @Override
    public void onApiLiveSceneStatisticsLine(LiveSceneLineModel mLiveSceneLineModel, String type) {
        // An empty point list shows the empty message in place of the chart.
        if (!mLiveSceneLineModel.getData().isEmpty()) {
            binding.viewEmpty.setVisibility(View.GONE);
            binding.viewZhexian.setVisibility(View.VISIBLE);
            ArrayList<Entry> values = new ArrayList<>();
            List<LiveSceneLineModel.DataBean> dataList = mLiveSceneLineModel.getData();
            float max = 0f;
            // Each point's x is its list index, and its label is restored by the x-axis formatter;
            // a y string that is not a number makes Float.parseFloat throw.
            for (int i = 0; i < dataList.size(); i++) {
                float y = Float.parseFloat(dataList.get(i).getY());
                values.add(new Entry(i, y));
                // max starts at 0, so all-negative data still yields an axis maximum of 30 once
                // configureYAxis clamps it.
                if (y > max) {
                    max = y;
                }
            }
            // For points 5, 12 and 47, max is 47 and the axis runs 0..47.
            configureYAxis(max);

            // The axis is configured before the animation and the data are set, so the first draw
            // uses these labels.
            configureXAxis(dataList);

            // Animates the line from left to right over 2000 ms.
            binding.lineChart.animateX(2000, Easing.EaseInOutQuad);

            LineDataSet set1 = new LineDataSet(values, "");//不显示图例名
            set1.setLabel("");

            set1.setColor(mContext.getResources().getColor(R.color.color_C4944E));
            set1.setFillColor(mContext.getResources().getColor(R.color.color_C4944E));
            set1.setCircleColor(mContext.getResources().getColor(R.color.color_C4944E));
            // Point values are hidden twice over, by transparent text and by drawValues false.
            set1.setValueTextColor(mContext.getResources().getColor(R.color.transparent));
            set1.setValueTextSize(8f);
            set1.setDrawValues(false);

            LineData data = new LineData(set1);
            binding.lineChart.setData(data);
            // invalidate forces a redraw with the new data set, which replaces the previous
            // metric's line.
            binding.lineChart.invalidate();
        } else {
            binding.viewEmpty.setVisibility(View.VISIBLE);
            binding.tvEmpty.setText("直播时长小于6分钟，无图表趋势展示！");
            binding.viewZhexian.setVisibility(View.GONE);
        }


    }

    private void configureXAxis(List<LiveSceneLineModel.DataBean> dataList) {
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setTextSize(8f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        xAxis.setGranularity(1f); // 最小间隔为1，避免重复
        // The forced count equals the number of points, putting one label at each integer x index.
        xAxis.setLabelCount(dataList.size(), true); // 强制显示所有标签

        // 设置自定义标签格式化器
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The chart passes floats; truncating to int and range-checking turns index 2.0
                // into the third point's x label, and any value outside the list into an empty
                // label.
                int index = (int) value;
                if (index >= 0 && index < dataList.size()) {
                    return dataList.get(index).getX();
                }
                return "";
            }
        });
    }

    /**
     * Clamps the Y range to at least 0..30 and picks a whole-number label step that divides the
     * maximum evenly. For example, a max of 100 gives ceil(100 / 5) = 20, which divides 100, so
     * the labels fall at 0, 20, 40 and so on. A max of 47 starts at step 10 and climbs until it
     * divides 47, which ends at 47. A fractional max is first rounded up to a whole number, so the
     * loop stops at the latest when the step equals the max.
     */
    private void configureYAxis(float max) {
        if (max <= 30) {
            max = 30;
        }
        max = (float) Math.ceil(max);
        YAxis yAxis = binding.lineChart.getAxisLeft();
        yAxis.setTextSize(8F);// 设置左侧Y轴标签字号
        // The same axis object is reused for every metric, so old limit lines are cleared on each
        // redraw.
        yAxis.removeAllLimitLines();
        yAxis.setAxisMaximum(max);
        yAxis.setAxisMinimum(0f);
        // 找到能整除最大值的最小步长
        int currentStep = (int) Math.ceil(max / 5f);
        while (max % currentStep != 0) {
            currentStep++;
        }
        yAxis.setGranularity(currentStep);
        yAxis.setLabelCount(5, true);
        yAxis.setXOffset(5f);//x轴向右偏移
        yAxis.setDrawGridLines(true);

        // Only the left axis is shown.
        binding.lineChart.getAxisRight().setEnabled(false);
    }

    @Override
    public void onApiLiveDelete() {//删除回放
        // Refreshes with "1", so only the playback fields and buttons update and the statistics
        // are left alone.
        mPresenter.apiLiveRecordDetail("", scene_sn, "1");
    }

    @Override
    public void onApiLiveRecordFile() {//回访更新
        // Same refresh as after deletion, so a status such as "3" replaces the archived state.
        mPresenter.apiLiveRecordDetail("", scene_sn, "1");
    }

    @Override
    public void onApiLiveScreenInfo(LiveScreenInfoModel mLiveScreenInfo) {
        BaseTipsDialog dialog = new BaseTipsDialog(this);
        dialog.show();
        // The right button copies the screen URL and the left one closes the dialog; isConfirm is
        // false for the left one, so nothing is copied.
        dialog.setContent(mLiveScreenInfo.getText()).setRightText("复制").setLeftText("关闭")
                .setOnConfirmSelectListener(isConfirm -> {
                    if (isConfirm) {
                        // An empty URL stops with a toast before any copy is tried.
                        if (EmptyUtil.isEmpty(mLiveScreenInfo.getUrl())) {
                            toastMsg("没有生成数据大屏链接.");
                            return;
                        }
                        // copyText's boolean result picks the success or failure toast.
                        toastMsg(Utils.copyText(mContext, mLiveScreenInfo.getUrl()) ? "复制成功" : "复制失败");
                    }
                });
    }
}
