/*
 * Looks up a customer-service URL for a type and mobile number. On success it caches the URL under
 * App_OnLineUr and the isSobot value under App_isSobot, so later code reads them from the cache.
 */
package com.zalravo.cargo_owner.home.mode.request;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import io.reactivex.disposables.Disposable;

public class ReqQueryOnLineUrl  extends BaseNewRequest<BaseRsp<ReqQueryOnLineUrl.Line>>{
     String type,mobile;
    public ReqQueryOnLineUrl( String type,String mobile) {
        super("mms-app/customerService/queryOnLineUrl");
        this.type=type;
        this.mobile=mobile;
    }

    /**
     * Fires the request with an EmptyResult handler; results arrive through the two cache entries,
     * and the Disposable allows cancelling.
     */
    public Disposable taskRun() {
        return RetrofitManager.executeSigin(getTask(), new EmptyResult());
    }
    @Override
    public void cacheResponse(BaseRsp<Line> baseRsp) {
        // Both keys are written together and only on success, so a failed call keeps earlier
        // values; the base caching runs either way.
        if (baseRsp.success()){
            AppCacheManager.putCache("App_OnLineUr",baseRsp.getData().url);
            AppCacheManager.putCache("App_isSobot",baseRsp.getData().isSobot);
        }
        super.cacheResponse(baseRsp);
    }

    public static class Line extends ResultData{
      String  url;
      String  isSobot;

    }
}
