package com.calvidor.lib.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.mvvm.service.NetWorkState;
import com.calvidor.lib.ui.dialog.DialogBuilder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

/**
 * 界面基类: 持有 ViewModel(类型取自泛型参数), 接收其 setValue 交来的数据(LiveDataMatch 方法),
 * 显示加载框/提示/对话框, 注册 RxBusEvent 方法, 销毁时取消 putDisposable 加入的任务
 */
public abstract class AbstractLifecycleActivity<VM extends BaseViewModel> extends AppCompatActivity {

    private final CompositeDisposable disposable = new CompositeDisposable();
    private final Set<BaseViewModel> observed = new HashSet<>();
    private Dialog loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposable.add(RxBusEventManager.register(this));
        getViewModel();
    }

    /**
     * 当前界面的 ViewModel
     */
    public VM getViewModel() {
        return getViewModel(AbstractLifecycleActivity.<VM>viewModelClass(getClass()));
    }

    /**
     * 按类型取 ViewModel(随本界面销毁), 其 setValue 交给本界面的 LiveDataMatch 方法
     */
    public <T extends BaseViewModel> T getViewModel(Class<T> cls) {
        T viewModel = new ViewModelProvider(this).get(cls);
        if (observed.add(viewModel)) {
            viewModel.observe(this, this);
        }
        return viewModel;
    }

    /**
     * 随本界面销毁而取消
     */
    public void putDisposable(Disposable d) {
        if (d != null) {
            disposable.add(d);
        }
    }

    public void postEvent(Object event) {
        RxBusEventManager.postEvent(event);
    }

    @LiveDataMatch(tag = "加载框")
    public void setNetWorkState(NetWorkState state) {
        if (state.isLoading()) {
            showLoading(state.isCancelable());
        } else {
            hideLoading();
        }
    }

    public void showLoading(boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (loading == null) {
            loading = new Dialog(this);
            loading.setContentView(new ProgressBar(this));
        }
        loading.setCancelable(cancelable);
        loading.setCanceledOnTouchOutside(false);
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @LiveDataMatch(tag = "短提示")
    public void showToast(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 只有一个确定按钮的提示对话框
     */
    @LiveDataMatch(tag = "提示对话框")
    public void showDialogToast(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            showDialog(new DialogBuilder().setMessage(msg).setHideCancel(true));
        }
    }

    @LiveDataMatch(tag = "对话框")
    public void showDialog(DialogBuilder builder) {
        if (builder != null && !isFinishing() && !isDestroyed()) {
            builder.show(this);
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * The first type argument that is a BaseViewModel class, looked up from the concrete class
     * towards its superclasses; BaseViewModel itself when none is given.
     */
    @SuppressWarnings("unchecked")
    static <T extends BaseViewModel> Class<T> viewModelClass(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<T>) arg;
                    }
                }
            }
        }
        return (Class<T>) BaseViewModel.class;
    }
}
