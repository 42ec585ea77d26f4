/*
 * Pairs a page of DeliverAddressData with an Int switch; both stay null until set.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.cargo_owner.deliver.bean.DeliverAddressData
import com.zalravo.comm.http.entity.PageList

data class DeliverAddressPageResult(
    var pageList: PageList<DeliverAddressData>? = null,
    var despatchDeliverMobileShowSwitch: Int? = null,
)
