/*
 * Five department levels, each holding a display label for its tier.
 */
package com.zalravo.plugin.wisdom.home.req

enum class DepartmentLevel(val level: String) {
  //  部门级别 1 2 3 4 5
    LEVEL_ONE("一级部门"),
    LEVEL_TWO("二级部门"),
    LEVEL_THREE("三级部门"),
    LEVEL_FOUR("四级部门"),
    LEVEL_FIVE("五级部门"),
}
