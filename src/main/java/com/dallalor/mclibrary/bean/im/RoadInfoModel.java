/*
 * Holds basic information as Serializable string fields mapped from JSON with Gson. Fields marked
 * with @SerializedName take their value from the snake_case key given in the annotation while
 * keeping camelCase Java names, and the fields without it use their own names as keys under Gson's
 * default naming. Getters and setters only read and write the fields, so every value, including
 * times, sizes and flags, comes in and goes out as unparsed text.
 */
package com.dallalor.mclibrary.bean.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 路演基本信息model
 */

public class RoadInfoModel implements Serializable {

    /**
     * Renaming this Java field keeps the JSON mapping, because the key is fixed by the annotation,
     * but Java serialization still records the field name, so a rename changes that form.
     */
    @SerializedName("venue_id")
    private String venueId;
    @SerializedName("roadshow_id")
    private String roadshowId;
    @SerializedName("room_no")
    private String roomNo;
    @SerializedName("play_url")
    private String playUrl;
    /**
     * Here the key equals the field name; the annotation still pins the key, so a Gson field
     * naming policy, if one is set, does not change it.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("status_text")
    private String statusText;
    @SerializedName("chat_box_status")
    private String chatBoxStatus;
    @SerializedName("preview_video")
    private String previewVideo;
    @SerializedName("title")
    private String title;
    @SerializedName("poster_img")
    private String posterImg;
    /**
     * startTime and startTimeText are filled from separate keys, and nothing here derives the text
     * from the raw value or keeps the two consistent; the same holds for status and statusText.
     */
    @SerializedName("start_time_text")
    private String startTimeText;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time_text")
    private String endTimeText;
    @SerializedName("preview_video_thumb")
    private String previewVideoThumb;
    @SerializedName("role_type")
    private String roleType;
    @SerializedName("is_subscribed")
    private String isSubscribed;
    /**
     * From here on the fields carry no annotation, so under Gson's default naming the JSON key is
     * the field name itself, and renaming any of them breaks the mapping.
     */
    private String join_verify;
    private String is_join;
    private String nickname;
    private String avatar;
    /**
     * p_room_no is a separate value from roomNo, and no getter falls back from one to the other.
     */
    private String p_room_no;

    /**
     * The share fields are independent strings with no defaults, so a key missing from the JSON
     * leaves its field null.
     */
    private String type;
    private String share_title;
    private String share_desc;
    private String share_thumb;
    private String share_poster_title;
    private String share_url;
    private String share_path;
    private String share_message_title;

    /**
     * width and height are strings, so layout code must parse them and handle null or non-numeric
     * text before computing sizes or ratios.
     */
    private String width;
    private String height;

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getJoin_verify() {
        return join_verify;
    }

    public void setJoin_verify(String join_verify) {
        this.join_verify = join_verify;
    }



    public String getShare_message_title() {
        return share_message_title;
    }

    public void setShare_message_title(String share_message_title) {
        this.share_message_title = share_message_title;
    }



    /**
     * Declared among the methods but still an ordinary unannotated field, so its JSON key is
     * roadshow_video_id.
     */
    private String roadshow_video_id;

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getRoadshowId() {
        return roadshowId;
    }

    public void setRoadshowId(String roadshowId) {
        this.roadshowId = roadshowId;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosterImg() {
        return posterImg;
    }

    public void setPosterImg(String posterImg) {
        this.posterImg = posterImg;
    }

    public String getPreviewVideo() {
        return previewVideo;
    }

    public void setPreviewVideo(String previewVideo) {
        this.previewVideo = previewVideo;
    }

    public String getPreviewVideoThumb() {
        return previewVideoThumb;
    }

    public void setPreviewVideoThumb(String previewVideoThumb) {
        this.previewVideoThumb = previewVideoThumb;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTimeText() {
        return startTimeText;
    }

    public void setStartTimeText(String startTimeText) {
        this.startTimeText = startTimeText;
    }

    public String getEndTimeText() {
        return endTimeText;
    }

    public void setEndTimeText(String endTimeText) {
        this.endTimeText = endTimeText;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChatBoxStatus() {
        return chatBoxStatus;
    }

    public void setChatBoxStatus(String chatBoxStatus) {
        this.chatBoxStatus = chatBoxStatus;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * Comes from the is_subscribed key as text, so callers compare string values rather than
     * testing a boolean.
     */
    public String getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public String getRoadshow_video_id() {
        return roadshow_video_id;
    }

    public void setRoadshow_video_id(String roadshow_video_id) {
        this.roadshow_video_id = roadshow_video_id;
    }

    /**
     * is_join, like join_verify, is returned exactly as stored, and this class gives no meaning to
     * its values.
     */
    public String getIs_join() {
        return is_join;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }



    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getP_room_no() {
        return p_room_no;
    }

    public void setP_room_no(String p_room_no) {
        this.p_room_no = p_room_no;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_thumb() {
        return share_thumb;
    }

    public void setShare_thumb(String share_thumb) {
        this.share_thumb = share_thumb;
    }

    public String getShare_poster_title() {
        return share_poster_title;
    }

    public void setShare_poster_title(String share_poster_title) {
        this.share_poster_title = share_poster_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_path() {
        return share_path;
    }

    public void setShare_path(String share_path) {
        this.share_path = share_path;
    }
}
