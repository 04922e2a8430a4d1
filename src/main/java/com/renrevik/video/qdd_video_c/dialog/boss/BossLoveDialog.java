/*
 * Shows a bottom-anchored hobby picker. It asks the presenter for the full hobby list, and when
 * that list arrives it pre-checks every entry whose id matches a hobby passed in the arguments
 * under "mHobbyList". The user can toggle tags, clear them all, or add a new tag through a text
 * dialog. On save, the ids of the checked entries are joined with commas and sent to the
 * presenter. The presenter answers through the view callbacks: apiBossLoveList fills the adapter,
 * onAddLove appends the new tag, and onSaveInfo hands the checked entries to the registered
 * listener.
 */
package com.renrevik.video.qdd_video_c.dialog.boss;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BossInfoLoveModel;
import com.dallalor.mclibrary.bean.BossProfileInfoBean;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.FlowLayoutManager;
import com.dallalor.mclibrary.views.SpaceItemDecoration;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.databinding.DialogBossLoveBinding;
import com.renrevik.video.qdd_video_c.presenter.boss.BossFillInInforPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.LoveBossAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 爱好
 */
public class BossLoveDialog extends DialogFragment implements BossFillInInforPreSenter.BossFillInInforView {

    private DialogBossLoveBinding binding = null;
    private BossFillInInforPreSenter mPreSenter = null;
    private LoveBossAdapter mAdapter = null;
    /**
     * Comes from the context constructor, or from onAttach when the no-argument constructor was
     * used.
     */
    private Context mContext;
    private onListener mOnListener;   //接口对象
    /**
     * Hobbies that are already chosen, passed in through the arguments; they only decide which
     * server entries start out checked.
     */
    private List<BossProfileInfoBean.HobbyListBean> mHobbyList = new ArrayList<>();
    /**
     * Rebuilt on every save click, and the same list instance is passed to the listener in
     * onSaveInfo after the save succeeds.
     */
    private List<BossProfileInfoBean.HobbyListBean> mHobbyCheckLists = new ArrayList<>();

    public BossLoveDialog(Context context) {
        this.mContext = context;
    }

    public BossLoveDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a context given to the constructor, so the attach context only fills the gap when
        // none was given.
        if (mContext == null) {
            mContext = context;
        }
    }

    //接口
    public interface onListener {
        void onListenerData(List<BossProfileInfoBean.HobbyListBean> list);
    }

    public void setOnListener(onListener onListener) {
        this.mOnListener = onListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            // Full width, a fixed height from the dp_450 dimension, and anchored to the bottom of
            // the screen.
            params.height = getResources().getDimensionPixelOffset(R.dimen.dp_450);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mHobbyList.clear();
            // Replaces the default empty list with the list stored in the arguments.
            mHobbyList = (List<BossProfileInfoBean.HobbyListBean>) getArguments().getSerializable("mHobbyList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Hides the dialog title bar; this call has to come before the content view is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (binding == null) {
            binding = DialogBossLoveBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        // Detaches the root view if it still has a parent, since a view can only be added to one
        // parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        initView();
        return view;
    }

    private void initView() {
        // A new presenter is made each time the view is created and is detached in onDestroyView;
        // apiBossLoveList only starts the request, and the result comes back through the callback
        // of the same name.
        mPreSenter = new BossFillInInforPreSenter(this, mContext);
        mPreSenter.apiBossLoveList();
        binding.btClose.setOnClickListener(v -> dismiss());
        binding.btSave.setOnClickListener(v -> {
            StringBuilder stringBuilder = new StringBuilder();
            mHobbyCheckLists.clear();
            // Collects the checked entries and builds a string like "3,7," for entries with ids 3
            // and 7.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (1 == mAdapter.getData().get(i).isCheck) {
                    mHobbyCheckLists.add(mAdapter.getData().get(i));
                    stringBuilder.append(mAdapter.getData().get(i).getId()).append(",");
                }
            }
            String loveId = "";
            if (!mHobbyCheckLists.isEmpty()) {
                // Cuts off the trailing comma, so "3,7," becomes "3,7"; this only runs when at
                // least one entry is checked, so the string is never empty here.
                loveId = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
            }
            if (!mHobbyCheckLists.isEmpty()) {
                // The save request carries the flag save_hobby "1" and the joined ids as hobbyIds;
                // with nothing checked, a toast appears and no request is sent.
                Map<String, Object> body = new HashMap<>();
                body.put("save_hobby", "1");
                body.put("hobbyIds", loveId);
                mPreSenter.onSaveLove(body);
            } else {
                ToastUtils.showShort(mContext, "至少选择一个爱好。");
            }
        });
        binding.btReset.setOnClickListener(v -> {
            mHobbyCheckLists.clear();
            // Unchecks every entry. notifyDataSetChanged runs once per entry inside the loop, and
            // the last call covers them all.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).isCheck = 0;
                mAdapter.notifyDataSetChanged();
            }
        });
        binding.btNewTab.setOnClickListener(view -> {
            BaseAddEtDialog mDialog = new BaseAddEtDialog(mContext, 1);
            mDialog.show();
            // The text the user enters goes to the presenter, and the created tag comes back
            // through onAddLove.
            mDialog.setOnClickOK(str -> mPreSenter.onAddLove(str));
        });
        mAdapter = new LoveBossAdapter(mContext);
        binding.rvLove.addItemDecoration(new SpaceItemDecoration(Utils.dp2Px(mContext, 5.0f)));
        binding.rvLove.setLayoutManager(new FlowLayoutManager());
        binding.rvLove.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the flag: 1 becomes 0, and any other value becomes 1.
            if (1 == mAdapter.getData().get(position).isCheck) {
                mAdapter.getData().get(position).isCheck = 0;
            } else {
                mAdapter.getData().get(position).isCheck = 1;
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onUploadImageOssData(String type, OSSBean mOssBean, List<String> urlList) {

    }

    @Override
    public void apiBossLoveList(BossInfoLoveModel model) {
        // For each pre-selected hobby, scans the server list. An unchecked entry with a matching
        // id is set to 1, and entries the server already marked 1 are left alone. The else branch
        // only rewrites 0 as 0. For example, pre-selected [2] against server ids [1,2,3], all
        // unchecked, leaves only id 2 checked.
        if (mHobbyList.size() > 0) {
            for (int i = 0; i < mHobbyList.size(); i++) {
                for (int j = 0; j < model.getList().size(); j++) {
                    if (model.getList().get(j).isCheck == 0) {
                        if (mHobbyList.get(i).getId().equals(model.getList().get(j).getId())) {
                            model.getList().get(j).isCheck = 1;
                        } else {
                            model.getList().get(j).isCheck = 0;
                        }
                    }
                }
            }
        }
        // Replaces the adapter contents with the server list, including the flags set above.
        mAdapter.setNewData(model.getList());
    }

    @Override
    public void apiBossProfileInfo(BossProfileInfoBean model) {

    }

    @Override
    public void onSaveInfo() {
        // The dialog closes only when a listener is registered; without one, a successful save
        // leaves it open.
        if (null != mOnListener) {
            mOnListener.onListenerData(mHobbyCheckLists);
            dismiss();
        }
    }

    @Override
    public void onAddLove(String id, String lovesName) {
        BossProfileInfoBean.HobbyListBean loveBossBean = new BossProfileInfoBean.HobbyListBean();
        loveBossBean.setName(lovesName);
        loveBossBean.setId(id);
        // A newly added tag shows up already checked, so the next save includes it.
        loveBossBean.isCheck = 1;
        mAdapter.addData(loveBossBean);
    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onErrorThrowable() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so it is inflated again with the next view, and detaches the presenter
        // to stop callbacks into a destroyed view.
        binding = null;
        if (mPreSenter != null) {
            mPreSenter.detachView();
        }
    }
}
