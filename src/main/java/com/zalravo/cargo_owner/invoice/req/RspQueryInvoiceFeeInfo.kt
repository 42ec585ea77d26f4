package com.zalravo.cargo_owner.invoice.req

//抬头
class RspQueryInvoiceFeeInfo(var taxName: String? = null //string	是	抬头名称
                             , var id: String? = null//string	是	抬头ID
                             )
