/*
 * Runs an Observable or Flowable on the io scheduler and delivers its items on the Android main
 * thread to an RxObserver that wraps the given IResult. Both overloads have the same shape: the
 * observer handles both items and completion, and errors are turned into HandleException first.
 * The returned Disposable belongs to the caller, who must dispose it.
 */
package com.calvidor.lib.rx;

import com.calvidor.lib.exception.HandleException;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 任务执行: 在 IO 线程执行, 结果回到主线程交给 IResult
 */
public final class RetrofitManager {

    private RetrofitManager() {
    }

    public static <T> Disposable executeSigin(Observable<T> task, IResult<T> result) {
        RxObserver<T> observer = new RxObserver<>(result);
        return task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer, throwable -> observer.getOnError().accept(toHandleException(throwable)), observer);
    }

    public static <T> Disposable executeSigin(Flowable<T> task, IResult<T> result) {
        RxObserver<T> observer = new RxObserver<>(result);
        return task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer, throwable -> observer.getOnError().accept(toHandleException(throwable)), observer);
    }

    /**
     * RxObserver's error consumer takes only HandleException, so any other error is wrapped first.
     */
    private static HandleException toHandleException(Throwable throwable) {
        // An existing HandleException passes through unchanged, so an error is never wrapped
        // twice.
        return throwable instanceof HandleException ? (HandleException) throwable : new HandleException(throwable);
    }
}
