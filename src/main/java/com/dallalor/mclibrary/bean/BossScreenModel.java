package com.dallalor.mclibrary.bean;

import java.io.Serializable;

/**
 * Filter state held in public fields. Each starts as an empty string and is never null unless
 * assigned null. order starts as "rec".
 */
public class BossScreenModel implements Serializable {
    public String seach_key = "";//string 否    搜索关键词

    public String order = "rec";//类型商家排序（rec：综合推荐，default：默认类型，new：最新类型，distance：距离最近，heat：热度高低）

    public String city_id = "";

    /**
     * Id lists are single comma-joined strings such as "1,2,3", not arrays.
     */
    public String level_ids = "";//type=boss时必填 级别id：，分割，如“1,2,3”

    public String industry_ids = "";//int 否 一级行业id：，分割，如“1,2,3”

    public String industry_second_ids = "";//	二级行业id：，分割，如“1,2,3”

    public String need_ids = "";    //我的需求

    public String need_second_ids = "";

    public String offer_ids = "";   //我能提供商

    public String offer_second_ids = "";//我能提供商，二级id

    public String turnover_id = "";    //string 否 营业额id

    public String age_ids = "";  //年龄id，，分割，如“1，2，3”

    public String sex = "";//	string 否 1男；2女

    public String video_key = "";   //视频/直播封面高宽比编号列表，逗号分割，如视频列表中，分别是["2/3","3/5","2/5","1/1"]，则此字段赋值为“1,3,2,4”

    public String area_id = "";

    public String province_id = "";

    public String company_name = "";    //企业名

    public String capital_money_min = "";//编号

    public String capital_money_max = "";   //编号

    public String age_min = "";//编号

    public String age_max = "";//编号

    public String hobby_ids= "";//兴趣爱好编号

    public String capital_ids= "";

    
}
