package com.zalravo.cargo_owner.libcomm.event

/**
 * 发布货物
 */
class EventNewGoodsSuccess(/*发布成功*/val success: Boolean = true)
