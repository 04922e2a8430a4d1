/*
 * Runs a face-verification flow in two stages. onCreate reads the ID number, name, type and source
 * from the intent, installs the face SDK and wires the button. A tap sends the ID number, SDK meta
 * info and type to BossAuth/doLegalAuth, and a "200" reply's certifyId goes to the SDK's verify.
 * On success, type "3" shows a confirmation dialog and other types open a Flutter success page. On
 * failure, source "other" posts an event and closes; otherwise a dialog can restart the whole
 * request. strType and strFromType steer both stages.
 */
package com.renrevik.video.qdd_video_c.ui.mine.face;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.blankj.utilcode.util.LogUtils;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.FaceInfoModel;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.dialog.BaseFaceDialog;
import com.renrevik.video.qdd_video_c.http.RtRxOkHttp;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class FaceBeginActivity extends Activity {

    /**
     * Set to the current activity in onCreate; no code in this class reads it.
     */
    public static FaceBeginActivity instance = null;
    private ImageView back;
    private TextView tv_to_face;
    //--身份证号
    private String strCard;
    private String strName;
    //--认证类型
    private String strType;
    //--来源类型，"other" 时失败结果通过事件通知
    private String strFromType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0,0);//无动画转场
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_begin_activity);
        // Must run before the button handler calls ZIMFacade.getMetaInfos or
        // ZIMFacadeBuilder.create.
        ZIMFacade.install(this);
        instance = this;

        // Extras are read once. A missing type or source is null, so it falls to the non-"3" and
        // non-"other" branches of faceVerify.
        strCard = getIntent().getStringExtra("id_code");
        strName = getIntent().getStringExtra("id_name");
        strType = getIntent().getStringExtra("type");
        strFromType = getIntent().getStringExtra("from_type");
        initView();
    }

    private void initView() {
        back = findViewById(R.id.img_promotion_back);
        back.setOnClickListener(view -> {
            finish();
        });

        tv_to_face = findViewById(R.id.tv_to_face);
        tv_to_face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Meta info is collected fresh on each tap, and the reply's certifyId is what
                // faceVerify starts from.
                doLegalAuth(strCard,ZIMFacade.getMetaInfos(FaceBeginActivity.this));
            }
        });
    }

    private void doLegalAuth (String id_code, String meta_info) {

        Map<String, Object> params = new HashMap<>();
        params.put("id_code", id_code);
        params.put("meta_info", meta_info);
        params.put("type", strType);

        Observable requestBody = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("BossAuth/doLegalAuth", params));
        // When ok is false nothing happens and no message is shown. Only status "200" starts
        // verification; any other status shows the server's msg as a toast.
        RtRxOkHttp.getInstance().createRtRx(requestBody, (response, ok, code) -> {
            if (ok) {
                BaseModel result = (BaseModel) response;
                if ("200".equals(result.status)) {
                    FaceInfoModel resultModel = (FaceInfoModel) result.getData(FaceInfoModel.class);
                    LogUtils.i("=-==-=-==;;" + resultModel.getCertifyId());
                    faceVerify(resultModel.getCertifyId());
                } else {
                    ToastUtils.showShort(FaceBeginActivity.this, result.msg);
                }
            }
        });
    }

    /**
     * 开始人脸验证
     */
    private void faceVerify(String certifyId){
        ZIMFacade facade = ZIMFacadeBuilder.create(this);
        facade.verify(certifyId, true, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse response) {
                // Only a non-null response with code 1000 counts as success; a null response or
                // any other code takes the failure branch.
                if(response != null && 1000 == response.code) {

                    LogUtils.i("ali_face_type:认证成功\n"+"code: " + response.code+ "\nreason: " + response.reason);
                    // Type "3" finishes only after the dialog is confirmed. Other types open the
                    // Flutter success page with the same type and close at once.
                    if("3".equals(strType)) {
                        BaseFaceDialog baseFaceDialog = new BaseFaceDialog(FaceBeginActivity.this);
                        baseFaceDialog.show();
                        baseFaceDialog.setContent("认证成功").setRightText("确认返回").setOnConfirmSelectListener(state -> {
                            baseFaceDialog.dismiss();
                            FaceBeginActivity.this.finish();
                        });
                    }else{
                        Map<String, Object> arguments = new HashMap<>();
                        arguments.put("type", strType);
                        FlutterBoostRouteOptions params = new FlutterBoostRouteOptions.Builder()
                                .pageName("platform/platform_success_page.dart")
                                .arguments(arguments)
                                .build();
                        FlutterBoost.instance().open(params);
                        FaceBeginActivity.this.finish();
                    }
                } else {
                    LogUtils.i("ali_face_type:认证失败\n" + (response == null ? "response: null" : "code: " + response.code+ "\nreason: " + response.reason));
                    // Hands the failure to listeners of check_face_error and closes without a
                    // dialog.
                    if ("other".equals(strFromType)) {
                        EventInfEntity enty = new EventInfEntity();
                        enty.id = R.id.check_face_error;
                        EventBusManager.getInstance().postEvent(enty);
                        FaceBeginActivity.this.finish();
                    }else{
                        BaseFaceDialog baseFaceDialog = new BaseFaceDialog(FaceBeginActivity.this);
                        baseFaceDialog.show();
                        baseFaceDialog.setContent("实名认证失败！").setLeftText("暂不认证").setRightText("继续认证").setOnConfirmSelectListener(state -> {
                            // When state is true the flow restarts from doLegalAuth with new meta
                            // info, so a new certifyId is requested instead of reusing the failed
                            // one. Otherwise the activity closes.
                            if (state) {
                                baseFaceDialog.dismiss();
                                doLegalAuth(strCard,ZIMFacade.getMetaInfos(FaceBeginActivity.this));
                            } else {
                                baseFaceDialog.dismiss();
                                FaceBeginActivity.this.finish();
                            }
                        });
                    }
                }

                return true;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
