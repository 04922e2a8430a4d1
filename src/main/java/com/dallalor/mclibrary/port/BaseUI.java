/*
 * Declares three setup steps for a screen: views, other state, listeners.
 */
package com.dallalor.mclibrary.port;

public interface BaseUI {
    void initView();
    void setOthers();
    void setListener();
}
