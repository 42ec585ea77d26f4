package com.zalravo.cargo_owner.order.confirm.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The receipt filter: despatch and receive time ranges, search text and type, and the other filters. */
@Parcelize
data class ReturnOrderConfirmData(
    var startTime: String? = "",
    var endTime: String? = "",
    var startDate: String? = "",
    var endDate: String? = "",
    var search: String? = "",
    var searchType: String? = "",
    var dispatchGuaranteeFlag: String? = "",
    var differDeliverAndReceive: String? = "",
    var freightType: String? = "",
    var consignorSubsidiaryId: String? = ""
) : Parcelable
