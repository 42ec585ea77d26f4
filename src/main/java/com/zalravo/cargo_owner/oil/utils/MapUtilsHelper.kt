/*
 * Shows a dialog listing three navigation apps, each labelled as not installed when its package is
 * missing. Picking an installed app passes the stored start and destination to MapUtilsV1, then
 * runs the optional callback. The coordinate and name fields must be set before open is called.
 * Install state is read once, while the dialog is built, and picking an uninstalled entry only
 * shows a toast.
 */
package com.zalravo.cargo_owner.oil.utils

import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

class MapUtilsHelper() {

    var slat: String? = null
    var slon: String? = null
    var sname: String? = null
    var dlat: String? = null
    var dlon: String? = null
    var dname: String? = null

    /**
     * Run right after the navigation call returns, even when that call caught an error and showed
     * a toast. It is never run for uninstalled entries.
     */
    var bolck: Runnable? = null

    fun open(activity: FragmentActivity?) {
        // A null activity makes open do nothing.
        activity ?: return
        // The labels are built in this fixed order (Tencent, Gaode, Baidu). The click handler
        // matches on label text, so these strings and the branch strings below must stay
        // identical.
        val items = arrayOf<CharSequence>(
                (if (MapUtilsV1.isAppInstalled(activity, MapUtilsV1.PN_TENCENT_MAP)) {
                    "腾讯地图"
                } else {
                    "腾讯地图(未安装)"
                }),
                (if (MapUtilsV1.isAppInstalled(activity, MapUtilsV1.PN_GAODE_MAP)) {
                    "高德地图"
                } else {
                    "高德地图(未安装)"
                }),
                (if (MapUtilsV1.isAppInstalled(activity, MapUtilsV1.PN_BAIDU_MAP)) {
                    "百度地图"
                } else {
                    "百度地图(未安装)"
                }))

        // The dialog closes on any pick; which indexes into items to get the chosen label.
        AlertDialog.Builder(activity).setTitle("请选择地图")
                .setItems(items, DialogInterface.OnClickListener { dialog, which ->
                    when (items[which]) {
                        "腾讯地图(未安装)" -> {
                            Toast.makeText(activity, "请先去应用市场安装此APP", Toast.LENGTH_SHORT).show()
                        }
                        "腾讯地图" -> {
                            // Missing names fall back to default labels. Coordinates pass through
                            // as given, and MapUtilsV1 leaves out the start when slat is empty or
                            // "0".
                            MapUtilsV1.openTencentNavi(activity, slat, slon, sname
                                    ?: "我的位置", dlat, dlon, dname ?: "目的地")
                            bolck?.run()
                        }
                        "高德地图(未安装)" -> {
                            Toast.makeText(activity, "请先去应用市场安装此APP", Toast.LENGTH_SHORT).show()
                        }
                        "高德地图" -> {
                            MapUtilsV1.openGaoDeNavi(activity, slat, slon, sname
                                    ?: "我的位置", dlat, dlon, dname ?: "目的地")
                            bolck?.run()
                        }
                        "百度地图(未安装)" -> {
                            Toast.makeText(activity, "请先去应用市场安装此APP", Toast.LENGTH_SHORT).show()
                        }
                        "百度地图" -> {
                            MapUtilsV1.openBaiDuNavi(activity, slat, slon, sname
                                    ?: "我的位置", dlat, dlon, dname ?: "目的地")
                            bolck?.run()
                        }
                        else -> Toast.makeText(activity, items[which], Toast.LENGTH_SHORT).show()
                    }
                })
                .show()
    }
}
