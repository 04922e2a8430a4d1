/*
 * Lets the user pick who may watch a live scene, using the visibility codes 0 to 4 held in
 * viewAuth, and submits the choice through the presenter's apiLiveViewAuth. Codes 0 and 3 are
 * submitted straight from the row click. Codes 1, 2 and 4 first open a picker activity and are
 * submitted from onActivityResult, with the returned ids joined by commas. The presenter then
 * calls back apiLiveViewAuth, which toasts the chosen mode, redraws the check marks from viewAuth
 * and dismisses. Scene, code, counts and id lists are written to the saved-state bundle, so an
 * instance rebuilt through the no-argument constructor gets them back in onCreate.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogLiveTuoyuShowBinding;
import com.renrevik.video.qdd_video_c.ui.Live.PreSenter.LiveDeviceSettingPreSender;
import com.renrevik.video.qdd_video_c.ui.Live.activity.DesignatedCircleVisibleActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.PartiallyVisibleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, so request results and errors come back through the overridden
 * callbacks further down.
 */
public class LivePersonTuoyuShowPermissionDialog extends DialogFragment implements LiveDeviceSettingPreSender.LiveDeviceSettingView {

    private Context mContext = null;
    private DialogLiveTuoyuShowBinding binding = null;
    private DialogInterface.OnDismissListener mOnClickListener;

    /**
     * A new presenter is built in each onCreateView and detached in onDestroyView, so it lives
     * only as long as one view.
     */
    private LiveDeviceSettingPreSender mPreSender = null;
    //直播间id
    private String scene_sn = "";
    //可见权限id ：0 所有人可见；1 指定用户不可见；2 部分可见；3 关注可见 4 圈子可见
    private String viewAuth = "";
    /**
     * Counts are kept as strings so they go straight into the bundle and into the row labels; the
     * constructor turns an int 3 into "3".
     */
    private String authPersonSize = "0";
    private String authPersonPartSize = "0";

    /**
     * Excluded user ids for code 1 and allowed user ids for code 2. Either may be null when it was
     * not passed in or not saved.
     */
    private List<String> userNoList;
    private List<String> userViewList;

    //圈子id
    private List<String> viewRoomNoList = new ArrayList<>();

    /**
     * Only this constructor fills the fields directly. After recreation the empty constructor is
     * used, and onCreate restores the values from the bundle.
     */
    public LivePersonTuoyuShowPermissionDialog(Context context, String viewAuth, String scene_sn,int authPersonSize,int authPersonPartSize,
                                               List<String> userNoList, List<String> userViewList){
        this.mContext = context;
        this.viewAuth = viewAuth;
        this.scene_sn = scene_sn;
        this.authPersonSize = String.valueOf(authPersonSize);
        this.authPersonPartSize = String.valueOf(authPersonPartSize);
        this.userNoList = userNoList;
        this.userViewList = userViewList;
    }

    public LivePersonTuoyuShowPermissionDialog() {
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.mOnClickListener = dismissListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Circle ids come from the arguments under "viewRoomNoList" and replace the empty default
        // list.
        if (getArguments() != null) {
            viewRoomNoList = getArguments().getStringArrayList("viewRoomNoList");
        }
        // Falls back to the host context when the no-argument constructor was used.
        if (mContext == null) {
            mContext = getContext();
        }
        // Saved values override both constructor and argument values. Each string field keeps its
        // current value as the default when its key is absent.
        if (savedInstanceState != null) {
            scene_sn = savedInstanceState.getString("scene_sn", scene_sn);
            viewAuth = savedInstanceState.getString("viewAuth", viewAuth);
            authPersonSize = savedInstanceState.getString("authPersonSize", authPersonSize);
            authPersonPartSize = savedInstanceState.getString("authPersonPartSize", authPersonPartSize);
            userNoList = savedInstanceState.getStringArrayList("userNoList");
            userViewList = savedInstanceState.getStringArrayList("userViewList");
            // The circle list is replaced only when the bundle holds one, so a list from the
            // arguments or the default survives a null save.
            if (savedInstanceState.getStringArrayList("savedViewRoomNoList") != null) {
                viewRoomNoList = savedInstanceState.getStringArrayList("savedViewRoomNoList");
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("scene_sn", scene_sn);
        outState.putString("viewAuth", viewAuth);
        outState.putString("authPersonSize", authPersonSize);
        outState.putString("authPersonPartSize", authPersonPartSize);
        // Copies go into new ArrayLists because putStringArrayList takes an ArrayList, while the
        // fields are typed as List.
        outState.putStringArrayList("userNoList", userNoList == null ? null : new ArrayList<>(userNoList));
        outState.putStringArrayList("userViewList", userViewList == null ? null : new ArrayList<>(userViewList));
        outState.putStringArrayList("savedViewRoomNoList", viewRoomNoList == null ? null : new ArrayList<>(viewRoomNoList));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is made full width, as tall as its content and pinned to the bottom. The
        // transparent background lets the layout's own background show. This runs at each start,
        // once the dialog window exists.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An existing binding is reused only if this runs again without onDestroyView, because
        // onDestroyView clears it.
        if (binding == null) {
            binding = DialogLiveTuoyuShowBinding.inflate(inflater, container, false);
        }
        View view = binding.getRoot();
        // A reused root may still sit in its former parent. Android refuses to add a view that
        // already has a parent, so the root is detached first.
        ViewGroup parentView = (ViewGroup) view.getParent();
        if (parentView != null) {
            parentView.removeView(view);
        }
        // Created here so each new view gets a presenter that reports to this dialog.
        mPreSender = new LiveDeviceSettingPreSender(this,getActivity());
        initView();
        initDate();
        return view;
    }

    private void initView() {
        // Draws the check mark for the starting code before any click can change it.
        setViewAuth(viewAuth, binding.ivLiveShowAll, binding.ivLiveShowNoPerson, binding.ivLivePortionShow, binding.ivLiveShowFollow);

        //取消
        binding.btCenter.setOnClickListener(v -> {
            dismiss();
        });

        //所有人可见
        binding.rlLiveShowAll.setOnClickListener(v -> {
            // viewAuth is set before the request because the success callback reads it to choose
            // the toast and the check mark.
            viewAuth = "0";
            mPreSender.apiLiveViewAuth("1",scene_sn,"0","","","");
        });
        //不给谁看
        binding.rlLiveNoPerson.setOnClickListener(v -> {
            viewAuth = "1";
            // Codes 1, 2 and 4 only record the code here. The request goes out from
            // onActivityResult once the picker returns ids.
            startPartialVisibleActivity(100);
        });
        //部分可见
        binding.rlLivePortionPerson.setOnClickListener(v -> {
            viewAuth = "2";
            startPartialVisibleActivity(100);
        });
        //关注可见
        binding.rlLiveShowFollow.setOnClickListener(v -> {
            viewAuth = "3";
            mPreSender.apiLiveViewAuth("1",scene_sn,"3","","","");
        });
        //圈子可见
        binding.rlLiveShowCircle.setOnClickListener(v -> {
            viewAuth = "4";
            startPartialVisibleActivity(100);
        });

    }

    /**
     * Shows exactly one of the five check marks for codes "0" to "4"; any other code, including
     * the empty default, leaves the views untouched. Codes 1 and 2 also write their count into the
     * row label, so authPersonSize "3" gives "不给谁看 3人". Code 4 shows the circle count, or the bare
     * label when the list is empty.
     */
    private void setViewAuth(String viewAuth, View ivLiveShowAll, View ivLiveShowNoPerson, View ivLivePortionShow, View ivLiveShowFollow) {
        if (TextUtils.equals(viewAuth, "0")) {
            ivLiveShowAll.setVisibility(View.VISIBLE);
            ivLiveShowNoPerson.setVisibility(View.GONE);
            ivLivePortionShow.setVisibility(View.GONE);
            ivLiveShowFollow.setVisibility(View.GONE);
            binding.ivLiveShowCircle.setVisibility(View.GONE);
        } else if (TextUtils.equals(viewAuth, "1")) {
            ivLiveShowAll.setVisibility(View.GONE);
            ivLiveShowNoPerson.setVisibility(View.VISIBLE);
            ivLivePortionShow.setVisibility(View.GONE);
            ivLiveShowFollow.setVisibility(View.GONE);
            binding.ivLiveShowCircle.setVisibility(View.GONE);
            //不给谁看
            binding.tvLiveShowNoPerson.setText(String.format("不给谁看 %s人", authPersonSize));
        } else if (TextUtils.equals(viewAuth, "2")) {
            ivLiveShowAll.setVisibility(View.GONE);
            ivLiveShowNoPerson.setVisibility(View.GONE);
            ivLivePortionShow.setVisibility(View.VISIBLE);
            ivLiveShowFollow.setVisibility(View.GONE);
            binding.ivLiveShowCircle.setVisibility(View.GONE);
            //部分可见
            binding.tvLiveShowPortionPerson.setText(String.format("部分可见 %s人", authPersonPartSize));
        } else if (TextUtils.equals(viewAuth, "3")) {
            ivLiveShowAll.setVisibility(View.GONE);
            ivLiveShowNoPerson.setVisibility(View.GONE);
            ivLivePortionShow.setVisibility(View.GONE);
            ivLiveShowFollow.setVisibility(View.VISIBLE);
            binding.ivLiveShowCircle.setVisibility(View.GONE);
        } else if (TextUtils.equals(viewAuth, "4")) {
            ivLiveShowAll.setVisibility(View.GONE);
            ivLiveShowNoPerson.setVisibility(View.GONE);
            ivLivePortionShow.setVisibility(View.GONE);
            ivLiveShowFollow.setVisibility(View.GONE);
            binding.ivLiveShowCircle.setVisibility(View.VISIBLE);
            if (!viewRoomNoList.isEmpty()) {
                binding.tvLiveShowCircle.setText(String.format("指定圈子可见 %s个", "" + viewRoomNoList.size()));
            } else {
                binding.tvLiveShowCircle.setText("指定圈子可见");
            }
        }
    }

    /**
     * requestCode is 100 at every call, and onActivityResult does not check it. Code 4 sends the
     * circle ids under "room_no". The other codes send the scene, the code and a user list:
     * excluded users for 1, allowed users for 2.
     */
    private void startPartialVisibleActivity(int requestCode) {
        Intent intent;
        // Code 4 goes to the circle picker. Every other code reaching here, which the click
        // handlers limit to 1 or 2, goes to the user picker.
        if ("4".equals(viewAuth)) {
            intent = new Intent(mContext, DesignatedCircleVisibleActivity.class);
            intent.putStringArrayListExtra("room_no", (ArrayList<String>) viewRoomNoList);
        } else {
            intent = new Intent(mContext, PartiallyVisibleActivity.class);
            intent.putExtra("scene_sn", scene_sn);
            intent.putExtra("view_auth", viewAuth);
            if ("1".equals(viewAuth)){
                intent.putStringArrayListExtra("userList", (ArrayList<String>) userNoList);
            } else {
                intent.putStringArrayListExtra("userList", (ArrayList<String>) userViewList);
            }
        }
        // Called on the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards the dismissal after the base class has handled it. With no listener set,
        // nothing more happens.
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }

    private void initDate() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding makes the next onCreateView inflate a fresh one.
        binding = null;
        if (mPreSender != null) {
            mPreSender.detachView();
        }
    }

    @Override
    public void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel item) {
    }

    /**
     * Success callback. The type argument is ignored; the toast and check marks follow viewAuth,
     * which the click handler set just before the request. The dialog then dismisses itself, so
     * the refreshed marks show only until it closes.
     */
    @Override
    public void apiLiveViewAuth(String type) {
        if ("0".equals(viewAuth)){
            ToastUtils.showShort("已设为所有人可见");
        } else if ("1".equals(viewAuth)){
            ToastUtils.showShort("已设定指定用户不可见");
        } else if ("2".equals(viewAuth)){
            ToastUtils.showShort("已设定指定用户可见");
        } else if ("3".equals(viewAuth)){
            ToastUtils.showShort("已设为朋友可见");
        } else if ("4".equals(viewAuth)){
            ToastUtils.showShort("已设为指定圈子可见");
        }
        setViewAuth(viewAuth, binding.ivLiveShowAll, binding.ivLiveShowNoPerson, binding.ivLivePortionShow, binding.ivLiveShowFollow);
        dismiss();
    }

    @Override
    public void apiLiveAnonymity() {

    }

    @Override
    public void apiLivePassword() {

    }

    @Override
    public void apiLiveSceneGoods() {

    }

    @Override
    public void onErrorCode(BaseModel baseModel) {

    }

    @Override
    public void onErrorThrowable() {

    }

    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * 不给谁看、部分可见、圈子可见 选择结果返回后提交可见权限
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result with no "userList", submits nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<String> userList = data.getStringArrayListExtra("userList");
            if (userList != null) {
                // For code 4 the returned ids become the circle list, so the circle label and the
                // next picker launch use them.
                if ("4".equals(viewAuth)){
                    viewRoomNoList.clear();
                    viewRoomNoList = userList;
                }
                // Ids are sent as one comma-joined string, so ["7","9","12"] becomes "7,9,12" and,
                // under code 1, authPersonSize becomes "3". An empty list sends an empty string
                // and a count of "0". Code 4 leaves both person counts unchanged.
                String userId = String.join(",", userList);
                if ("1".equals(viewAuth)){
                    authPersonSize = String.valueOf(userList.size());
                } else if ("2".equals(viewAuth)){
                    authPersonPartSize = String.valueOf(userList.size());
                }
                // Sends the same request as the direct choices, now with the id string, and its
                // success callback closes the dialog.
                mPreSender.apiLiveViewAuth("1",scene_sn,viewAuth,userId,"","");
            }
        }
    }


}
