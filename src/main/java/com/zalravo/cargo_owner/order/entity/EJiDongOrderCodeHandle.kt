package com.zalravo.cargo_owner.order.entity

/** RxBus event after a JiDong custom number was changed elsewhere; handel "refresh" reloads the list. */
class EJiDongOrderCodeHandle(var handel: String? = "")
