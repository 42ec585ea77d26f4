package com.zalravo.cargo_owner.home.view

/**
 * @Description 首页菜单数据实体
 */
data class HomeMainMenuData(
    var name: String = "",
    var iconResId: Int = 0,
    var count: Int = 0
)
