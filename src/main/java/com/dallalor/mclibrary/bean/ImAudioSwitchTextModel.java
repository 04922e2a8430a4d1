/*
 * Holds a single read-only text string, null until deserialization writes it.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class ImAudioSwitchTextModel implements Serializable {
    private String text;

    public String getText() {
        return text;
    }
}
