/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;

public class LiveWarningModel implements Serializable {
}
