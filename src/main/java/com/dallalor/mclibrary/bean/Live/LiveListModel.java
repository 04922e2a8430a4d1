/*
 * Declares no fields, so any source data maps to an instance that keeps nothing.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;

public class LiveListModel implements Serializable {
}
