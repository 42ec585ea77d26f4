package com.zalravo.cargo_owner.user.exception.req

import com.zalravo.cargo_owner.user.exception.bean.WaybillDetails.RootArrayBean
import com.zalravo.comm.http.entity.ResultData

/**
 * 轨迹异常
 */
class TrajectoryExceptionDetail : ResultData() {
    /**
     * 轨迹异常申诉记录信息
     */
    var examineDto: TrajectoryExamineDto? = null

    /**
     * 运单详情
     */
    var order: TrajectoryOrderBean? = null

    /**
     * 上传图片
     */
    var rootArray: MutableList<RootArrayBean>? = null

    /**
     * 上传视频
     */
    var videoList: MutableList<RootArrayBean>? = null
}
