/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions3, not served): the outcome for one
 * permission, or for several combined (granted only if all are; rationale if any denial may still
 * be asked again).
 */
package com.tbruyelle.rxpermissions3;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
