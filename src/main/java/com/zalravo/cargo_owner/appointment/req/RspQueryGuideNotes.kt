package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 查询填写预约指导申明相关信息
 */
data class RspQueryGuideNotes(
    var notesContent: String = "",
    var fileList: List<FileList>? = null
) : ResultData()
