/*
 * Bottom share sheet whose top row shares a web link to a WeChat chat or timeline through
 * ShareClassUtil.VXShare, or opens a poster dialog whose kind depends on shareType. When shareType
 * is 3, a second row is also filled, offering to copy the share link or open a report page through
 * FlutterBoost. All share data arrives through the constructor and is held in fields that the
 * click handlers read. Every action that runs to completion closes the sheet, while the early
 * returns leave it open.
 */
package com.renrevik.video.qdd_video_c.dialog.share;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseDialog;
import com.renrevik.video.qdd_video_c.bean.DataBean;
import com.renrevik.video.qdd_video_c.dialog.share.poster.BossPosterDialog;
import com.renrevik.video.qdd_video_c.dialog.share.poster.PosterDialog;
import com.renrevik.video.qdd_video_c.ui.adapter.ShareTypeAdapter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.HashMap;

public class ShareBossCodeDialog extends BaseDialog {

    private Context mContext;

    private ShareTypeAdapter mAdapter;
    private ShareTypeAdapter mMoreAdapter;

    /**
     * Selects the poster dialog and whether the second row appears. 1 uses BossPosterDialog. 3
     * uses PosterDialog with the poster title and package name and adds the copy and report row.
     * Any other value uses PosterDialog with the title and description.
     */
    private int shareType = 0;

    private String nickname = "";
    private String share_avatar = "";
    private String share_title = "";
    private String share_desc = "";
    private String share_image = "";
    private String share_url = "";
    private String poster_qrcode = "";

    private String reportID = "";
    private String package_name = "";
    private String share_poster_title = "";

    /**
     * Each argument is stored in its matching field, with mShareUrl stored as share_url.
     */
    public ShareBossCodeDialog(Context mContext, int shareType, String nickname, String share_avatar, String share_title,
                               String share_desc, String share_image, String mShareUrl, String poster_qrcode) {
        super(mContext);
        this.mContext = mContext;
        this.shareType = shareType;
        this.nickname = nickname;
        this.share_avatar = share_avatar;
        this.share_title = share_title;

        this.share_desc = share_desc;
        this.share_image = share_image;
        this.share_url = mShareUrl;
        this.poster_qrcode = poster_qrcode;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        setWindowData(Gravity.BOTTOM, true);
        setCanceledOnTouchOutside(true);

        initView();
    }


    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        RecyclerView recyclerViewMore = findViewById(R.id.recycler_view_more);
        findViewById(R.id.tv_close).setOnClickListener(view -> {
            dismiss();
        });
        // The click switch goes by each item's id, not its position, so actions stay tied to items
        // whatever order the data list has.
        mAdapter = new ShareTypeAdapter(DataBean.getShareTopDate());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (mAdapter.getData().get(position).id) {
                case 0:   //微信好友
                    // The sheet closes at once, while VXShare may still be loading the thumbnail
                    // and sends only when that finishes.
                    ShareClassUtil.VXShare(mContext, SendMessageToWX.Req.WXSceneSession, share_url, share_title, share_desc, share_image);
                    dismiss();
                    break;
                case 1:   //朋友圈
                    ShareClassUtil.VXShare(mContext, SendMessageToWX.Req.WXSceneTimeline, share_url, share_title, share_desc, share_image);
                    dismiss();
                    break;
                case 2://分享海报
                    // A tap that FastClickUtil counts as too quick is dropped, so a double tap
                    // opens one poster, not two.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // For shareType 3, the poster receives share_poster_title and package_name in
                    // the slots where the other branches pass share_title and share_desc.
                    if (1 == shareType) {//大咖店铺
                        new BossPosterDialog(mContext, nickname, share_avatar,
                                share_title, share_desc, share_url, share_image, poster_qrcode).show();
                    } else if (3 == shareType) {  //小程序
                        new PosterDialog(mContext, shareType, nickname, share_avatar,
                                share_poster_title, share_image, poster_qrcode, package_name).show();
                    } else {
                        new PosterDialog(mContext, shareType, nickname, share_avatar,
                                share_title, share_image, poster_qrcode, share_desc).show();
                    }
                    dismiss();
                    break;
            }
        });
        // Only shareType 3 builds the second row; otherwise recycler_view_more gets no adapter and
        // shows nothing.
        if (3 == shareType) {
            mMoreAdapter = new ShareTypeAdapter(DataBean.getShareBottomDate());
            LinearLayoutManager linearMoreLayoutManager = new LinearLayoutManager(mContext);
            linearMoreLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerViewMore.setLayoutManager(linearMoreLayoutManager);
            recyclerViewMore.setAdapter(mMoreAdapter);

            mMoreAdapter.setOnItemClickListener((adapter, view, position) -> {
                switch (mMoreAdapter.getData().get(position).id) {
                    case 3://复制链接
                        // With no link the tap does nothing and the sheet stays open. Otherwise
                        // the copy result picks the toast text.
                        if (EmptyUtil.isEmpty(share_url)) {
                            return;
                        }
                        boolean bCopy = Utils.copyText(mContext, share_url);
                        ToastUtils.showShort(mContext, bCopy ? "复制成功" : "复制失败");
                        dismiss();
                        break;
                    case 4://举报
                        // Logged-out users get no response, and the sheet stays open.
                        if (!UserInfoManager.isLogin()) {
                            return;
                        }
                        //打开
                        HashMap<String, Object> map = new HashMap<>();
                        // The Flutter page receives reportID under the key videoId, with type "5".
                        map.put("videoId", reportID);
                        map.put("type", "5");
                        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                        builder.pageName("report/report_video_list_page.dart").arguments(map);
                        FlutterBoost.instance().open(builder.build());
                        dismiss();
                        break;

                }
            });
        }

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
