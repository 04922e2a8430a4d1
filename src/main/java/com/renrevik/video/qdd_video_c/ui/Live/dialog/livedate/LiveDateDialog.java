/*
 * Shows a bottom-anchored dialog with statistics for one live session, identified by the scene_sn
 * argument. The layout is a grid of summary cards above a line chart of the selected metric. On
 * creation it asks the presenter for the summary. The summary callback fills the grid and requests
 * the chart for metric 1, and the line callback draws or hides the chart. The fields lineId and
 * is_fresh carry the selected metric and the refresh flag between the click handlers and these
 * callbacks, so each later chart request reuses them.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.livedate;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveRecordDetailModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneLineModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneStatisticsModel;
import com.dallalor.mclibrary.bean.Live.LiveScreenInfoModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveDateBinding;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.presenter.livehome.LiveDetailPreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.adapter.LiveSceneStatisticsAdapter;
import com.renrevik.video.qdd_video_c.ui.Live.view.MyMarkerView;

import java.util.ArrayList;
import java.util.List;

public class LiveDateDialog extends DialogFragment implements LiveDetailPreSenter.LiveDetailView {
    private Context mContext;
    private DialogLiveDateBinding binding = null;
    private LiveDetailPreSenter mPreSenter=null;
    private String scene_sn="";
    /**
     * Id of the metric the chart shows; 0 is the average viewing time card, which has no chart,
     * and 1 to 7 map to charted metrics.
     */
    private int lineId=1;
    /**
     * Sent with every chart request; it stays "1" after a manual refresh until initDate runs again
     * on a new view.
     */
    private String is_fresh="0";
    private LiveSceneStatisticsAdapter mStatisticsAdapter=null;
    private List<DataBean> mListSummarize;
    public LiveDateDialog() {
    }

    /**
     * The no-argument constructor is the one the framework uses when it recreates the fragment, so
     * mContext can also come from onAttach.
     */
    public LiveDateDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a context passed to the constructor and falls back to the attached one, so later
        // code can use mContext either way.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        if (getDialog() == null) {
            return;
        }
        // Sizing is done here, after the dialog's window exists: full width, content height,
        // pinned to the bottom, and transparent so only the layout's own background shows.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or blank argument leaves scene_sn as the empty string, which is still sent to
        // the presenter.
        if(getArguments()!=null){
            scene_sn = StringUtils.isBlank(getArguments().getString("scene_sn")) ? "" : getArguments().getString("scene_sn");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A binding kept from an earlier view is reused; its root may still sit in an old parent,
        // and Android will not add a view that already has a parent, hence the removal below.
        if (binding == null) {
             binding = DialogLiveDateBinding.inflate(inflater, container, false);
        }
        View root = binding.getRoot();
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) {
            parent.removeView(root);
        }
        // A new presenter is created for each view and detached in onDestroyView. initView must
        // run before initDate, because the statistics callback uses the adapter that initView
        // creates.
        mPreSenter=new LiveDetailPreSenter(this,mContext);
        initView();
        initLineChart();
        initDate();
        return root;
    }

    private void initView() {
        mStatisticsAdapter=new LiveSceneStatisticsAdapter(mContext);
        // Three-column grid with 8dp spacing; the eight cards fill two full rows and two cells of
        // a third.
        binding.rvSummary.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvSummary.addItemDecoration(new SpaceItemDecoration(Utils.dp2Px(mContext, 8), 3, false, false));
        binding.rvSummary.setHasFixedSize(true);
        binding.rvSummary.setNestedScrollingEnabled(false);
        binding.rvSummary.setAdapter(mStatisticsAdapter);
        mStatisticsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the card that is already selected does nothing. Otherwise selection moves to
            // the tapped card, so exactly one card is checked.
            if(mStatisticsAdapter.getData().get(position).isCheck==0){
                for (DataBean item : mStatisticsAdapter.getData()) {
                    // 取消所有item的选中状态
                    item.isCheck = 0;
                }
                mStatisticsAdapter.getData().get(position).isCheck=1;
                mStatisticsAdapter.notifyDataSetChanged();
                lineId=mStatisticsAdapter.getData().get(position).id;
                binding.tvTips.setText(mStatisticsAdapter.getData().get(position).title);
                // Id 0 cannot be charted, so the empty placeholder replaces the chart and no
                // request is made; any other id requests that metric's line with the current
                // is_fresh.
                if(lineId==0){
                    binding.viewEmpty.setVisibility(View.VISIBLE);
                    binding.tvEmpty.setText("平均观看时长，暂不支持查看图表");
                    binding.tvTips.setVisibility(View.GONE);
                    binding.viewLine.setVisibility(View.GONE);
                }else{
                    mPreSenter.apiLiveSceneStatisticsLine(scene_sn,String.valueOf(lineId),is_fresh);
                }
            }
        });
        //选择类型提示
        binding.tvTips.setOnClickListener(v->{
            // No explanation exists for the average time card. Ids 1 to 7 each get their own text;
            // any other id would open the dialog with empty content.
            if(lineId==0){
                return;
            }
            String text="";
            if(1==lineId){
                text="指直播间场次，累计观看人次走势图；每当用户进入一次+1；\n" +
                        "示例：A进入进入10次，那么就记录为10";
            }else if(2==lineId){
                text="指直播场次独立用户，进入数量；" +
                        "\n示例：A进入进入10次，也仅记录第一次进入时记录";
            }else if(3==lineId){
                text="指当前时间点，直播场次同时在线人数";
            }else if(4==lineId){
                text="指当前场次直播场次新增的关注数量";
            }else if(5==lineId){
                text="指当前直播场次，用户评论活跃的数量";
            }else if(6==lineId){
                text="指当前直播场次，用户点赞活跃的数量";
            }else if(7==lineId){
                text="指当前直播场次用户分享的次数";
            }
            BaseTipsDialog baseTipsDialog = new BaseTipsDialog(mContext);
            baseTipsDialog.show();
            baseTipsDialog.setRightText("确定").setContent(text);
        });
        binding.tvRefreshTime.setOnClickListener(v->{
            // Marks the data as freshly requested; the statistics callback then asks for the chart
            // with this same flag.
            is_fresh="1";
            mPreSenter.apiLiveSceneStatistics(scene_sn,"1");
        });
        binding.btDateScreen.setOnClickListener(v->{
            //数据大屏
            mPreSenter.apiLiveScreenInfo(scene_sn);
        });
    }

    private void initLineChart() {
        // 设置背景色
        binding.lineChart.setBackgroundColor(Color.WHITE);
        // 关闭描述
        binding.lineChart.getDescription().setEnabled(false);
        // 开启触摸手势
        binding.lineChart.setTouchEnabled(true);
        // Both selection callbacks are empty; the marker view set below shows the tapped point.
        binding.lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {
            }
        });
        MyMarkerView mv = new MyMarkerView(mContext, R.layout.custom_marker_view);
        mv.setChartView(binding.lineChart);
        binding.lineChart.setMarker(mv);
        binding.lineChart.setDrawGridBackground(false);
        // Dragging and scaling are off, so the chart always shows the full series at once.
        binding.lineChart.setDragEnabled(false);
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.setPinchZoom(true);
        binding.lineChart.getLegend().setForm(Legend.LegendForm.NONE);
    }

    private void initDate() {
        // Initial load uses the non-refresh flag and clears any "1" left in the field.
        is_fresh="0";
        mPreSenter.apiLiveSceneStatistics(scene_sn,"0");
    }

    @Override
    public void onApiLiveSceneStatistics(LiveSceneStatisticsModel mLiveSceneStatisticsModel) {
        // A new summary always resets the selection to metric 1, matching the card that
        // getStatisticsList marks as checked.
        lineId=1;
        binding.tvTips.setText("累计观看人次");
        binding.tvRefreshTime.setText(String.format("更新时间%s ",mLiveSceneStatisticsModel.getTime()));
        binding.tvPayOrder.setText(mLiveSceneStatisticsModel.getPay_order_num());
        binding.tvPayMent.setText(mLiveSceneStatisticsModel.getPay_total_money());
        binding.tvRate.setText(mLiveSceneStatisticsModel.getPay_conversion_rate());
        // The list is replaced before the chart request, so the checked card and lineId agree when
        // the line arrives.
        mStatisticsAdapter.setNewData(getStatisticsList(mLiveSceneStatisticsModel));
        mPreSenter.apiLiveSceneStatisticsLine(scene_sn,String.valueOf(lineId),is_fresh);
    }

    @Override
    public void onApiLiveSceneStatisticsLine(LiveSceneLineModel mLiveSceneLineModel, String type) {
        // An empty series shows the placeholder text instead of the chart and hides the metric
        // title.
        if(!mLiveSceneLineModel.getData().isEmpty()){
            binding.viewEmpty.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.tvTips.setVisibility(View.VISIBLE);
            ArrayList<Entry> entries = new ArrayList<>();
            List<LiveSceneLineModel.DataBean> dataList = mLiveSceneLineModel.getData();
            float maxY=0;
            // X is the position in the list, not a time value; the formatter in configureXAxis
            // maps it back to each point's label. Example: y values "12", "47.3" and "30" become
            // (0,12), (1,47.3) and (2,30), with maxY 47.3.
            for (int i = 0; i < dataList.size(); i++) {
                float y = Float.parseFloat(dataList.get(i).getY());
                entries.add(new Entry(i, y));
                // maxY starts at 0, so an all-negative series still yields 0, and the axis floor
                // is fixed at 0 anyway.
                if(y>maxY){
                    maxY=y;
                }
            }
            // 配置X轴
            configureXAxis(dataList);
            // 配置Y轴
            configureYAxis(maxY);
            binding.lineChart.animateX(2000, Easing.EaseInOutQuad);
            //设置数据
            LineDataSet dataSet=new LineDataSet(entries,"");
            dataSet.setLabel("");
            dataSet.setColor(mContext.getResources().getColor(R.color.color_C4944E));
            dataSet.setFillColor(mContext.getResources().getColor(R.color.color_C4944E));
            dataSet.setCircleColor(mContext.getResources().getColor(R.color.color_C4944E));
            // Point values are hidden twice over, by a transparent colour and by turning value
            // drawing off.
            dataSet.setValueTextColor(mContext.getResources().getColor(R.color.transparent)); // 设置为透明
            dataSet.setValueTextSize(8f); // 设置字体大小
            dataSet.setDrawValues(false);
            LineData data = new LineData(dataSet);
            binding.lineChart.setData(data);
            binding.lineChart.invalidate();
        }else{
            binding.tvTips.setVisibility(View.GONE);
            binding.viewEmpty.setVisibility(View.VISIBLE);
            binding.tvEmpty.setText("直播时长小于6分钟，无图表趋势展示！");
            binding.viewLine.setVisibility(View.GONE);
        }
     }
    /**
     * The formatter keeps a reference to this list, so labels follow the series last passed in.
     */
    private void configureXAxis(final List<LiveSceneLineModel.DataBean> dataList) {
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setTextSize(8);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 禁用X轴网格线
        xAxis.setDrawGridLines(false);
        // A step of 1 keeps labels on whole indices; a label at 0.5 would be cast to index 0 and
        // repeat the first label.
        xAxis.setGranularity(1f); // 每个标签之间的间隔为1

        // 使用自定义的 ValueFormatter 来设置 X 轴标签
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // 将 float 值转换为 int，用于索引定位
                int index = (int) value;
                // 确保索引在有效范围内
                if (index >= 0 && index < dataList.size()) {
                    return dataList.get(index).getX();
                }
                return "";
            }
        });
    }

    private void configureYAxis(float maxY) {
        // Y轴最大值至少为30
        if(maxY<=30){
            maxY=30;
        }
        // A fractional maximum is rounded up, as no whole step divides it.
        maxY=(float) Math.ceil(maxY);
        YAxis leftAxis = binding.lineChart.getAxisLeft();
        leftAxis.setTextSize(8);
        // 移除所有限制线
        leftAxis.removeAllLimitLines();
        // 设置Y轴的最大值和最小值
        leftAxis.setAxisMaximum(maxY);
        leftAxis.setAxisMinimum(0f);
        float steps = 5f;
        // Starts from maxY divided by five, rounded up, and counts up until the step divides maxY
        // evenly. Example: 48 gives 10, then 11, then stops at 12. 30 stops at once at 6. The loop
        // must end, because maxY itself always divides.
        int minGranularity = (int) Math.ceil(maxY / steps);
        while (maxY % minGranularity != 0) {
            minGranularity++;
        }
        leftAxis.setGranularity(minGranularity);
        // Forces five evenly spaced labels between 0 and maxY.
        leftAxis.setLabelCount(5, true);
        leftAxis.setXOffset(5f);
        // 显示Y轴的网格线
        leftAxis.setDrawGridLines(true);
        // 不显示右侧Y轴
        YAxis rightAxis = binding.lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }
    /**
     * 直播间管理/直播间概况/统计
     */
    private List<DataBean> getStatisticsList(LiveSceneStatisticsModel mLiveSceneStatisticsModel) {
        lineId=1;
        // Eight cards are built. Metrics 1 to 7 are charted, and id 0 (average viewing time) sits
        // in fifth place. Only the first entry's last argument is 1, which pairs with lineId=1.
        mListSummarize=new ArrayList<DataBean>();
        mListSummarize.add(new DataBean(1,"累计观看",mLiveSceneStatisticsModel.getView_all_num(),1));
        mListSummarize.add(new DataBean(2,"累计观众", mLiveSceneStatisticsModel.getView_user_num(),0));
        mListSummarize.add(new DataBean(3,"最高同时在线数", mLiveSceneStatisticsModel.getMax_online_num(),0));
        mListSummarize.add(new DataBean(4,"新增关注", mLiveSceneStatisticsModel.getFollow_user_num(),0));
        mListSummarize.add(new DataBean(0,"平均观看时长", mLiveSceneStatisticsModel.getAvg_view_duration(),0));
        mListSummarize.add(new DataBean(5,"评论", mLiveSceneStatisticsModel.getComment_num(),0));
        mListSummarize.add(new DataBean(6,"点赞数", mLiveSceneStatisticsModel.getLike_num(),0));
        mListSummarize.add(new DataBean(7,"分享数", mLiveSceneStatisticsModel.getShare_num(),0));
        return mListSummarize;
    }

    //数据大屏信息
    @Override
    public void onApiLiveScreenInfo(LiveScreenInfoModel mLiveScreenInfo) {
        BaseTipsDialog baseTipsDialog = new BaseTipsDialog(mContext);
        baseTipsDialog.show();
        // Confirm copies the screen URL. An empty URL only shows a toast, and the copy result
        // picks the success or failure toast.
        baseTipsDialog.setContent(mLiveScreenInfo.getText()).setRightText("复制").setLeftText("关闭").setOnConfirmSelectListener(select -> {
            if(select){
               if(EmptyUtil.isEmpty(mLiveScreenInfo.getUrl())){
                   ToastUtils.showShort(mContext,"没有生成数据大屏链接.");
                   return;
               }
               boolean isCopy= Utils.copyText(mContext,mLiveScreenInfo.getUrl());
                ToastUtils.showShort(mContext,isCopy?"复制成功":"复制失败");
            }
        });
    }


    /**
     * Record file, deletion and record detail results have no use in this dialog.
     */
    @Override
    public void onApiLiveRecordFile() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    //删除直播回放
    @Override
    public void onApiLiveDelete() {

    }

     //回放详情
    @Override
    public void onApiLiveRecordDetail(LiveRecordDetailModel mRecordModel,String isFresh) {

    }
    /**
     * Errors are ignored, so a failed request leaves the previous cards and chart on screen.
     */
    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding belongs to the destroyed view; clearing it means the next onCreateView
        // inflates a new one.
        if (binding != null) {
             binding = null;
        }
        if (mPreSenter != null) {
            mPreSenter.detachView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
