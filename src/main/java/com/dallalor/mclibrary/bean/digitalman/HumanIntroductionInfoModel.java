/*
 * Carries introduction and voice-recording settings as Serializable string fields, exposed through
 * matching getters and setters with no conversion or checks; any field that is never set stays
 * null.
 */
package com.dallalor.mclibrary.bean.digitalman;

import java.io.Serializable;
import java.util.List;

public class HumanIntroductionInfoModel implements Serializable {
    private String sound_listen_notice;
    /**
     * Both durations are strings, so any comparison or timer use must parse them first, and this
     * class does not check that the minimum is below the maximum.
     */
    private String voice_min_time; //最小声音录制时长
    private String voice_max_time; //最大声音录制时长
    /**
     * The single text and the list are stored separately; setting one leaves the other untouched,
     * so callers decide which one to read.
     */
    private String voice_rand_text; //随机文字
    private List<String> voice_rand_text_list; //随机文字数组
    private String sound_notice; //声音录制页面上文案提示
    private String title;
    private String desc;
    private String flow_num;
    private String dec_flow_desc;
    private String video_diagram; //流程说明

    public String getSound_listen_notice() {
        return sound_listen_notice;
    }

    public void setSound_listen_notice(String sound_listen_notice) {
        this.sound_listen_notice = sound_listen_notice;
    }

    public String getVoice_min_time() {
        return voice_min_time;
    }

    public void setVoice_min_time(String voice_min_time) {
        this.voice_min_time = voice_min_time;
    }

    public String getVoice_max_time() {
        return voice_max_time;
    }

    public void setVoice_max_time(String voice_max_time) {
        this.voice_max_time = voice_max_time;
    }

    public String getVoice_rand_text() {
        return voice_rand_text;
    }

    public void setVoice_rand_text(String voice_rand_text) {
        this.voice_rand_text = voice_rand_text;
    }

    public String getSound_notice() {
        return sound_notice;
    }

    public void setSound_notice(String sound_notice) {
        this.sound_notice = sound_notice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFlow_num() {
        return flow_num;
    }

    public void setFlow_num(String flow_num) {
        this.flow_num = flow_num;
    }

    public String getDec_flow_desc() {
        return dec_flow_desc;
    }

    public void setDec_flow_desc(String dec_flow_desc) {
        this.dec_flow_desc = dec_flow_desc;
    }

    public String getVideo_diagram() {
        return video_diagram;
    }

    public void setVideo_diagram(String video_diagram) {
        this.video_diagram = video_diagram;
    }

    public List<String> getVoice_rand_text_list() {
        return voice_rand_text_list;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getVoice_rand_text_list, and a null argument is kept as null.
     */
    public void setVoice_rand_text_list(List<String> voice_rand_text_list) {
        this.voice_rand_text_list = voice_rand_text_list;
    }
}
