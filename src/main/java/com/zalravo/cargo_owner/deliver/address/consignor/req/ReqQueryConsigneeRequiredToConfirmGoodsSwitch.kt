/*
 * Request with no fields of its own, set apart only by the fixed string it passes and its reply
 * type, RspQueryConsigneeRequiredToConfirmGoodsSwitch.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryConsigneeRequiredToConfirmGoodsSwitch :
    BaseNewRequest<BaseRsp<RspQueryConsigneeRequiredToConfirmGoodsSwitch>>("oms-consignor-app/consignor/address/queryConsigneeRequiredToConfirmGoodsSwitch") {


}
