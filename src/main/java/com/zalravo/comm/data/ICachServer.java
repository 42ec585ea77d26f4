package com.zalravo.comm.data;

import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.data.entity.ECity;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Shared data cached for the whole app: server time, the city list, the service phone.
 */
public interface ICachServer {

    void launcherCache();

    Disposable getCity(IResult<List<ECity>> result);

    long getSystemTime();

    Disposable getCustomerPhone(IResult<String> result);
}
