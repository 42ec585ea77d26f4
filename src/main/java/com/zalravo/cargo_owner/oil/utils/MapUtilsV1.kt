/*
 * Builds deep-link URIs for driving route planning in three map apps and launches them with
 * ACTION_VIEW. It also checks whether an app is installed and converts a coordinate pair. Each
 * open method checks installation first and appends an origin only when slat is non-empty and not
 * "0". It always appends the destination. Any exception while building or starting the intent is
 * caught, logged and shown as a toast.
 */
package com.zalravo.cargo_owner.oil.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapUtilsV1 {

    const val PN_GAODE_MAP = "com.autonavi.minimap" // 包名
    const val PN_BAIDU_MAP = "com.baidu.BaiduMap" // 包名
    const val PN_TENCENT_MAP = "com.tencent.map" // 包名

    /**
     * 高德地图路线规划
     */
    @JvmStatic
    fun openGaoDeNavi(context: Context, slat: String?, slon: String?, sname: String?, dlat: String?, dlon: String?, dname: String?) {
        try {
            if (isAppInstalled(context, PN_GAODE_MAP)) {
                // Query parameters are appended with & separators, and names and coordinates go in
                // as given.
                val builder = StringBuilder("amapuri://route/plan?sourceApplication=maxuslife")
                // The origin needs slat to be non-empty and not exactly "0"; slon is not checked.
                // Otherwise the URI carries no start fields.
                if (!TextUtils.isEmpty(slat) && !TextUtils.equals("0", slat)) {
                    builder.append("&sname=")
                            .append(if (TextUtils.isEmpty(sname)) "起始地" else sname)
                            .append("&slat=")
                            .append(slat)
                            .append("&slon=")
                            .append(slon)
                }
                // The destination is always appended. A null dlat or dlon is written by
                // StringBuilder as the text null.
                builder.append("&dlat=")
                        .append(dlat)
                        .append("&dlon=")
                        .append(dlon)
                        .append("&dname=")
                        .append(if (TextUtils.isEmpty(dname)) "目的地" else dname)
                        .append("&dev=0")
                        .append("&t=0")
                val intent = Intent(Intent.ACTION_VIEW)
                // Pinning the package sends this intent only to the Gaode app. The Baidu and
                // Tencent intents are not pinned and resolve by URI scheme.
                intent.setPackage(PN_GAODE_MAP)
                intent.data = Uri.parse(builder.toString())
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "没有安装高德地图客户端，请先去应用市场安装此APP", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "打开高德地图失败", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * 百度地图路线规划
     */
    @JvmStatic
    fun openBaiDuNavi(context: Context, slat: String?, slon: String?, sname: String?, dlat: String?, dlon: String?, dname: String?) {
        try {
            if (isAppInstalled(context, PN_BAIDU_MAP)) {
                val builder = StringBuilder("baidumap://map/direction?mode=driving")
                // Baidu takes the origin as one value of the form name:X|latlng:lat,lon.
                if (!TextUtils.isEmpty(slat) && !TextUtils.equals("0", slat)) {
                    builder.append("&origin=name:")
                            .append(if (TextUtils.isEmpty(sname)) "起始地" else sname)
                            .append("|latlng:")
                            .append(slat)
                            .append(",")
                            .append(slon)
                }
                // The destination uses the same name|latlng form, and coord_type marks the
                // coordinates as gcj02.
                builder.append("&destination=name:").append(if ((TextUtils.isEmpty(dname))) "目的地" else dname).append("|latlng:").append(dlat).append(",").append(dlon).append("&coord_type=gcj02")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(builder.toString())
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "没有安装百度地图客户端，请先去应用市场安装此APP", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "打开百度地图失败", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Treats (lng, lat) as a point in polar form. It nudges the radius by a sine term and the
     * angle by a cosine term, then adds fixed offsets, and returns [lat, lng]. Example: for (0,
     * 0), z = 0 and theta = 0.000003, giving [0.006, 0.0065].
     */
    @JvmStatic
    fun gaoDeToBaidu(lat_a: Double, lng_a: Double): DoubleArray {
        var lat_a = lat_a
        var lng_a = lng_a
        // Despite the name, this holds π·3000/180, the scale used inside the sine and cosine
        // terms.
        val pi = Math.PI * 3000.0 / 180.0
        val z = sqrt(lng_a * lng_a + lat_a * lat_a) + 0.00002 * sin(lat_a * pi)
        val theta = atan2(lat_a, lng_a) + 0.000003 * cos(lng_a * pi)
        lat_a = z * sin(theta) + 0.006
        lng_a = z * cos(theta) + 0.0065
        return doubleArrayOf(lat_a, lng_a)
    }

    /**
     * 腾讯地图路线规划
     */
    @JvmStatic
    fun openTencentNavi(context: Context, slat: String?, slon: String?, sname: String?, dlat: String?, dlon: String?, dname: String?) {
        try {
            if (isAppInstalled(context, PN_TENCENT_MAP)) {
                val builder = StringBuilder("qqmap://map/routeplan?type=drive")
                if (!TextUtils.isEmpty(slat) && !TextUtils.equals("0", slat)) {
                    // Tencent takes the origin coordinates and name as separate parameters. An
                    // empty sname is simply left out rather than replaced by a default, and the
                    // same holds for dname below.
                    builder.append("&fromcoord=").append(slat).append(",").append(slon)
                    if (!TextUtils.isEmpty(sname)) builder.append("&from=").append(sname)
                }
                builder.append("&tocoord=").append(dlat).append(",").append(dlon)
                if (!TextUtils.isEmpty(dname)) builder.append("&to=").append(dname)

                // This action string equals Intent.ACTION_VIEW.
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(builder.toString())
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "没有安装腾讯地图客户端，请先去应用市场安装此APP", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "打开腾讯地图失败", Toast.LENGTH_SHORT).show()
        }

    }

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        // The package counts as installed when getPackageInfo returns without throwing. Any
        // exception counts as not installed.
        var isInstalled = try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
        return isInstalled
    }

}
