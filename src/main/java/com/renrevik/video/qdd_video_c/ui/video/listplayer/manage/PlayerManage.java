/*
 * Lazily created singleton that hands each played-item record to HttpUtil.uploadReport as soon as
 * it is added. The static list holds only what one call adds and is emptied right after the upload
 * call.
 */
package com.renrevik.video.qdd_video_c.ui.video.listplayer.manage;

import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.bean.PlayerTimeBean;
import com.renrevik.video.qdd_video_c.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayerManage {
    private static PlayerManage sInstance = null;
    private static List<PlayerTimeBean> list;


    public static PlayerManage getInstance(){
        if(sInstance == null){
            synchronized (PlayerManage.class){
                if (sInstance == null){
                    sInstance = new PlayerManage();
                }
            }
        }

        return sInstance;
    }

    private PlayerManage(){
          list = new ArrayList<>();
    }

    /**
     * The list is never empty after the add, so every call uploads a one-element list and then
     * clears it.
     */
    public void addPlayer(PlayerTimeBean playerTimeBean){
        list.add(playerTimeBean);
        if(!list.isEmpty()){
            HttpUtil.uploadReport(App.getInstance(),list,null);
            list.clear();
        }
    }
}
