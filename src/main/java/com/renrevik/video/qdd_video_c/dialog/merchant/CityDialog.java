/*
 * Shows a full-width bottom dialog listing map entries built from a latitude, longitude and
 * address passed in the arguments, and opens the tapped entry through PackageMapUtil. onCreate
 * reads the arguments, and onCreateView inflates the binding and calls initView. initView fills
 * the list from DataBean.getMap and wires the item clicks, and onStart then sizes and positions
 * the window.
 */
package com.renrevik.video.qdd_video_c.dialog.merchant;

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

import com.dallalor.mclibrary.utils.PackageMapUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.databinding.DialogCityBinding;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MapAdapter;

public class CityDialog extends DialogFragment {
    private DialogCityBinding binding = null;
    private Context mContext;
    /**
     * Coordinates stay strings. onCreate swaps a missing or empty argument for "0". With no
     * arguments bundle at all they stay empty. The address gets no default and may be null.
     */
    private String lat="";
    private String lnt="";
    private String addres="";
    /**
     * The no-argument constructor leaves mContext null, so onAttach supplies it when the framework
     * recreates the fragment through that constructor.
     */
    public CityDialog(Context mContext){
        this.mContext=mContext;
    }

    public CityDialog(){
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // The window exists by onStart, so its attributes are applied here. Full width, a
            // transparent background and bottom gravity make the layout sit against the bottom
            // edge.
            final Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null) {
            lat=StringUtils.isEmpty(getArguments().getString("lat"))?"0":getArguments().getString("lat");
            lnt=StringUtils.isEmpty(getArguments().getString("lnt"))?"0":getArguments().getString("lnt");
            addres= getArguments().getString("addres");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, and that
        // happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (binding == null) {
            binding = DialogCityBinding.inflate(inflater, container, false);
        }

        View rootView = binding.getRoot();
        // A reused root still attached to an old parent would throw when added again, so it is
        // detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        initView();
        return rootView;
    }

    private void initView() {
        binding.btClose.setOnClickListener(v -> dismiss());

        MapAdapter adapter =new MapAdapter(mContext);
        LinearLayoutManager manager =new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvMap.setLayoutManager(manager);
        binding.rvMap.setAdapter(adapter);
        // 设置地图列表数据
        adapter.setNewData(DataBean.getMap(mContext,lat,lnt,addres));
        // tabNum picks the handler. "1" passes the item's coordinates unchanged to goBaiduMap. "2"
        // and "3" first convert them with bd09_To_Gcj02 and pass the converted pair to goGaodeMap.
        // Any other value does nothing and leaves the dialog open.
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            switch (adapter.getData().get(i).tabNum) {
                case "1":
                    PackageMapUtil.goBaiduMap(mContext, adapter.getData().get(i).lat, adapter.getData().get(i).lng, adapter.getData().get(i).addres);
                    dismiss();
                    break;
                case "2":
                case "3":
                    double[] bdPoint = PackageMapUtil.bd09_To_Gcj02(Double.parseDouble(adapter.getData().get(i).lat), Double.parseDouble(adapter.getData().get(i).lng));
                    PackageMapUtil.goGaodeMap(mContext, String.valueOf(bdPoint[0]), String.valueOf(bdPoint[1]), adapter.getData().get(i).addres);
                    dismiss();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy, and it makes the next
        // onCreateView inflate a fresh one.
        binding = null;
    }

}
