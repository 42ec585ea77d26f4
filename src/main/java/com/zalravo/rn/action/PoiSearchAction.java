/*
 * Fetches keyword place suggestions through the Tencent search SDK and converts the reply into a
 * map for a React Native Callback. search() returns silently when there is no callback and rejects
 * an empty keyword with code -1. It then sets privacy consent on the location and map SDKs, and
 * creates the TencentSearch client once and reuses it on later calls. The success and failure
 * listeners both go through createResult, which always adds a data array that is empty when there
 * are no results.
 */
package com.zalravo.rn.action;

import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.zalravo.zlog.ZLog;

import java.util.List;

public class PoiSearchAction {

    private final ReactApplicationContext context;
    /**
     * Created lazily on the first non-empty search and kept for later searches.
     */
    private TencentSearch tencentSearch;


    public PoiSearchAction(ReactApplicationContext context) {
        this.context = context;

    }

    public void search(String keyWord, String region, boolean regionFix, Callback callback) {

        if (callback == null) {
            return;
        }

        if (TextUtils.isEmpty(keyWord)) {
            callback.invoke(createResult(-1, "搜索关键字不能为空", null));
            return;
        }

        // The consent flags are set before the TencentSearch client is created, and again before
        // each query.
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentMapInitializer.setAgreePrivacy(true);
        if (tencentSearch == null) {
            tencentSearch = new TencentSearch(context);
        }

        // The constructor already receives the keyword and region; the calls below apply them
        // again and add regionFix.
        SuggestionParam suggestionParam = new SuggestionParam(keyWord, region);
        suggestionParam.keyword(keyWord);
        suggestionParam.region(region);
        suggestionParam.regionFix(regionFix);

        tencentSearch.suggestion(suggestionParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                // A reply that is not a SuggestionResultObject is reported as a parse failure with
                // code -1.
                if (baseObject instanceof SuggestionResultObject) {
                    SuggestionResultObject suggestionResultObject = (SuggestionResultObject) baseObject;
                    List<SuggestionResultObject.SuggestionData> dataList = suggestionResultObject.data;
                    callback.invoke(createResult(0, "", dataList));
                }else {
                    callback.invoke(createResult(-1, "搜索结果解析失败", null));
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                ZLog.i("", "POI搜索失败 code=" + i + " msg=" + s);
                // A failure code of 0 becomes -1, because the success branch uses 0.
                if (i == 0) {
                    i = -1;
                }
                callback.invoke(createResult(i, s, null));
            }
        });

    }


    /**
     * 将搜索结果转换为返回给 RN 的结构。
     */
    private WritableMap createResult(int code, String message, List<SuggestionResultObject.SuggestionData> dataList) {
        WritableMap writableMap = Arguments.createMap();
        //{"code":1, "data": []}
        writableMap.putInt("code", code);
        // The message key is left out when the text is empty, as it is on success.
        if (!TextUtils.isEmpty(message)) {
            writableMap.putString("message", message);
        }
        WritableArray array = Arguments.createArray();

        if (dataList != null) {
            for (SuggestionResultObject.SuggestionData data : dataList) {
                // Null entries are skipped, so the data array can be shorter than dataList.
                if (data == null) {
                    continue;
                }
                WritableMap item = Arguments.createMap();
                item.putString("id", data.id);
                item.putString("title", data.title);
                item.putString("address", data.address);
                item.putInt("type", data.type);
                WritableMap adInfo = Arguments.createMap();
                adInfo.putString("adcode", data.adcode);
                adInfo.putString("province", data.province);
                adInfo.putString("city", data.city);
                adInfo.putString("district", data.district);
                item.putMap("ad_info", adInfo);
                WritableMap latLng = Arguments.createMap();
                // A missing coordinate is reported as 0 for both lat and lng instead of leaving
                // the location out.
                latLng.putDouble("lat", data.latLng == null ? 0 : data.latLng.latitude);
                latLng.putDouble("lng", data.latLng == null ? 0 : data.latLng.longitude);
                item.putMap("location", latLng);

                array.pushMap(item);
            }
        }
        writableMap.putArray("data", array);
        return writableMap;
    }
}
