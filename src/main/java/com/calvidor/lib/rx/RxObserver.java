/*
 * Adapts an IResult to RxJava callbacks. accept passes each item to onSuccess, and any exception
 * thrown there is wrapped as a HandleException if needed. It is then sent to the shared onError
 * consumer, which logs it and calls onFail. run is the completion action and does nothing.
 */
package com.calvidor.lib.rx;

import android.util.Log;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.utils.UtilLog;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class RxObserver<T> implements Consumer<T>, Action {
    /**
     * Reads the result field when invoked, not at construction, so declaring this before that
     * field is harmless; an exception from onFail is only logged.
     */
    private final Consumer<HandleException> onError = new Consumer<HandleException>() {
        @Override
        public void accept(HandleException e) throws Exception {
            UtilLog.e(RxObserver.class.getName(), e.getMessage());
            if (result != null) {
                try {
                    result.onFail(e);
                } catch (Exception ex) {
                    Log.e(RxObserver.class.getName(), ex.getMessage());
                }
            }
        }
    };

    private final IResult<T> result;

    public RxObserver(IResult<T> result) {
        this.result = result;
    }

    @Override
    public void accept(T t) throws Exception {
        // With a null result, items are ignored and errors are only logged.
        if (result != null) {
            try {
                result.onSuccess(t);
            } catch (Exception e) {
                if (e instanceof HandleException) {
                    onError.accept((HandleException) e);
                } else {
                    onError.accept(new HandleException(e));
                }
            }
        }
    }

    @Override
    public void run() throws Exception {
        // nothing
    }

    public Consumer getOnError() {
        return onError;
    }

}
