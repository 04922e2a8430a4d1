/*
 * Holds the string values that label chat messages, product cards, system notices, live-room
 * events and socket actions, which code elsewhere can compare message type fields against. It also
 * has two small helpers. Callers read the constants statically. getInstance hands out a shared
 * instance that is held only through a weak reference, and each new instance reads the user's IM
 * key from the cached user info when it is built. showToast is a standalone helper that needs only
 * a Context.
 */
package com.renrevik.video.qdd_video_c.im.util;

import android.content.Context;
import android.widget.Toast;

import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.consts.W_SDK;

import java.lang.ref.WeakReference;

public class IMBaseUtil {
    /**
     * Basic message content types. String constants compared with equals or a switch match only on
     * the exact characters, case included, so an incoming type string must match these values
     * character for character.
     */
    public final static String VIDEO = "video";
    public final static String IMAGE = "image";
    public final static String LIVE = "live";
    public final static String TEXT = "text";//文本消息
    public final static String SYSTEM = "system";
    public final static String AUDIO = "audio";
    public final static String CARD = "card";                           //系统推荐商品卡片
    /**
     * Has the same value as CARD, so both constants select the same card, and a switch over type
     * strings can list only one of them as a case.
     */
    public final static String CARD_CARD = "card";                      //普通商品
    public final static String CARD_VIDEO = "card_video";               //智能看车商品
    public final static String CARD_ORDER = "card_order";               //订单信息
    public final static String CARD_UNION = "card_union";               //联盟商品
    public final static String CARD_GOODS = "goods";                    //内容中台商品
    public final static String CARD_SHOPPING_MALL = "shopping_mall";    //积分商城商品
    public final static String CARD_COURSE = "course";                  //商品课程
    /**
     * Shares the value "live" with LIVE, so the two constants are interchangeable wherever only
     * the string is compared.
     */
    public final static String CARD_LIVE = "live";                      //商品直播
    public final static String CARD_LIVE_PREVIEW = "live_preview";      //商品直播预览
    public final static String CARD_CALLING_CARD = "card_calling";   //名片
    public final static String CARD_ROAD = "roadshow";              //路演
    public final static String CARD_MINI = "miniprogram";              //小程序码
    public final static String CARD_RECOMMENDATION_OFFICER = "recommendation_officer";//推荐官
    public final static String CARD_OTHER = "other"; //普通商品
    public final static String EVENT = "event";
    public final static String EVENT_LUYAN_ACTIVITY_END = "luyan_activity_end";

    /**
     * System notice types use camelCase values, while the live-room types further down use
     * snake_case; each constant must keep its exact spelling and case for matches to succeed.
     */
    public final static String SYSTEM_READ_ALL = "systemReadAll";//已读全部消息
    public final static String SYSTEM_ENTER_ROOM = "systemEnterRoom";//进入消息
    public final static String SYSTEM_ERROR = "systemErrorMessage";//错误
    public final static String SYSTEM_CREATE_GROUP = "systemCreateGroup";//创建群组
    public final static String SYSTEM_READ = "systemRead";//消息已读
    public final static String SYSTEM_INIT = "initMessage";//初始化 socket
    public final static String SYSTEM_OFF_LINE = "systemOffline";//socket 断开
    public final static String SYSTEM_ON_LINE = "systemOnline";//系统已上线
    public final static String SYSTEM_SET_MANAGER = "systemSetManager";//群组动态变化（包括直播间管理员异常上下线提示）
    public final static String SYSTEM_JION_GROUP = "systemJoinGroup";//系统加入上群 || 用户主动加入群组
    public final static String SYSTEM_QUIT_GROUP_SELF = "systemQuitGroupSelf";
    public final static String SYSTEM_QUIT_GROUP = "systemQuitGroup";//系统退出群 || 用户主动退出群组
    public final static String SYSTEM_DISMISS_GROUP = "systemDismissGroup";//解散群组
    public final static String SYSTEM_CANCEL_MANAGER = "systemCancelManager";//销毁直播间通知
    public final static String SYSTEM_DELETE = "systemDeleteMessage"; // 系统删除消息
    public final static String SYSTEM_MUTE_GROUP = "systemMuteGroup";// 全员禁言
    public final static String SYSTEM_UN_MUTE_GROUP = "systemUnMuteGroup";//取消全员禁言
    public final static String SYSTEM_RECALL = "systemRecallMessage"; // 系统撤回消息
    public final static String CIRCLE_MENBER = "circleMenber"; // 圈子成员
    public final static String CIRCLE_MENBER_STATE = "circleMenberState"; // 圈子成员身份变动
    /**
     * The live start, heartbeat and close markers mix naming styles (open_live, liveHeart,
     * close_live), so take values from these constants rather than retyping them.
     */
    public final static String LIVE_OPEN_LIVE = "open_live";//开启直播
    public final static String LIVE_LIVE_HEART = "liveHeart";//直播心跳
    public final static String LIVE_CLOSE_LIVE = "close_live";//关闭直播
    public static final String ROOM_NO = "room_no";

    public final static String LIVE_BLACK_LIST_CHANGE = "black_list_change";//观众黑名单变动通知
    public final static String LIVE_VISITOR_CHANGE = "visitor_change";//直播间观众变动通知

    /**
     * 直播间  用户进入直播间
     */
    public final static String LIVE_USER_ENTER_LIVE = "user_enter_live";
    /**
     * 直播间  在线观众禁言(全员禁言，用户禁言，解除用户禁言，解除全员禁言)
     */
    public final static String LIVE_SILENCE_ALL_MESSAGE = "silence_all_message";
    /**
     * 直播间  用户被禁言，解除禁言
     */
    public final static String LIVE_USER_SILENCE_MESSAGE = "user_silence_message";
    /**
     * 直播间  用户被踢出直播间
     */
    public final static String LIVE_LEAVE_MESSAGE = "leave_message";
    /**
     * 直播间  用户添加管理员或者解除管理员
     */
    public final static String LIVE_USER_ADMIN_CHANGE = "user_admin_change";
    /**
     * 直播间  直播间文字信息
     */
    public final static String LIVE_TEXT_MESSAGE = "text_message";
    /**
     * 直播间  直播间点赞消息
     */
    public final static String LIVE_LIKE_MESSAGE = "like_message";
    /**
     * 直播间  进入直播间的提示
     */
    public final static String LIVE_ENTER_MESSAGE = "enter_message";
    /**
     * 直播间  关注消息
     */
    public final static String LIVE_FOLLOW_MESSAGE = "follow_message";
    /**
     * 直播间  已结束销毁群组，不进行数据存储
     */
    public final static String LIVE_LIVE_TIP_MESSAGE = "tip_message";
    public final static String LIVE_EXTENSION_USER_MESSAGE = "extension_user_message";
    /**
     * 直播间  撤回已发送消息
     */
    public final static String LIVE_RECALL_MESSAGE = "user_revoke_message";
    /**
     * 直播间  直播间告警消息
     */
    public final static String LIVE_LIVE_WARNING = "live_warning";
    /**
     * 直播间  直播间质量切换
     */
    public final static String LIVE_LIVE_QUALITY_CHANGE = "live_quality_change";
    /**
     * 直播间  流量告警
     */
    public final static String LIVE_LIVE_FLOW_WARN = "live_flow_warn";
    /**
     * 直播间  置顶消息
     */
    public final static String LIVE_COMMENT_TOP_MEG = "live_comment_top_message";
    /**
     * 直播间  取消置顶消息
     */
    public final static String LIVE_COMMENT_CANCEL_TOP_MEG = "live_comment_cancel_top_message";
    /**
     * 直播间 直播间设置圈子显示
     */
    public final static String LIVE_SET_CIRCLE = "scene_set_circle";
    /**
     * 操作编辑讲解卡片通知主播端
     * */
    public final static String LIVE_GOODS_EXPLAIN_CHANGE = "goods_explain_change";
    /**
     * 操作编辑商品直接购买卡片通知主播端
     * */
    public final static String LIVE_GOODS_BUY = "live_goods_buy_message";
    /**
     * 操作显示隐藏商品通知主播端
     */
    public final static String LIVE_GOODS_SHOW_CHANGE = "goods_show_change";
    /**
     * 操作置顶取消置顶商品通知主播端
     * */
    public final static String LIVE_GOODS_TOP_CHANGE = "goods_top_change";
    /**
     * 操作挂链取消挂链通知主播端
     * */
    public final static String LIVE_GOODS_STATUS_CHANGE = "goods_status_change";

    /**
     * 商品限购限制通知主播端
     * */
    public final static String LIVE_GOODS_USER_LIMIT_NUM = "goods_user_limit_num";
    /**
     * 商品库存变化通知主播端
     * */
    public final static String LIVE_GOODS_STOCK_CHANGE = "goods_stock_change";
    /**
     * 刷新商品列表
     */
    public final static String LIVE_GOODS_REFRESH_LIST = "goods_refresh_list";

    public final static String MERGE = "merge";
    public final static String SINGLE = "single";
    public final static String SINGLE_NOTICE = "notice";
    public final static String CLOSE = "close";
    public final static String CONNECT = "connect";
    public final static String PING = "ping";
    /**
     * Starts with an ampersand, so it belongs after an existing query parameter in a URL, not as
     * the first one.
     */
    public final static String DEVICE = "&source=2";
    public final static String SOLITAIRE = "solitaire";
    /**
     * Raw WeakReference to the shared instance. It lets the garbage collector reclaim the instance
     * once no caller holds it, after which getInstance builds a new one.
     */
    private static WeakReference mWeakReferenceInstance;
    /**
     * Evaluated once per instance at construction, from the cached user info in the SDK context. A
     * reused instance keeps the key it read, while a fresh one picks up whatever key is cached at
     * that moment.
     */
    public String USER_KEY = TuoYuCache.getUserInfoData(W_SDK.getContext()).getIm_user_key();
    private static volatile IMBaseUtil instance;
    /**
     * Only the one-argument constructor sets this; instances from getInstance or from the
     * no-argument constructor leave it null.
     */
    private Context mContext;

    public IMBaseUtil(Context mContext) {
        this.mContext = mContext;
    }

    public IMBaseUtil() {
    }

    /**
     * Returns the still-reachable shared instance or creates one. Example: the first call finds
     * mWeakReferenceInstance null and builds an instance; a later call, after that instance was
     * collected, finds get() returning null and builds another. Callers therefore must not rely on
     * getting the same object across calls, or on state stored in it surviving.
     */
    public static IMBaseUtil getInstance() {
        IMBaseUtil util = mWeakReferenceInstance == null ? null : (IMBaseUtil) mWeakReferenceInstance.get();
        if (util == null) {
            util = new IMBaseUtil();
            mWeakReferenceInstance = new WeakReference(util);
        }
        return util;
    }

    /**
     * Shows msg for Toast.LENGTH_LONG. As with any Toast, call it on a thread with a Looper,
     * normally the main thread.
     */
    public static void showToast(Context ctx, String msg) {
        Toast toast = Toast.makeText(ctx, msg, Toast.LENGTH_LONG);
        toast.show();
    }
}
