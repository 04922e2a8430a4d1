/*
 * Shows a centred dialog that loads the SKU list of one live goods item and, on confirm, hands
 * that list to a listener to set purchase limits. scene_sn and liveGoodsId come from the
 * arguments, with blank values turned into "". onCreateView sets up the list and asks the
 * presenter for SKU info, and the callback fills the tip text and the adapter. The OK button
 * passes the adapter's current data to the listener and then dismisses; cancel only dismisses. The
 * listener is a plain field set through setLimitsGoodsListener, so a recreated dialog has none
 * until it is set again.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart;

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
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.CartGoodsModel;
import com.dallalor.mclibrary.bean.Live.LiveGoodsSkuMode;
import com.dallalor.mclibrary.bean.Live.YellowCartTabModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogSetlimitsGoodsBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LittleYellowCartPreSenter;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart.adapter.SetLimitsGoodsAdapter;

import java.util.List;
import java.util.Objects;

/**
 * 直播间设定 限购弹窗
 */
public class SetLimitsGoodsDialog extends DialogFragment implements LittleYellowCartPreSenter.LittleYellowCartView {
    private DialogSetlimitsGoodsBinding binding = null;
    private Context mContext = null;
    /**
     * If this is null when OK is tapped, the dialog just closes and reports nothing.
     */
    private onSetLimitsGoodsListener mSetLimitsGoodsListener = null;

    private LittleYellowCartPreSenter mPerSenter = null;
    private SetLimitsGoodsAdapter mSkuAdapter = null;

    //直播间直播序列号
    private String scene_sn = "";
    //商品ID
    private String liveGoodsId = "";

    public SetLimitsGoodsDialog() {
    }

    /**
     * Without this constructor, onAttach supplies the context.
     */
    public SetLimitsGoodsDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a context passed to the constructor and uses the attach context only when none was
        // given.
        if (mContext == null) {
            mContext = context;
        }
    }

    public void setLimitsGoodsListener(onSetLimitsGoodsListener mSetLimitsGoodsListener) {
        this.mSetLimitsGoodsListener = mSetLimitsGoodsListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing or blank value becomes "", and that is what goes to the SKU request.
            scene_sn = StringUtils.isBlank(getArguments().getString("scene_sn")) ? "" : getArguments().getString("scene_sn");
            liveGoodsId = StringUtils.isBlank(getArguments().getString("liveGoodsId")) ? "" : getArguments().getString("liveGoodsId");
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window mWindow = getDialog().getWindow();
            WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
            // A fixed 325dp by 420dp window, centred, with a transparent background so the layout
            // draws its own frame.
            mLayoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp_325);
            mLayoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_420);
            mWindow.setAttributes(mLayoutParams);
            mWindow.setBackgroundDrawableResource(R.color.transparent);
            mWindow.setGravity(Gravity.CENTER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Hides the dialog title bar; requireNonNull throws if the fragment is not being shown as
        // a dialog.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (binding == null) {
            binding = DialogSetlimitsGoodsBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        //缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }

        // initView must create mSkuAdapter before initDate, because the SKU callback writes into
        // the adapter.
        mPerSenter = new LittleYellowCartPreSenter(this, mContext);

        initView();
        initDate();

        return view;
    }

    private void initDate() {
        // The result comes back through onApiGoodsSkuInfo.
        mPerSenter.onApiGoodsSkuInfo(scene_sn, liveGoodsId);
    }

    private void initView() {
        mSkuAdapter = new SetLimitsGoodsAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);

        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(mSkuAdapter);

        binding.btDiss.setOnClickListener(v -> {
            dismiss();
        });

        binding.btOk.setOnClickListener(v -> {
            if (mSetLimitsGoodsListener != null) {
                // Passes the adapter's current list, including any values edited in its rows, and
                // not the list as first loaded.
                mSetLimitsGoodsListener.onSetLimitsGoodsNum(mSkuAdapter.getData());
            }
            dismiss();
        });

    }

    /**
     * 获取商品SKU
     */
    @Override
    public void onApiGoodsSkuInfo(LiveGoodsSkuMode mSkuModel) {
        // Runs the interface's default implementation before updating this dialog's own views.
        LittleYellowCartPreSenter.LittleYellowCartView.super.onApiGoodsSkuInfo(mSkuModel);

        // The server's formula text is shown as the tip above the SKU list.
        binding.tvTips.setText(mSkuModel.getFormula_text());

        // Replaces any rows already in the adapter with the returned SKU list.
        mSkuAdapter.setNewData(mSkuModel.getList());
    }


    /**
     * Errors are ignored, so the list stays empty and OK reports an empty adapter list.
     */
    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }

    /**
     * 获取小黄车TAB
     */
    @Override
    public void onApiYellowCartTabList(YellowCartTabModel mTabModel) {

    }


    /**
     * 获取小黄车商品列表
     */
    @Override
    public void onApiYellowCartGoodsList(String userIdentity, CartGoodsModel mGoodsModel) {
    }


    /**
     * 商品管理结果
     */
    @Override
    public void onApiYellowCartGoodsGoodManger(int type, int itemPostion, String userIdentity, CartGoodsModel.ListBean itemBean, String status) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView has already cleared binding, so this second reset has no further effect.
        binding = null;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // The presenter was created in onCreateView, so it is detached together with the view.
        mPerSenter.detachView();
    }

    /**
     * Gets the SKU list exactly as held by the adapter when OK is tapped.
     */
    public interface onSetLimitsGoodsListener {
        void onSetLimitsGoodsNum(List<LiveGoodsSkuMode.ListBean> mList);

    }
}
