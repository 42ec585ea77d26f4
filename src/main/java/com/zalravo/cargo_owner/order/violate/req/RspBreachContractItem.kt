package com.zalravo.cargo_owner.order.violate.req

/** A breach of contract record in the history list. */
data class RspBreachContractItem(
    var breachNumber: String? = null,
    var complaintUserName: String? = null,
    var beComplaintUserName: String? = null,
    var beComplaintUserType: String? = null,
    var leafBreachTypeName: String? = null,
    var indemnityMoney: String? = null,
    var isSettle: String? = null,
    var stopFlag: String? = null,
    var backOrderFlag: String? = null,
    var createdTime: String? = null
)
