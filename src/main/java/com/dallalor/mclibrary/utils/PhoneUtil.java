/*
 * Static helpers that open system screens through intents. Each adds FLAG_ACTIVITY_NEW_TASK so
 * that a non-activity context can start them, and catches ActivityNotFoundException so that a
 * missing handler only prints a stack trace.
 */
package com.dallalor.mclibrary.utils;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Device id, dialing and saving a contact.
 */
public class PhoneUtil {

    /**
     * 设备标识：ANDROID_ID ("" when the system has none)
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        // ANDROID_ID is fixed per device, and from Android 8 it is also scoped to the app signing
        // key and the user.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 调用系统拨号界面（号码已填好，用户自己拨出）
     */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills in the dialer, so it needs no CALL_PHONE permission; an empty
        // number returns before any intent is built.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开系统新建联系人界面，填好姓名、电话、职位和公司
     */
    public static void createContact(Context context, String name, String phone, String jobName, String company) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        // This type with Insert.ACTION opens the contact editor with the extras below filled in;
        // the user still saves.
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, jobName);
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, company);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
