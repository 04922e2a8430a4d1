/*
 * Holds one image entry as a URL, an Integer and a text flag, all starting non-null.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class ImagerBean implements Serializable{
    public String ivUrl="";
    public Integer imager=0;
    public String isBtAdd="0";
}
