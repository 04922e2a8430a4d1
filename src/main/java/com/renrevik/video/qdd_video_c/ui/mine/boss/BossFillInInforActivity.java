/*
 * Lets a user edit one of three profile sections, chosen by the jumpSource extra: personal
 * introduction ("1"), company introduction ("2") or custom column ("3"). initView sets up the
 * screen text and the image grid, then asks the presenter to load any saved data, which returns
 * through apiBossProfileInfo. Picked images go to the presenter, which returns storage credentials
 * and object names to onUploadImageOssData; each local file is then uploaded and the grid is
 * updated. Saving sends the text and image URLs as a map, and a successful save for sections 1 and
 * 2 closes related screens, posts a refresh event and finishes.
 */
package com.renrevik.video.qdd_video_c.ui.mine.boss;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.BossInfoLoveModel;
import com.dallalor.mclibrary.bean.BossProfileInfoBean;
import com.dallalor.mclibrary.bean.ImagerBean;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseBindingPresenActivity;
import com.renrevik.video.qdd_video_c.base.DWebViewActivity;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityBossFillInfoBinding;
import com.renrevik.video.qdd_video_c.http.OssUploadImgUtils;
import com.renrevik.video.qdd_video_c.presenter.boss.BossFillInInforPreSenter;
import com.renrevik.video.qdd_video_c.ui.adapter.boss.BossImagerAdapter;
import com.renrevik.video.qdd_video_c.utils.PictureSelectionUtil;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 老板-填写介绍信息
 */
public class BossFillInInforActivity extends BaseBindingPresenActivity<ActivityBossFillInfoBinding, BossFillInInforPreSenter>
        implements BossFillInInforPreSenter.BossFillInInforView {

    /**
     * Stays "" for a new column, and saveInfo then sends id "-1"; a non-blank value makes the
     * screen load and save that existing column.
     */
    private String columnId = "";// 自定义栏目id，为空时为新建
    /**
     * Read again from the intent in initView and onNewIntent, so this default is always replaced.
     */
    private String jumpSource = "1";// 1:个人介绍;2:企业介绍;3:自定义栏目：栏目名称和内容
    /**
     * The adapter's data list is what saveInfo reads for image URLs, not the separate lists below.
     */
    private BossImagerAdapter mPicAdapter = null;
    /**
     * Rebuilt on each profile response; the add tile is always kept as its last element.
     */
    private List<ImagerBean> mListImager = new ArrayList<>();
    /**
     * Local paths from the last pick, matched by index to the storage object names returned for
     * the upload.
     */
    private List<String> mCheckListPic = new ArrayList<>();//图片选择结果
    /**
     * Items built for a multi-add upload; cleared before each upload and inserted into the grid
     * once every upload has succeeded.
     */
    private List<ImagerBean> mListPic = new ArrayList<>();
    /**
     * Grid position chosen for replacement; set before the upload starts and read in the success
     * callback.
     */
    private int itemPosNum = 0;
    /**
     * Rebuilt on each save from the adapter's non-blank URLs.
     */
    private List<String> upPicList = new ArrayList<>();

    /**
     * Passes only jumpSource, so a custom column opened this way has no columnId and is treated as
     * new.
     */
    public static void start(Context mContext, String jumpSource) {
        Intent intent = new Intent(mContext, BossFillInInforActivity.class);
        intent.putExtra("jumpSource", jumpSource);
        mContext.startActivity(intent);
    }

    /**
     * Replaces the stored intent so later getIntent calls see the new extras; only jumpSource is
     * refreshed and the screen is not rebuilt.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        jumpSource = getIntent().getStringExtra("jumpSource");
    }

    @Override
    protected BossFillInInforPreSenter createPresenter() {
        return new BossFillInInforPreSenter(this, mContext);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        setStatusBar();

        jumpSource = getIntent().getStringExtra("jumpSource");
        // The template button is hidden only for custom columns.
        if ("3".equals(jumpSource)) {
            getBinding().btMoban.setVisibility(View.GONE);
        } else {
            getBinding().btMoban.setVisibility(View.VISIBLE);
        }

        // 自定义栏目：有columnId为编辑，否则为新建
        if ("3".equals(jumpSource)) {
            // A missing or blank id becomes "", so later isBlank checks treat the column as new.
            if (getIntent().getStringExtra("columnId") == null ||
                    StringUtils.isBlank(getIntent().getStringExtra("columnId"))) {
                columnId = "";
            } else {
                columnId = getIntent().getStringExtra("columnId");
            }
        } else if ("1".equals(jumpSource)) {
            getBinding().btSave.setText("保存并返回");
        } else if ("2".equals(jumpSource)) {
            getBinding().btSave.setText("保存并返回");
        }


        mPicAdapter = new BossImagerAdapter(mContext);
        getBinding().rvDemeanour.setLayoutManager(new GridLayoutManager(mContext, 2));
        getBinding().rvDemeanour.setAdapter(mPicAdapter);

        mPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.bt_replace) {//更换
                // Replace flow: the position is recorded inside the picker callback, and upload
                // type "1" tells the upload callback to overwrite that single item.
                PictureSelectionUtil.imagePickerDia(mContext, 1, 4, new ArrayList<ImageItem>(), list -> {
                    mCheckListPic.clear();
                    for (int i = 0; i < list.size(); i++) {
                        mCheckListPic.add(list.get(i).getPath());
                    }
                    itemPosNum = position;
                    if (!mCheckListPic.isEmpty()) {
                        mListPic.clear();
                        showLoading("上传中，请稍等...");
                        mPresenter.onUploadImageOssData(mCheckListPic, "1");
                    }
                });
            } else if (id == R.id.bt_remove) {//删除
                toastMsg("删除");
                // Removes the item from the adapter only; nothing is sent until save.
                mPicAdapter.remove(position);
            } else if (id == R.id.iv_pic) {//添加
                // Only the add tile (isBtAdd "1") opens the picker; taps on normal images do
                // nothing here.
                if ("1".equals(mPicAdapter.getData().get(position).isBtAdd)) {
                    PictureSelectionUtil.imagePickerDia(mContext, 9, new ArrayList<ImageItem>(), list -> {
                        mCheckListPic.clear();
                        for (int i = 0; i < list.size(); i++) {
                            mCheckListPic.add(list.get(i).getPath());
                        }
                        if (!mCheckListPic.isEmpty()) {
                            mListPic.clear();
                            showLoading("上传中，请稍等...");
                            // Upload type "2" appends the new images ahead of the add tile.
                            mPresenter.onUploadImageOssData(mCheckListPic, "2");
                        }
                    });
                }
            }
        });

        // Runs after the adapter is created, because both the new-column path and the profile
        // response fill the adapter.
        showUi(jumpSource);

        // 返回
        getBinding().btBack.setOnClickListener(v -> {
            finish();
        });

        //保存
        getBinding().btSave.setOnClickListener(v -> {
            saveInfo();
        });

        getBinding().btMoban.setOnClickListener(v -> {
            startActivity(new Intent(mContext, BossTemplateActivity.class).putExtra("jumpSource", jumpSource));
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    //修改各栏目界面信息
    private void showUi(String jumpSource) {
        // Any other value leaves the default layout and loads nothing.
        switch (jumpSource) {
            case "1":
                getBinding().tvTitle.setText("个人介绍");
                getBinding().introduceName.setText("个人介绍");
                getBinding().tvIntroducePrompt.setText("请填写不低于50字个人介绍：可专业领域能力、创业经历、自传等内容！");
                getBinding().etIntroduceContent.setHint("请输入你的个人介绍...");
                getBinding().demeanourName.setText("个人风采");
                getBinding().demeanourPrompt.setText("请上传2张以上的个人风采照片，请勿传网图、无关联照片、违规照片！");
                // The second argument is empty for fixed sections; only custom columns pass an id.
                mPresenter.apiBossProfileInfo("1", "");
                break;
            case "2":
                getBinding().tvTitle.setText("企业介绍");
                getBinding().introduceName.setText("企业介绍");
                getBinding().tvIntroducePrompt.setText("请填写不低于50字企业经营相关的真实业务介绍，不得复制营业执照信息、虚构信息！");
                getBinding().etIntroduceContent.setHint("请输入企业介绍...");
                getBinding().demeanourName.setText("企业风采介绍");
                getBinding().demeanourPrompt.setText("请上传2张以上的企业风采照片，请勿传网图、无关联照片、违规照片！");
                mPresenter.apiBossProfileInfo("2", "");
                break;
            case "3":
                getBinding().tvTitle.setText("自定义栏目");
                getBinding().viewColumn.setVisibility(View.VISIBLE);
                getBinding().introduceName.setText("栏目介绍");
                getBinding().etColumnName.setVisibility(View.VISIBLE);
                getBinding().tvIntroducePrompt.setText("请填写真实信息并且不允许带有联系方式/违规违法等相关内容！");
                getBinding().etIntroduceContent.setHint("请输入栏目介绍…");
                getBinding().demeanourName.setText("图片内容");

                //编辑：查接口
                if (!StringUtils.isBlank(columnId)) {
                    mPresenter.apiBossProfileInfo("3", columnId);
                } else {
                    //新建添加
                    ImagerBean model1 = new ImagerBean();
                    model1.ivUrl = "";
                    model1.imager = R.mipmap.mp_52;
                    model1.isBtAdd = "1";
                    mListImager.add(model1);
                    mPicAdapter.setNewData(mListImager);
                }
                break;
        }
    }

    //保存
    private void saveInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("content", getBinding().etIntroduceContent.getText().toString());
        upPicList.clear();
        // A size above 1 means at least one item besides the add tile; the add tile's empty ivUrl
        // is filtered out, so [a, b, add] gives the list [a, b] joined with ",".
        if (mPicAdapter.getData().size() > 1) {
            for (int i = 0; i < mPicAdapter.getData().size(); i++) {
                if (!StringUtils.isBlank(mPicAdapter.getData().get(i).ivUrl)) {
                    upPicList.add(mPicAdapter.getData().get(i).ivUrl);
                }
            }
            map.put("images", StringUtils.listToString2(upPicList, ","));
        } else {
            // With only the add tile present, images is sent as an empty string.
            map.put("images", "");
        }
        switch (jumpSource) {
            case "1":
                map.put("type", "1");
                break;
            case "2":
                map.put("type", "2");
                break;
            case "3":
                map.put("title", getBinding().etColumnName.getText().toString());
                map.put("type", "3");
                if (!StringUtils.isBlank(columnId)) {//编辑
                    map.put("id", columnId);
                } else {//新增
                    // "-1" marks a new custom column for the server.
                    map.put("id", "-1");
                }
                break;
        }

        // The presenter reports success through onSaveInfo().
        mPresenter.onSaveInfo(map);
    }


    @Override
    public void apiBossLoveList(BossInfoLoveModel mLoveModel) {

    }

    @Override
    public void onAddLove(String loveId, String loveName) {

    }


    /**
     * Blank content leaves the text field as it is, and the add tile is appended last so later
     * inserts at size-1 land just before it.
     */
    @Override
    public void apiBossProfileInfo(BossProfileInfoBean mInfoModel) {
        if (!StringUtils.isBlank(mInfoModel.getContent())) {
            getBinding().etIntroduceContent.setText(mInfoModel.getContent());
        }
        // Only custom columns have a title field to fill.
        if ("3".equals(jumpSource)) {
            getBinding().etColumnName.setText(mInfoModel.getTitle());
        }
        // Cleared first so each response replaces the whole grid instead of adding to it.
        mListImager.clear();
        for (int i = 0; i < mInfoModel.getImages().size(); i++) {
            ImagerBean model = new ImagerBean();
            model.ivUrl = mInfoModel.getImages().get(i);
            mListImager.add(model);
        }
        ImagerBean model1 = new ImagerBean();
        model1.ivUrl = "";
        model1.imager = R.mipmap.mp_52;
        model1.isBtAdd = "1";
        mListImager.add(model1);
        mPicAdapter.setNewData(mListImager);
    }


    /**
     * Type "1" replaces one item and type "2" adds items; the i-th object name receives the i-th
     * local path, so both lists must line up.
     */
    @Override
    public void onUploadImageOssData(String type, OSSBean mOssData, List<String> mCheckListPic) {
        if (mOssData.getFiles().getImages().isEmpty()) return;
        if ("2".equals(type)) {
            for (int i = 0; i < mOssData.getFiles().getImages().size(); i++) {
                ImagerBean model = new ImagerBean();
                // Each item's URL is built before upload as img_url + "/" + object name.
                model.ivUrl = mOssData.getImg_url() + "/" + mOssData.getFiles().getImages().get(i);
                model.isBtAdd = "0";
                mListPic.add(model);
            }
        }
        //初始化OSS信息
        OssUploadImgUtils.initOss(mContext, mOssData.getAccess_key_id(), mOssData.getAccess_key_secret(), mOssData.getEndpoint());
        // These counters are new on each call, so they are shared only by the uploads of one
        // batch.
        final AtomicInteger finishedCount = new AtomicInteger(0);
        final AtomicBoolean anyFailed = new AtomicBoolean(false);
        for (int i = 0; i < mOssData.getFiles().getImages().size(); i++) {
            int finalI = i;
            OssUploadImgUtils.asyncPutObjectFromLocalFile(mOssData.getImg_url(), mOssData.getBucket(),
                    mOssData.getFiles().getImages().get(i), mCheckListPic.get(i), new OssUploadImgUtils.OnUploadCallback() {
                        @Override
                        public void onUploadSuc(String url) {
                            switch (type) {
                                case "1":
                                    dismissLoading();
                                    // Writes the URL returned by the upload into the position
                                    // remembered when Replace was tapped.
                                    mPicAdapter.getData().get(itemPosNum).ivUrl = url;
                                    mPicAdapter.notifyItemChanged(itemPosNum);
                                    break;
                                case "2":
                                    // Multi-add mode changes the adapter only after every upload
                                    // has finished without failure, then adds all prepared items at once.
                                    if (finishedCount.incrementAndGet() == mOssData.getFiles().getImages().size()
                                            && !anyFailed.get()) {
                                        dismissLoading();
                                        // Inserts just before the add tile: data [x, add] plus two
                                        // uploads becomes [x, n1, n2, add]; with three images, the
                                        // third success brings the count to 3 and triggers this.
                                        mPicAdapter.getData().addAll(mPicAdapter.getData().size() - 1, mListPic);
                                        mPicAdapter.notifyDataSetChanged();
                                    }
                                    break;
                            }
                        }

                        @Override
                        public void onUploadFai() {
                            // Once the flag is set, later successes in this batch never add items;
                            // the count still rises so the batch total stays consistent.
                            anyFailed.set(true);
                            finishedCount.incrementAndGet();
                            dismissLoading();
                        }
                    });
        }
    }


    @Override
    public void onSaveInfo() {
        // Only sections 1 and 2 leave the screen after saving; a custom column stays open.
        if ("1".equals(jumpSource) || "2".equals(jumpSource)) {
            // Closes the template and web screens so the user returns past them.
            AppManager.finishActivity(BossTemplateActivity.class);
            AppManager.finishActivity(DWebViewActivity.class);
            EventInfEntity messageEvent = new EventInfEntity();
            // Listeners that check this event id refresh the profile data.
            messageEvent.id = R.id.refresh_boss_info;
            EventBusManager.getInstance().postEvent(messageEvent);//通知刷新老板信息
            finish();
        }
    }
}
