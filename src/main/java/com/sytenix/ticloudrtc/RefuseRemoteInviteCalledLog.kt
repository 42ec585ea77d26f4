package com.sytenix.ticloudrtc

/**
 * 已调用 refuseRemoteInvitation
 */
val RefuseRemoteInviteCalledLog: () -> String = { "已调用 refuseRemoteInvitation " }
