/*
 * Response payload extending ResultData, carrying an invite code and QR code.
 */
package com.zalravo.cargo_owner.user.invitation.bean

import com.zalravo.comm.http.entity.ResultData

data class InvitationRegister(
        var inviteCode: String = "",//邀请码
        var qrCode: String = ""//邀请二维码
) : ResultData()
