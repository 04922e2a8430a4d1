/*
 * A bottom-anchored BaseDialog that lists the referral entries given to its constructor. onCreate
 * sets the layout, configures the window through setWindowData3, enables closing on outside touch
 * and then runs initView. initView connects a vertical RecyclerView to a ReferraAdapter filled
 * with that list. Tapping a row opens a ShareBossCodeDialog on top, built from the stored nickname
 * and share text plus the row's share URL and QR code.
 */
package com.renrevik.video.qdd_video_c.dialog.boss;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.renrevik.video.qdd_video_c.MyFlutterActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.dialog.share.ShareBossCodeDialog;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.ReferraAdapter;

import java.util.List;

public class BossCodeDialog extends BaseDialog {

    private Context mContext = null;

    private ReferraAdapter mAdapter = null;

    /**
     * Handed to the adapter as is in initView; the adapter then supplies the row data read on tap.
     */
    private List<BossInfoModel.ReferraListBean> mReferralist = null;

    private String nickname = "";
    private String referra_share_avatar = "";
    private String referra_share_title = "";
    private String referra_share_desc = "";
    private String referra_share_img = "";
    private String jumpSours = "0";

    /**
     * Requires a MyFlutterActivity as the context. All share fields are stored only for the later
     * ShareBossCodeDialog.
     */
    public BossCodeDialog(MyFlutterActivity context, List<BossInfoModel.ReferraListBean> referra_list,
                          String nickname, String referra_share_avatar, String referra_share_title,
                          String referra_share_desc, String referra_share_img, String jumpSours) {
        super(context);
        this.mContext = context;
        this.mReferralist = referra_list;
        this.nickname = nickname;
        this.referra_share_avatar = referra_share_avatar;
        this.referra_share_title = referra_share_title;
        this.referra_share_desc = referra_share_desc;
        this.referra_share_img = referra_share_img;
        this.jumpSours = jumpSours;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_introduct);
        setWindowData3(Gravity.BOTTOM, true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        RecyclerView mRecyclerView = findViewById(R.id.rv_introduce);
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());

        // The adapter gets the application context from Utils.getApp(), while the layout manager
        // and the share dialog use the activity context.
        mAdapter = new ReferraAdapter(Utils.getApp());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mReferralist);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the tapped row from the adapter's current data by position, so the URL and QR
            // code match the row that was clicked.
            ShareBossCodeDialog dialog = new ShareBossCodeDialog(mContext, 1, nickname, referra_share_avatar,
                    referra_share_title, referra_share_desc, referra_share_img, mAdapter.getData().get(position).getShare_url(),
                    mAdapter.getData().get(position).getReferra_qrcode());
            // The share dialog also closes on an outside touch, and this list dialog stays open
            // beneath it.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
