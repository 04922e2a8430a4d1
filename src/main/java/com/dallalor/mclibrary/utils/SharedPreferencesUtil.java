/*
 * Persists simple values in one app-private SharedPreferences file named by FILLNAME, through a
 * lazily created singleton. All instance methods share the static mSharedPreferences handle, which
 * initPre opens on the first call that passes a Context and reuses until destroy clears it. Writes
 * go through a fresh Editor and commit, so they are synchronous, and the writing methods are
 * synchronized on the instance. Reads choose the typed getter from the runtime type of the default
 * value.
 */
package com.dallalor.mclibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharedPreferencesUtil {
    private static SharedPreferencesUtil instance = null;
    private static SharedPreferences mSharedPreferences=null;
    public static String FILLNAME = "FlutterSharedPreferences";
    private SharedPreferencesUtil(){};
    /**
     * Double-checked locking: the outer null test skips the lock once an instance exists, and the
     * inner test stops two threads that both passed the outer test from each creating one.
     */
    public static SharedPreferencesUtil getInstance(){
        if(instance == null){
            synchronized (SharedPreferencesUtil.class){
                if(instance == null){
                    instance = new SharedPreferencesUtil();
                }
            }
        }
        return instance;
    }
    /**
     * Clears both statics, so the next getInstance builds a new object and the next call with a
     * Context reopens the file, picking up any new value of FILLNAME.
     */
    public static void destroy(){
        mSharedPreferences = null;
        instance = null;
    }

    /**
     * 保存数据
     * @param key
     * @param value
     */
    public synchronized void saveData(Context context,String key, Object value){
        if(context==null)
            return;
        initPre(context);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }

        editor.commit();
    }
    /**
     * The handle is opened once and kept, so FILLNAME only matters on the first call or after
     * destroy, and a later Context is ignored.
     */
    private void initPre(Context context){
        if(null == mSharedPreferences){
            mSharedPreferences = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        }

    }
    /**
     * Returns null for a null context, or when defValue is null or none of the five types; e.g.
     * getData(ctx, "k", 0) reads an int, so a String stored under "k" makes the platform getter
     * throw ClassCastException.
     */
    public Object getData(Context context,String key, Object defValue){
        if(context==null)
            return null;
        initPre(context);
        Object result ;
        if (defValue instanceof String){
            result = mSharedPreferences.getString(key,(String)defValue);
        }else if(defValue instanceof Integer){
            result = mSharedPreferences.getInt(key,(Integer)defValue);
        }else if(defValue instanceof Boolean){
            result = mSharedPreferences.getBoolean(key, (Boolean) defValue);
        }else if(defValue instanceof Float){
            result = mSharedPreferences.getFloat(key,(Float)defValue);
        }else if(defValue instanceof Long){
            result = mSharedPreferences.getLong(key,(Long)defValue);
        }else {
            result = null;
        }
        return result;
    }
    public Map<String,?> getAll(Context mContext){
        initPre(mContext);
        return mSharedPreferences.getAll();
    }

    /**
     * 移除某个值
     * @param key
     */
    public synchronized void remove(Context context,String key){
        if(context==null)
            return;
        initPre(context);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Does not open the file itself, so it needs an earlier call that took a Context.
     */
    public Boolean contain(String Key) {
        return mSharedPreferences.contains(Key);
    }

    /**
     * 清空所有数据
     */
    public synchronized void clear(Context context) {
        if(context==null)
            return;
        initPre(context);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

}
