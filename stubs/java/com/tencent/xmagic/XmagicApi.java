// Stand-in for Tencent Effect (Xmagic) SDK (not served): only the tips listener type is used.
package com.tencent.xmagic;

public class XmagicApi {
    public interface XmagicTipsListener {
        void tipsNeedShow(String tips, String tipsIcon, int type, int duration);

        void tipsNeedHide(String tips, String tipsIcon, int type);
    }
}
