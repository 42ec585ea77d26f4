/*
 * Holds one cargo attribute with its names and codes, a display-type code, and optional value
 * entries of type RspQueryCargoAttributeListV2.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

/**
 * Only the value list and the three attrValue fields are var, so they can be reassigned after
 * construction.
 */
class RspQueryCargoAttributeList(
    /**货物属性ID*/
    val attrItemId: String? = null,
    /**货物名称*/
    val cargoName: String? = null,
    /**货物SkuID*/
    val skuId: String? = null,
    /**货物属性编码*/
    val attrItemCode: String? = null,
    /**货物属性名称*/
    val attrItemName: String? = null,
    /*展示类型 1：输入框 2：复选框，无建议输入*/
    val showTypeValue: String? = null,
    var cargoAttributeValueDtoList: MutableList<RspQueryCargoAttributeListV2>? = null,
    /*属性值ID*/
    var attrValueId : String? = null,
    /*属性值编码*/
    var attrValueCode : String? = null,
    /*属性值名称*/
    var attrValueName : String? = null

)
