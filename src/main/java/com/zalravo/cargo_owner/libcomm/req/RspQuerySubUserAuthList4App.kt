/*
 * Holds one permission entry with its key, value, permission name and menu name.
 */
package com.zalravo.cargo_owner.libcomm.req

data class RspQuerySubUserAuthList4App(
    var permKey: String = "",
    var permVal: String = "",
    //权限名称
    var perName: String = "",
    //菜单名称
    var menuName: String = ""
)
