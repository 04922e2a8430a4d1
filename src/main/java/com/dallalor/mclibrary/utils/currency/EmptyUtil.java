/*
 * Decides whether any value counts as empty by testing its type in turn: null, character
 * sequences, TextViews, collections, maps, SparseArrays and arrays. Every other object counts as
 * non-empty.
 */
package com.dallalor.mclibrary.utils.currency;

import android.util.SparseArray;
import android.widget.TextView;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * One emptiness check for any value: null, empty text (a TextView's text too), empty collection,
 * map, array or sparse array.
 */
public class EmptyUtil {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        // Unlike a plain CharSequence, a TextView's text is trimmed first, so a view showing only
        // spaces counts as empty.
        if (obj instanceof TextView) {
            return ((TextView) obj).getText().toString().trim().length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() == 0;
        }
        // Reflection covers arrays of primitives as well, such as an int[0].
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }
}
