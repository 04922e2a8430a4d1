/*
 * Pairs a source string with a nested ContentBean that carries a scene number, an extension user
 * key and two live values. Unlike the other models it does not implement Serializable.
 */
package com.dallalor.mclibrary.bean;

public class WxJumpAPPModel {

    private String source;
    /**
     * Null until set; getContent returns the nested object itself, so edits made through it change
     * this model.
     */
    private ContentBean content;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Field names mix snake_case (scene_sn, extension_user_key) with camelCase (livePhoneType,
         * liveRoomNo); under name-based mapping each key must match that exact spelling.
         */
        private String scene_sn;
        private String extension_user_key;
        private String livePhoneType;
        private String liveRoomNo;

        public String getScene_sn() {
            return scene_sn;
        }

        public void setScene_sn(String scene_sn) {
            this.scene_sn = scene_sn;
        }

        public String getLivePhoneType() {
            return livePhoneType;
        }

        public void setLivePhoneType(String livePhoneType) {
            this.livePhoneType = livePhoneType;
        }

        public String getExtension_user_key() {
            return extension_user_key;
        }

        public void setExtension_user_key(String extension_user_key) {
            this.extension_user_key = extension_user_key;
        }

        public String getLiveRoomNo() {
            return liveRoomNo;
        }

        public void setLiveRoomNo(String liveRoomNo) {
            this.liveRoomNo = liveRoomNo;
        }
    }
}
