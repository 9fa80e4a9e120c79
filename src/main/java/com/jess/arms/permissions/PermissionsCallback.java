/*
 * Callback that receives whether a requested permission was allowed.
 */
package com.jess.arms.permissions;

/**
 * @description 权限回调
 **/
public interface PermissionsCallback {
    void onResult(final boolean isAllow);
}
