/*
 * Wraps a single string, merge_msg_id, exposed through one getter.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class ResMsgContentModel implements Serializable {
    private String merge_msg_id;

    public String getMerge_msg_id() {
        return merge_msg_id;
    }
}
