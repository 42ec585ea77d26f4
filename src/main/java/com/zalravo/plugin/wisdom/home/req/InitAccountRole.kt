/*
 * Mutable holder for dispatch, role-permission and permission-check responses, all starting null.
 */
package com.zalravo.plugin.wisdom.home.req

class InitAccountRole(
    var mRspQueryAccountDispatch: RspQueryAccountDispatch?=null,
    var mRspQueryRolePermission: RspQueryRolePermission?=null,
    var mRspCheckPermission: RspCheckPermission?=null,
)
