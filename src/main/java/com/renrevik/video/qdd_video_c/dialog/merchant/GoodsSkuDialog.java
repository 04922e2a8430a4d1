/*
 * A bottom-sheet dialog fragment that lets the user pick a goods specification combination, set a
 * purchase quantity and see the delivery options, then adds the chosen SKU to the cart through the
 * presenter. The goods detail model must arrive as a Serializable argument under the key
 * "GoodsSkuDialog", read in onCreate. onCreateView creates the presenter and calls initView, which
 * seeds skuId from the default SKU and then wires specifications, quantity and delivery in that
 * order. The selected value ids are held in skuOneId and skuTwoId and joined with a comma to find
 * the matching SKU, which updates skuId, image, price and stock. The presenter's apiAddCar
 * callback then shows a toast and dismisses the dialog.
 */
package com.renrevik.video.qdd_video_c.dialog.merchant;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CourseModel;
import com.dallalor.mclibrary.bean.GoodsDetModel;
import com.dallalor.mclibrary.bean.MerchantGoodsModel;
import com.dallalor.mclibrary.bean.PrivilegeCardModel;
import com.dallalor.mclibrary.bean.StoreCateListModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogGoodsSkuBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.MerchantPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.sku.GuiGeAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.sku.SkuPeiSongAdapter;

import java.util.List;

/**
 * 商品规格、购买数量和配送方式的选择弹窗
 */

public class GoodsSkuDialog extends DialogFragment implements MerchantPreSenter.MerchantView {

    /**
     * Kept across onCreateView calls when not null and cleared in onDestroyView, so a recreated
     * view inflates a fresh binding.
     */
    private DialogGoodsSkuBinding binding = null;
    /**
     * A context passed to the constructor takes precedence; onAttach fills it only when the
     * no-argument constructor was used.
     */
    private Context mContext = null;
    private GoodsDetModel mModel = null;
    /**
     * Current quantity, kept in step with the quantity field by the plus and minus buttons and by
     * MyTextWatcher; it becomes 0 while the field is blank.
     */
    private int PurchaseNum = 1;
    private SkuPeiSongAdapter mPeiSongAdapter = null;
    private GuiGeAdapter mOneGuiGeAdapter = null, mTwoGuiGeAdapter = null;

    //购物车加入
    private String skuId = "", posterId = "";

    //view数据
    private List<GoodsDetModel.SpecListBean> mXIanShiSkuList = null;
    /**
     * Each entry's attr_ids string is compared for exact equality with the joined selected ids in
     * picKcNum.
     */
    private List<GoodsDetModel.SkuListBean> mZuHeSkuList = null;
    /**
     * Default SKU whose ids preselect values and whose name decides between the one-spec and
     * two-spec paths.
     */
    private GoodsDetModel.GoodsInfoBean.DefaultSkuBean mDefSkuBean = null;

    private MerchantPreSenter mPersenter = null;
    /**
     * skuTwoId stays empty when there is only one specification, and that emptiness selects the
     * single-id lookup key.
     */
    private String skuOneId = "", skuTwoId = "";

    public GoodsSkuDialog(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment; in that case
     * mContext comes from onAttach.
     */
    public GoodsSkuDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so window styling is
        // skipped then.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            // Full width, content height, anchored to the bottom, with a transparent background
            // color instead of the default dialog background.
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mModel stays null, and initView dereferences it unconditionally, so
        // callers must always set this argument.
        if (getArguments() != null) {
            mModel = (GoodsDetModel) (getArguments().getSerializable("GoodsSkuDialog"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The no-title feature is requested here, before the dialog receives its content view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogGoodsSkuBinding.inflate(mInflater, container, false);
        }
        View view = binding.getRoot();
        // A reused binding root may still be attached to an earlier container; detaching it avoids
        // the "child already has a parent" error when the view is returned again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        // The presenter is created for each view and detached in onDestroyView.
        mPersenter = new MerchantPreSenter(this, mContext);
        initView();
        return view;
    }

    private void initView() {
        // Starts as the default SKU id; picKcNum overwrites it whenever a combination matches.
        skuId = mModel.getGoods_info().getDefault_sku_id();
        mXIanShiSkuList = mModel.getSpec_list();
        mZuHeSkuList = mModel.getSku_list();
        mDefSkuBean = mModel.getGoods_info().getDefault_sku();

        binding.btClose.setOnClickListener(view -> dismiss());

        binding.tvOk.setOnClickListener(view -> {
            // Only blank text is rejected; the quantity goes to the presenter as the raw field
            // text.
            if (StringUtils.isBlank(binding.tvPurchaseNum.getText().toString())) {
                ToastUtils.showShort(mContext, "请填写商品数量");
                return;
            }
            mPersenter.apiAddCar(binding.tvPurchaseNum.getText().toString(), skuId, posterId);
        });

        binding.btDaohang.setOnClickListener(view -> {
            CityDialog dialog = new CityDialog(mContext);
            Bundle bundle = new Bundle();
            // Reads only the first address of the first delivery entry and hands its coordinates
            // and text to CityDialog under the keys "lat", "lnt" and "addres".
            bundle.putString("lat", mModel.getGoods_delivery().get(0).getAddress_list().get(0).getLat());
            bundle.putString("lnt", mModel.getGoods_delivery().get(0).getAddress_list().get(0).getLng());
            bundle.putString("addres", mModel.getGoods_delivery().get(0).getAddress_list().get(0).getAddress());
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), dialog.getClass().getName());
        });
        //根据id获取商品
        picKcNum(mModel.getGoods_info().getDefault_sku().getIds());
        // The default SKU lookup runs before the spec lists are built, so image, price and stock
        // show the default SKU from the start.
        specifications();
        //数量
        checkNum();
        //配送方式
        deliveryMethod();
    }

    //按id获取显示属性和对于预览图片
    private void picKcNum(String attrIds) {

        // A linear scan that stops at the first exact string match. Order matters: with skuOneId
        // "12" and skuTwoId "34" the key "12,34" matches an entry whose attr_ids is "12,34" but
        // not one with "34,12". If nothing matches, skuId and the displayed values keep their
        // previous state.
        for (int j = 0; j < mZuHeSkuList.size(); j++) {

            String mStr = mZuHeSkuList.get(j).getAttr_ids();
            if (attrIds.equals(mStr)) {
                /**
                 * 设置sku_id
                 */
                skuId = mZuHeSkuList.get(j).getId();
                LoadImageApi.getInstance().setPicture(mContext,
                        binding.ivGoodsPic,
                        mZuHeSkuList.get(j).getThumbnail_image_url(),
                        (int) mContext.getResources().getDimension(R.dimen.dp_8),
                        R.color.color_57575F);

                // Shows a yen sign in front of the SKU's goods_price_dollar field and the label
                // "库存" in front of its stock.
                binding.ivGoodsPrice.setText("¥" + mZuHeSkuList.get(j).getGoods_price_dollar());
                binding.tvSaleNum.setText("库存" + mZuHeSkuList.get(j).getStock());
                break;
            }
        }
    }


    /**
     * ================商品规格======================================================================
     */
    //显示规格
    private void specifications() {
        // With no specifications the method returns before any list is built, and skuOneId and
        // skuTwoId stay empty.
        if (mModel.getSpec_list().isEmpty()) {
            return;
        }
        // A default SKU name without a comma means one specification. Only the first value of each
        // list is checked against the default id, so a default that is not first in its list shows
        // nothing selected.
        if (!(mDefSkuBean.getName().contains(","))) {
            //只有一个规格
            skuOneId = mDefSkuBean.getIds();
            if (mXIanShiSkuList.get(0).getValue().size() > 0) {
                String mConIdOne = mXIanShiSkuList.get(0).getValue().get(0).getId();
                if (skuOneId.equals(mConIdOne)) {
                    mXIanShiSkuList.get(0).getValue().get(0).isCheck = 1;
                }
            }
        } else {
            //显示多个规格
            skuOneId = StringUtils.StringTolist(mDefSkuBean.getIds()).get(0).toString();
            skuTwoId = StringUtils.StringTolist(mDefSkuBean.getIds()).get(1).toString();

            if (mXIanShiSkuList.get(0).getValue().size() > 0) {
                String idOne = mXIanShiSkuList.get(0).getValue().get(0).getId();
                if (skuOneId.equals(idOne)) {
                    mModel.getSpec_list().get(0).getValue().get(0).isCheck = 1;
                }
            }
            if (mXIanShiSkuList.get(1).getValue().size() > 0) {
                String idTwo = mXIanShiSkuList.get(1).getValue().get(0).getId();
                if (skuTwoId.equals(idTwo)) {
                    mXIanShiSkuList.get(1).getValue().get(0).isCheck = 1;
                }
            }
        }

        binding.oneTvGuge.setText(mModel.getSpec_list().get(0).getName());
        mOneGuiGeAdapter = new GuiGeAdapter(mContext);
        binding.rvOneGuige.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvOneGuige.setHasFixedSize(true);
        binding.rvOneGuige.setNestedScrollingEnabled(false);
        binding.rvOneGuige.setAdapter(mOneGuiGeAdapter);
        mOneGuiGeAdapter.setNewData(mModel.getSpec_list().get(0).getValue());
        // Clicks on an item whose isCheck is 1 (already selected) or 2 are ignored. Otherwise
        // every item is cleared, the tapped one is marked, and the SKU lookup reruns.
        mOneGuiGeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (1 == mOneGuiGeAdapter.getData().get(position).isCheck) {
                return;
            }
            if (2 == mOneGuiGeAdapter.getData().get(position).isCheck) {
                return;
            }

            //选中规格
            skuOneId = mOneGuiGeAdapter.getData().get(position).getId();
            //取消选中
            for (GoodsDetModel.SpecListBean.ValueBean checkBean : mOneGuiGeAdapter.getData()) {
                checkBean.isCheck = 0;
            }

            mOneGuiGeAdapter.getData().get(position).isCheck = 1;

            // A non-blank skuTwoId means a second spec exists, so the key has the form
            // "first,second"; otherwise the first id alone is used.
            if (!StringUtils.isBlanks(skuTwoId)) {
                picKcNum(skuOneId + "," + skuTwoId);
            } else {
                picKcNum(skuOneId);
            }

            mOneGuiGeAdapter.notifyDataSetChanged();
        });

        // Only counts of 1 and 2 are handled; any other count leaves the second row's visibility
        // as the layout sets it.
        int num = mModel.getSpec_list().size();
        switch (num) {
            case 1:
                //一个规格
                binding.twoTvGuge.setVisibility(View.GONE);
                binding.rvTwoGuige.setVisibility(View.GONE);
                break;
            case 2:
                //两个规格
                binding.twoTvGuge.setVisibility(View.VISIBLE);
                binding.rvTwoGuige.setVisibility(View.VISIBLE);
                binding.twoTvGuge.setText(mModel.getSpec_list().get(1).getName());

                mTwoGuiGeAdapter = new GuiGeAdapter(mContext);
                binding.rvTwoGuige.setLayoutManager(new GridLayoutManager(mContext, 3));
                binding.rvTwoGuige.setHasFixedSize(true);
                binding.rvTwoGuige.setNestedScrollingEnabled(false);
                binding.rvTwoGuige.setAdapter(mTwoGuiGeAdapter);
                mTwoGuiGeAdapter.setNewData(mModel.getSpec_list().get(1).getValue());
                mTwoGuiGeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (1 == mTwoGuiGeAdapter.getData().get(position).isCheck) {
                        return;
                    }
                    if (2 == mTwoGuiGeAdapter.getData().get(position).isCheck) {
                        return;
                    }

                    //选中规格
                    skuTwoId = mTwoGuiGeAdapter.getData().get(position).getId();
                    //取消选中
                    for (GoodsDetModel.SpecListBean.ValueBean checkBean : mTwoGuiGeAdapter.getData()) {
                        checkBean.isCheck = 0;
                    }
                    mTwoGuiGeAdapter.getData().get(position).isCheck = 1;
                    // Always joins both ids, because this row exists only in the two-spec case.
                    picKcNum(skuOneId + "," + skuTwoId);
                    mTwoGuiGeAdapter.notifyDataSetChanged();
                });
                break;
        }
    }


    /**
     * ================购买数量=====================================================================
     */
    //显示购买数量
    private void checkNum() {
        // The quantity starts at min_buy_num, which must parse as an integer or this throws.
        PurchaseNum = Integer.parseInt(mModel.getGoods_info().getMin_buy_num());
        binding.tvPurchaseNum.setText(mModel.getGoods_info().getMin_buy_num());

        // The watcher is attached before the buttons, so every setText from the buttons passes
        // through MyTextWatcher again.
        binding.tvPurchaseNum.addTextChangedListener(new MyTextWatcher());
        binding.btSubNum.setOnClickListener(view -> {
            // Subtraction stops at the minimum: with a minimum of 2 and a quantity of 2, a tap
            // shows the toast and rewrites 2.
            if (PurchaseNum == Integer.parseInt(mModel.getGoods_info().getMin_buy_num())) {
                ToastUtils.showShort(mContext, "最低购买" + mModel.getGoods_info().getMin_buy_num() + "件");
                binding.tvPurchaseNum.setText(PurchaseNum + "");
                return;
            }
            PurchaseNum--;
            binding.tvPurchaseNum.setText(PurchaseNum + "");
        });

        binding.btAddNum.setOnClickListener(view -> {
            PurchaseNum++;
            binding.tvPurchaseNum.setText(PurchaseNum + "");
        });
    }

    /**
     * Setting the text re-enters the watcher, which then finds a value that is not below the
     * minimum and leaves it alone.
     */
    private void setPurchaseNum(int mNum) {
        PurchaseNum = mNum;
        binding.tvPurchaseNum.setText(String.valueOf(mNum));
    }

    /**
     * ================配送方式=====================================================================
     */

    private void deliveryMethod() {
        // With no delivery entries the list is not built and posterId stays empty.
        if (mModel.getGoods_delivery().isEmpty()) {
            return;
        }

        mPeiSongAdapter = new SkuPeiSongAdapter(mContext);
        binding.rvPeisType.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvPeisType.addItemDecoration(
                new SpaceItemDecoration(Utils.dp2Px(mContext, 13), 3,
                        false, false));
        binding.rvPeisType.setHasFixedSize(true);
        binding.rvPeisType.setNestedScrollingEnabled(false);
        binding.rvPeisType.setAdapter(mPeiSongAdapter);

        mPeiSongAdapter.setNewData(mModel.getGoods_delivery());
        // posterId always comes from the first delivery entry; nothing in this class changes it
        // afterwards.
        posterId = mPeiSongAdapter.getData().get(0).getPoster_id();

        String deliveryType = mPeiSongAdapter.getData().get(0).getType();
        // Type "1" hides the pickup row. Type "2" shows it with the first address of that entry.
        // Any other value leaves the visibility unchanged.
        switch (deliveryType) {
            case "1":
                binding.viewZiti.setVisibility(View.GONE);
                binding.tvZitiCity.setVisibility(View.GONE);
                break;
            case "2":
                binding.viewZiti.setVisibility(View.VISIBLE);
                binding.tvZitiCity.setVisibility(View.VISIBLE);
                binding.tvZitiCity.setText(mPeiSongAdapter.getData().get(0).getAddress_list().get(0).getAddress());
                break;
        }
    }


    //加入购物车回调
    @Override
    public void apiAddCar() {
        // Invoked by the presenter after a successful add-to-cart request.
        ToastUtils.showShort(mContext, "加入购物车");
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding here makes the next onCreateView inflate a new one.
        binding = null;
        if (mPersenter != null) {
            mPersenter.detachView();
        }
    }

    //不需要用的回调
    @Override
    public void apiGoodsSkuDate(GoodsDetModel mModel) {

    }

    @Override
    public void apiPrivilegeCardList(PrivilegeCardModel mCardModel) {

    }

    @Override
    public void apiStoreCateList(StoreCateListModel mModel, String type) {

    }

    @Override
    public void apiMerchantGoodsList(MerchantGoodsModel mGoodsModel) {

    }

    @Override
    public void onApiSeachCourseList(CourseModel mModel) {

    }

    @Override
    public void apiReceiveVideoInfo(String videoId) {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }

    /**
     * Keeps PurchaseNum in step with typed text and enforces the minimum purchase count.
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = s.toString();
            if (!StringUtils.isBlanks(input)) {
                try {
                    // For example, with a minimum of 3, typing "1" shows the toast and resets the
                    // field to "3", which re-runs this method with a valid value.
                    PurchaseNum = Integer.parseInt(input);
                    if (mModel != null && mModel.getGoods_info() != null) {
                        int min_num = Integer.parseInt(mModel.getGoods_info().getMin_buy_num());
                        if (PurchaseNum < min_num) {
                            ToastUtils.showShort(mContext, "最低购买" + min_num + "件");
                            setPurchaseNum(min_num);
                        }
                    } else {
                        ToastUtils.showShort(mContext, "商品信息获取失败");
                        // Without goods info the quantity is forced to 0.
                        setPurchaseNum(0);
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(mContext, "请输入有效的数字");
                    // Non-digits are stripped, so "3a" becomes "3". Setting that text triggers
                    // this watcher again, which then parses the cleaned value.
                    String cleanedInput = input.replaceAll("[^\\d]", "");
                    binding.tvPurchaseNum.setText(cleanedInput);
                    binding.tvPurchaseNum.setSelection(cleanedInput.length());

                }
                // the text may have been replaced above, so use the current length
                binding.tvPurchaseNum.setSelection(binding.tvPurchaseNum.getText().length());
            } else {
                // A blank field leaves the text empty and the count at 0; the confirm button
                // rejects blank text separately.
                PurchaseNum = 0;
            }
        }

    }
}
