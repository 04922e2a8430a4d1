/*
 * A bottom dialog that shows and edits one video's settings: who can view, comment and share,
 * whether download is allowed, and the is_allow_reship flag. onCreate binds views, wires the two
 * switches, then requests the settings config; manageBean stays null until that reply arrives, and
 * until then every click except close and every switch toggle is ignored. Picking an option in a
 * BottomSelectDialog or toggling a switch posts the change through setManageData. On success the
 * new value is written into the caller's videoListBean, which is changed in place. setData then
 * redraws all labels and switches from manageBean and videoListBean.
 */
package com.renrevik.video.qdd_video_c.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.ugsv.common.widget.SwitchButton;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.dialog.BottomSelectDialog;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.bean.ManageBean;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.http.RtRxOkHttp;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 视频管理
 */
public class VideoManageDialog extends BaseDialog {


    @BindView(R.id.tv_manage_view)
    TextView tvManageView;
    @BindView(R.id.tv_manage_comment)
    TextView tvManageComment;
    @BindView(R.id.tv_manage_share)
    TextView tvManageShare;
    @BindView(R.id.switch_download)
    SwitchButton switchDownload;
    @BindView(R.id.switch_zhuanzai)
    SwitchButton switchZhuanZai;
    @BindView(R.id.view_zhuanzai)
    RelativeLayout viewZhuanZai;
    /**
     * The video being edited; the same object the caller passed in, updated after each accepted
     * change.
     */
    VideoListBean videoListBean;
    /**
     * Null until getConfigData gets a "200" reply; every handler checks it before reading the
     * option lists.
     */
    ManageBean manageBean;

    public VideoManageDialog(@NonNull Context context, VideoListBean videoListBean) {
        super(context);
        this.videoListBean = videoListBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_manage);
        ButterKnife.bind(this);
        setWindowData(Gravity.BOTTOM, true);

        // Download sends "1" when switched on and "2" when off, using the type string from the
        // config so that setManageData's type matching recognises it.
        switchDownload.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchButton view) {
                if (manageBean == null) return;
                setManageData(manageBean.getDownload_status().getType(), "1");
            }

            @Override
            public void toggleToOff(SwitchButton view) {
                if (manageBean == null) return;
                setManageData(manageBean.getDownload_status().getType(), "2");
            }
        });

        // Reship has no type in the config; it uses the fixed key "is_allow_reship", which
        // setManageData checks last.
        switchZhuanZai.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchButton view) {
                if (manageBean == null) return;
                setManageData("is_allow_reship", "1");
            }

            @Override
            public void toggleToOff(SwitchButton view) {
                if (manageBean == null) return;
                setManageData("is_allow_reship", "2");
            }
        });
        // The config is requested only after the views and listeners exist, because its reply
        // calls setData, which writes to them.
        getConfigData();
    }

    @OnClick({R.id.tv_manage_view, R.id.tv_manage_comment, R.id.tv_manage_share, R.id.tv_close})
    public void onClick(View view) {
        // 权限配置未加载时只允许关闭
        if (view.getId() != R.id.tv_close && manageBean == null) return;
        switch (view.getId()) {
            case R.id.tv_manage_view:
                showSelectDialog(manageBean.getCan_view_list());
                break;
            case R.id.tv_manage_comment:
                showSelectDialog(manageBean.getCan_information_list());
                break;
            case R.id.tv_manage_share:
                showSelectDialog(manageBean.getCan_share_list());
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    /**
     * Option names are listed in the same order as bean.getList(), so the picked index maps
     * straight back to an entry. For example, with entries {id "1", name A} and {id "3", name B},
     * picking B calls setManageData(bean.getType(), "3").
     */
    private void showSelectDialog(ManageBean.ManageListBean bean) {
        if (manageBean == null) return;
        List<String> lt = new ArrayList<>();
        List<ManageBean.ManageListBean.ListBean> list = bean.getList();
        for (ManageBean.ManageListBean.ListBean datum : list) {
            lt.add(datum.getName());
        }
        BottomSelectDialog dialog = new BottomSelectDialog(mContext, lt, index -> {
            setManageData(bean.getType(), bean.getList().get(index).getId());
        });
        dialog.show();
    }

    /**
     * @Description: 获取权限配置
     */
    private void getConfigData() {
        Map<String, Object> map = new HashMap<>();
        Observable observable = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideo/getVideoPowerConfig", map));
        // The reply is read only when b is true and the status is "200"; any other outcome leaves
        // manageBean null, so the dialog can only be closed.
        RtRxOkHttp.getInstance().createRtRx(observable, (o, b, i) -> {
            if (b) {
                BaseModel baseModel = (BaseModel) o;
                if ("200".equals(baseModel.status)) {
                    manageBean = (ManageBean) baseModel.getData(ManageBean.class);
                    setData();
                }
            }
        });
    }

    /**
     * @Description: 设置信息
     */
    private void setManageData(String type, String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("status", status);
        // Each request carries the id of the video this dialog was opened for.
        map.put("video_id", videoListBean.getId());
        Observable observable = RtRxOkHttp.getApiService().api(RequestBodyUtil.createRequestBody("UsersVideo/setVideoPower", map));
        RtRxOkHttp.getInstance().createRtRx(observable, (o, b, i) -> {
            if (b) {
                BaseModel baseModel = (BaseModel) o;
                if ("200".equals(baseModel.status)) {
                    // The type is matched against the config types in order, and the first match
                    // decides which videoListBean field is updated. For example, switching
                    // download on sends the download type with "1", which sets is_download to 1
                    // and opens the switch.
                    if (type.equals(manageBean.getCan_view_list().getType())) {
                        videoListBean.setCan_view_type(status);
                    } else if (type.equals(manageBean.getCan_information_list().getType())) {
                        videoListBean.setCan_information_type(status);
                    } else if (type.equals(manageBean.getCan_share_list().getType())) {
                        videoListBean.setCan_share_type(status);
                    } else if (type.equals(manageBean.getDownload_status().getType())) {
                        // In this branch the status comes from the download switch, so it is "1"
                        // or "2", and parseInt accepts both.
                        videoListBean.setIs_download(Integer.parseInt(status));
                        switchDownload.setOpened(videoListBean.getIs_download() == 1);
                    } else if ("is_allow_reship".equals(type)) {
                        videoListBean.setIs_allow_reship(status);
                        switchZhuanZai.setOpened(Integer.parseInt(videoListBean.getIs_allow_reship()) == 1);
                    }
                    // setData redraws every label and switch, not only the one that changed.
                    setData();
                } else {
                    // On a non-200 status, only the server message is shown; videoListBean and the
                    // labels keep their old values.
                    toastMsg(baseModel.msg);
                }
            }
        });
    }

    /**
     * @Description: 设置数据
     */
    private void setData() {
        // Each list is searched for the option whose id equals the video's current value. For
        // example, can_view_type "2" and option {id "2", name X} give "谁可以看 · X". If no id
        // matches, the label keeps its previous text.
        for (ManageBean.ManageListBean.ListBean datum : manageBean.getCan_view_list().getList()) {
            if (datum.getId().equals(videoListBean.getCan_view_type())) {
                tvManageView.setText(String.format("谁可以看 · %s", datum.getName()));
            }
        }

        for (ManageBean.ManageListBean.ListBean datum : manageBean.getCan_information_list().getList()) {
            if (datum.getId().equals(videoListBean.getCan_information_type())) {
                tvManageComment.setText(String.format("谁可以评论 · %s", datum.getName()));
            }
        }

        for (ManageBean.ManageListBean.ListBean datum : manageBean.getCan_share_list().getList()) {
            if (datum.getId().equals(videoListBean.getCan_share_type())) {
                tvManageShare.setText(String.format("谁可以分享 · %s", datum.getName()));
            }
        }
        // The download switch is opened only when is_download is exactly 1.
        switchDownload.setOpened(videoListBean.getIs_download() == 1);

        // The reship row appears only when the config's is_video_reship is "1". In that case
        // is_allow_reship must hold a number for parseInt; otherwise the row is hidden and its
        // switch is left untouched.
        if ("1".equals(manageBean.getIs_video_reship())) {
            switchZhuanZai.setOpened(Integer.parseInt(videoListBean.getIs_allow_reship()) == 1);
            viewZhuanZai.setVisibility(View.VISIBLE);
        } else {
            viewZhuanZai.setVisibility(View.GONE);
        }
    }
}
