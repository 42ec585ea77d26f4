/*
 * Holds the appoint-carrier switch, the selection flags and the upper limits as one serializable
 * object; the limits are strings that default to "0".
 */
package com.zalravo.cargo_owner.deliver.addorder.bean

import java.io.Serializable

/**
 * Every property has a default, so a new instance starts switched off with zero limits.
 */
class AppointCarrierCommInfo : Serializable {

        /**
         * 指定承运司机
         */
        var appointCarrierSwitch: Boolean = false
        /**
         * 指定承运司机是否有选择的司机
         */
        var selectAppointFlag:Boolean = false
        /**
         * 是否需要显示我的车队tab
         */
        var supportSocialAppointFlag:Boolean = false
        /**
         * 指定承运司机上限
         */
        var appointCarrierMaxMumber : String = "0"
        /**
         * 指定车队上限
         */
        var appointGroupMaxMumber : String = "0"
        /**
         * 指定司机上限
         */
        var appointStaffMaxMumber : String = "0"
}
