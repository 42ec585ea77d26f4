/*
 * Two-method callback that receives either a task's result or its failure.
 */
package com.calvidor.lib.rx;

import com.calvidor.lib.exception.HandleException;

/**
 * 异步结果回调: onSuccess 收到结果, onFail 收到转换后的异常
 */
public interface IResult<T> {

    void onSuccess(T t) throws Exception;

    void onFail(HandleException e);
}
