package com.zalravo.cargo_owner.order.confirm.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//新增/扣款金额bean
@Parcelize
data class AddAndDeductMoneyBean(var type:String,var money: String, var reason: String) : Parcelable
