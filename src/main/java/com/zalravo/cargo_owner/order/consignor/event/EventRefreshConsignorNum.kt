package com.zalravo.cargo_owner.order.consignor.event

/**
 * Des :
 *   通知刷新 发货单确认 页面 未确认
 */
class EventRefreshConsignorNum
