package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Request body for adding a consignor address, posted to the relative path passed to
 * BaseNewRequest and answered as BaseRsp<ResultData>. Required text fields default to empty
 * strings, while region names and codes, coordinates and optional flags default to null.
 * defaultType and childDefaultType both start as "2" unless the caller sets them. Every field is a
 * var, so callers can fill the request after constructing it.
 */
data class ReqAddConsignorAddress(var childUserId : String="",
                                  var consType : String="",
                                  var consName : String="",
                                  var consMobile : String="",
                                  var consProvince : String? = null,
                                  var consCity : String? = null,
                                  var consArea : String?= null,
                                  var consProCode : String?= null,
                                  var consCityCode : String? = null,
                                  var consDisCode : String? = null,
                                  var consDetailAddr : String = "",
                                  var defaultType : String = "2",
                                  var childDefaultType : String = "2",
                                  var consCompanyName : String ="",
                                  var spareMobile : String? = null,
                                  var consCoordinateX : String? = null,
                                  var consCoordinateY : String? = null,
                                  var deliverConfirmFlag : String?= null,
                                  var loadingLimitationType : String? = null,
                                  var loadingLimitationRange : String? = null,
                                  var consLocationAddr : String? = null,
                                  var deliverIdCard : String? = null): BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/address/addConsignorAddress") {
}
