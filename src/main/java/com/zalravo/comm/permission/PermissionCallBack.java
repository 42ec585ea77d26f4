package com.zalravo.comm.permission;

/**
 * The answer to a permission request made through PermissionUtil.
 */
public abstract class PermissionCallBack {

    /** every asked permission is granted */
    public abstract void onHasPermission();

    /** the user refused (or was not asked) */
    public void onFailedPermission() {
    }
}
