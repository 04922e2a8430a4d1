/*
 * Lazily created singleton that joins and quits Tencent IM groups through V2TIMManager. joinGroup
 * hands the join result to a JoinGroupCallBack, and it also registers a group listener that
 * forwards member-enter events to that same callback. quitGroup only logs its outcome.
 */
package com.renrevik.video.qdd_video_c.ui.Live.livemessage.wrapper;

import android.util.Log;

import com.renrevik.video.qdd_video_c.ui.Live.interfaces.JoinGroupCallBack;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;

public class TxImGroupWrapper {

    private static final String TAG = TxImGroupWrapper.class.getSimpleName();

    private V2TIMGroupListener mGroupListener;

    public static TxImGroupWrapper getInstance() {
        return TxImGroupWrapper.GroupWrapper.mGroupInstance;
    }

    private TxImGroupWrapper(){
        
    }

    /**
     * 加入指定组
     * @param groupID
     * @param callBack
     */
    public  void joinGroup(String groupID, JoinGroupCallBack callBack){

         // Success or failure is logged first and then passed to callBack, if one was given.
         V2TIMManager.getInstance().joinGroup(groupID, "", new V2TIMCallback() {
         @Override
         public void onSuccess() {
         Log.i(TAG, "join success");
             if (callBack!=null)
                 callBack.onSuccess();

         }

             @Override
             public void onError(int code, String desc) {
                 Log.i(TAG, "join onErrorcode:"+code+"===desc:"+desc);
                 if (callBack!=null)
                     callBack.onError(code,desc);
             }
         });
         // Replaces the listener from the previous joinGroup call, whether or not the join
         // succeeds. Member entries for any group reach the callbacks, not only groupID.
         if (mGroupListener != null) {
             V2TIMManager.getInstance().removeGroupListener(mGroupListener);
         }
         // The listener holds the callBack from this call, so the most recent joinGroup caller
         // receives member-enter events until the next call replaces the listener.
         mGroupListener = new V2TIMGroupListener() {
             @Override
             public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
             if (callBack!=null)
                 callBack.onMemberEnter(groupID,memberList);
                 Log.i(TAG, "onMemberEnter"+"groupID:"+groupID+"===memberList:"+memberList.toString());
             }
         };
         V2TIMManager.getInstance().addGroupListener(mGroupListener);
    }

    /**
     * 退出指定组
     * @param groupID
     */
    public  void  quitGroup(String groupID){
        /**
         * 主动调用
         * */
        V2TIMManager.getInstance().quitGroup(groupID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "quitGroup"+"onSuccess:");


            }

            @Override
            public void onError(int code, String desc) {
                Log.i(TAG, "quitGroup "+"onErrorcode:"+code+"===desc:"+desc);


            }
        });


    }


    /**
     * 初始化单例
     */
    private static class GroupWrapper {
        /**
         * Holder-class initialization creates the single instance on the first getInstance call.
         */
        private static final TxImGroupWrapper mGroupInstance = new TxImGroupWrapper();
    }
}
