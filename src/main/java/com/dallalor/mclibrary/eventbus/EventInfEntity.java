/*
 * Mutable event payload with public fields. Its strings default to empty and its string flags
 * default to "0".
 */
package com.dallalor.mclibrary.eventbus;

public class EventInfEntity {
    public String obj = "";
    public int id;
    public String userId = "";
    public String name = "";
    public int mStartTime;
    public int or_member_id = 0;
    public String mobile = "";
    public String scope_share_show_status = "0";
    public String is_scope_share = "0";
    public boolean isBoolean;
    public String from = "";
    public String verify_code = "";
    /**
     * These two fields have no default, so they stay null unless assigned.
     */
    public String xcx_id;
    public String xcx_path;
    public String isShow = "0";


    @Override
    public String toString() {
        // Only some fields appear in the output: the string flags, or_member_id, isBoolean and
        // both xcx fields are left out.
        return "EventInfEntity{" +
                "id=" + id +
                ", obj='" + obj + '\'' +
                ", userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", mStartTime=" + mStartTime +
                ", mobile='" + mobile + '\'' +
                ", from='" + from + '\'' +
                ", verify_code='" + verify_code + '\'' +
                '}';
    }
}
