/*
 * Groups two query responses and a DeliverAddressData in one holder; each starts null and can be
 * assigned on its own.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData

class InitReqAddressData(
    var mRspQueryConsigneeRequiredToConfirmGoodsSwitch: RspQueryConsigneeRequiredToConfirmGoodsSwitch? = null,
    var mRspQueryIsAnhui: RspQueryIsAnhui? = null,
    var mDeliverAddressData: DeliverAddressData? = null
)
