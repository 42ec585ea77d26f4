/*
 * Configures a countdown view from the milliseconds left and then starts it. All three variants
 * share the same flow. A null view is ignored. Zero or negative time hides the view, stops it and
 * zeroes its display. Otherwise the view is shown, a DynamicConfig is built and applied through
 * dynamicShow, and start(leftTime) runs the countdown. The variants differ in text size,
 * background and suffixes.
 */
package com.zalravo.cargo_owner.libcomm.utils

import android.graphics.Color
import cn.iwgang.countdownview.CountdownView
import cn.iwgang.countdownview.DynamicConfig
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * 倒计时工具类以及相关处理
 */

/**
 * 倒计时规则
 * @param leftTime 距离结束毫秒值（自定义，用于控制本页面）
 */
fun CountdownView?.refreshTimeSource(leftTime: Long) {
    if (this == null) return
    if (leftTime <= 0L) {
        ViewUtil.setVisible(this, false)
        stop()
        allShowZero()
        return
    }
    ViewUtil.setVisible(this, true)
    // 86,400,000 ms is 24 × 60 × 60 × 1000, one day. For 90,000,000 ms (25 hours), only days are
    // shown. At exactly 86,400,000 ms, hours, minutes and seconds are shown instead.
    val hideFlag = (leftTime > 86400000L) // 显示天数是否隐藏小时分钟秒
    val builder = DynamicConfig.Builder()
    val backgroundInfo =
        DynamicConfig.BackgroundInfo().setColor(-855310).setRadius(2f).setShowTimeBgDivisionLine(false)
    //超过一天的话，时间以天显示，不显示时分秒
    builder.setTimeTextSize(13f).setTimeTextColor(-13421773).setBackgroundInfo(backgroundInfo)
        .setShowDay(hideFlag).setShowHour(!hideFlag).setShowMinute(!hideFlag).setShowSecond(!hideFlag)
        .setShowMillisecond(false).setSuffixDay("天").setSuffixHour(":").setSuffixMinute(":")
        .setSuffixGravity(1)
    // The configuration is applied before start, so the countdown begins with the chosen layout.
    dynamicShow(builder.build())
    this.start(leftTime)
}


/**
 * 倒计时规则
 * @param leftTime 距离结束毫秒值（自定义，用于控制本页面）
 */
fun CountdownView?.refreshTimePreset(leftTime: Long) {
    // Same flow as refreshTimeSource, but with 11f text instead of 13f.
    if (this == null) return
    if (leftTime <= 0L) {
        ViewUtil.setVisible(this, false)
        stop()
        allShowZero()
        return
    }
    ViewUtil.setVisible(this, true)
    val hideFlag = (leftTime > 86400000L) // 显示天数是否隐藏小时分钟秒
    val builder = DynamicConfig.Builder()
    val backgroundInfo =
        DynamicConfig.BackgroundInfo().setColor(-855310).setRadius(2f).setShowTimeBgDivisionLine(false)
    //超过一天的话，时间以天显示，不显示时分秒
    builder.setTimeTextSize(11f).setTimeTextColor(-13421773).setBackgroundInfo(backgroundInfo)
        .setShowDay(hideFlag).setShowHour(!hideFlag).setShowMinute(!hideFlag).setShowSecond(!hideFlag)
        .setShowMillisecond(false).setSuffixDay("天").setSuffixHour(":").setSuffixMinute(":")
        .setSuffixGravity(1)
    dynamicShow(builder.build())
    this.start(leftTime)
}

/**
 * 货源-首页货源倒计时（有小时单位）
 * @param leftTime 距离结束毫秒值（自定义，用于控制本页面）
 */
fun CountdownView?.refreshTimeHomeSource(leftTime: Long) {
    // This variant parses its background color from "#DDDDDD" and does not set the division-line
    // flag.
    if (this == null) return
    if (leftTime <= 0L) {
        ViewUtil.setVisible(this, false)
        stop()
        allShowZero()
        return
    }
    ViewUtil.setVisible(this, true)
    // 显示天数是否隐藏小时分钟秒
    val hideFlag = leftTime > 86400000L
    val builder = DynamicConfig.Builder()
    val backgroundInfo =
        DynamicConfig.BackgroundInfo().setColor(Color.parseColor("#DDDDDD")).setRadius(2f)
    // Hours, minutes and seconds carry the unit suffixes 时, 分 and 秒 rather than colons.
    builder.setTimeTextSize(13f).setTimeTextColor(-13421773).setBackgroundInfo(backgroundInfo)
        .setShowDay(hideFlag).setShowHour(!hideFlag).setShowMinute(!hideFlag).setShowSecond(!hideFlag)
        .setShowMillisecond(false).setSuffixDay("天").setSuffixHour("时").setSuffixMinute("分").setSuffixSecond("秒")
        .setSuffixGravity(1)
    dynamicShow(builder.build())
    this.start(leftTime)
}
