/*
 * Lets an Activity or Fragment get an image from the gallery or the camera, optionally crop it
 * with UCrop, and pass the result to an OnSelectListener. startSelect stores the listener, request
 * id and wanted result types, then starts the picker or camera. The host must forward its
 * onActivityResult calls to this object so each request code is handled here. The camera path
 * keeps its target file in filePath, which dealWithCamera turns into a Uri later. When cropping is
 * on, UCrop's output Uri is delivered instead. Static helpers downscale a file into a Bitmap and
 * Base64-encode a file, and ResultTask turns a path into the requested types on a background
 * thread.
 */
package com.dallalor.mclibrary.utils.function;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.utils.currency.FileUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PicSelectUtils {

    /**
     * The constructors set exactly one of mActivity and mFragment; mContext comes from that host,
     * and for a Fragment it is null if the fragment is not attached yet.
     */
    private Context mContext;
    private Activity mActivity;
    private Fragment mFragment;

    /**
     * Request codes matched in onActivityResult next to UCrop.REQUEST_CROP, so their values must
     * stay distinct from it.
     */
    private final int REQUESTCODE_PICK = 2201;        // 打开相册的标识
    private final int GET_PIC_FROM_CAMERA = 2192;


    /**
     * Shared state: getPicCamera sets it, dealWithCamera and ResultTask read it, and
     * dealWithAlbumPic overwrites it.
     */
    private String filePath;//图像路径
    /**
     * Handed back unchanged as the first argument of every listener call.
     */
    private int requestId;

    /**
     * Result types in the order ResultTask fills its result array; the default is a single Bitmap.
     */
    private PicType[] type;
    private boolean isCrop = false;//是否剪裁
    private float cropX = 1;//裁剪的X比例 默认1:1
    private float cropY = 1;//裁剪的Y比例 默认1:1

    /**
     * Largest crop output size in pixels, passed to withMaxResultSize.
     */
    private int cropWidthMaxSize = 500;
    private int cropHeightMaxSize = 500;

    public PicSelectUtils(Activity activity) {
        mActivity = activity;
        mContext = activity;
        type = new PicType[1];
        type[0] = PicType.Bitmap;
    }

    public PicSelectUtils(Fragment fragment) {
        mFragment = fragment;
        mContext = fragment.getContext();
        type = new PicType[1];
        type[0] = PicType.Bitmap;
    }


    /**
     * Defaults to a 1:1 ratio and a 500x500 limit.
     */
    public void setCrop(boolean crop) {
        setCrop(crop, 1, 1);
    }

    public void setCrop(boolean crop, float cropX, float cropY) {
        setCrop(crop, cropX, cropY, 500, 500);
    }

    /**
     * These values are read only when startPhotoZoom runs, after the picker or camera returns.
     */
    public void setCrop(boolean crop, float cropX, float cropY, int cropWidthMaxSize, int cropHeightMaxSize) {
        this.isCrop = crop;
        this.cropX = cropX;
        this.cropY = cropY;
        this.cropWidthMaxSize = cropWidthMaxSize;
        this.cropHeightMaxSize = cropHeightMaxSize;

    }

    private OnSelectListener onSelectListener;

    /**
     * args is a single Uri on the picker, camera and crop paths, or the spread array built by
     * ResultTask.
     */
    public interface OnSelectListener {
        void select(int id, Object... args);
    }

    /**
     * 开始选择图片
     *
     * @param isCamera 是否调用相机
     * @param id       回调时返回的请求标识
     * @param listener 选择结果回调
     */
    public void startSelect(Boolean isCamera, int id, OnSelectListener listener, PicType... picTypes) {
        this.onSelectListener = listener;
        this.requestId = id;
        // A call with no picTypes passes an empty array, not null, so the default Bitmap type is
        // replaced by no types.
        if (picTypes != null) {
            this.type = picTypes;
        }
        // isCamera is unboxed here, so a null Boolean throws NullPointerException.
        if (isCamera) {
            getPicCamera();
        } else {
            selectPicture();
        }
    }


    /**
     * 相机拍照
     */
    private void getPicCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // 根据文件地址创建文件
        String format = DateFormat.format("yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA)) + ".jpg";
        // getPhotoPath ends with "/", so the date-based name can be appended directly.
        filePath = getPhotoPath() + format;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filePath)));
        } else {
            //通过MediaStore创建一个content类型的Uri
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, filePath);
            Uri uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // Starting from the Fragment sends the result to the Fragment's onActivityResult rather
        // than the Activity's.
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, GET_PIC_FROM_CAMERA);
        } else if (mActivity != null) {
            mActivity.startActivityForResult(intent, GET_PIC_FROM_CAMERA);
        }
    }

    /**
     * 打开相册
     */
    private void selectPicture() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);//设置类型
        intent.setType("image/*");
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, REQUESTCODE_PICK);
        } else if (mActivity != null) {
            mActivity.startActivityForResult(intent, REQUESTCODE_PICK);
        }
    }

    private String getPhotoPath() {
        String path = Environment.getExternalStorageDirectory() + "/" + mContext.getPackageName() + "/pic/";
        File fileParent = new File(path);
        // mkdirs also returns false when the folder already exists.
        if (!fileParent.mkdirs()) {
            try {
                fileParent.createNewFile();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        return path;
    }


    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only successful results are handled; a cancelled picker or camera never calls the
        // listener.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_PICK:
                    if (isCrop) {
                        // The cropped image arrives later under UCrop.REQUEST_CROP.
                        startPhotoZoom(intent.getData());
                    } else {
                        if (intent.getData() != null) {
                            onSelectListener.select(requestId, intent.getData());
                        }
                    }
                    break;
                case GET_PIC_FROM_CAMERA:
                    // Depends on filePath stored by getPicCamera on this same instance.
                    dealWithCamera();
                    break;
                case UCrop.REQUEST_CROP:
                    // The output is the file Uri of crop.jpg in the cache folder, set in
                    // startPhotoZoom.
                    Uri uri = UCrop.getOutput(intent);
                    if (uri != null) {
                        onSelectListener.select(requestId, uri);
                    }
                    break;
                case UCrop.RESULT_ERROR:
                    // Shows UCrop's error message, or a fixed text when none is available.
                    final Throwable cropError = UCrop.getError(intent);
                    if (cropError != null) {
                        ToastUtils.show(cropError.getMessage());
                    } else {
                        ToastUtils.show("裁剪出错");
                    }
                    break;
            }
        }
    }

    private void dealWithCamera() {

        File file = new File(filePath);
        //android7.0以上版本有所变化
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the process name plus ".fileprovider"; getUriForFile throws
            // IllegalArgumentException when no provider with that authority is declared.
            uri = FileProvider.getUriForFile(mContext, getAppProcessName(mContext) + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(new File(filePath));
        }

        if (isCrop) {
            startPhotoZoom(uri);
        } else {
            if (uri != null) {
                onSelectListener.select(requestId, uri);
            }
        }

    }

    /**
     * Inner class that reads type, filePath, requestId and onSelectListener of the enclosing
     * instance.
     */
    class ResultTask extends AsyncTask<String, Void, Object[]> {
        @Override
        protected Object[] doInBackground(String... strings) {
            // Slots follow the order of type; for example {FilePath, Bitmap} yields [filePath,
            // decoded Bitmap].
            Object[] result = new Object[type.length];
            for (int i = 0; i < type.length; i++) {
                if (type[i] == PicType.FilePath) {
                    // Uses the field, not strings[0]; the two hold the same value when the call
                    // comes through dealWithAlbumPic.
                    result[i] = filePath;
                } else if (type[i] == PicType.Bitmap) {
                    result[i] = decodeFile(strings[0]);
                } else if (type[i] == PicType.Base64) {
                    try {
                        result[i] = FileUtils.encodeBase64File(new File(strings[0]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object[] result) {
            super.onPostExecute(result);
            // An Object[] passed to the Object... parameter is spread, so the listener gets each
            // element as its own argument, on the main thread.
            onSelectListener.select(requestId, result);
        }
    }

    ResultTask resultTask;

    private void returnResult(String filePath) {
        // The suffix check is case-sensitive, so a name ending in "GIF" is not rejected.
        if (filePath.endsWith("gif")) {
            ToastUtils.show("暂不支持此图片");
        } else {
            if (onSelectListener != null) {
                // A fresh task is made each time because an AsyncTask can be executed only once.
                resultTask = new ResultTask();
                resultTask.execute(filePath);
            }
        }
    }

    private void dealWithAlbumPic(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        try {
            Uri uri = intent.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            ContentResolver cr = mContext.getContentResolver();
            // Asks the provider for the DATA column; when the provider gives no value there, the
            // empty check below catches it.
            Cursor cursor = cr.query(uri, filePathColumn, null, null, null);
            filePath = "";
            if (cursor != null) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                filePath = cursor.getString(columnIndex);
                cursor.close();
            }
            if (TextUtils.isEmpty(filePath)) {
                // Falls back to the Uri's own path.
                filePath = uri.getPath();
            }
            returnResult(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 裁剪图片方法实现
     */
    public void startPhotoZoom(Uri uri) {

        // A fixed file name, so each crop overwrites the previous one.
        File file = new File(mContext.getCacheDir(), "crop.jpg");

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(mContext, R.color.black));
        options.setStatusBarColor(ContextCompat.getColor(mContext, R.color.black));
        options.setToolbarWidgetColor(ContextCompat.getColor(mContext, R.color.white));
        options.setHideBottomControls(true);
        // 100 keeps the highest JPEG quality.
        options.setCompressionQuality(100); //图像压缩质量，取值0-100

        if (mActivity != null) {
            UCrop.of(uri, Uri.fromFile(file))
                    //设置横纵比（裁剪框大小）,例：设置为16:9后裁剪框只能为16:9的大小
                    .withAspectRatio(cropX, cropY)
                    //设置最大图片大小，超过最大大小会被压缩
                    .withMaxResultSize(cropWidthMaxSize, cropHeightMaxSize)
                    .withOptions(options)
                    .start(mActivity);

        } else if (mFragment != null) {
            UCrop.of(uri, Uri.fromFile(file))
                    //设置横纵比（裁剪框大小）,例：设置为16:9后裁剪框只能为16:9的大小
                    .withAspectRatio(cropX, cropY)
                    //设置最大图片大小，超过最大大小会被压缩
                    .withMaxResultSize(cropWidthMaxSize, cropHeightMaxSize)
                    .withOptions(options)
                    .start(mContext, mFragment);
        }
    }

    public enum PicType {
        FilePath,
        Bitmap,
        Base64,
    }

    /**
     * 根据给定图片文件路径进行压缩
     *
     * @param filePath 文件路径
     * @return 如果失败返回null
     */
    public static Bitmap decodeFile(String filePath) {
        Bitmap bitmap = null;
        try {
            File srcFile = new File(filePath);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            FileInputStream filestream = new FileInputStream(srcFile);
            BitmapFactory.decodeStream(filestream, null, options);
            filestream.close();
            int nScale = 1;
            // Picks a power-of-two scale from the longer side: 2400x1800 gives
            // log(600/2400)/log(0.5) = 2, rounded 2, scale 4, decoded as 600x450; 820 gives 0.45,
            // rounded 0, scale 1, so the result can still exceed 600.
            if (options.outHeight > 600 || options.outWidth > 600) {
                nScale = (int) Math.pow(2.0, (int) Math.round(Math.log(600 / (double) Math.max(options.outHeight, options.outWidth)) / Math.log(0.5)));
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first pass read only the bounds; this second pass decodes the pixels at 1/nScale
            // of each side.
            opts.inSampleSize = nScale;
            filestream = new FileInputStream(srcFile);
            bitmap = BitmapFactory.decodeStream(filestream, null, opts);
            filestream.close();
        } catch (Exception e) {

        }
        // Any exception before the second decode finishes leaves the result null.
        return bitmap;
    }

    /**
     * 将图片文件转化为Base64字符串,并对其进行Base64编码
     *
     * @param imgFilePath 图片路径
     */
    public static String FileToBase64(String imgFilePath) {
        byte[] data = null;
        try {
            InputStream in = new FileInputStream(new File(imgFilePath));
            // For a FileInputStream, available() gives the remaining bytes, so one read is
            // expected to fill the whole buffer.
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT inserts line breaks into the output.
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * 获取当前进程的名字
     *
     * @param context
     * @return 返回进程的名字
     */
    public String getAppProcessName(Context context) {
        //当前应用pid
        int pid = android.os.Process.myPid();
        //任务管理类
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //遍历运行中的进程
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        // Returns the name of the entry whose pid matches this process, or "" when none matches.
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == pid)//得到当前应用
                return info.processName;//返回进程名
        }
        return "";
    }

}
