/*
 * Looks up a field declared directly on the given class by name. A public, non-synthetic field is
 * returned as is; any other field is made accessible when forceAccess is true and otherwise
 * withheld as null. A null class, an empty name or any exception during lookup also yields null,
 * after the exception's stack trace is printed.
 */
package com.dallalor.mclibrary.views.marque;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;

public class FieldUtils {

    public static Field getDeclaredField(final Class<?> cls, String fieldName, final boolean forceAccess) {
        if (cls == null || TextUtils.isEmpty(fieldName)) return null;
        try {
            final Field field = cls.getDeclaredField(fieldName);
            if (!isAccessible(field)) {
                if (forceAccess) {
                    field.setAccessible(true);
                } else {
                    return null;
                }
            }
            return field;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断这个成员是否可用访问
     */
    private static boolean isAccessible(final Member member) {
        return member != null && Modifier.isPublic(member.getModifiers()) && !member.isSynthetic();
    }

}
