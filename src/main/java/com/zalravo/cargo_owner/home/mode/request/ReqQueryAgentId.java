/*
 * Fetches a customer-service agent id and, when the reply succeeds, stores it in the app cache
 * under App_Agentid.
 */
package com.zalravo.cargo_owner.home.mode.request;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import io.reactivex.disposables.Disposable;

public class ReqQueryAgentId  extends BaseNewRequest<BaseRsp<ReqQueryAgentId.Agentid>>{
    public ReqQueryAgentId() {
        super("mms-app/customerService/queryAgentId");
    }

    /**
     * Runs the task with an EmptyResult handler, so the useful outcome is the id cached by
     * cacheResponse; the Disposable lets the caller cancel it.
     */
    public Disposable taskRun() {
        return RetrofitManager.executeSigin(getTask(), new EmptyResult());
    }
    @Override
    public void cacheResponse(BaseRsp<Agentid> baseRsp) {
        // A failed reply writes nothing, leaving any earlier cached id in place; the base caching
        // runs in both cases.
        if (baseRsp.success()){
            AppCacheManager.putCache("App_Agentid",baseRsp.getData().agentid);
        }
        super.cacheResponse(baseRsp);
    }

    /**
     * Reply payload with the single field agentid.
     */
    public static class Agentid extends ResultData{
        String agentid;

    }
}
