/*
 * Serializable type with no fields, so an instance carries no data.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class BossColumnSortModel implements Serializable {
}
