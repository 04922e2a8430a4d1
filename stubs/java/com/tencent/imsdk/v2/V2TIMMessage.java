// Stand-in for Tencent IM SDK v2 (the served imsdk 5.1.62 lacks the add*Listener calls the app makes): a sent message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    private final String msgID;
    private final String groupID;
    private final String sender;
    private final byte[] customData;
    private final long timestamp;

    V2TIMMessage(String msgID, String groupID, String sender, byte[] customData) {
        this.msgID = msgID;
        this.groupID = groupID;
        this.sender = sender;
        this.customData = customData;
        // Taken from the device clock in seconds when the object is built, whereas the SDK's
        // messages carry a time set by the IM server.
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getSender() {
        return sender;
    }

    public byte[] getCustomData() {
        return customData;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
