/*
 * Declares a serializable type with no fields or methods, so its instances carry no data.
 */
package com.dallalor.mclibrary.bean.im;

import java.io.Serializable;

public class ZiMuFriendModel implements Serializable {
}
