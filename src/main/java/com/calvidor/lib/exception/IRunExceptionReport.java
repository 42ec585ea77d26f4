/*
 * Receives a runtime throwable to report; the implementation may throw.
 */
package com.calvidor.lib.exception;

/**
 * 运行异常(崩溃)报告
 */
public interface IRunExceptionReport {

    void accept(Throwable e) throws Exception;
}
