/*
 * Drop-down popup holding a province list and a city list inflated from city_popwindow. Tapping a
 * province highlights it and reports it to the registered listener. The city list shows whatever
 * the caller passes to setCityData, and tapping a city reports it and closes the popup. The
 * setters only replace adapter data, so the caller drives loading the cities for a chosen
 * province.
 */
package com.zalravo.cargo_owner.order.transport.wight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.transport.adapter.CityAdapter;
import com.zalravo.cargo_owner.order.transport.adapter.ProvinceAdapter;
import com.zalravo.comm.data.entity.ECity;

import java.util.ArrayList;
import java.util.List;

public class CustomPopupWindow  extends PopupWindow {
    private Activity mContext;
    private OnPopWindowClickListener listener;
    private View mMenuView;
    private RecyclerView proviceRecyclerview, cityRecyclerview;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;

    private List<ECity> mProvinceList = new ArrayList<>();

    /**
     * All views and adapters are built here, so the setters below can be used right after
     * construction.
     */
    public CustomPopupWindow(Activity context){
        initView(context);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    private void initView(Activity context) {

        initViewInputPsw(context);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes input focus, including the back key, while it is shown.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

    }

    /**
     * 初始化省、市两级列表
     *
     */
    private void initViewInputPsw(Activity context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.city_popwindow, null);
        proviceRecyclerview = mMenuView.findViewById(R.id.provice_recyclerview);
        cityRecyclerview = mMenuView.findViewById(R.id.city_recyclerview);
        proviceRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        cityRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        provinceAdapter = new ProvinceAdapter(mContext);
        proviceRecyclerview.setAdapter(provinceAdapter);
        cityAdapter = new CityAdapter();
        cityRecyclerview.setAdapter(cityAdapter);
        // The selection is highlighted even with no listener set, but the province is reported
        // only when one is.
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            provinceAdapter.setSelection(position);
            if (listener != null) {
                listener.selectProvince((ECity) adapter.getItem(position));
            }
        });

        // Without a listener a city tap does nothing, and the popup stays open.
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.selectCity((ECity) adapter.getItem(position));
                dismiss();
            }
        });


    }

    public interface OnPopWindowClickListener {
        void selectCity(ECity eCity);

        void selectProvince(ECity eCity);

    }

    public void setCustomPopWindowsListener(OnPopWindowClickListener listener) {
        this.listener = listener;
    }

    public void setProvinceData(List<ECity> list) {
        // Keeps the same list instance the adapter now uses; the highlighted position from
        // setSelection is not reset by new data.
        mProvinceList = list;
        provinceAdapter.setNewData(mProvinceList);

    }

    public void setCityData(List<ECity> list) {
        cityAdapter.setNewData(list);
    }


}
