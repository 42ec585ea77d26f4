package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 所有接口统一返回的广告实体
 */
class EAllAdvert(
    var adLink: String? = null, //广告连接地址
    var adPicture: String? = null, //图片连接
    var activityIdName: String? = null,//活动id
    var urlIdData: String? = null,//文件id
    var frameShow: String? = null,//窗口展示规则 1：用户初次安装,后续无弹窗,后续在首页轮播 2：每次版本更新后首次打开 3:用户每天第一次打开APP 4:个人中心菜单 （5--无此选择） 6:导航中间位置图标 7:启动广告 8:其他都适用
    var supportNoPopup: String? = null, //是否支持不再弹窗 1：是 0：否
    var popupFrequency:String?=null//弹窗频率，移动端支持不再弹窗时返回
) : ResultData()
