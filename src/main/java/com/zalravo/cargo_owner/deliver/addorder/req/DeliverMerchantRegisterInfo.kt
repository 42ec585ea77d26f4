/*
 * Holds a merchant registration result as five optional text fields, each null unless set.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

data class DeliverMerchantRegisterInfo(
        val applyRegisterFlag: String? = null,// string y，是不是-注册
        val status: String? = null,
        val respMsg: String? = null,
        val businessType: String? = null,
        val registerType:String? = null
)
