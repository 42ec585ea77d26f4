package com.zalravo.cargo_owner.home.mode.rsp

import com.zalravo.comm.http.entity.ResultData

/**
 * The member's exclusive QR code: its image address and the name it shows (the sub-account's name
 * when the member name is empty).
 */
class RsqQueryConsignorQrcode(
    var qrCodeUrl: String? = null,
    var name: String? = null,
    var childName: String? = null
) : ResultData()
