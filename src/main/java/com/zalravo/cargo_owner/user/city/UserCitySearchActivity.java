/*
 * Searches the cached city tree by typed text and returns the tapped result as an ECityAddress
 * JSON string. initData asks the model for the tree, and onCityInfoSuccess stores it in
 * originalData. The text stream searches that tree on an io thread and shows matches on the main
 * thread. A row tap walks the same tree to recover the province, city and district of the match,
 * then finishes with RESULT_OK. Typing before the tree arrives yields no matches, because
 * originalData starts empty.
 */
package com.zalravo.cargo_owner.user.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.utils.UtilLog;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration;
import com.zalravo.rn.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserCitySearchActivity extends BaseActivity<UserCityModel> {
    private static final String TAG = "OrderRouteSearchPathActivity";
    /**
     * UserCityActivity reads this key in onActivityResult to get the chosen address.
     */
    public static final String EXTRA_CHOOSE_LIST = "extra_choose_list";
    /**
     * Read on the io thread by searchCity and on the main thread by toCityAddress. It is replaced
     * as a whole in onCityInfoSuccess rather than mutated.
     */
    private List<ECity> originalData = new ArrayList<>();
    private SearchCityAdapter adapter;

    public static void start(Activity activity, int code){
        activity.startActivityForResult(new Intent(activity, UserCitySearchActivity.class), code);
    }

    @Override
    protected void bindView(Bundle bundle) {
        initView();
    }

    @Override
    protected void initData() {
        getViewModel().getCityInfo();
    }

    private void initView() {
        initEditText();

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.addItemDecoration(new SpaceItemDecoration(ResUtil.dp2px(1f)));
        recyclerView.addOnItemTouchListener(onTouchListener);

        adapter = new SearchCityAdapter();
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recyclerView.setAdapter(adapter);
    }

    private void initEditText() {
        final EditText edSearch = findViewById(com.zalravo.cargo_owner.R.id.ed_search);

        // Text changes within 300 ms collapse into one search. The tree walk runs off the main
        // thread, switchMap follows only the newest query, and the list is updated back on the
        // main thread.
        putDisposable(RxTextView.textChanges(edSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .map(CharSequence::toString)
                .switchMap((Function<String, ObservableSource<List<ChooseCityData>>>) s -> {
                    long currentTimeMillis = System.currentTimeMillis();
                    List<ChooseCityData> data = searchCity(s);
                    UtilLog.e(TAG, "耗时： " + (System.currentTimeMillis() - currentTimeMillis) + "毫秒\n" + Thread.currentThread().getName() + "\n" + new Gson().toJson(data));
                    return Observable.just(data);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    showListData(list);
                    UtilLog.e(TAG, Thread.currentThread().getName() + "\n" + new Gson().toJson(list));
                }));
    }

    /**
     * 搜索城市
     */
    private List<ChooseCityData> searchCity(String s) {
        // An empty query returns an empty list, which clears the rows already shown.
        if (TextUtils.isEmpty(s)) {
            return Collections.emptyList();
        }
        UtilLog.e(TAG, Thread.currentThread().getName() + "\n搜索开始 ，查找 = " + s);
        ArrayList<ChooseCityData> list = new ArrayList<>();
        // Top-level entries act only as roots: matching starts at their children, so a top-level
        // name itself is never a result.
        for (ECity province : originalData) {
            searchCity(s, province, list);
        }
        return list;
    }

    /**
     * 遍历查找城市是否包含可搜索字符串
     */
    private void searchCity(String s, ECity eCity, ArrayList<ChooseCityData> outList) {
        // A depth-first walk through the whole tree. showName uses only the immediate parent, so
        // city C under province P reads "P C" and district D under C reads "C D".
        List<ECity> cityList = eCity.getChildList();
        if (cityList == null || cityList.isEmpty())
            return;
        for (ECity child : cityList) {
            // A plain substring match, so "C" matches any name containing it. A parent and its
            // child can both be added when each name contains the query.
            if (child.getAreaName().contains(s)) {
                ChooseCityData chooseCityData = new ChooseCityData();
                chooseCityData.eCity = child;
                chooseCityData.showName = eCity.getAreaName() + " " + child.getAreaName();
                outList.add(chooseCityData);
            }
            searchCity(s, child, outList);
        }
    }

    /**
     * 显示列表数据
     */
    private void showListData(List<ChooseCityData> list) {
        adapter.setNewData(list);
    }


    /**
     * Attached in initView as a touch listener on the list. It converts the tapped match into a
     * full address and ends the screen.
     */
    private RecyclerView.OnItemTouchListener onTouchListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            ChooseCityData cityData = (ChooseCityData) adapter.getItem(position);
            // The incoming intent is reused as the result intent, so any extras it came with are
            // returned too.
            Intent intent = getIntent();
            intent.putExtra(EXTRA_CHOOSE_LIST, new Gson().toJson(toCityAddress(cityData.eCity)));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    /**
     * 按城市树找出所选城市或区县的省、市、区
     */
    private ECityAddress toCityAddress(ECity eCity) {
        // A city is matched by reference and a district by the list's contains. A city yields a
        // null district, and a district yields its parent city and province. If the tree was
        // replaced after the search, nothing matches and an empty ECityAddress is returned.
        for (ECity province : originalData) {
            List<ECity> cityList = province.getChildList();
            if (cityList == null)
                continue;
            for (ECity city : cityList) {
                if (city == eCity)
                    return new ECityAddress(province, city, null);
                if (city.getChildList() != null && city.getChildList().contains(eCity))
                    return new ECityAddress(province, city, eCity);
            }
        }
        return new ECityAddress();
    }

    @LiveDataMatch
    public void onCityInfoSuccess(List<ECity> data) {
        // Only the reference is swapped; the next debounced search walks the new tree.
        originalData = data;
    }

    @Override
    protected int getLayout() {
        return com.zalravo.cargo_owner.R.layout.user_city_search_activity;
    }
}
