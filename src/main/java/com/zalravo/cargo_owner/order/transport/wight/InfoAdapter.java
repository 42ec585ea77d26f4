/*
 * Supplies AMap marker bubbles by inflating order_customer_waybill_item through the application
 * context for each marker and returning it from getInfoWindow, so it replaces the default bubble
 * frame.
 */
package com.zalravo.cargo_owner.order.transport.wight;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.calvidor.lib.AppCacheManager;
import com.zalravo.cargo_owner.order.R;

public class InfoAdapter implements AMap.InfoWindowAdapter {

    @Override
    public View getInfoWindow(Marker marker) {

        // 获取当前气泡的位置信息

        LatLng position = marker.getPosition();

        // 生成自定义气泡 View

        View customView = LayoutInflater.from(AppCacheManager.getApplication()).inflate(R.layout.order_customer_waybill_item, null, false);

        TextView flagTextView = customView.findViewById(R.id.tv_flag);

        TextView addrTextView = customView.findViewById(R.id.tv_address);


        return customView;

    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the view from getInfoWindow as the only bubble content.
        return null;

    }
}
