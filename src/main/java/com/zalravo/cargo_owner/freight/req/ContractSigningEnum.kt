/*
 * Maps each e-signing state to a display title and a code string, and allSign lists every constant
 * in declaration order.
 */
package com.zalravo.cargo_owner.freight.req

/**
@descripe  签约状态 0未电签 1已电签
 */
enum class ContractSigningEnum(var fTitle: String, var fCode: String) {

    ContractSigning1("未电签", "0"),
    ContractSigning2("已电签", "1");

    companion object {

        val allSign: List<ContractSigningEnum>
            get() {
            return values().toMutableList()
        }
    }

}
