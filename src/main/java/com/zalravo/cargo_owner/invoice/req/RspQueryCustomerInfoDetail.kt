/*
 * Response data for a customer's invoice details. Every field is nullable and defaults to null, so
 * absent values stay null.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryCustomerInfoDetail(
    val mailId: String? = null,
    val isPerfertFlag: String? = null,
    val id: String? = null,
    val taxpayerIdentificationNumber: String? = null,
    val companyName: String? = null,
    val companyBank: String? = null,
    val companyBankNumber: String? = null,
    val companyMobile: String? = null,
    val companyAddress: String? = null,
    val mailName: String? = null,
    val mailAddress: String? = null,
    val checkUsername: String? = null,
    val checkMobile: String? = null

) : ResultData()
