/*
 * Builds OkHttp request bodies for the service. The main path is createRequestBody(method, params,
 * context). getBaseMap puts device and user fields under content.base and the method plus non-null
 * params under content.data. It then adds time, app_key, sign_type and a signature at the top
 * level, and the map is written as JSON by Gson. The other overloads serialize a map or object as
 * JSON without base fields or signature, or wrap a File as multipart form data.
 */
package com.aliyun.svideo.music.http;

import android.content.Context;
import android.os.Build;

import com.aliyun.ugsv.common.utils.MD5Utils;
import com.google.gson.Gson;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.consts.Q_Sdk;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.PhoneUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestBodyUtil {
    /**
     * 转化为RequestBody
     */
    public static RequestBody createRequestBody(String json) {
        // Sends the given string unchanged with a JSON media type; its content is not checked.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * 创建RequestBody（添加公共请求参数及签名）
     */
    public static RequestBody createRequestBody(String _method, Map<String, Object> parames, Context context) {
        // A null map becomes an empty one, so the data section then carries only the method.
        if (parames == null) {
            parames = new HashMap<>();
        }

        // Gson writes map keys in iteration order, so the TreeMaps give sorted JSON keys, for
        // example app_key, content, sign_type, signature, time at the top level.
        TreeMap<String, Object> map = getBaseMap(_method, parames, context);

        String jsonStr = new Gson().toJson(map);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
    }

    private static TreeMap<String, Object> getBaseMap(String _method, Map<String, Object> params, Context context) {
        // One timestamp is read and reused for base.time, the top-level time and the signed text,
        // so all three agree.
        long time = System.currentTimeMillis();
        TreeMap<String, Object> allParamMap = new TreeMap<>();

        TreeMap<String, Object> content = new TreeMap<>();
        TreeMap<String, Object> baseMap = new TreeMap<>();
        baseMap.put("time", time);
        // Stored as the number 2 here but signed as the string "2"; both render as 2 in text.
        baseMap.put("source", 2);
        baseMap.put("equipment", android.os.Build.MODEL);
        baseMap.put("equipment_code", PhoneUtil.getDeviceId(Q_Sdk.getmContext()));
        baseMap.put("version", Utils.getVersionName(context));
        baseMap.put("token", TuoYuCache.getUserInfoData(context).getUser_token());


        TreeMap<String, Object> dataMap = new TreeMap<>();
        dataMap.put("method", _method);
        // Null values are dropped, so they are neither sent nor signed. A params key named method
        // would replace the method put just above, because put overwrites.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                dataMap.put(entry.getKey(), entry.getValue());
            }
        }

        content.put("base", baseMap);
        content.put("data", dataMap);

        allParamMap.put("content", content);

        allParamMap.put("time", time);
        allParamMap.put("app_key", "YOUR_APP_KEY");
        allParamMap.put("sign_type", 6);
        // The signature is the base hash followed directly by the data hash, two getMD5 results
        // joined with no separator.
        allParamMap.put("signature", encryptionBase(time + "",
                "2",
                android.os.Build.MODEL,
                PhoneUtil.getDeviceId(Q_Sdk.getmContext()),
                Utils.getVersionName(context),
                TuoYuCache.getUserInfoData(context).getUser_token())
                + encryptionData(dataMap));

        return allParamMap;
    }

    private static String encryptionBase(String time, String source, String equipment, String equipmentCode, String version, String token) {
        // Pairs are built in this fixed written order, not sorted, for example
        // equipment=X&equipment_code=Y&time=T&source=2&token=K&version=V.
        StringBuilder sb = new StringBuilder("equipment=" + equipment + "&");
        sb.append("equipment_code=" + equipmentCode + "&");
        sb.append("time=" + time + "&");
        sb.append("source=" + source + "&");
        sb.append("token=" + token + "&");
        sb.append("version=" + version);

        // The same constant prefix is put before the pair text here and in encryptionData before
        // hashing.
        String string = "YOUR_SIGN_SECRET" + sb.toString();
        return MD5Utils.getMD5(string);
    }

    /**
     * Walks the sorted data map, so pairs follow key order, each followed by &. For example,
     * {method=list, page=1} gives method=list&page=1&, with the trailing & included; values use
     * their toString form.
     */
    private static String encryptionData(TreeMap<String, Object> dataMap) {
        StringBuilder sb = new StringBuilder();

        for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
            if (entry.getValue() != null) {
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                sb.append("&");
            }
        }

        String string = "YOUR_SIGN_SECRET" + sb.toString();
        return MD5Utils.getMD5(string);
    }

    /**
     * Returns the current time as epoch milliseconds boxed in a Long.
     */
    public static Long getTodayDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        Long dateTime = System.currentTimeMillis();

        return dateTime;
    }

    /**
     * 转化为RequestBody
     */
    public static RequestBody createRequestBodyNullToken(Map parames) {
        // Serializes only the given map, with no base fields, time or signature; a null map is
        // sent as {}.
        if (parames == null) {
            parames = new HashMap<>();
        }
        String jsonStr = new Gson().toJson(parames);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
    }

    /**
     * 创建RequestBody
     *
     * @param paramesName 参数name
     * @param obj         参数object
     * @return RequestBody
     */
    public static RequestBody createRequestBody(String paramesName, Object obj) {
        // Only obj is serialized, so paramesName does not appear in the body.
        String jsonStr = new Gson().toJson(obj);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
    }

    /**
     * Sends the file under form field "file" and keeps its own name as the filename; for example,
     * /x/a.jpg is sent as a.jpg.
     */
    public static MultipartBody.Part createRequestBody(File requestBiude) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), requestBiude);
        return MultipartBody.Part.createFormData("file", requestBiude.getName(), requestBody);
    }

    /**
     * Builds a full multipart form with two parts: the file under the given field name, typed
     * image/jpeg, and a text field "module" holding moudle.
     */
    public static RequestBody createRequestBody(String name, File requestBiude, String moudle) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), requestBiude);
        builder.setType(MultipartBody.FORM)
                .addFormDataPart(name, requestBiude.getName(), body)
                .addFormDataPart("module", moudle);

        MultipartBody requestBody = builder.build();
        return requestBody;
    }

}
