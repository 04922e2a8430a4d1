/*
 * Adds display-only styled text to the message model. The payload never fills it.
 */
package com.dallalor.mclibrary.bean.Live.livemessage;

import android.text.SpannableStringBuilder;

public class LiveMessageModel extends LiveMessageIntrinsicModel {
    public SpannableStringBuilder getSpannableString() {
        return spannableString;
    }

    public void setSpannableString(SpannableStringBuilder spannableString) {
        this.spannableString = spannableString;
    }

    /**
     * Being transient, it is skipped by Java serialization and by Gson's defaults, so it is null
     * after deserializing.
     */
    private transient SpannableStringBuilder spannableString;

    /**
     * Prints only the styled text, not inherited fields.
     */
    @Override
    public String toString() {
        return "LiveMessageModel{" +
                "spannableString=" + spannableString +
                '}';
    }
}
