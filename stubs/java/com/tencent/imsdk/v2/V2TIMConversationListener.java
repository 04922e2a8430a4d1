// Stand-in for Tencent IM SDK v2 (the served imsdk 5.1.62 lacks the add*Listener calls the app makes): conversation sync events.
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    public void onSyncServerStart() {
    }

    public void onSyncServerFinish() {
    }

    public void onSyncServerFailed() {
    }
}
