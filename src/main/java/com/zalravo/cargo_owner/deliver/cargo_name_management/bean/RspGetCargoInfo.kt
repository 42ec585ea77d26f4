/*
 * Data returned by getCargoInfo for one cargo, with its flags, state and two picture URL lists.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to null, so missing keys stay null; the flag and state fields are strings,
 * so compare them as text.
 */
data class RspGetCargoInfo(
    val id: String? = null,//货品id
    val baseName: String? = null, // 基础货品名称
    val createdTime: String? = null, //创建时间
    val offenUseingFlag: String? = null, //是否为常用货品标识
    val specialFlag: String? = null, // 是否为特殊货品标识
    val isChemistry: String? = null, //是否为化工品标识
    val state: String? = null, //    状态
    val specialGoodsPicUrls: List<String>? = null, //特殊货品图片列表
    val sampleGoodsPicUrls: List<String>? = null, //    样本货品图片列表
) : ResultData()
