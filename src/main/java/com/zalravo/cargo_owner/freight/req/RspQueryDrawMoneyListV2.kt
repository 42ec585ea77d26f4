package com.zalravo.cargo_owner.freight.req

/**"zsMoney": 22,
"jtMoney": 22
 */
 class RspQueryDrawMoneyListV2(
     val jtMoney: String? = null,
     val zsMoney: String? = null) {
}
