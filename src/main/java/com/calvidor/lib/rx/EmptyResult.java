/*
 * Callback that ignores both outcomes, so a task can be run only for what it does.
 */
package com.calvidor.lib.rx;

import com.calvidor.lib.exception.HandleException;

/**
 * 不处理结果的回调, 只为执行任务
 */
public class EmptyResult<T> implements IResult<T> {

    @Override
    public void onSuccess(T t) throws Exception {
    }

    @Override
    public void onFail(HandleException e) {
    }
}
