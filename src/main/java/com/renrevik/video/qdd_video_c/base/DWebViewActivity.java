package com.renrevik.video.qdd_video_c.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.bean.BossInfoLoveModel;
import com.dallalor.mclibrary.bean.BossProfileInfoBean;
import com.dallalor.mclibrary.dsbridge.DWebView;
import com.dallalor.mclibrary.dsbridge.OnReturnValue;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.upload.DownloadHelper;
import com.dallalor.mclibrary.utils.StatusBarUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.databinding.ActivityDwebviewBinding;
import com.renrevik.video.qdd_video_c.presenter.boss.BossFillInInforPreSenter;
import com.renrevik.video.qdd_video_c.ui.mine.boss.BossFillInInforActivity;
import com.renrevik.video.qdd_video_c.ui.mine.boss.BossTemplateActivity;

import java.util.List;

import org.json.JSONException;

public class DWebViewActivity extends BaseBindingPresenActivity<ActivityDwebviewBinding, BossFillInInforPreSenter> implements BossFillInInforPreSenter.BossFillInInforView {

    /**
     * Request code for the two-argument openFileChooser, which starts a generic image chooser.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Set by onShowFileChooser. onActivityResult calls it once and then clears it.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Request code for the storage permission asked in initView and checked in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Request code for the gallery picker started by openFileChooseProcess. onActivityResult hands
     * a picked image to a pending callback only for this code.
     */
    private static final int REQUEST_PICK_IMAGE = 101;
    /**
     * Set by the one-argument openFileChooser and cleared by onShowFileChooser, so at most one of
     * the two callbacks is pending from those paths.
     */
    private ValueCallback<Uri> mUploadMessage;

    /**
     * These three fields stay empty when the matching intent extra is blank.
     */
    private String webTitle = "";
    private String webUrl = "";
    private String jumpSource = "";

    @Override
    protected BossFillInInforPreSenter createPresenter() {
        // The activity passes itself as the view, so presenter results come back through
        // apiBossProfileInfo and the other callbacks below.
        return new BossFillInInforPreSenter(this, mContext);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // On API 23 and above, the light status bar flag draws dark icons and the layout extends
        // behind the status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Storage permission is requested at startup only when it is not yet granted. The answer
        // arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);

        }

        if(!StringUtils.isBlank(getIntent().getStringExtra("title"))){
            webTitle = getIntent().getStringExtra("title");
        }
        Log.i("dwceshi=标题==>" ,webTitle);

        if(!StringUtils.isBlank(getIntent().getStringExtra("url"))){
            webUrl = getIntent().getStringExtra("url");
            if (!webUrl.startsWith("http://") && !webUrl.startsWith("https://")) {
                webUrl = "http://" + webUrl;
            }
        }
        Log.i("dwceshi=URL==>" ,webUrl);

        if(!StringUtils.isBlank(getIntent().getStringExtra("jumpSource"))){
            jumpSource = getIntent().getStringExtra("jumpSource");
        }
        // For jumpSource "3", only the open-in-browser button shows. For "4", neither control
        // shows. Any other value, including empty, shows only the template menu.
        if("3".equals(jumpSource)){
            getBinding().tvRightMenu.setVisibility(View.GONE);
            getBinding().btOpenWeb.setVisibility(View.VISIBLE);
        }else if("4".equals(jumpSource)){
            getBinding().tvRightMenu.setVisibility(View.GONE);
            getBinding().btOpenWeb.setVisibility(View.GONE);
        }else{
            getBinding().tvRightMenu.setVisibility(View.VISIBLE);
            getBinding().btOpenWeb.setVisibility(View.GONE);
        }
        Log.i("dwceshi=来源==>" ,jumpSource);

        getBinding().tvTitle.setText(webTitle);

        onClick();
        // The clients are installed before any load, so the progress bar and file chooser hooks
        // apply to the first page as well.
        getBinding().webview.setWebChromeClient(new myWebChromeClient());
        getBinding().webview.setWebViewClient(new myWebViewClient());

        getBinding().webview.addJavascriptObject(new WebViewJsInterface(this), null);

        // When the intent brought no url, the presenter fetches the profile, and
        // apiBossProfileInfo picks and loads the url.
        if (!StringUtils.isBlanks(webUrl)) {
            getBinding().webview.loadUrl(webUrl);
        } else {
            mPresenter.apiBossProfileInfo(jumpSource,"");
        }
    }

    private void onClick() {
        // The back arrow steps back through web history first and leaves the activity only when
        // there is none.
        getBinding().back.setOnClickListener(view -> {
            if (getBinding().webview.canGoBack()) {
                getBinding().webview.goBack();
            } else {
                onBackPressed();
            }
        });
        getBinding().tvRightMenu.setOnClickListener(view -> {
            // AppManager.finishActivity is called for BossTemplateActivity before a new one starts
            // with the same jumpSource, and then this page closes.
            AppManager.finishActivity(BossTemplateActivity.class);
            startActivity(new Intent(mContext, BossTemplateActivity.class).putExtra("jumpSource", jumpSource));
            finish();
        });
        getBinding().btOpenWeb.setOnClickListener((view) -> {
            // Opens the current webUrl through DownloadHelper.
            DownloadHelper.OpenWebpage(mContext, webUrl);
        });

    }

    //js交互
    public class WebViewJsInterface {
        private DWebViewActivity mWebViewActivity;

        public WebViewJsInterface(DWebViewActivity activity) {
            mWebViewActivity = activity;
        }

        @JavascriptInterface
        public void useTemplateAction(Object msg) throws JSONException {
        }

        /**
         * goBackAppNext and goBackApp run the same steps: they finish the fill-in and template
         * activities, post a refresh_boss_info event and finish this page. Only their log lines
         * differ.
         */
        @JavascriptInterface
        public void goBackAppNext(Object msg) {
            AppManager.finishActivity(BossFillInInforActivity.class);
            AppManager.finishActivity(BossTemplateActivity.class);
            EventInfEntity entity = new EventInfEntity();
            // Subscribers tell this event apart by the refresh_boss_info id.
            entity.id = R.id.refresh_boss_info;
            EventBusManager.getInstance().postEvent(entity);
            finish();
            Log.e("js交互=企业介绍==》", "个人介绍-->企业");
        }

        @JavascriptInterface
        public void goBackApp(Object msg) {
            Log.e("js交互=企业介绍==》", "企业-->结束");
            AppManager.finishActivity(BossFillInInforActivity.class);
            AppManager.finishActivity(BossTemplateActivity.class);
            EventInfEntity entity = new EventInfEntity();
            entity.id = R.id.refresh_boss_info;
            EventBusManager.getInstance().postEvent(entity);
            finish();
        }

    }

    @Override
    public void apiBossProfileInfo(BossProfileInfoBean info) {
        // For jumpSource "1" the person url is used and for "2" the company url. Any other value
        // leaves webUrl as it was, which is empty when the intent carried no url, and that value
        // is loaded.
        if("1".equals(jumpSource)){
            webUrl = info.getPerson_url();
        }else if("2".equals(jumpSource)){
            webUrl = info.getCompany_url();
        }
        getBinding().webview.loadUrl(webUrl);
    }

    @Override
    public void apiBossLoveList(BossInfoLoveModel mLoveModel) {

    }

    @Override
    public void onAddLove(String typeID, String str) {

    }


    @Override
    public void onUploadImageOssData(String uploadType, OSSBean accessID, List<String> ossObjects) {

    }

    @Override
    public void onSaveInfo() {

    }


    /**
     * The toolbar home item follows the same history-first back rule as the back arrow.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (getBinding().webview.canGoBack()) {
                    getBinding().webview.goBack();
                } else {
                    onBackPressed();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key also walks web history before closing the activity.
        if (getBinding().webview.canGoBack()) {
            getBinding().webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // An empty grantResults array happens when the request was interrupted, and it gets
            // the same denial toast. Nothing else reacts to the answer.
            if (grantResults.length <= 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "文件读写权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private class myWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The progress bar is shown when a page starts and hidden in onPageFinished.
            if (getBinding().pbWaiting != null) {
                getBinding().pbWaiting.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (getBinding().pbWaiting != null && getBinding().pbWaiting.getVisibility() == View.VISIBLE) {
                getBinding().pbWaiting.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load every navigated url itself instead of handing
            // it off.
            return false;
        }

    }


    private class myWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // When the activity is finishing or destroyed, no dialog can be shown, so the request
            // is denied at once. Otherwise the user chooses, and allowing grants every resource
            // the page asked for.
            if (isFinishing() || isDestroyed()) {
                request.deny();
                return;
            }
            new AlertDialog.Builder(mContext)
                    .setMessage(request.getOrigin() + " 请求访问设备权限")
                    .setPositiveButton("允许", (dialog, which) -> request.grant(request.getResources()))
                    .setNegativeButton("拒绝", (dialog, which) -> request.deny())
                    .setCancelable(false)
                    .show();
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }

        /**
         * Unlike the one-argument overload, this overload uses a generic content chooser limited
         * to images and the FILECHOOSER_RESULTCODE request code.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");

            startActivityForResult(Intent.createChooser(intent, "File Chooser"),
                    FILECHOOSER_RESULTCODE);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            // The array callback is cleared so that onActivityResult delivers only to this
            // single-Uri callback.
            uploadMessage = null;
            openFileChooseProcess();
        }


        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that this client handles the chooser and will call
            // filePathCallback. onActivityResult does that for a pick or a cancel.
            mUploadMessage = null;
            uploadMessage = filePathCallback;
            openFileChooseProcess();
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // The page's alert stays blocked until result.confirm() runs. The dialog cannot be
            // cancelled, so "ok" is the only way out.
            AlertDialog.Builder localBuilder = new AlertDialog.Builder(mContext).setMessage(message)
                    .setPositiveButton("ok",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            });
            localBuilder.setCancelable(false);
            localBuilder.create();
            // Only show the dialog while the activity window is still usable
            if (!isFinishing() && !isDestroyed()) {
                localBuilder.show();
            }
            return true;
        }

    }

    private void openFileChooseProcess() {
        // ACTION_PICK on external image media returns one image Uri in the result intent.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Successful results are delivered only for REQUEST_PICK_IMAGE. A cancelled result of any
        // request code resolves both pending callbacks with null, so the page can open another
        // chooser.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE) {
                if (mUploadMessage != null) {
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }

                if (uploadMessage != null) {
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    // The file-chooser callback expects an array, so the single picked Uri is
                    // wrapped as one element.
                    uploadMessage.onReceiveValue(new Uri[]{result});
                    uploadMessage = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }


    protected void refresh() {
        // Calls the page's JavaScript handler "setRefresh" with the argument "1".
        getBinding().webview.callHandler("setRefresh", new Object[]{"1"});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Web contents debugging is turned on only when the app is built debuggable. The setting
        // applies to every WebView in the process.
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // The page is asked whether "setRefresh" exists, and the answer comes back in a callback.
        // The page is refreshed on each resume only when the handler is present.
        getBinding().webview.hasJavascriptMethod("setRefresh", new OnReturnValue<Boolean>() {
            @Override
            public void onValue(Boolean retValue) {
                if (retValue) refresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (getBinding().webview != null) {
            // Errors from removing these interface names are only printed, so destroy() still
            // runs.
            try {
                getBinding().webview.removeJavascriptInterface("searchBoxJavaBridge_");
                getBinding().webview.removeJavascriptInterface("accessibility");
                getBinding().webview.removeJavascriptInterface("accessibilityTraversal");
                getBinding().webview.removeJavascriptInterface("android");
            } catch (Throwable e) {
                e.printStackTrace();
            }
            getBinding().webview.destroy();
            finish();
        }
    }
}
