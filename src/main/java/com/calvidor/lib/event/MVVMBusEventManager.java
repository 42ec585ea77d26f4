package com.calvidor.lib.event;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.utils.UtilLog;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MVVMBusEventManager {

    private final List<BusEvent> bus = new CopyOnWriteArrayList<>();

    private static final class Holder {
        private static final MVVMBusEventManager EVENT = new MVVMBusEventManager();
    }

    private MVVMBusEventManager() {

    }

    public static <T> void postEvent(T t) {
        if (t == null)
            return;
        // Matching uses exact class identity, so a listener for a supertype or interface does not
        // receive subclass events.
        RetrofitManager.executeSigin(Flowable.fromIterable(Holder.EVENT.bus).filter(busEvent -> busEvent.eventClass == t.getClass()), new IResult<BusEvent>() {
            @Override
            public void onFail(HandleException e) {
                UtilLog.e("MVVMBusEventManager", "onFail:" + e.getMessage());
            }

            @Override
            public void onSuccess(BusEvent busEvent) throws Exception {
                // Each listener's failure is caught here, so one throwing listener does not stop
                // delivery to the others.
                try {
                    busEvent.onSuccess(t);
                } catch (Exception e) {
                    UtilLog.e("MVVMBusEventManager", "onSuccess:" + e.getMessage());
                }
            }
        });
    }

    /**
     * The bus list is copy-on-write, so a post iterates the listeners as they were when it began
     * while others register or dispose on any thread.
     */
    public static synchronized <T> Disposable register(Class<T> eventClass, Method method, IResultSuccess<BusEvent> onNext) {
        BusEvent busEvent = new BusEvent(eventClass, method, onNext) {
            @Override
            public void dispose() {
                // Logs before super.dispose() because that call nulls method and eventClass, which
                // would throw here afterwards; a second dispose() has nothing left to do.
                if (dispose)
                    return;
                UtilLog.i("销毁", "销毁监听对象==" + this.method.getName() + ",监听类=" + this.eventClass.getName());
                super.dispose();
                // Removing from the bus list makes the record unreachable to later posts; a post
                // already iterating may still reach it, where the dispose flag stops delivery.
                Holder.EVENT.bus.remove(this);
            }
        };
        Holder.EVENT.bus.add(busEvent);
        return busEvent;
    }
}
