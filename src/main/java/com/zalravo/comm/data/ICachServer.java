/*
 * Contract for data kept across app starts. The asynchronous getters report through IResult and
 * return a Disposable the caller can dispose to stop waiting; getSystemTime answers at once.
 */
package com.zalravo.comm.data;

import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.data.entity.ECity;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Data the app keeps between starts: the city tree, the server clock and the service phone.
 */
public interface ICachServer {

    /**
     * Refreshes what is cached when the app starts.
     */
    void launcherCache();

    Disposable getCity(IResult<List<ECity>> result);

    /**
     * The server's time in milliseconds, estimated from the last time the server told it.
     */
    long getSystemTime();

    Disposable getCustomerPhone(IResult<String> result);
}
