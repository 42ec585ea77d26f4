package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

//消化品名 的时候 回传参数

//oms-consignor-app/goodsController/editBaseName
class ReqEditBaseName(
    var baseName: String? = null,//品名
    var id: String? = null, //待消化品名id
    var urls: List<String>? = null,//货物图片列表
    var sampleUrls: List<String>? = null ) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/goodsController/editBaseName")
