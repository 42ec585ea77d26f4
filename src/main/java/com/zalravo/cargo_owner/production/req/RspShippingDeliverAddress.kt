/*
 * Parcelable response entity holding a receiver's company name and detailed address, both
 * defaulting to empty strings, built on ResultData.
 */
package com.zalravo.cargo_owner.production.req

import android.os.Parcelable

import com.zalravo.comm.http.entity.ResultData

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RspShippingDeliverAddress(
    var consCompanyName: String = "",//收方名称
    var address: String = ""//收方详细地址
) : ResultData(), Parcelable
