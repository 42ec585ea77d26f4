package com.zalravo.cargo_owner.order.model

/**
 * 取消变更结果刷新
 */
class RxChangeCancel
