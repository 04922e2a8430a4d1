/*
 * Wraps a single String id, null when the source has no id key.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;

public class GoodsJoinLiveModel implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
