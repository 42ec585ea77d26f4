/*
 * Runs requests for a view and sends results back to it by method name over one LiveData. setValue
 * wraps an action name and its arguments in a LiveDataValue. observe subscribes a view, and each
 * new value is dispatched by reflection to the view's LiveDataMatch method of that name, found
 * once per view class and cached in MATCH_METHODS. The loading, toast and dialog helpers are
 * setValue calls with fixed names the view must declare. All execute overloads end in one that
 * optionally shows loading, runs the Observable through RetrofitManager.executeSigin, and keeps
 * the Disposable in a CompositeDisposable that onCleared disposes along with any RxBusEvent
 * registration.
 */
package com.calvidor.lib.mvvm.service;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.http.transaction.OutreachRequest;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilLog;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * MVVM 的 ViewModel: 执行请求, 并把结果交给界面. setValue(action, data...) 调用界面上名为 action
 * 且标有 LiveDataMatch 的方法; 加载框, 提示与对话框也经由同一条 LiveData 交给界面.
 * 标有 RxBusEvent 的方法在创建时注册(eventOnOff 为 true 时), onCleared 时注销.
 */
public class BaseViewModel extends ViewModel {

    /**
     * Moves setValue calls made off the main thread onto it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * LiveDataMatch methods of each view class, by name.
     */
    private static final Map<Class<?>, Map<String, List<Method>>> MATCH_METHODS = new ConcurrentHashMap<>();

    /**
     * Holds the latest value set; observe compares against it to skip a value already present when
     * it subscribes.
     */
    private final MutableLiveData<LiveDataValue> liveData = new MutableLiveData<>();
    /**
     * Collects request and event subscriptions; disposed once, in onCleared.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    public BaseViewModel() {
        // eventOnOff is called from this constructor, so a subclass override runs before the
        // subclass's own fields are initialized and must not read them.
        if (eventOnOff()) {
            disposable.add(RxBusEventManager.register(this));
        }
    }

    /**
     * true: 此 ViewModel 的 RxBusEvent 方法接收事件
     */
    public boolean eventOnOff() {
        return false;
    }

    /**
     * 交给界面: 调用界面上名为 action 的 LiveDataMatch 方法, data 依次为参数(不足的参数为 null)
     */
    public void setValue(String action) {
        setValue(action, new Object[0]);
    }

    public <T> void setValue(String action, T... data) {
        // A null array, as from setValue(action, (Object[]) null), reaches the view as one null
        // argument rather than none.
        final LiveDataValue value = new LiveDataValue(action, data == null ? new Object[]{null} : data);
        // Values set off the main thread are posted one by one; LiveData.postValue would keep only
        // the last of several.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            MAIN.post(() -> liveData.setValue(value));
        }
    }

    public void showLoading(boolean cancelable) {
        // The view needs a LiveDataMatch method named setNetWorkState. showToast, showDialogToast
        // and showDialog below likewise need methods of exactly those names.
        setValue("setNetWorkState", NetWorkState.showLoading(cancelable));
    }

    public void hideLoading() {
        setValue("setNetWorkState", NetWorkState.hideLoading());
    }

    public void showToast(CharSequence msg) {
        setValue("showToast", msg);
    }

    public void showDialogToast(CharSequence msg) {
        setValue("showDialogToast", msg);
    }

    public void showDialog(DialogBuilder builder) {
        setValue("showDialog", builder);
    }

    /**
     * 随 ViewModel 销毁而取消
     */
    public void putDisposable(Disposable d) {
        // Null is ignored. A CompositeDisposable that is already disposed disposes anything added
        // to it at once, so a request added after onCleared is cancelled immediately.
        if (d != null) {
            disposable.add(d);
        }
    }

    public void postEvent(Object event) {
        RxBusEventManager.postEvent(event);
    }

    /**
     * 只发送请求, 不处理结果
     */
    public <T> void execute(OutreachRequest<T> request) {
        // Passes a new EmptyResult as the handler and shows no loading dialog.
        execute(false, request.getTask(), new EmptyResult<>());
    }

    public <T> void execute(OutreachRequest<T> request, IResult<T> result) {
        execute(false, request.getTask(), result);
    }

    public <T> void execute(OutreachRequest<T> request, IResultSuccess<T> result) {
        execute(false, request.getTask(), result);
    }

    /**
     * @param showLoading 为 true 时请求期间显示加载框, 结果回调之前关闭
     */
    public <T> void execute(boolean showLoading, OutreachRequest<T> request, IResult<T> result) {
        execute(showLoading, request.getTask(), result);
    }

    public <T> void execute(boolean showLoading, OutreachRequest<T> request, IResultSuccess<T> result) {
        execute(showLoading, request.getTask(), result);
    }

    public <T> void execute(Observable<T> task, IResult<T> result) {
        execute(false, task, result);
    }

    public <T> void execute(Observable<T> task, IResultSuccess<T> result) {
        execute(false, task, result);
    }

    public <T> void execute(boolean showLoading, Observable<T> task, IResultSuccess<T> result) {
        // The cast sends an IResultSuccess to the general overload, where an instanceof check adds
        // a toast on failure.
        execute(showLoading, task, (IResult<T>) result);
    }

    /**
     * A failure reaches result.onFail; for an IResultSuccess, which handles only success, the
     * failure message is also shown as a toast.
     */
    public <T> void execute(final boolean showLoading, Observable<T> task, final IResult<T> result) {
        // Loading is shown as cancelable and is hidden before either result callback runs.
        if (showLoading) {
            showLoading(true);
        }
        // Keeping the Disposable lets onCleared cancel a request that is still running.
        putDisposable(RetrofitManager.executeSigin(task, new IResult<T>() {
            @Override
            public void onSuccess(T t) throws Exception {
                if (showLoading) {
                    hideLoading();
                }
                result.onSuccess(t);
            }

            @Override
            public void onFail(HandleException e) {
                if (showLoading) {
                    hideLoading();
                }
                // For example, an IResultSuccess whose request fails with message m shows a toast
                // of m and then still receives onFail.
                if (result instanceof IResultSuccess) {
                    showToast(e.getMsg());
                }
                result.onFail(e);
            }
        }));
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
    }

    /**
     * Delivers what this model sets to the LiveDataMatch methods of the view, while the owner is
     * at least started. A value set before this call is not delivered.
     */
    public void observe(LifecycleOwner owner, final Object view) {
        // LiveData sends the latest value to a newly added observer. Comparing by identity with
        // old drops that one replay, so only values set after this call are dispatched.
        final LiveDataValue old = liveData.getValue();
        // Tied to owner's lifecycle: values arrive only while it is at least started, and the
        // observer is removed when owner is destroyed.
        liveData.observe(owner, value -> {
            if (value != null && value != old) {
                dispatch(view, value);
            }
        });
    }

    private static void dispatch(Object view, LiveDataValue value) {
        // Looks up the exact action name across the view class and its superclasses that are not
        // android classes. An unknown name is logged as a warning and dropped.
        List<Method> methods = matchMethods(view.getClass()).get(value.action);
        if (methods == null) {
            UtilLog.w(BaseViewModel.class, "no @LiveDataMatch " + value.action + " in " + view.getClass().getName());
            return;
        }
        // The method whose parameter count equals the number of values wins; otherwise the first,
        // with missing values passed as null (zero or false for primitives).
        Method method = methods.get(0);
        for (Method m : methods) {
            if (m.getParameterTypes().length == value.data.length) {
                method = m;
                break;
            }
        }
        // Values beyond the chosen method's parameter count are dropped. For example, data ["a"]
        // against only show(String, int) gives args ["a", 0].
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = i < value.data.length ? value.data[i] : null;
            if (args[i] == null && types[i].isPrimitive()) {
                args[i] = types[i] == boolean.class ? Boolean.FALSE : types[i] == char.class ? Character.valueOf((char) 0) : convertZero(types[i]);
            }
        }
        try {
            method.invoke(view, args);
        } catch (InvocationTargetException e) {
            UtilLog.e(BaseViewModel.class, "@LiveDataMatch " + value.action + ": " + e.getCause());
            AppCacheManager.newInstance().postCrashReport(e.getCause());
        } catch (Exception e) {
            UtilLog.e(BaseViewModel.class, "@LiveDataMatch " + value.action + ": " + e);
        }
    }

    /**
     * long, float, double, short and byte get a zero of their own type. Any other primitive
     * reaching here gets Integer 0; boolean and char are handled by the caller.
     */
    private static Object convertZero(Class<?> type) {
        if (type == long.class) return 0L;
        if (type == float.class) return 0F;
        if (type == double.class) return 0D;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        return 0;
    }

    /**
     * Builds the name-to-methods map for a view class once and caches it. If two threads build the
     * same class at once, the later put wins with equal content.
     */
    private static Map<String, List<Method>> matchMethods(Class<?> viewClass) {
        Map<String, List<Method>> methods = MATCH_METHODS.get(viewClass);
        if (methods != null) {
            return methods;
        }
        methods = new HashMap<>();
        // Subclass methods come first; android and androidx classes declare none.
        for (Class<?> c = viewClass; c != null && c != Object.class && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getAnnotation(LiveDataMatch.class) != null) {
                    // Lets private view methods be invoked.
                    m.setAccessible(true);
                    List<Method> list = methods.get(m.getName());
                    if (list == null) {
                        list = new ArrayList<>();
                        methods.put(m.getName(), list);
                    }
                    // Overloads, and methods of the same name in superclasses, share one list with
                    // subclass entries first. dispatch picks from the list by parameter count.
                    list.add(m);
                }
            }
        }
        MATCH_METHODS.put(viewClass, methods);
        return methods;
    }

    /**
     * One value set for the view: the method name and its arguments.
     */
    private static final class LiveDataValue {
        final String action;
        /**
         * Never null, because setValue replaces a null array with one holding a single null.
         */
        final Object[] data;

        LiveDataValue(String action, Object[] data) {
            this.action = action;
            this.data = data;
        }
    }
}
