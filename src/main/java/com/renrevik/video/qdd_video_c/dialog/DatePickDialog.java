/*
 * Shows a full-width, bottom-anchored dialog with year, month and day wheels and reports the
 * chosen date as a yyyy-MM-dd string. onCreate parses the optional start and end bounds into a
 * year range, fills the wheels, preselects initTime and sizes the day list by month and leap-year
 * rule. Listeners on the year and month wheels resize the day list when the length it needs
 * differs from the current one. The sure button runs confirmDate, which turns wheel indexes back
 * into a date for whichever callback the constructor stored; setWheelColor must come before
 * show(), while setTtitle and hideDay need the views onCreate finds.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.view.WheelView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 自定义时间选择器
 */
public class DatePickDialog extends AlertDialog {
	/**
	 * Month numbers, as strings, that get all 31 days; lookups compare against String.valueOf of a
	 * month number.
	 */
	private static final String[] months_big = { "1", "3", "5", "7", "8", "10", "12"};
	/**
	 * Month numbers with 30 days; a month in neither list is February, whose length comes from the
	 * leap-year test.
	 */
	private static final String[] months_little = { "4", "6", "9", "11"};

	private static final List<String> list_big = Arrays.asList(months_big);
	private static final List<String> list_little = Arrays.asList(months_little);

	private Activity activity;
	private WheelView mYear;
	private WheelView mMonth;
	private WheelView mDay;
	private LinearLayout picker_day_lay;
	private TextView dateTimeSure;
	private TextView dateTimeCenter;
	/**
	 * Month wheel items; a month's position here is its 0-based Calendar.MONTH value, which
	 * confirmDate relies on.
	 */
	private String[] months = new String[] { "1", "2", "3", "4", "5", "6", "7",
			"8", "9", "10", "11", "12" };
	/**
	 * Full day list; shorter months use a prefix of it via copyOfRange, so the item at index i is
	 * day i+1.
	 */
	private String[] days = new String[] { "1", "2", "3", "4", "5", "6", "7",
			"8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18",
			"19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29",
			"30", "31" };
	private List<String> yearArray;
	/**
	 * Bounds of the selectable range; only their YEAR fields are used, to build yearArray and to
	 * turn a year-wheel index back into a year.
	 */
	private Calendar mStartDate, mEndDate;
	private int selectYear;
	/**
	 * Month shown when the dialog opened, 1-based; the month listener updates it and skips
	 * rebuilding the day list when the reported index equals it.
	 */
	private int selectMonth;
	private int selectDay;
	private String startTime, endTime;
	private String initTime;
	private SelectTimeCallBack mCallBack;
	private SelectTimeCallBack2 mCallBack2;

	/**
	 * Read in onCreate, so setWheelColor only affects the wheels if called before the dialog is
	 * first shown.
	 */
	private String lineColor="#fdb0c8";
	private TextView txt_select_switch_center;

	/**
	 * Sets the header text; the view is looked up in onCreate, so this must be called after
	 * show().
	 */
	public void setTtitle(String str){
		txt_select_switch_center.setText(str);
	}

	/**
	 * Uses the default dialog theme and delivers only the single date string.
	 */
	public DatePickDialog(Activity activity, String startTime, String endTime,
						  String initTime ,SelectTimeCallBack call) {
		super(activity);
		this.activity = activity;
		this.startTime = startTime;
		this.endTime = endTime;
		this.initTime = initTime;
		mCallBack = call;
		mCallBack2 = null;
	}

	/**
	 * Uses SingleActivityStyle and delivers the date plus its year, zero-padded month and day
	 * parts; each constructor leaves the other callback null.
	 */
	public DatePickDialog(Activity activity,String startTime, String endTime,
						  String initTime,SelectTimeCallBack2 call) {
		super(activity, R.style.SingleActivityStyle);
		this.activity = activity;
		this.startTime = startTime;
		this.endTime = endTime;
		this.initTime = initTime;
		mCallBack2 = call;
		mCallBack = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_date_picker_dialog);
		yearArray = new ArrayList<String>();

		// Stretches the window to the display's full pixel width and pins it to the bottom with no
		// decor padding; lp.width is reused below as each wheel's width.
		final Window window = this.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		lp.width = dm.widthPixels;
		window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		window.getDecorView().setPadding(0, 0, 0, 0);
		window.setAttributes(lp);
		window.setBackgroundDrawableResource(android.R.color.transparent);
		window.setWindowAnimations(R.style.pop_window_bottom_anim);

		txt_select_switch_center = findViewById(R.id.txt_select_switch_center);
		dateTimeSure = findViewById(R.id.btn_datetime_sure);
		dateTimeCenter = findViewById(R.id.btn_datetime_center);

		dateTimeSure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The selection is reported before dismissing; the other button dismisses without
				// any callback.
				confirmDate();
				dismiss();
			}
		});

		dateTimeCenter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismiss();
			}
		});

		// Defaults: the range runs from today to 30 days ahead, so with no bounds the year wheel
		// holds one year, or two near year end.
		mStartDate = Calendar.getInstance();
		mEndDate = Calendar.getInstance();
		mEndDate.add(Calendar.DAY_OF_YEAR, 30); // 初始默认为30天时间区域
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Null, empty and "0000-00-00" mean no bound; an unparsable value prints the stack trace
		// and the default stays.
		if (startTime != null && !startTime.equals("0000-00-00") && !startTime.equals("")) {
			Date date = null;
			try {
				date = sdf.parse(startTime);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (date != null) {
				mStartDate.setTime(date);
			}
		}
		if (endTime != null&&!endTime.equals("0000-00-00")&&!endTime.equals("")){
			Date date = null;
			try {
				date = sdf.parse(endTime);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (date != null) {
				mEndDate.setTime(date);
			}
		}

		mYear = findViewById(R.id.date_pick_year);
		mMonth = findViewById(R.id.date_pick_month);
		mDay = findViewById(R.id.date_pick_day);

		picker_day_lay=findViewById(R.id.picker_day_lay);
		// Initial selection comes from initTime; if it fails to parse, cal keeps the current date.
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date date = formatter.parse(initTime);
			cal.setTime(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		int startYear = mStartDate.get(Calendar.YEAR);
		int endYear = mEndDate.get(Calendar.YEAR);
		// Index of the initial year in yearArray; e.g. start 2020 and end 2023 give items
		// "2020".."2023", and initTime 2022-07-15 gives index 2.
		int cruuentSelectYear=cal.get(Calendar.YEAR)-mStartDate.get(Calendar.YEAR);
		for (int i = startYear; i <= endYear; i++) {
			yearArray.add("" + i);
		}
		mYear.setViewWidth(lp.width);
		mYear.setOffset(1);
		mYear.setItems(yearArray);

		mYear.setSeletion(cruuentSelectYear);
		mMonth.setViewWidth(lp.width);
		mMonth.setOffset(1);
		mMonth.setItems(Arrays.asList(months));
		mMonth.setSeletion(cal.get(Calendar.MONTH));

		mDay.setViewWidth(lp.width);
		mDay.setOffset(1);

		// Day wheel length follows the initial month: 31 or 30 from the lists, otherwise February
		// with 29 days in a leap year and 28 else.
		if(list_big.contains(String.valueOf(cal.get(Calendar.MONTH) + 1))){
			mDay.setItems(Arrays.asList(days));
		}else if(list_little.contains(String.valueOf(cal.get(Calendar.MONTH) + 1))){
			mDay.setItems(Arrays.asList(Arrays.copyOfRange(days, 0,30)));
		}else{ //闰年
			// Leap year: divisible by 4 but not by 100, or divisible by 400; 2024 gives 29 days,
			// 1900 gives 28, 2000 gives 29.
			if(((cal.get(Calendar.YEAR) % 4)==0) && ((cal.get(Calendar.YEAR) % 100)!=0) || ((cal.get(Calendar.YEAR) % 400)==0)){
				mDay.setItems(Arrays.asList(Arrays.copyOfRange(days, 0,29)));
			}else{
				mDay.setItems(Arrays.asList(Arrays.copyOfRange(days, 0,28)));
			}
		}
		// The day wheel index is 0-based, so day 15 selects index 14.
		mDay.setSeletion(cal.get(Calendar.DAY_OF_MONTH) - 1);

		selectYear = cal.get(Calendar.YEAR);
		selectMonth = cal.get(Calendar.MONTH)+1;  //当前月份
		selectDay = cal.get(Calendar.DAY_OF_MONTH);

		 mYear.setWheelLineColor(lineColor);
		 mMonth.setWheelLineColor(lineColor);
		 mDay.setWheelLineColor(lineColor);

		// A year change only alters February's length; each branch replaces the day list when its
		// size differs from the target and then scrolls the day wheel back to index 0.
		mYear.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
			@Override
			public void onSelected(int selectedIndex, String item) {
				// Here the year comes from the reported selectedIndex with 1 subtracted, and the
				// month from mMonth.getSeletedIndex() plus 1.
				int year = selectedIndex + startYear - 1;
				if(list_big.contains(String.valueOf(mMonth.getSeletedIndex() + 1))){
					List<String> strings= Arrays.asList(days);
					if(mDay.getItemsSize()!=strings.size()){
						mDay.setItems(strings);
						mDay.setSmoothSeletion(0);
					}
				}else if(list_little.contains(String.valueOf(mMonth.getSeletedIndex() + 1))){
					List<String> strings= Arrays.asList(Arrays.copyOfRange(days, 0,30));
					if(mDay.getItemsSize()!=strings.size()) {
						mDay.setItems(strings);
						mDay.setSmoothSeletion(0);
					}
				}else{ //闰年
					if(((year % 4)==0) && ((year % 100)!=0) || ((year % 400)==0)){
						List<String> strings= Arrays.asList(Arrays.copyOfRange(days, 0,29));
						if(mDay.getItemsSize()!=strings.size()) {
							mDay.setItems(strings);
							mDay.setSmoothSeletion(0);
						}
					}else{
						List<String> strings= Arrays.asList(Arrays.copyOfRange(days, 0,28));
						if(mDay.getItemsSize()!=strings.size()) {
							mDay.setItems(strings);
							mDay.setSmoothSeletion(0);
						}
					}
				}
			}
		});

		// The month is looked up as String.valueOf(selectedIndex) in list_big and list_little,
		// with the year taken from the year wheel's current index.
		mMonth.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
			@Override
			public void onSelected(int selectedIndex, String item) {
				int year = mYear.getSeletedIndex() + startYear;
				// Acts only when the reported value differs from selectMonth, so a repeated report
				// of the same month leaves the chosen day alone.
				if (selectMonth != selectedIndex) {
					if(list_big.contains(String.valueOf(selectedIndex))){
						List<String> strings= Arrays.asList(days);
						if(mDay.getItemsSize()!=strings.size()) {
							mDay.setItems(strings);
						}
					}else if(list_little.contains(String.valueOf(selectedIndex))){
						List<String> strings= Arrays.asList(Arrays.copyOfRange(days, 0,30));
						if(mDay.getItemsSize()!=strings.size()) {
							mDay.setItems(strings);
						}
					}else{ //闰年
						if(((year % 4)==0) && ((year % 100)!=0) || ((year % 400)==0)){
							List<String> strings= Arrays.asList(Arrays.copyOfRange(days, 0,29));
							if(mDay.getItemsSize()!=strings.size()) {
								mDay.setItems(strings);
							}
						}else{
							List<String> strings= Arrays.asList(Arrays.copyOfRange(days, 0,28));
							if(mDay.getItemsSize()!=strings.size()){
								mDay.setItems(strings);
							}
						}
					}
					// The day is reset to its first item after any month change, even when the
					// list length stayed the same, keeping the selection inside a list that may
					// have shrunk.
					mDay.setSmoothSeletion(0);
					selectMonth = selectedIndex;
				}
			}
		});
	}

	/**
	 * Reads the three wheel indexes back into a date and hands it to the callback set by the
	 * constructor.
	 */
	private void confirmDate() {
		DecimalFormat df = new DecimalFormat("00");
		int start_year = mStartDate.get(Calendar.YEAR);
		// E.g. start year 2020 and year index 3 give 2024.
		int year = mYear.getSeletedIndex() + start_year; // 选择器显示的值应当通过计算获得
		int month = mMonth.getSeletedIndex(); // 选择器显示的值可通过getSelectedIndex获得
		int day = mDay.getSeletedIndex() + 1; // 选择器显示的值应当通过计算获得
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DAY_OF_MONTH, day);
		// DecimalFormat("00") zero-pads: year 2024, month index 2 and day 5 yield "2024-03-05".
		String date = "" + year + "-" + df.format(month + 1) + "-"+ df.format(day);
		if (mCallBack != null) {
			mCallBack.selectTimeCallBack(date);
		}
		if (mCallBack2 != null) {
			mCallBack2.selectTimeCallBack(date, "" + year, df.format(month + 1),df.format(day));
		}
	}
	
	public void setWheelColor(String str){
		lineColor=str;
	}

	//隐藏日期选择
	public void hideDay(){
		// picker_day_lay is found in onCreate, so call this after show(); confirmDate still reads
		// the hidden day wheel into the result.
		picker_day_lay.setVisibility(View.GONE);
	}

	/**
	 * Receiver for the second constructor: the full date plus year, month and day as separate
	 * strings, month and day two digits.
	 */
	public interface SelectTimeCallBack2 {
		void selectTimeCallBack(String date, String year, String month,String day);
	}

	public interface SelectTimeCallBack {
		void selectTimeCallBack(String date);
	}
}
