// Stand-in for Tencent Effect beauty kit (not served): beauty panel callbacks.
package com.tencent.effect.beautykit.view.panelview;

import com.tencent.effect.beautykit.model.TEUIProperty;

public interface TEPanelViewCallback {
    void onClickCustomSeg(TEUIProperty uiProperty);

    void onUpdateEffected();

    void onCameraClick();
}
