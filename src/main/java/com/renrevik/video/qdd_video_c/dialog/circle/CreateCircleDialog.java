/*
 * A dialog anchored to the bottom of the screen lets the user pick a two-level value. In mode "1"
 * that is a first- and second-level industry; in mode "2" it is a province and a city. The ids and
 * names of both levels are reported through the onClickOK listener. When the view is built,
 * IndustrialCityPreSenter is asked for the first-level list. Its callback fills the left list,
 * marks the current entry and requests that entry's second level, which then fills the right list.
 * Ids preselected through the arguments are read in onCreate, and their names are only filled in
 * once a loaded list contains a matching id.
 */
package com.renrevik.video.qdd_video_c.dialog.circle;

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
import androidx.recyclerview.widget.OrientationHelper;

import com.aliyun.ugsv.common.utils.ToastUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossCateModel;
import com.dallalor.mclibrary.bean.CityModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogCircleCityBinding;
import com.renrevik.video.qdd_video_c.presenter.circle.IndustrialCityPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.CityAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.filter.BossIndustryScreenTwoAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.CircleIndustryAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.circle.CircleProvinceAdapter;

import java.util.List;

/**
 * Implements the presenter's view interface, so list results arrive in apiProvinceAndCityList and
 * apiIndustryList; in those methods the level comes from their own type argument, not from the
 * field of the same name.
 */
public class CreateCircleDialog extends DialogFragment implements IndustrialCityPreSenter.IndustrialCityView {

    private Context mContext;
    private String type = "1";//1-行业 2-城市

    /**
     * Created anew in each onCreateView and detached in onDestroyView, so one presenter belongs to
     * one view lifetime.
     */
    private IndustrialCityPreSenter mPresenter = null;
    private DialogCircleCityBinding binding = null;
    /**
     * Optional; when it is null, the OK button still validates and dismisses but reports nothing.
     */
    private onClickOK onClickOK = null;

    private CircleProvinceAdapter mProAdapter = null;
    private CityAdapter mCityAdapter = null;
    private String province_id = "";//当前选中一级数据
    /**
     * Set when a province is clicked or, for an id passed in the arguments, only once the loaded
     * province list contains that id.
     */
    private String provinceName = "";
    private String city_id = "";//当前选中二级数据
    private String cityName = "";

    /**
     * Left list in industry mode; the selected entry carries isCheck 2.
     */
    private CircleIndustryAdapter mOneIndustryAdapter = null;
    private String industryOneId = "";
    private String industryOneName = "";
    /**
     * Right list in industry mode; the selected entry carries isCheck 1.
     */
    private BossIndustryScreenTwoAdapter mTwoIndustryAdapter = null;
    private String industryTwoId = "";
    private String industryTwoName = "";

    /**
     * Empty constructor for when the framework recreates the fragment; type then comes back from
     * the saved state in onCreate, and the context from onAttach.
     */
    public CreateCircleDialog() {
    }

    public CreateCircleDialog(Context context, String type) {
        this.mContext = context;
        this.type = type;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a context given to the two-argument constructor; otherwise the attached one is
        // used, so mContext is set before onCreateView needs it.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only type is saved; the selected ids are read again from the arguments in onCreate.
        outState.putString("type", type);
    }

    public void setOnClickOK(onClickOK onClickOK) {
        this.onClickOK = onClickOK;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the mode before the arguments are read, because the switch below uses it to
            // pick which keys to read.
            type = savedInstanceState.getString("type", type);
        }
        if (getArguments() != null) {
            // Only ids are taken from the arguments; the matching names stay empty until a loaded
            // list holds that id. Blank or missing values become "", so the later isBlank and
            // equals checks see one form.
            switch (type) {
                case "1":
                    industryOneId = StringUtils.isBlank(getArguments().getString("industryOneId")) ? "" : getArguments().getString("industryOneId");
                    industryTwoId = StringUtils.isBlank(getArguments().getString("industryTwoId")) ? "" : getArguments().getString("industryTwoId");
                    break;
                case "2":
                    province_id = StringUtils.isBlank(getArguments().getString("provinceId")) ? "" : getArguments().getString("provinceId");
                    city_id = StringUtils.isBlank(getArguments().getString("cityId")) ? "" : getArguments().getString("cityId");
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window full-width and as tall as its content, pinned to the bottom with a
        // transparent background so the layout itself draws the sheet; touching outside or
        // pressing back cancels it.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
            p.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度设置为屏幕
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;    //高度自适应内容
            window.setAttributes(p);     //设置生效
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            getDialog().setCanceledOnTouchOutside(true); //外部点击取消
            getDialog().setCancelable(true);
        }
    }

    /**
     * DUMP:创建视图
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding lives only until onDestroyView clears it, so a new view is inflated for each
        // view lifetime.
        if (binding == null) {
            binding = DialogCircleCityBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        ViewGroup parent = (ViewGroup) view.getParent();
        // Detaches the root if it is still attached elsewhere; a view that already has a parent
        // cannot be returned here and added again.
        if (parent != null) {
            parent.removeView(view);
        }
        // Must run before initView, because initAdapter at once asks this presenter for the
        // first-level list.
        mPresenter = new IndustrialCityPreSenter(this, mContext);
        initView();
        return view;
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.btOk.setOnClickListener(v -> {
            // Only the second-level id is checked, since picking a first-level entry clears the
            // second level; if it is missing, a toast appears and the dialog stays open. A type
            // other than "1" or "2" simply dismisses.
            switch (type) {
                case "1":
                    if (StringUtils.isBlank(industryTwoId)) {
                        ToastUtils.show(mContext, "请选择2级行业");
                        return;
                    }
                    if (this.onClickOK != null) {
                        this.onClickOK.onIndustryDate(
                                industryOneId,
                                industryOneName,
                                industryTwoId,
                                industryTwoName
                        );
                    }
                    break;
                case "2":
                    if (StringUtils.isBlank(city_id)) {
                        ToastUtils.show(mContext, "请选择2级城市");
                        return;
                    }
                    if (this.onClickOK != null) {
                        this.onClickOK.onCityDate(
                                province_id,
                                provinceName,
                                city_id,
                                cityName
                        );
                    }
                    break;
            }
            dismiss();
        });
        initAdapter(type);
    }

    private void initAdapter(String type) {
        switch (type) {
            case "1":
                binding.tvTitle.setText("选择行业");
                // Requests the top industry level with an empty parent id; the answer arrives in
                // apiIndustryList with type "1".
                mPresenter.apiIndustryList("", "1",  true);
                //一级行业列表
                mOneIndustryAdapter = new CircleIndustryAdapter(mContext);
                LinearLayoutManager layoutOneManager = new LinearLayoutManager(mContext);
                layoutOneManager.setOrientation(OrientationHelper.VERTICAL);//列表中项水平添加（默认）还是垂直
                binding.rvLeft.setLayoutManager(layoutOneManager);//设置布局管理器
                binding.rvLeft.setAdapter(mOneIndustryAdapter);
                mOneIndustryAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // An entry flagged 1 returns at once; after the loop resets every flag to 0,
                    // the test below always passes, so the clicked entry gets 2.
                    if (1 == mOneIndustryAdapter.getData().get(position).isCheck) return;
                    industryOneId = mOneIndustryAdapter.getData().get(position).getId();//一级ID
                    industryOneName = mOneIndustryAdapter.getData().get(position).getCate_name();//一级名称
                    // A new first-level choice drops the old second-level one, so OK is refused
                    // until a new entry on the right is clicked.
                    industryTwoId = "";//清空二级ID
                    industryTwoName = "";
                    for (int i = 0; i < mOneIndustryAdapter.getData().size(); i++) {
                        mOneIndustryAdapter.getData().get(i).isCheck = 0;
                    }
                    if (0 == mOneIndustryAdapter.getData().get(position).isCheck) {
                        mOneIndustryAdapter.getData().get(position).isCheck = 2;
                    }
                    mOneIndustryAdapter.notifyDataSetChanged();
                    // Reloads the right list for the clicked entry; because industryTwoId is now
                    // blank, the level-2 callback marks nothing.
                    mPresenter.apiIndustryList(mOneIndustryAdapter.getData().get(position).getId(), "2",  true);
                });
                //二级行业列表
                LinearLayoutManager layoutTwoManager = new LinearLayoutManager(mContext);
                layoutTwoManager.setOrientation(OrientationHelper.VERTICAL);//列表中项水平添加（默认）还是垂直
                mTwoIndustryAdapter = new BossIndustryScreenTwoAdapter(mContext);
                binding.rvRight.setLayoutManager(layoutTwoManager);
                binding.rvRight.setAdapter(mTwoIndustryAdapter);
                mTwoIndustryAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Clicking the already selected entry (flag 1) changes nothing; otherwise all
                    // flags are reset so only one entry stays marked.
                    if (1 == mTwoIndustryAdapter.getData().get(position).isCheck) return;
                    industryTwoId = mTwoIndustryAdapter.getData().get(position).getId();//二级ID
                    industryTwoName = mTwoIndustryAdapter.getData().get(position).getCate_name();//二级名称
                    for (int i = 0; i < mTwoIndustryAdapter.getData().size(); i++) {
                        mTwoIndustryAdapter.getData().get(i).isCheck = 0;
                    }
                    if (0 == mTwoIndustryAdapter.getData().get(position).isCheck) {
                        mTwoIndustryAdapter.getData().get(position).isCheck = 1;
                    }
                    mTwoIndustryAdapter.notifyDataSetChanged();
                });
                break;
            case "2":
                binding.tvTitle.setText("选择城市");
                // The top level of provinces is requested with parent id "0"; results come back
                // through apiProvinceAndCityList with type "1".
                mPresenter.apiProvinceAndCityList("0", "1",  true);
                //省市一级列表
                mProAdapter = new CircleProvinceAdapter(mContext);
                LinearLayoutManager layoutProManager = new LinearLayoutManager(mContext);
                layoutProManager.setOrientation(OrientationHelper.VERTICAL);//列表中项水平添加（默认）还是垂直
                binding.rvLeft.setLayoutManager(layoutProManager);//设置布局管理器
                binding.rvLeft.setAdapter(mProAdapter);
                mProAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Works like the industry list: the clicked province gets flag 2, the chosen
                    // city is cleared, and its cities are requested for the right list.
                    if (1 == mProAdapter.getData().get(position).isCheck) return;
                    province_id = mProAdapter.getData().get(position).getId();//一级ID
                    provinceName = mProAdapter.getData().get(position).getName();
                    city_id = "";//清空二级ID
                    cityName = "";
                    for (int i = 0; i < mProAdapter.getData().size(); i++) {
                        mProAdapter.getData().get(i).isCheck = 0;
                    }
                    if (0 == mProAdapter.getData().get(position).isCheck) {
                        mProAdapter.getData().get(position).isCheck = 2;
                    }
                    mProAdapter.notifyDataSetChanged();
                    mPresenter.apiProvinceAndCityList(mProAdapter.getData().get(position).getId(), "2",  true);
                });
                //城市列表
                mCityAdapter = new CityAdapter(mContext);
                LinearLayoutManager layoutCityManager = new LinearLayoutManager(mContext);
                layoutCityManager.setOrientation(OrientationHelper.VERTICAL);//列表中项水平添加（默认）还是垂直
                binding.rvRight.setLayoutManager(layoutCityManager);
                binding.rvRight.setAdapter(mCityAdapter);
                // The city list keeps a single entry flagged 1, like the industry list on the
                // right.
                mCityAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (1 == mCityAdapter.getData().get(position).isCheck) return;
                    city_id = mCityAdapter.getData().get(position).getId();//二级ID
                    cityName = mCityAdapter.getData().get(position).getName();//二级名称
                    for (int i = 0; i < mCityAdapter.getData().size(); i++) {
                        mCityAdapter.getData().get(i).isCheck = 0;
                    }
                    if (0 == mCityAdapter.getData().get(position).isCheck) {
                        mCityAdapter.getData().get(position).isCheck = 1;
                    }
                    mCityAdapter.notifyDataSetChanged();
                });
                break;
        }

    }

    /**
     * DUMP:视图销毁时调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops late results from calling back into this dialog after its view is gone;
        // the binding is cleared next.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (binding != null) {
            binding = null;
        }
    }

    @Override
    public void apiProvinceAndCityList(List<CityModel> mProvinceAndCityList, String type) {
        // Here type is the level of the returned list, not the dialog mode.
        switch (type) {
            case "1":
                //设置当前选中的省
                if (StringUtils.isBlank(province_id)) {
                    province_id = mProvinceAndCityList.get(0).getId();
                    provinceName = mProvinceAndCityList.get(0).getName();
                    mProvinceAndCityList.get(0).isCheck = 2;
                    mPresenter.apiProvinceAndCityList(mProvinceAndCityList.get(0).getId(), "2",  true);
                } else {
                    for (int i = 0; i < mProvinceAndCityList.size(); i++) {
                        if (province_id.equals(mProvinceAndCityList.get(i).getId())) {
                            province_id = mProvinceAndCityList.get(i).getId();
                            provinceName = mProvinceAndCityList.get(i).getName();
                            mProvinceAndCityList.get(i).isCheck = 2;
                            mPresenter.apiProvinceAndCityList(mProvinceAndCityList.get(i).getId(), "2",  true);
                            break;
                        }
                    }
                }
                // Flags are set on the list before it is handed to the adapter, so the marks show
                // on the first draw.
                mProAdapter.setNewData(mProvinceAndCityList);
                break;
            case "2":
                //设置当前选中的城市
                if (!StringUtils.isBlank(city_id)) {
                    for (int i = 0; i < mProvinceAndCityList.size(); i++) {
                        if (city_id.equals(mProvinceAndCityList.get(i).getId())) {
                            city_id = mProvinceAndCityList.get(i).getId();
                            cityName = mProvinceAndCityList.get(i).getName();
                            mProvinceAndCityList.get(i).isCheck = 1;
                            break;
                        }
                    }
                }
                mCityAdapter.setNewData(mProvinceAndCityList);
                break;
        }
    }

    @Override
    public void apiIndustryList(String type, BossCateModel mBossCateModel) {
        switch (type) {
            case "1":
                //设置当前选中的1级行业
                if (StringUtils.isBlank(industryOneId)) {
                    industryOneId = mBossCateModel.getList().get(0).getId();
                    industryOneName = mBossCateModel.getList().get(0).getCate_name();
                    mBossCateModel.getList().get(0).isCheck = 2;
                    mPresenter.apiIndustryList(mBossCateModel.getList().get(0).getId(), "2",  false);
                } else {
                    for (int i = 0; i < mBossCateModel.getList().size(); i++) {
                        if (industryOneId.equals(mBossCateModel.getList().get(i).getId())) {
                            industryOneId = mBossCateModel.getList().get(i).getId();
                            industryOneName = mBossCateModel.getList().get(i).getCate_name();
                            mBossCateModel.getList().get(i).isCheck = 2;
                            mPresenter.apiIndustryList(mBossCateModel.getList().get(i).getId(), "2",  false);
                            break;
                        }
                    }
                }
                // The marks and name fields are set before the list reaches the left adapter.
                mOneIndustryAdapter.setNewData(mBossCateModel.getList());
                break;
            case "2":
                //设置当前选中的2级行业
                if (!StringUtils.isBlank(industryTwoId)) {
                    for (int i = 0; i < mBossCateModel.getList().size(); i++) {
                        if (industryTwoId.equals(mBossCateModel.getList().get(i).getId())) {
                            industryTwoId = mBossCateModel.getList().get(i).getId();
                            industryTwoName = mBossCateModel.getList().get(i).getCate_name();
                            mBossCateModel.getList().get(i).isCheck = 1;
                            break;
                        }
                    }
                }
                // The right list is replaced as a whole, so marks from the previous first-level
                // entry do not carry over.
                mTwoIndustryAdapter.setNewData(mBossCateModel.getList());
                break;
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }

    /**
     * 一级行业/省  Id
     * 二级行业/市  Id
     */
    public interface onClickOK {
        /**
         * Called by OK in industry mode only when twoId is not blank; a name can still be empty
         * when an id from the arguments had no match in the loaded lists.
         */
        void onIndustryDate(String oneId, String oneName, String twoId, String twoName);

        /**
         * The city-mode counterpart, with cityId likewise never blank when it is called.
         */
        void onCityDate(String provinceId, String provinceName, String cityId, String cityName);
    }
}
