package com.zalravo.rn;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;
import com.zalravo.version.sdk.rn.ZReactNativeHost;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * RN 页面容器：打开 Intent 里 page 指定的 RN 组件，Intent 的其余参数作为组件的初始参数；
 * 所有 RN 页面共用一个 ReactNativeHost，原生能力由 OpenNativeModule 提供
 */
public class ReactNativeMainActivity extends ReactActivity {

    public static final String KEY_PAGE = "page";

    private static ZReactNativeHost sReactNativeHost;

    public static void start(Context context, String page) {
        Intent intent = new Intent(context, ReactNativeMainActivity.class);
        intent.putExtra(KEY_PAGE, page);
        context.startActivity(intent);
    }

    static synchronized ReactNativeHost getReactNativeHost(Application application) {
        if (sReactNativeHost == null) {
            sReactNativeHost = new ZReactNativeHost(application) {
                @Override
                public boolean getUseDeveloperSupport() {
                    return false;
                }

                @Override
                protected List<ReactPackage> getPackages() {
                    return Arrays.asList(new MainReactPackage(), new ReactPackage() {
                        @Override
                        public List<NativeModule> createNativeModules(ReactApplicationContext context) {
                            return Collections.singletonList(new OpenNativeModule(context));
                        }

                        @Override
                        public List<ViewManager> createViewManagers(ReactApplicationContext context) {
                            return Collections.emptyList();
                        }
                    });
                }
            };
        }
        return sReactNativeHost;
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // 构造时还没有 Intent，组件名在 onCreate 加载时才读取
        return new ReactActivityDelegate(this, null) {
            @Override
            public String getMainComponentName() {
                return getIntent().getStringExtra(KEY_PAGE);
            }

            @Override
            protected Bundle getLaunchOptions() {
                return getIntent().getExtras();
            }

            @Override
            protected ReactNativeHost getReactNativeHost() {
                return ReactNativeMainActivity.getReactNativeHost(getApplication());
            }
        };
    }
}
