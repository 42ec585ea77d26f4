package com.zalravo.cargo_owner.order.entity

/** A purchase order code that a JiDong account may take as a waybill's custom number. */
class EJiDongOrderCode(var orderCode: String? = "")
