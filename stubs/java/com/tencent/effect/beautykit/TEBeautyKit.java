// Stand-in for Tencent Effect beauty kit (not served): it keeps the effects set on it; there is no
// image processing.
package com.tencent.effect.beautykit;

import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.xmagic.XmagicApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TEBeautyKit {
    private XmagicApi.XmagicTipsListener tipsListener;
    private final Map<String, TEUIProperty.TESDKParam> effects = new LinkedHashMap<>();

    public void setTipsListener(XmagicApi.XmagicTipsListener listener) {
        tipsListener = listener;
    }

    /** A later param for the same effect replaces the earlier one. */
    public void setEffectList(List<TEUIProperty.TESDKParam> params) {
        if (params == null) return;
        for (TEUIProperty.TESDKParam p : params) {
            if (p != null && p.effectName != null) effects.put(p.effectName, p);
        }
    }

    public List<TEUIProperty.TESDKParam> getInUseSDKParamList() {
        return new ArrayList<>(effects.values());
    }

    public void onDestroy() {
        effects.clear();
        tipsListener = null;
    }
}
