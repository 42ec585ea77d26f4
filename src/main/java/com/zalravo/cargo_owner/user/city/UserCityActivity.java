/*
 * A screen, opened for a result, that returns a chosen area as JSON under the "City" extra. The
 * area can come from three places: a located city delivered by the view model, a pick in the
 * embedded selector, or a pick in UserCitySearchActivity. mCity is the shared state. The location
 * result fills it and enables OK, and a pick overwrites it in setBackData. Either OK or a
 * completed pick then finishes the screen with RESULT_OK. A pick finishes at once, while the
 * located city needs OK to be tapped.
 */
package com.zalravo.cargo_owner.user.city;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.R;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.selectcityv2.SelectCityView;

import java.util.List;

public class UserCityActivity extends AbstractLifecycleActivity<UserCityModel> implements SelectCityView.Listener, View.OnClickListener {
    private View viewSearch;
    private TextView tvLocation;
    private TextView tvOK;
    private SelectCityView orderSelectCityView;

    /**
     * The caller receives RESULT_OK and a "City" JSON string of ELocationCity in its
     * onActivityResult under the given code.
     */
    public static void start(Activity activity, int code) {
        activity.startActivityForResult(new Intent(activity, UserCityActivity.class), code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_city_activity);
        UtilStatus.initStatus(this, Color.WHITE);

        viewSearch = findViewById(R.id.view_search);
        tvLocation = findViewById(R.id.tvLocation);
        tvOK = findViewById(R.id.tvOK);

        tvOK.setOnClickListener(this);
        viewSearch.setOnClickListener(this);

        orderSelectCityView = findViewById(R.id.order_select_city_view);
        // The selector is set to hide destination, history and its own commit button and to use
        // mode 2 before the listener is attached, so completed choices arrive through
        // onChooseComplete.
        orderSelectCityView.setDestinationShow(false);
        orderSelectCityView.setHistoryShow(false);
        orderSelectCityView.setCommitBtn(false);
        orderSelectCityView.setSelectMode(2);
        orderSelectCityView.setListener(this);
    }

    /**
     * Runs when the located city is delivered. It keeps the city for OK and as the base for later
     * picks, enables OK and shows the joined name.
     */
    @LiveDataMatch
    public void onAreaCodeByAddressSuccess(ELocationCity mCity) {
        this.mCity = mCity;
        tvOK.setEnabled(true);
        tvLocation.setText(mCity.getName());
    }

    /**
     * Null until a location result or a pick arrives; setBackData creates an empty one if needed.
     */
    ELocationCity mCity;

    @Override
    public void onClick(View view) {
        if (view == tvOK) {
            // An empty name, meaning all three name levels are empty, is treated like no location:
            // a dialog is shown and the screen stays open.
            if (mCity == null || TextUtils.isEmpty(mCity.getName())) {
                DialogBuilder builder = new DialogBuilder();
                builder.setMessage("未定位到当前位置");
                builder.setHideCancel(false);
                showDialog(builder);
            } else {
                Intent intent = new Intent();
                // The "City" key and JSON form must match setBackData, since callers read one key
                // for both paths.
                intent.putExtra("City", JsonUtil.toJson(mCity));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            return;
        }
        if (view == viewSearch) {
            //进入搜索
            UserCitySearchActivity.start(this,1003);
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen sets RESULT_OK only when a row is tapped, so a back press leaves data
        // unread here.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            ECityAddress cityAddress = JsonUtil.toJsonObject(data.getStringExtra(UserCitySearchActivity.EXTRA_CHOOSE_LIST), ECityAddress.class);
            setBackData(cityAddress);
        }
    }

    @Override
    public void onChooseComplete(List<ECityAddress> list) {
        // An empty list is ignored; otherwise only the first address is used.
        if (list.isEmpty()) return;
        ECityAddress cityAddress = list.get(0);
        setBackData(cityAddress);
    }

    /**
     * Overwrites the located city in place; a district missing from the choice is cleared, while
     * other missing levels keep their previously located code and name.
     */
    private void setBackData(ECityAddress cityAddress) {
        // Without a prior location, levels missing from the choice stay null. With one, for
        // example located P/C/A and a pick of city C2 in P2 without a district, the result is
        // P2/C2 with no district.
        if (mCity == null) {
            mCity = new ELocationCity();
        }
        ECity area = cityAddress.getArea();
        if (area != null) {
            mCity.setAreaCode(area.getAreaCode());
            mCity.setAreaNm(area.getAreaName());
        } else {
            mCity.setAreaCode(null);
            mCity.setAreaNm(null);
        }
        // Despite the local name, getCity fills the city fields and getPro fills the province
        // fields.
        ECity province = cityAddress.getCity();
        if (province != null) {
            mCity.setCityCode(province.getAreaCode());
            mCity.setCityNm(province.getAreaName());
        }
        ECity arr = cityAddress.getPro();
        if (arr != null) {
            mCity.setProCode(arr.getAreaCode());
            mCity.setProNm(arr.getAreaName());
        }
        Intent intent = new Intent();
        intent.putExtra("City", JsonUtil.toJson(mCity));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
