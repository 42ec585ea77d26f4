/*
 * Holds one cargo attribute value as nullable, read-only ID, code and name strings.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

class RspQueryCargoAttributeListV2(

    /*属性值ID*/
    val attrValueId : String? = null,
    /*属性值编码*/
    val attrValueCode : String? = null,
    /*属性值名称*/
    val attrValueName : String? = null

)
