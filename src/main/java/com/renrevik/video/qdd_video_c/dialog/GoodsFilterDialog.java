/*
 * Shows a filter panel for goods lists in which the user picks a price range, categories and
 * brands, then hands them back through onFilterCallback. Arguments read in onCreate set the mode
 * (jumpType) and the earlier selection. initView wires the buttons and grids and asks
 * ShoppingMallPresenter for categories and brands. The answers come back through
 * onGoodsChildClassifyDate and onGoodsBrandData, which re-check earlier ids and fold long lists
 * behind a "更多" entry. Selection state lives both in the adapters' isCheck flags and in the id
 * lists and id strings held as fields, and OK rebuilds the id strings from the flags.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.content.DialogInterface;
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

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.MallRecommendModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.bean.ShoppingMallAdvModel;
import com.dallalor.mclibrary.bean.mall.HomeMallInfoModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.ItemFilterBinding;
import com.renrevik.video.qdd_video_c.presenter.ShoppingMallPresenter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.GoodsFilterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品筛选
 * <p>
 * jumpType:1：筛选三级分类，2：筛选二级分类
 */
public class GoodsFilterDialog extends DialogFragment implements ShoppingMallPresenter.ShoppingMallView {
    /**
     * Inflated in onCreateView and set back to null in onDestroyView, so view code may only run
     * between those two calls.
     */
    private ItemFilterBinding binding = null;
    /**
     * Set by the constructor; onAttach fills it only when it is still null, so a dialog built with
     * the no-arg constructor also gets a context.
     */
    private Context mContext;
    private ShoppingMallPresenter mPresenter = null;

    /**
     * Set only by setmFilterCallback and not kept in the fragment's arguments, so a recreated
     * dialog has none.
     */
    private onFilterCallback mFilterCallback = null;


    /**
     * Mode "1" or "2". Any other value makes initView request nothing and makes OK only close the
     * dialog.
     */
    private String jumpType = "";
    private String minPrice = "";
    private String maxPrice = "";
    /**
     * Read from the arguments only in mode "2", where it is the parent id of the listed
     * categories.
     */
    private String first_cid = "";
    private String second_cid = "";//二级分类id
    private String third_cid = "";//三级分类id
    private String brand_id = "";
    /**
     * Holds 0 or 1. Once it is 1, later category loads show the full list, and the callback
     * returns it as isGD.
     */
    private int isClas0pen = 0;//分类展开0未展开，1展开
    /**
     * Same rule as isClas0pen but for brands, returned to the callback as isBrnad.
     */
    private int isBrand0pen = 0;//品牌展开

    private GoodsFilterAdapter mFilterClassifyAdapter = null;
    private GoodsFilterAdapter mFilterBrandAdapter = null;

    /**
     * Ids selected in the category grid. It is rebuilt from third_cid or second_cid when
     * categories arrive, and from the isCheck flags on OK.
     */
    private List<String> mFilterClassifyList = new ArrayList<>();//选择筛选的分类id
    /**
     * Ids of selected brands. initView seeds it from brand_id, and onGoodsBrandData uses it to
     * re-check brands in each new list.
     */
    private List<String> mFilterBrandList = new ArrayList<>();//选择筛选品牌的List

    /**
     * Full brand list from the last response, shown when "更多" is tapped or when the list is short
     * enough.
     */
    private List<GoodsClassifyModel.ListBean> mBrandList = new ArrayList<>();
    /**
     * Folded brand view holding the first 14 brands plus the "更多" entry.
     */
    private List<GoodsClassifyModel.ListBean> mFinalBrandList = new ArrayList<>();//品牌List

    /**
     * Full category list from the last response, shown after expanding or when there are 14 items
     * or fewer.
     */
    private List<GoodsClassifyModel.ListBean> mClassifyList = new ArrayList<>();
    /**
     * Folded category view holding the first 14 categories plus the "更多" entry.
     */
    private List<GoodsClassifyModel.ListBean> mFinalClassifyList = new ArrayList<>();//分类List


    public GoodsFilterDialog() {
    }

    /**
     * Keeps the caller's context; onAttach then leaves it in place instead of using the attached
     * one.
     */
    public GoodsFilterDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    public void setmFilterCallback(onFilterCallback filterCallback) {
        mFilterCallback = filterCallback;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != getDialog()) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is the dp_300 dimension and the height fills the window, so with right
            // gravity the dialog shows as a full-height panel at the right edge.
            params.width = getResources().getDimensionPixelOffset(R.dimen.dp_300);
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.main_menu_animstyle2);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.RIGHT);//右

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.MaterialSearch);
        // Missing int keys give 0, so both lists start folded unless the caller passes 1.
        if (getArguments() != null) {
            jumpType = getArguments().getString("jumpType");
            isClas0pen = getArguments().getInt("isClas0pen");
            isBrand0pen = getArguments().getInt("isBrand0pen");
            // first_cid only matters in mode "2", where the categories are listed under it.
            if ("2".equals(jumpType)) {

                first_cid = getArguments().getString("first_cid");
            }
            second_cid = getArguments().getString("second_cid");
            minPrice = getArguments().getString("min_price");
            maxPrice = getArguments().getString("max_price");
            third_cid = getArguments().getString("third_cid");
            brand_id = getArguments().getString("brand_id");

        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = ItemFilterBinding.inflate(inflater, container, false);
        }
        // A reused root may still be in an old parent, and a View can have only one parent, so it
        // is detached before being returned.
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        if (parent != null) {
            parent.removeView(binding.getRoot());
        }

        // A new presenter is made for each view, and onDestroyView detaches it.
        mPresenter = new ShoppingMallPresenter(GoodsFilterDialog.this, mContext);

        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Selections start empty. Brand ids come from brand_id here; category ids come later, in
        // onGoodsChildClassifyDate. StringTolist replaces the list object instead of filling it.
        mFilterBrandList.clear();
        mFilterClassifyList.clear();


        if (!StringUtils.isEmpty(brand_id)) {
            mFilterBrandList = StringUtils.StringTolist(brand_id);
        }


        // An empty price leaves the field blank and shows a hint instead.
        if (!StringUtils.isEmpty(minPrice)) {
            binding.etMinPrice.setText(minPrice);
        } else {
            binding.etMinPrice.setText("");
            binding.etMinPrice.setHint("最低价");

        }

        if (!StringUtils.isEmpty(maxPrice)) {
            binding.etMaxPrice.setText(maxPrice);
        } else {
            binding.etMaxPrice.setText("");
            binding.etMaxPrice.setHint("最高价");
        }

        // Reset clears the prices, selections and ids and unchecks every cell, without closing. In
        // mode "2" second_cid is the user's selection and is cleared; in mode "1" it stays as the
        // parent of the listed categories. The expansion flags keep their values.
        binding.btResetting.setOnClickListener(view -> {
            minPrice = "";
            maxPrice = "";
            binding.etMinPrice.setText("");
            binding.etMinPrice.setHint("最低价");
            binding.etMaxPrice.setText("");
            binding.etMaxPrice.setHint("最高价");

            mFilterClassifyList.clear();
            mFilterBrandList.clear();
            if ("2".equals(jumpType)) {
                second_cid = "";

            }
            third_cid = "";
            brand_id = "";

            // The flags must be cleared on the adapter items themselves, because OK reads the
            // selection from isCheck, not from the id lists.
            for (int i = 0; i < mFilterClassifyAdapter.getData().size(); i++) {
                mFilterClassifyAdapter.getData().get(i).isCheck = 0;
                mFilterClassifyAdapter.notifyDataSetChanged();
            }
            for (int i = 0; i < mFilterBrandAdapter.getData().size(); i++) {
                mFilterBrandAdapter.getData().get(i).isCheck = 0;
                mFilterBrandAdapter.notifyDataSetChanged();
            }

        });


        // Selections are re-read from each adapter's isCheck flags. The "更多" placeholder has
        // isCheck 0 and is never collected. Prices come straight from the text fields, not from
        // minPrice/maxPrice. Without mFilterCallback (a restored dialog) OK only closes.
        binding.btnOk.setOnClickListener(view -> {//点击完成
            dismiss();

            switch (jumpType) {
                case "1":
                    mFilterClassifyList.clear();
                    mFilterBrandList.clear();
                    if (!mFilterClassifyAdapter.getData().isEmpty()) {
                        for (int i = 0; i < mFilterClassifyAdapter.getData().size(); i++) {
                            if (1 == mFilterClassifyAdapter.getData().get(i).isCheck) {
                                mFilterClassifyList.add(mFilterClassifyAdapter.getData().get(i).getId());
                            }

                        }
                    }
                    if (!mFilterBrandAdapter.getData().isEmpty()) {
                        for (int i = 0; i < mFilterBrandAdapter.getData().size(); i++) {
                            if (1 == mFilterBrandAdapter.getData().get(i).isCheck) {
                                mFilterBrandList.add(mFilterBrandAdapter.getData().get(i).getId());
                            }

                        }
                    }
                    third_cid = mFilterClassifyList.isEmpty() ? "" : StringUtils.listToString(mFilterClassifyList);
                    brand_id = mFilterBrandList.isEmpty() ? "" : StringUtils.listToString(mFilterBrandList);
                    if (mFilterCallback != null) {
                        mFilterCallback.onFilterCallback(binding.etMinPrice.getText().toString(), binding.etMaxPrice.getText().toString(), second_cid, third_cid, brand_id, isClas0pen, isBrand0pen);
                    }
                    break;
                case "2":
                    mFilterClassifyList.clear();
                    mFilterBrandList.clear();
                    if (!mFilterClassifyAdapter.getData().isEmpty()) {
                        for (int i = 0; i < mFilterClassifyAdapter.getData().size(); i++) {
                            if (1 == mFilterClassifyAdapter.getData().get(i).isCheck) {
                                mFilterClassifyList.add(mFilterClassifyAdapter.getData().get(i).getId());
                            }

                        }
                    }
                    if (!mFilterBrandAdapter.getData().isEmpty()) {
                        for (int i = 0; i < mFilterBrandAdapter.getData().size(); i++) {
                            if (1 == mFilterBrandAdapter.getData().get(i).isCheck) {
                                mFilterBrandList.add(mFilterBrandAdapter.getData().get(i).getId());
                            }

                        }
                    }
                    second_cid = mFilterClassifyList.isEmpty() ? "" : StringUtils.listToString(mFilterClassifyList);
                    brand_id = mFilterBrandList.isEmpty() ? "" : StringUtils.listToString(mFilterBrandList);
                    if (mFilterCallback != null) {
                        mFilterCallback.onFilterCallback(binding.etMinPrice.getText().toString(), binding.etMaxPrice.getText().toString(), second_cid, third_cid, brand_id, isClas0pen, isBrand0pen);
                    }

                    break;
                default:
                    break;

            }

        });

        // The requests go out here and are answered through onGoodsChildClassifyDate and
        // onGoodsBrandData. Mode "1" lists categories and brands under second_cid. Mode "2" lists
        // categories under first_cid and loads brands only when second_cid came in non-empty.
        switch (jumpType) {
            case "1":
                mPresenter.getGoodsChildClassify(second_cid, "2");//分类
                mPresenter.onGoodsBrandData(second_cid);//品牌
                break;
            case "2":
                mPresenter.getGoodsChildClassify(first_cid, "1");//分类
                if (!StringUtils.isEmpty(second_cid)) {
                    mPresenter.onGoodsBrandData(second_cid);//品牌
                }

                break;
            default:
                break;

        }


        // Category grid with three columns. Each cell shows a GoodsClassifyModel.ListBean whose
        // isCheck marks the selection.
        mFilterClassifyAdapter = new GoodsFilterAdapter(mContext, "1");

        binding.rvClassify.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvClassify.setHasFixedSize(true);//使RecyclerView保持固定的大小,这样会提高RecyclerView的性能
        binding.rvClassify.setNestedScrollingEnabled(false);
        binding.rvClassify.setAdapter(mFilterClassifyAdapter);

        // Tapping "更多" sets isClas0pen and swaps in the full list. Any other cell flips its
        // isCheck, adds or removes its id in mFilterClassifyList, and redraws only that cell.
        mFilterClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("更多".equals(mFilterClassifyAdapter.getData().get(position).getCate_name())) {
                isClas0pen = 1;
                mFilterClassifyAdapter.setNewData(mClassifyList);

            } else {

                if (mFilterClassifyAdapter.getData().get(position).isCheck == 0) {
                    mFilterClassifyAdapter.getData().get(position).isCheck = 1;
                    mFilterClassifyList.add(mFilterClassifyAdapter.getData().get(position).getId());
                } else {
                    mFilterClassifyAdapter.getData().get(position).isCheck = 0;
                    mFilterClassifyList.remove(mFilterClassifyAdapter.getData().get(position).getId());
                }
                mFilterClassifyAdapter.notifyItemChanged(position);
                // In mode "2" the brands depend on the chosen categories. Picking ids A then B
                // requests brands for listToString of [A, B], and unpicking both hides the brand
                // title and grid.
                if ("2".equals(jumpType)) {
                    if (!mFilterClassifyList.isEmpty()) {
                        mPresenter.onGoodsBrandData(StringUtils.listToString(mFilterClassifyList));//品牌
                    } else {
                        binding.tvPinpai.setVisibility(View.GONE);
                        binding.rvPinpai.setVisibility(View.GONE);
                    }
                }

            }
        });


        mFilterBrandAdapter = new GoodsFilterAdapter(mContext, "2");

        binding.rvPinpai.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvPinpai.setHasFixedSize(true);//使RecyclerView保持固定的大小,这样会提高RecyclerView的性能
        binding.rvPinpai.setNestedScrollingEnabled(false);
        binding.rvPinpai.setAdapter(mFilterBrandAdapter);

        // Same toggle as the category grid, except that brand taps never reload anything.
        mFilterBrandAdapter.setOnItemClickListener((adapter, view, position) -> {//品牌
            if ("更多".equals(mFilterBrandAdapter.getData().get(position).getBrand_name())) {
                isBrand0pen = 1;
                mFilterBrandAdapter.setNewData(mBrandList);
            } else {

                if (mFilterBrandAdapter.getData().get(position).isCheck == 0) {
                    mFilterBrandAdapter.getData().get(position).isCheck = 1;
                    mFilterBrandList.add(mFilterBrandAdapter.getData().get(position).getId());
                } else {
                    mFilterBrandAdapter.getData().get(position).isCheck = 0;
                    mFilterBrandList.remove(mFilterBrandAdapter.getData().get(position).getId());
                }
                mFilterBrandAdapter.notifyItemChanged(position);
            }
        });
    }


    /**
     * Empty callbacks required by ShoppingMallView; this dialog acts only on the child-category
     * and brand results.
     */
    @Override
    public void onSharePrice(String importPrice) {

    }

    @Override
    public void onFristClassifyDate(GoodsClassifyModel mFristClassifyModel) {

    }

    @Override
    public void onMallAdvDate(ShoppingMallAdvModel mAdvModel) {

    }

    @Override
    public void onMallRecommendDate(MallRecommendModel mMallRecommendModel) {

    }

    @Override
    public void onAdList(NewArrivalsAndMonthAdvModel mModel) {

    }

    @Override
    public void onHomeMallInfo(HomeMallInfoModel mHomeMallInfoModel) {

    }


    /**
     * type is not read here; jumpType decides which id string marks the earlier picks. The new
     * list replaces mClassifyList before the matching runs.
     */
    @Override
    public void onGoodsChildClassifyDate(GoodsClassifyModel mClassifyModel, String type) {//二级或者三级分类
        if (!mClassifyModel.getList().isEmpty()) {
            mClassifyList.clear();
            mFinalClassifyList.clear();
            mClassifyList = mClassifyModel.getList();
            switch (jumpType) {
                case "1":
                    if (!StringUtils.isEmpty(third_cid)) {
                        // mFilterClassifyList is replaced by the parsed ids, so later taps add to
                        // and remove from this list. Each parsed id checks every entry with an
                        // equal id.
                        mFilterClassifyList = StringUtils.StringTolist(third_cid);
                        for (int i = 0; i < mFilterClassifyList.size(); i++) {

                            for (int j = 0; j < mClassifyModel.getList().size(); j++) {
                                if (mFilterClassifyList.get(i).equals(mClassifyModel.getList().get(j).getId())) {
                                    mClassifyModel.getList().get(j).isCheck = 1;
                                }
                            }

                        }
                    }

                    break;
                case "2":
                    if (!StringUtils.isEmpty(second_cid)) {
                        mFilterClassifyList = StringUtils.StringTolist(second_cid);
                        for (int i = 0; i < mFilterClassifyList.size(); i++) {

                            for (int j = 0; j < mClassifyModel.getList().size(); j++) {
                                if (mFilterClassifyList.get(i).equals(mClassifyModel.getList().get(j).getId())) {
                                    mClassifyModel.getList().get(j).isCheck = 1;
                                }
                            }

                        }
                    }


                    break;
                default:
                    break;

            }


            // The list is folded only while isClas0pen is 0 and it has more than 14 items. For
            // example, 20 categories show items 0 to 13 plus "更多" at index 14, 15 cells in all,
            // while 14 or fewer are shown as they are.
            if (isClas0pen == 0) {

                if (mClassifyModel.getList().size() > 14) {
                    for (int i = 0; i < 14; i++) {
                        mFinalClassifyList.add(mClassifyModel.getList().get(i));
                    }
                    GoodsClassifyModel.ListBean listBean = new GoodsClassifyModel.ListBean();
                    listBean.setCate_name("更多");
                    listBean.isCheck = 0;
                    mFinalClassifyList.add(14, listBean);

                }
                if (mClassifyModel.getList().size() > 14) {//超过14个子项才显示更多
                    mFilterClassifyAdapter.setNewData(mFinalClassifyList);
                } else {
                    mFilterClassifyAdapter.setNewData(mClassifyList);
                }


            } else {
                mFilterClassifyAdapter.setNewData(mClassifyList);
            }


        } else {
            // An empty response clears the grid and the category ids, so OK then sends an empty id
            // string.
            mFilterClassifyList.clear();
            mFilterClassifyAdapter.setNewData(new ArrayList<>());

        }


    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }

    /**
     * The brand section is shown only when brands come back. Ids in mFilterBrandList, from
     * brand_id or from earlier taps, are re-checked on the new list, so a pick survives a reload
     * in mode "2" while that brand is still listed.
     */
    @Override
    public void onGoodsBrandData(GoodsClassifyModel mClassifyModel) {//品牌
        if (!mClassifyModel.getList().isEmpty()) {
            binding.tvPinpai.setVisibility(View.VISIBLE);
            binding.rvPinpai.setVisibility(View.VISIBLE);
            mBrandList.clear();
            mFinalBrandList.clear();
            mBrandList = mClassifyModel.getList();
            if (!mFilterBrandList.isEmpty()) {
                for (int i = 0; i < mFilterBrandList.size(); i++) {
                    for (int j = 0; j < mBrandList.size(); j++) {
                        if (mFilterBrandList.get(i).equals(mBrandList.get(j).getId())) {
                            mBrandList.get(j).isCheck = 1;
                        }
                    }

                }
            }

            // Same 14-item fold as the categories, controlled by isBrand0pen.
            if (isBrand0pen == 0) {

                if (mClassifyModel.getList().size() > 14) {
                    for (int i = 0; i < 14; i++) {
                        mFinalBrandList.add(mClassifyModel.getList().get(i));
                    }
                    GoodsClassifyModel.ListBean listBean = new GoodsClassifyModel.ListBean();
                    listBean.setBrand_name("更多");
                    listBean.isCheck = 0;
                    mFinalBrandList.add(14, listBean);

                }
                if (mClassifyModel.getList().size() > 14) {//超过14个子项才显示更多
                    mFilterBrandAdapter.setNewData(mFinalBrandList);
                } else {

                    mFilterBrandAdapter.setNewData(mBrandList);
                }


            } else {
                mFilterBrandAdapter.setNewData(mBrandList);
            }

        } else {
            // With no brands, the title and grid are hidden and the adapter is emptied, so OK
            // collects no brand ids and brand_id becomes "". mFilterBrandList is not cleared here.
            binding.tvPinpai.setVisibility(View.GONE);
            binding.rvPinpai.setVisibility(View.GONE);
            mFilterBrandAdapter.setNewData(new ArrayList<>());

        }

    }


    /**
     * Gets the values at OK: the price texts as typed, second_cid, third_cid and brand_id as
     * joined id strings or "", and the two expansion flags.
     */
    public interface onFilterCallback {
        void onFilterCallback(String minPrice, String maxPrice, String second_cid, String third_cid, String brand_id, int isGD, int isBrnad);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    /**
     * Drops the binding and detaches the presenter once the view is gone; the next onCreateView
     * inflates a new binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        if (null != mPresenter) {
            mPresenter.detachView();
        }
    }
}
