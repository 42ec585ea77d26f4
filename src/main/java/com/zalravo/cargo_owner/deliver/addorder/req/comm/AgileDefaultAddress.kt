/*
 * Holds one address record as nullable strings: address type, company, contacts, province, city
 * and district names with their codes, detailed place, coordinates, fence range and the ID card
 * and ids, all defaulting to null so any subset can be built.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

/**
 * Only addrType, deliverIdCard, deliverId and id are var and can be changed after construction;
 * the other fields are fixed once built.
 */
data class AgileDefaultAddress(
    /**
     * 地址类型
     */
    var addrType: String? = null,
    /**
     * 公司名称
     */
    val companyName: String? = null,
    val companyCode: String? = null,
    /**
     * 联系人
     */
    val contactName: String? = null,
    /**
     * 联系电话
     */
    val contactMobile: String? = null,
    /**
     * 备用联系电话
     */
    val contactMobileBak: String? = null,
    /**
     * 省
     */
    val addrPro: String? = null,
    /**
     * 市
     */
    val addrCity: String? = null,
    /**
     * 区
     */
    val addrDis: String? = null,
    /**
     * 详细地址
     */
    val addrPlace: String? = null,
    /**
     * 省code
     */
    val addrProCode: String? = null,
    /**
     * 市code
     */
    val addrCityCode: String? = null,
    /**
     * 区code
     */
    val addrDisCode: String? = null,
    /**
     * 坐标x
     */
    val addrCoordinateX: String? = null,
    /**
     * 坐标y
     */
    val addrCoordinateY: String? = null,
    /**
     * 围栏范围
     */
    val addrFenceRange: String? = null,
    /**
     * 身份证号
     */
    var deliverIdCard: String? = null,
    var deliverId: String? = null,
    var id: String? = null,

)
