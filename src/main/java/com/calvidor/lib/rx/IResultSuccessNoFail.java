/*
 * Callback where only onSuccess has to be written; failures are dropped silently.
 */
package com.calvidor.lib.rx;

import com.calvidor.lib.exception.HandleException;

/**
 * 只关心成功的回调, 失败时不做任何提示
 */
public interface IResultSuccessNoFail<T> extends IResult<T> {

    @Override
    default void onFail(HandleException e) {
    }
}
