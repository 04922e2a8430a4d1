/*
 * Screen for creating a new circle or editing an existing one, chosen by the "state" extra that
 * start() puts in the intent. initView reads the mode and room number and wires the listeners, and
 * initData asks the presenter for either default equity data or the existing circle's info.
 * Results arrive through the view callbacks, which fill the form and seed the shared fields
 * (avatar URL, type, region and industry ids, member limit). The dialogs, the radio group and the
 * avatar upload update those fields, and the bt_next click reads them all for the presenter's
 * create call. Avatar flow: option dialog, permission checks, picker, presenter upload request,
 * then onUploadImageOssData sends the picked Uri to OSS and stores the resulting URL.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles.createcircle;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.aliyun.ugsv.common.utils.ThreadUtils;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityModel;
import com.dallalor.mclibrary.bean.circle.CircleInfoModel;
import com.dallalor.mclibrary.dialog.BottomSelectDialog;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.PicSelectUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityCreateCircleBinding;
import com.renrevik.video.qdd_video_c.dialog.circle.CreateCircleDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.presenter.circle.CreateCirclePreSenter;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.CircleManageActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.Arrays;

/**
 * 创建圈子
 */

public class CreateCircleActivity extends BaseBindingPresenActivity<ActivityCreateCircleBinding, CreateCirclePreSenter>
        implements CreateCirclePreSenter.CreateCircleView, View.OnClickListener {

    /**
     * Created in initView; onActivityResult forwards every activity result to it, so it must exist
     * before any picker or cropper returns.
     */
    private PicSelectUtils picSelectUtils;
    /**
     * Used only as a group check before the rationale dialog in selectImageDialog; the runtime
     * request in baseCheckPermission asks for a smaller set that depends on the chosen option.
     */
    String[] permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Mode from the intent, "0" create and "1" edit; with any other value initData loads nothing
     * and apiCreateCircle takes its non-create branch.
     */
    private String state = "";
    /**
     * Set only in edit mode; when creating it stays empty and is still passed as the last argument
     * of the create call.
     */
    private String roomNo = "";
    /**
     * "1" means public (rbOpen) and "2" secret (rbSecret); overwritten by loaded info and by the
     * radio group listener.
     */
    private String circleType = "1";
    private String provinceId = "";
    private String cityId = "";
    /**
     * The first-level id is not submitted; it is only passed back to the industry dialog so the
     * previous choice can be preselected.
     */
    private String mIndustryOneId = "";
    /**
     * The only industry id sent on submit.
     */
    private String mIndustryTwoId = "";
    /**
     * Avatar URL sent on submit; seeded from server data and replaced after a successful upload.
     */
    private String circleHead = "";
    /**
     * Copied from the server response and forwarded to the invite screen after creation.
     */
    private String maxUserNum = "";

    /**
     * @param mContext
     * @param roomNo   房间号
     * @param state    0:创建，1：修改
     */
    public static void start(Context mContext, String roomNo, String state) {
        // These extra keys must match the ones initView reads.
        Intent intent = new Intent(mContext, CreateCircleActivity.class);
        intent.putExtra("room_no", roomNo);
        intent.putExtra("state", state);
        mContext.startActivity(intent);
    }

    @Override
    public void apiCircleInfo(CircleInfoModel mInfoModel) {//圈子信息
        circleHead = mInfoModel.getLogo();
        circleType = mInfoModel.getType();
        // Blank ids become "" so the city dialog arguments and the submit call get an empty string
        // rather than null from here.
        provinceId = StringUtils.isBlank(mInfoModel.getProvince_id()) ? "" : mInfoModel.getProvince_id();
        cityId = StringUtils.isBlank(mInfoModel.getCity_id()) ? "" : mInfoModel.getCity_id();
        getBinding().tvUserNum.setText(mInfoModel.getMax_user_num());
        maxUserNum = mInfoModel.getMax_user_num();
        // A type other than "1" or "2" leaves both radio buttons as laid out.
        switch (circleType) {
            case "1": {
                getBinding().rbOpen.setChecked(true);
                getBinding().rbSecret.setChecked(false);
                break;
            }
            case "2": {
                getBinding().rbOpen.setChecked(false);
                getBinding().rbSecret.setChecked(true);
                break;
            }
        }
        LoadImageApi.getInstance().setCirclePicture(mContext, getBinding().ivCirclePic, mInfoModel.getLogo(),
                R.drawable.erro_pic_acacac);
        getBinding().circleEtName.setText(mInfoModel.getName());
        // Only the first industry and its first child are used; the label joins their names, e.g.
        // "A" and "B" show "AB".
        if (!mInfoModel.getIndustry_list().isEmpty()) {
            mIndustryOneId = mInfoModel.getIndustry_list().get(0).getCid();
            mIndustryTwoId = mInfoModel.getIndustry_list().get(0).getChild_list().get(0).getCid();
            getBinding().tvCircleIndustry.setText(mInfoModel.getIndustry_list().get(0).getCate_name()
                    + mInfoModel.getIndustry_list().get(0).getChild_list().get(0).getCate_name());
        } else {
            getBinding().tvCircleIndustry.setText("选择");
        }
        // Province plus city is shown only when the city name is non-blank, otherwise the "选择"
        // placeholder.
        getBinding().tvCircleCity.setText(!StringUtils.isBlank(mInfoModel.getCity_name()) ? mInfoModel.getProvince_name()
                + mInfoModel.getCity_name() : "选择");
        if (!StringUtils.isBlank(mInfoModel.getDesc())) {
            getBinding().circleEtDes.setText(mInfoModel.getDesc());
        } else {
            getBinding().circleEtDes.setHint("输入圈子简介");
        }
    }

    @Override
    public void apiCircleEquityDate(CircleEquityModel mModel) {//圈子权益信息
        // Defaults for a new circle: avatar, member limit and a preset description, which the user
        // can then edit.
        circleHead = mModel.getAvatar();
        getBinding().tvUserNum.setText(mModel.getMax_user_num());
        maxUserNum = mModel.getMax_user_num();
        LoadImageApi.getInstance().setCirclePicture(mContext, getBinding().ivCirclePic, mModel.getAvatar(),
                R.drawable.erro_pic_acacac);
        getBinding().circleEtDes.setText(mModel.getDefault_desc());
    }

    @Override
    public void apiCreateCircle(String roomNo) {//创建圈子成功
        // When creating, closes CircleManageActivity and opens the invite screen with the new room
        // number, limit, avatar and typed name; other states only toast. Both paths finish this
        // screen.
        if ("0".equals(state)) {//创建
            AppManager.finishActivity(CircleManageActivity.class);
            InviteJoinCircleActivity.start(mContext, roomNo, maxUserNum, circleHead,
                    getBinding().circleEtName.getText().toString(), "1");
        } else {
            toastMsg("修改成功");
        }
        finish();
    }

    @Override
    public void onUploadImageOssData(OSSBean ossBean, int imageType, Uri uri) {//获取OSS信息后上传图片
        showLoading("上传中...");
        // Key is the server path plus the current millisecond time plus ".jpg", e.g. path "p/" at
        // time 123 gives "p/123.jpg".
        String objectName = ossBean.getPath() + System.currentTimeMillis() + ".jpg";
        // Credentials and endpoint come from the OSSBean passed in; a fresh client is built for
        // every upload.
        OSSPlainTextAKSKCredentialProvider provider = new OSSPlainTextAKSKCredentialProvider(ossBean.getAccess_key_id(),
                ossBean.getAccess_key_secret());
        OSSClient ossClient = new OSSClient(mContext, ossBean.getEndpoint(), provider);
        PutObjectRequest put = new PutObjectRequest(ossBean.getBucket(), objectName, uri);
        // The callbacks are not assumed to run on the main thread, so view work is posted through
        // ThreadUtils.runOnUiThread.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissLoading();
                ThreadUtils.runOnUiThread(() -> {
                    // Public URL is img_url, "/" and the key, e.g. "H" and "p/123.jpg" give
                    // "H/p/123.jpg"; this is the value the next submit sends.
                    circleHead = ossBean.getImg_url() + "/" + objectName;
                    LoadImageApi.getInstance().setCirclePicture(mContext, getBinding().ivCirclePic,
                            circleHead, R.drawable.erro_pic_acacac);
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                // On failure circleHead keeps its previous value, so submit still uses the old
                // avatar.
                ThreadUtils.runOnUiThread(() -> {
                    toastMsg("上传失败");
                    dismissLoading();
                });
            }
        });

    }

    /**
     * Required by the view interface; this screen ignores the callback.
     */
    @Override
    public void apiUserFriendList(UserFriendModel mFriendModel, int isSeach) {
    }

    @Override
    public void apiJoinCircle() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_circle_industry: {//选择行业
                // The same dialog serves both pickers, mode "1" for industry and "2" for city; the
                // current ids go in as arguments so the earlier choice is shown, and only the
                // matching callback is filled in.
                CreateCircleDialog dialog = new CreateCircleDialog(mContext, "1");
                Bundle bundle = new Bundle();
                bundle.putString("industryOneId", mIndustryOneId);
                bundle.putString("industryTwoId", mIndustryTwoId);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
                dialog.setOnClickOK(new CreateCircleDialog.onClickOK() {
                    @Override
                    public void onIndustryDate(String industryOneId, String industryOneName, String industryTwoId, String industryTwoName) {
                        mIndustryOneId = industryOneId;
                        mIndustryTwoId = industryTwoId;
                        // Ids are stored even when blank; a blank second-level id resets the label
                        // to the placeholder.
                        if (!StringUtils.isBlank(mIndustryTwoId)) {
                            getBinding().tvCircleIndustry.setText(industryOneName + industryTwoName);
                        } else {
                            getBinding().tvCircleIndustry.setText("选择");
                        }
                    }

                    @Override
                    public void onCityDate(String province_id, String provinceName, String city_id, String cityName) {

                    }
                });
                break;
            }
            case R.id.bt_circle_city: {//选择城市
                CreateCircleDialog dialog = new CreateCircleDialog(mContext, "2");
                Bundle bundle = new Bundle();
                bundle.putString("provinceId", provinceId);
                bundle.putString("cityId", cityId);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
                dialog.setOnClickOK(new CreateCircleDialog.onClickOK() {
                    @Override
                    public void onIndustryDate(String industryOneId, String industryOneName, String industryTwoId, String industryTwoName) {
                    }

                    @Override
                    public void onCityDate(String province_id, String provinceName, String city_id, String cityName) {
                        provinceId = province_id;
                        cityId = city_id;
                        // As with industry, the ids are kept even when blank and only the label
                        // falls back to "选择".
                        if (!StringUtils.isBlank(cityId)) {
                            getBinding().tvCircleCity.setText(provinceName + cityName);
                        } else {
                            getBinding().tvCircleCity.setText("选择");
                        }
                    }
                });
                break;
            }
            case R.id.bt_next: {//提交下一步
                // The name is the only required field; every other value may be an empty string.
                if (StringUtils.isBlank(getBinding().circleEtName.getText().toString())) {
                    toastMsg("请填写圈子名称");
                    return;
                }
                // Argument order must match the presenter's signature; roomNo is empty in create
                // mode.
                mPresenter.apiCreateCircle(circleHead, getBinding().circleEtName.getText().toString(),
                        provinceId, cityId, circleType, getBinding().circleEtDes.getText().toString(),
                        mIndustryTwoId, roomNo);
                break;
            }
            case R.id.iv_circle_pic: {//点击头像
                // Crop is set to a 1:1 ratio at 800x800 right after the dialog is shown; picking
                // starts only once an option is chosen, so the setting is already in place.
                selectImageDialog(1);
                picSelectUtils.setCrop(true, 1, 1, 800, 800);
                break;
            }
        }
    }

    @Override
    protected CreateCirclePreSenter createPresenter() {
        return new CreateCirclePreSenter(this, this.mContext);
    }

    @Override
    protected void initView() {
        setStatusBar();
        // Missing or blank extras become "", which initData treats as neither mode.
        state = StringUtils.isBlank(getIntent().getStringExtra("state")) ? "" : getIntent().getStringExtra("state");
        if ("1".equals(state)) {
            // Room number is read only in edit mode.
            roomNo = !StringUtils.isBlank(getIntent().getStringExtra("room_no")) ? getIntent().getStringExtra("room_no") : "";
        }
        // Button label follows the mode: "保存" when editing, "提交，下一步" otherwise.
        getBinding().btNext.setText("1".equals(state) ? "保存" : "提交，下一步");
        picSelectUtils = new PicSelectUtils(this);
        getBinding().btBack.setOnClickListener(v -> finish());
        getBinding().ivCirclePic.setOnClickListener(this);
        getBinding().btCircleCity.setOnClickListener(this);
        getBinding().btCircleIndustry.setOnClickListener(this::onClick);
        getBinding().btCamera.setOnClickListener(this::onClick);
        getBinding().btNext.setOnClickListener(this::onClick);
        getBinding().circleEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // More than 10 characters only triggers a toast; the text itself is left as typed.
                if (!StringUtils.isBlank(s.toString())) {
                    if (s.toString().length() > 10) {
                        toastMsg("最多输入10个字符");
                    }
                } else {
                    // When the field is empty the hint shows "0/10".
                    getBinding().circleEtName.setHint("0/10");
                }
            }
        });
        // While the description is touched, the parent is told not to intercept, so the field can
        // scroll inside a scrolling container; ACTION_UP hands control back. Returning false lets
        // the EditText still handle the event.
        getBinding().circleEtDes.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.circle_et_des) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        getBinding().rgMold.setOnCheckedChangeListener((group, checkedId) -> {
            // Type is decided by the checked button's label: "公开" maps to "1", any other label to
            // "2".
            if ("公开".equals(((RadioButton) findViewById(getBinding().rgMold.getCheckedRadioButtonId())).getText().toString()))
                circleType = "1";
            else
                circleType = "2";
        });
    }

    @Override
    protected void initData() {
        // Only "0" and "1" trigger a load; the matching callback then fills the form.
        switch (state) {
            case "0": {//创建
                mPresenter.apiCircleEquityDate();
                break;
            }
            case "1": {//修改
                mPresenter.apiCircleInfo(roomNo);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so the picker and cropper can deliver the chosen image.
        picSelectUtils.onActivityResult(requestCode, resultCode, data);
    }

    private void selectImageDialog(int requestId) {
        // Index 0 is the album and index 1 the camera, by list order. If any permission in the
        // group is missing, an explanation dialog comes first; "取消" only closes it and "确定"
        // continues to the request.
        BottomSelectDialog dialog = new BottomSelectDialog(mContext, Arrays.asList("从相册选取照片", "拍一张"), index -> {
            //相机/存储权限
            boolean b = PermissionUtils.checkPermissionsGroup(mContext, permission);
            if (!b) {
                DialogUtils.showDialog2(mContext, "相机/存储权限使用说明", "为用于拍照、更换头像，背景等场景，" +
                        "需要您授权开启相机/存储权限!", "取消", "确定", v -> {
                    DialogUtils.dismissDialog(mContext);
                }, v -> {
                    DialogUtils.dismissDialog(mContext);
                    baseCheckPermission(index, requestId);
                });
            } else {
                baseCheckPermission(index, requestId);
            }
        });
        dialog.show();

    }

    private void baseCheckPermission(int position, int requestId) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The camera option asks for CAMERA and WRITE_EXTERNAL_STORAGE, the album only for
        // WRITE_EXTERNAL_STORAGE; requestEachCombined yields one combined result for the set.
        rxPermissions.requestEachCombined(position == 1 ? new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(permission -> {
                    if (permission.granted) {
                        // position 1 opens the camera; the first returned object is cast to a Uri
                        // and handed with requestId to the presenter's upload request.
                        picSelectUtils.startSelect(position == 1, requestId,
                                (pickType, objects) -> {
                                    Uri uri = (Uri) objects[0];
                                    mPresenter.uploadImageOssData(requestId, uri);
                                }, PicSelectUtils.PicType.FilePath);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        toastMsg(getString(R.string.permissions_hint));
                    } else {
                        toastMsg(getString(R.string.permissions_hint));
                        JumpUtil.systemSetting(mContext);
                    }
                });
    }
}
