/*
 * Turns request parameters into OkHttp bodies. The JSON helpers wrap the parameters in an envelope
 * whose content holds a "base" map of device and session fields and a "data" map of the method
 * plus non-null parameters. Three listed endpoints get that content AES-encrypted, with the AES
 * key RSA-encrypted into "lock". createRequestBody signs every other endpoint with an MD5
 * "signature" when it can. createNormalRequestBody never signs. Further helpers send raw maps or
 * objects as JSON, or build multipart bodies for file uploads.
 */
package com.dallalor.mclibrary.network.gson;

import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.consts.W_SDK;
import com.dallalor.mclibrary.utils.MD5Utils;
import com.dallalor.mclibrary.utils.PhoneUtil;
import com.dallalor.mclibrary.utils.UseAESUtil;
import com.dallalor.mclibrary.utils.UseRSAUtil;
import com.dallalor.mclibrary.utils.currency.Utils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 主要设置网络请求的RequestBody 的固定参
 */

public class RequestBodyUtil {

    /**
     * @描述 创建普通RequestBody 在http 中，是通过Restful API 来传递json 格式数据。
     * 可以将构建好的Map 集合通过Gson 插件转换为String，然后再通过RequestBody进行封装。
     */
    public static RequestBody createRequestBody(String json) {
        // Sends the given string as it is, with no envelope, timestamp or signature added.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * 指定接口使用RSA+AES加密，其余接口按条件签名
     */
    public static RequestBody createRequestBody(String url, Map<String, Object> params) {
        // A null map becomes empty, so the envelope still carries the base fields and the method.
        if (params == null) {
            params = new HashMap<>();
        }
        TreeMap<String, Object> allParamMap;
        // Substring match, so a full URL or one with a query string still takes the encrypted
        // path.
        if (url.contains("UsersVideo/getUserPersonalCenter") ||
            url.contains("UsersVideo/personalCenter") ||
            url.contains("UsersApi/viewBossContactInfo")) {
            allParamMap = getBaseMapRsaAes(url, params);
        } else {
            allParamMap = getBaseMap(url, params);
        }

        Gson gson = new Gson();
        // TreeMap keys serialize in sorted order: app_key, content, sign_type, signature (when
        // present), time.
        String param = gson.toJson(allParamMap);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
    }
    /**
     * 指定接口使用RSA+AES加密，其余接口不签名
     */
    public static RequestBody createNormalRequestBody(String url, Map<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        TreeMap<String, Object> allParamMap;
        if (url.contains("UsersVideo/getUserPersonalCenter") ||
                url.contains("UsersVideo/personalCenter") ||
                url.contains("UsersApi/viewBossContactInfo")) {
            allParamMap = getBaseMapRsaAes(url, params);
        } else {
            // Unlike createRequestBody, this branch always uses sign_type 1 and never adds a
            // signature.
            allParamMap = getNormalBaseMap(url, params);
        }

        Gson gson = new Gson();
        String param = gson.toJson(allParamMap);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
    }

    /**
     * Builds the same base and data maps as getBaseMap and turns them into one JSON string. It
     * AES-encrypts that string with a key from UseAESUtil.getKey() and a fixed offset. It then
     * RSA-encrypts the AES key with the embedded public key. Only the ciphertext, the encrypted
     * key, the time, app_key and sign_type 1 are sent in the clear.
     */
    private static TreeMap<String, Object> getBaseMapRsaAes(String url, Map<String, Object> params) {
        // One timestamp is read and reused, so base.time and the outer time field always match.
        long timeStamp = System.currentTimeMillis();
        TreeMap<String, Object> allParamMap = new TreeMap<>();
        TreeMap<String, Object> newcontent = new TreeMap<>();
        TreeMap<String, Object> baseMap = new TreeMap<>();
        baseMap.put("time", timeStamp);//当前时间戳
        baseMap.put("source", 2);//客户端类型
        baseMap.put("equipment", Build.MODEL);//设备类型
        baseMap.put("equipment_code", PhoneUtil.getDeviceId(W_SDK.getContext()));//设备标识
        baseMap.put("version", Utils.getVersionName(W_SDK.getContext()));//App版本
        baseMap.put("token", UserInfoManager.getToken());

        TreeMap<String, Object> requestStringMap = new TreeMap<>();
        requestStringMap.put("method", url);//方法名

        // Null values are dropped. A caller key named "method" replaces the URL put just above,
        // because it is written afterwards.
        for (Map.Entry<String, Object> stringObjectEntry : params.entrySet()) {
            if (stringObjectEntry.getValue() != null) {
                requestStringMap.put(stringObjectEntry.getKey(), stringObjectEntry.getValue());
            }
        }

        newcontent.put("base", baseMap);
        newcontent.put("data", requestStringMap);

        // org.json converts the nested TreeMaps into nested objects, keeping the same base/data
        // layout as the unencrypted envelope.
        JSONObject jsonObject = new JSONObject(newcontent);
        String jsonStr = jsonObject.toString();

        String aseKey = UseAESUtil.getKey();//aes的key

        //1、aes对数据加密
        byte[] bytesKey = aseKey.getBytes(StandardCharsets.UTF_8);//aes的key
        byte[] offset = "106d46f29f9ea389".getBytes(StandardCharsets.UTF_8);
        String aesencyString = UseAESUtil.encrypt(jsonStr, bytesKey, offset);


        //2、RSA对aes的key 加密
        String resultKey = "";
        // If parsing the key or the RSA step throws, the stack trace is printed and lock is sent
        // with resultKey's initial value.
        try {
            String secretKey = UseAESUtil.stripPemHeaders("-----BEGIN PUBLIC KEY----- MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDbctiVJ04Y8XAE/vRbn0Y/bZsg qeaUntDHsR0zAmDjnoLlWME6W0oX1jkkDyUc3FyBSDMiKcKYufA6WUiRo36sgU+Z LEZcMv66nikqfC7bynu9KcT8ZavhWu7MyJyIn280GC74bi4O5lyHNF4//0OZZQRm a23NeA7kwkJBajKs1QIDAQAB -----END PUBLIC KEY-----");
            resultKey = UseRSAUtil.encryptByPublicKey(aseKey, secretKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        allParamMap.put("content", aesencyString);
        allParamMap.put("lock", resultKey);
        allParamMap.put("time", timeStamp);
        allParamMap.put("app_key", "YOUR_APP_KEY");
        allParamMap.put("sign_type", 1);
        return allParamMap;
    }

    /**
     * Builds the plain envelope and picks the sign_type. It uses 1 with no signature for the
     * address lookup endpoint, on Android versions below N, and when any parameter is a List or an
     * array. Otherwise it uses 6 with a signature over both maps.
     */
    private static TreeMap<String, Object> getBaseMap(String url, Map<String, Object> params) {
        long timeStamp = System.currentTimeMillis();
        TreeMap<String, Object> allParamMap = new TreeMap<>();
        TreeMap<String, Object> newcontent = new TreeMap<>();
        TreeMap<String, Object> baseMap = new TreeMap<>();
        baseMap.put("time", timeStamp);//当前时间戳
        baseMap.put("source", 2);//客户端类型
        baseMap.put("equipment", Build.MODEL);//设备类型
        baseMap.put("equipment_code", PhoneUtil.getDeviceId(W_SDK.getContext()));//设备标识
        baseMap.put("version", Utils.getVersionName(W_SDK.getContext()));//App版本
        baseMap.put("token", UserInfoManager.getToken());

        TreeMap<String, Object> requestStringMap = new TreeMap<>();
        requestStringMap.put("method", url);//方法名

        for (Map.Entry<String, Object> stringObjectEntry : params.entrySet()) {
            if (stringObjectEntry.getValue() != null) {
                requestStringMap.put(stringObjectEntry.getKey(), stringObjectEntry.getValue());
            }
        }

        newcontent.put("base", baseMap);
        newcontent.put("data", requestStringMap);
        allParamMap.put("content", newcontent);
        allParamMap.put("time", timeStamp);//Long类型时间错(毫秒单位)
        allParamMap.put("app_key", "YOUR_APP_KEY");//APP_KEY

        // This endpoint is never signed, whatever its parameters are.
        if (url.contains("BaseCommunal/getAddressByLngLat")) {
            allParamMap.put("sign_type", 1);
        } else {
            // The check uses the stream API, which needs API 24. Older devices always get
            // sign_type 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //字段携带数组、集合类就传 1
                boolean anyMatch = params.entrySet().stream()
                        .anyMatch(stringObjectEntry -> stringObjectEntry.getValue() != null && (stringObjectEntry.getValue() instanceof List || stringObjectEntry.getValue().getClass().isArray()));
                if (anyMatch) {
                    allParamMap.put("sign_type", 1);
                } else {
                    allParamMap.put("sign_type", 6);
                    // The signature is the base-map digest followed directly by the data-map
                    // digest. Each digest covers its map's key=value pairs in sorted key order.
                    allParamMap.put("signature", encryptionData(baseMap) + encryptionData(requestStringMap));
                }
            } else {
                allParamMap.put("sign_type", 1);
            }
        }

        return allParamMap;
    }

    /**
     * Same envelope as getBaseMap, but with a fixed sign_type 1 and no signature, whatever the URL
     * or parameters are.
     */
    private static TreeMap<String, Object> getNormalBaseMap(String url, Map<String, Object> params) {
        long timeStamp = System.currentTimeMillis();
        TreeMap<String, Object> allParamMap = new TreeMap<>();
        TreeMap<String, Object> newcontent = new TreeMap<>();
        TreeMap<String, Object> baseMap = new TreeMap<>();
        baseMap.put("time", timeStamp);//当前时间戳
        baseMap.put("source", 2);//客户端类型
        baseMap.put("equipment", Build.MODEL);//设备类型
        baseMap.put("equipment_code", PhoneUtil.getDeviceId(W_SDK.getContext()));//设备标识
        baseMap.put("version", Utils.getVersionName(W_SDK.getContext()));//App版本
        baseMap.put("token", UserInfoManager.getToken());

        TreeMap<String, Object> requestStringMap = new TreeMap<>();
        requestStringMap.put("method", url);//方法名

        for (Map.Entry<String, Object> stringObjectEntry : params.entrySet()) {
            if (stringObjectEntry.getValue() != null) {
                requestStringMap.put(stringObjectEntry.getKey(), stringObjectEntry.getValue());
            }
        }

        newcontent.put("base", baseMap);
        newcontent.put("data", requestStringMap);
        allParamMap.put("content", newcontent);
        allParamMap.put("time", timeStamp);//Long类型时间错(毫秒单位)
        allParamMap.put("app_key", "YOUR_APP_KEY");//APP_KEY
        allParamMap.put("sign_type", 1);

        return allParamMap;
    }

    /**
     * Joins the six base fields in a fixed order with time before source. encryptionData's TreeMap
     * order puts source before time, so the two strings differ for the same values.
     */
    private static String encryptionBase(String time, String source, String equipment, String equipmentCode, String version, String token) {
        StringBuilder allStr = new StringBuilder();
        allStr.append("equipment");
        allStr.append("=");
        allStr.append(equipment);
        allStr.append("&");
        allStr.append("equipment_code");
        allStr.append("=");
        allStr.append(equipmentCode);
        allStr.append("&");
        allStr.append("time");
        allStr.append("=");
        allStr.append(time);
        allStr.append("&");
        allStr.append("source");
        allStr.append("=");
        allStr.append(source);
        allStr.append("&");
        allStr.append("token");
        allStr.append("=");
        allStr.append(token);
        allStr.append("&");
        allStr.append("version");
        allStr.append("=");
        allStr.append(version);
        return MD5Utils.getMD5(KEY + allStr.toString());

    }

    /**
     * Joins the entries as key=value in the TreeMap's ascending key order, skipping null values,
     * and returns the MD5 of KEY followed by that text. For example, {method="a/b", page=2} gives
     * "method=a/b&page=2". A null token is left out of the base string entirely.
     */
    private static String encryptionData(TreeMap<String, Object> parMap) {
        StringBuilder allStr = new StringBuilder();
        for (Map.Entry<String, Object> maps : parMap.entrySet()) {
            if (maps.getValue() != null) {
                allStr.append(maps.getKey()).append("=").append(maps.getValue()).append("&");
            }
        }
        String data = allStr.toString();

        // An empty map or one with only null values leaves data empty. The isEmpty test keeps
        // charAt from reading index -1.
        if (!data.isEmpty() && data.charAt(data.length() - 1) == '&') {
            data = data.substring(0, data.length() - 1);
        }
        // Logs the joined text without the KEY prefix.
        LogUtils.i("加密前的data==：" + data);
        return MD5Utils.getMD5(KEY + data);
    }

    /**
     * Put in front of the joined text before hashing in both encryptionBase and encryptionData.
     */
    private static final String KEY = "YOUR_SIGN_SALT";

    public static Long getTodayDateTime() {
        SimpleDateFormat simpl = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        // Returns milliseconds since the epoch, the same unit as the time fields in the envelopes.
        return System.currentTimeMillis();
    }

    /**
     * @描述 创建Token为空的普通RequestBody 在http 中，是通过Restful API 来传递json 格式数据。
     * 可以将构建好的Map 集合通过Gson 插件转换为String，然后再通过RequestBody进行封装。
     */
    public static RequestBody createRequestBodyNullToken(Map params) {
        // A null map serializes to "{}". Otherwise the map is sent as it is, with no envelope,
        // token or signature.
        if (params == null) {
            params = new HashMap<String, Map>();
        }
        Gson gson = new Gson();
        String param = gson.toJson(params);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
    }

    /**
     * @描述 创建json对象RequestBody 在http 中，是通过Restful API 来传递json 格式数据。
     * 可以将构建好的json参数，再通过RequestBody进行封装。
     */
    public static RequestBody createObjectRequestBody(String ak, Object params) {
        Gson gson = new Gson();
        // Gson writes the object's fields directly, and a null params serializes as the JSON
        // literal null.
        String param = gson.toJson(params);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
    }

    public static MultipartBody.Part createRequestBody(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is always named "file" and keeps the file's own name as the filename.
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    /**
     * @描述 以表单的方式上传文件，创建文件请求的RequestBody
     */
    public static RequestBody createRequestBody(String key, File file, String module) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The part is labelled image/jpeg whatever the file holds, and a "module" text field is
        // added beside it.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart(key, file.getName(), requestFile).addFormDataPart("module", module);
        return builder.build();
    }

}
