/*
 * Holds one cargo name record shown by both adapters. Every field is nullable and defaults to
 * null, and the flags and review state are string codes rather than booleans or enums.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

data class CargoNameItemBean(val id: String? = null,
                             val baseName:String? = null,
                             val createdTime:String? = null,
                             val offenUseingFlag:String? = null,
                             val specialFlag:String? = null,//特殊品名标签 0不显示 1显示
                             val isChemistry:String? = null,//危险品标签 0不显示 1显示
                             val state:String? = null //审核状态 02通过 01待审核 03拒绝
                             ,val specialGoodsPicUrls:List<String>? = null)
