/*
 * Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.struct.form, not served):
 * a downloadable effect resource (an MV template or a music item) as the resource lists carry it.
 */
package com.aliyun.svideosdk.common.struct.form;

import java.io.Serializable;

public class IMVForm implements Serializable {
    private int id;
    private String name;
    private String key;
    private String icon;
    private String url;
    private String md5;
    private String path;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getKey() { return key; }

    public void setKey(String key) { this.key = key; }

    public String getIcon() { return icon; }

    public void setIcon(String icon) { this.icon = icon; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getMd5() { return md5; }

    public void setMd5(String md5) { this.md5 = md5; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }
}
