package com.zalravo.cargo_owner.deliver.addorder.req.container

import com.zalravo.cargo_owner.deliver.addorder.mobileverify.AddOrderMobileVerifyInitCarrier
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryMobileSettleRate
import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch

/**
 * 柜子初始化类
 */
data class InitHugeContainerData(override var mobileShowSwitch: RspQueryMobileShowSwitch? = null,//是否显示手机号开关接口返回
                                 override var despatchMobileVerifyAuditStatus: String? = null,//视频：0未提交，10审核中，20已通过，30已拒绝
                                 override var deliverMobileVerifyAuditStatus: String? = null,
                                 var initData: Rsp35QueryMobileContainerHugeOrderCommonInfo = Rsp35QueryMobileContainerHugeOrderCommonInfo(),
                                 var mContainerDetail: ContainerDetail = ContainerDetail(),//柜子详情
                                 var mRspQueryMobileSettleRate: RspQueryMobileSettleRate? = null,//结算接口
                                 ) : AddOrderMobileVerifyInitCarrier
