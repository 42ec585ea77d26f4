/*
 * Fetches the city tree from the cache server and publishes it under the key "onCityInfoSuccess"
 * for the screen that observes this model.
 */
package com.zalravo.cargo_owner.user.city;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ECity;

import java.util.List;

public class UserCityModel extends BaseViewModel {

    public void getCityInfo() {
        // The returned handle goes to putDisposable, and onFail is empty, so a failure publishes
        // nothing and the search screen keeps its empty tree.
        putDisposable(CommServer.getCacheServer().getCity(new IResult<List<ECity>>() {
            @Override
            public void onSuccess(List<ECity> data) {
                // The key string must equal the observer method name onCityInfoSuccess in
                // UserCitySearchActivity.
                setValue("onCityInfoSuccess", data);
            }

            @Override
            public void onFail(HandleException e) {
            }
        }));
    }

}
