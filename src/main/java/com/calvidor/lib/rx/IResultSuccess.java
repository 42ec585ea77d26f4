/*
 * Callback where only onSuccess has to be written. Its default failure handling just logs the
 * message under this interface's class name.
 */
package com.calvidor.lib.rx;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.utils.UtilLog;

/**
 * 只关心成功的回调; 在 BaseViewModel.execute 中失败时由 ViewModel 提示失败信息
 */
public interface IResultSuccess<T> extends IResult<T> {

    @Override
    default void onFail(HandleException e) {
        UtilLog.e(IResultSuccess.class.getName(), e == null ? null : e.getMessage());
    }
}
