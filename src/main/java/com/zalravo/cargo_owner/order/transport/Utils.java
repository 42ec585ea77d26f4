package com.zalravo.cargo_owner.order.transport;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.net.URLEncoder;

public class Utils {
	public final static String PN_GAODE_MAP = "com.autonavi.minimap";
	public final static String PN_BAIDU_MAP = "com.baidu.BaiduMap";

	public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
		return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
	}

	/**
	 * Coordinates are inserted unencoded. The start section is added only when slat is non-empty
	 * and not "0"; sname and dname fall back to default labels.
	 */
	public static void openGaoDeNavi(Context context, String slat, String slon,
			String sname, String dlat, String dlon, String dname) {
		StringBuilder builder = new StringBuilder(
				"amapuri://route/plan?sourceApplication=maxuslife");
		if (!TextUtils.isEmpty(slat) && !TextUtils.equals("0", slat)) {
			builder.append("&sname=");
			if (TextUtils.isEmpty(sname))
				sname = "起始地";
			// The one-argument encode uses the platform default charset, while the web variant
			// encodes explicitly as UTF-8.
			builder.append(URLEncoder.encode(sname));
			builder.append("&slat=");
			builder.append(slat);
			builder.append("&slon=");
			builder.append(slon);
		}

		builder.append("&dlat=");
		builder.append(dlat);
		builder.append("&dlon=");
		builder.append(dlon);

		builder.append("&dname=");
		if (TextUtils.isEmpty(dname))
			dname = "目的地";
		builder.append(URLEncoder.encode(dname));
		builder.append("&dev=0");
		builder.append("&t=0");

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(builder.toString()));
		// The app URI is used only when the Gaode package is installed; if it is missing or
		// startActivity throws, the web URI is tried instead.
		if (context.getPackageManager().getLaunchIntentForPackage(PN_GAODE_MAP) != null) {
			try {
				context.startActivity(intent);
			} catch (Exception e) {
				openGaoDeNaviByWebUri(context, slat, slon, sname, dlat, dlon,
						dname);
			}
		} else
			openGaoDeNaviByWebUri(context, slat, slon, sname, dlat, dlon, dname);
	}

	private static void openGaoDeNaviByWebUri(Context context, String slat,
			String slon, String sname, String dlat, String dlon, String dname) {
		try {
			StringBuilder builder = new StringBuilder(
					"https://uri.amap.com/route?type=drive&callnative=1");

			if (!TextUtils.isEmpty(slat) && !TextUtils.equals("0", slat)) {
				builder.append("&from=");
				// The web form takes "longitude,latitude" pairs, unlike the separate slat and slon
				// of the app URI.
				builder.append(slon);
				builder.append(",");
				builder.append(slat);

				builder.append("&fromname=");
				if (TextUtils.isEmpty(sname))
					sname = "起始地";
				builder.append(URLEncoder.encode(sname, "UTF-8"));
			}

			builder.append("&to=");
			builder.append(dlon);
			builder.append(",");
			builder.append(dlat);

			builder.append("&toname=");
			if (TextUtils.isEmpty(dname))
				dname = "目的地";
			builder.append(URLEncoder.encode(dname, "UTF-8"));

			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(builder.toString()));
			context.startActivity(intent);
		} catch (Exception e) {
			// Any failure here, including encoding, shows the not-installed message.
			Toast.makeText(context, "没有安装高德地图客户端，请先下载该地图应用",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Names go in raw, with "|name:" as separator. The base string already ends in "&", so origin
	 * is appended directly while destination adds its own "&".
	 */
	public static void openBaiDuNavi(Context context, String slat, String slon,
			String sname, String dlat, String dlon, String dname) {

		StringBuilder builder = new StringBuilder(
				"baidumap://map/direction?mode=driving&");
		if (!TextUtils.isEmpty(slat) && !TextUtils.equals("0", slat)) {
			builder.append("origin=latlng:");
			builder.append(slat);
			builder.append(",");
			builder.append(slon);
			builder.append("|name:");
			if (TextUtils.isEmpty(sname))
				sname = "起始地";
			builder.append(sname);
		}

		builder.append("&destination=latlng:");
		builder.append(dlat);
		builder.append(",");
		builder.append(dlon);
		builder.append("|name:");
		if (TextUtils.isEmpty(dname))
			dname = "目的地";
		builder.append(dname);

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(builder.toString()));
		// There is no web fallback; without the Baidu app only a toast is shown.
		if (context.getPackageManager().getLaunchIntentForPackage(PN_BAIDU_MAP) != null) {
			try {
				context.startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(context, "没有安装百度地图客户端，请先下载该地图应用",
						Toast.LENGTH_SHORT).show();
			}
		} else
			Toast.makeText(context, "没有安装百度地图客户端，请先下载该地图应用",
					Toast.LENGTH_SHORT).show();
	}
}
