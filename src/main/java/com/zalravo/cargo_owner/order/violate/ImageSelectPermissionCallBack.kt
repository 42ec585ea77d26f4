/*
 * Permission callback chain: once the outer permission is granted, it requests album access
 * through PermissionUtil, and only after that grant opens ImageSelector for up to surplus images
 * under request code 1002.
 */
package com.zalravo.cargo_owner.order.violate

import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.utils.imageselector.ImageSelector

internal class ImageSelectPermissionCallBack(
    private val activity: OrderViolateAddActivity,
    private val surplus: Int
) : PermissionCallBack() {
    override fun onHasPermission() {
        PermissionUtil.openAlbum(activity, object : PermissionCallBack() {
            override fun onHasPermission() {
                ImageSelector.open(activity, surplus, true, 1002)
            }
        })
    }
}
