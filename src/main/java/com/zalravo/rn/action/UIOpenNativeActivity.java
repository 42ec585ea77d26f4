/*
 * Starts an activity named in the request and can report what that activity returns to a
 * JavaScript Callback. Setting a callback switches action from startActivity to
 * startActivityForResult with request code 10004. UIAction's dispatch then calls onActivityResult,
 * which turns the returned extras into a JSON object. The callback is invoked with code 200 or -1
 * and then cleared.
 */
package com.zalravo.rn.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.zalravo.comm.utils.JsonUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Opens any activity named by the fully qualified class name in "page", copying the String,
 * Boolean and number entries of "params" as extras.
 */
public class UIOpenNativeActivity extends UIAction {
    private static final int REQUEST_CODE_ACTIVITY = 10004;
    /**
     * Optional; when it is null the activity is started without waiting for a result.
     */
    Callback callback;
    ReadableMap params;

    public UIOpenNativeActivity(ReactApplicationContext context) {
        super(context, REQUEST_CODE_ACTIVITY);

    }

    public UIOpenNativeActivity setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public UIOpenNativeActivity setParams(ReadableMap params) {
        this.params = params;
        return this;
    }

    @Override
    public void action() {
        Activity activity = getCurrentActivity();
        // Returns without any reply when no usable activity is found, so the callback is not
        // invoked.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A page class that cannot be loaded, or any other exception, is only logged, and the
        // callback is not invoked.
        try {
            if (params != null) {
                String page = params.getString("page");
                if (!TextUtils.isEmpty(page)) {
                    Intent intent = new Intent(activity, Class.forName(page));
                    ReadableMap pas = params.getMap("params");
                    if (pas != null) {
                        // Values of any other type, such as nested maps, arrays or null, are not
                        // copied.
                        Iterator<Map.Entry<String, Object>> iterator = pas.getEntryIterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, Object> pair = iterator.next();
                            if (pair.getValue() instanceof String) {
                                intent.putExtra(pair.getKey(), pair.getValue().toString());
                            } else if (pair.getValue() instanceof Boolean) {
                                intent.putExtra(pair.getKey(), ((Boolean) pair.getValue()).booleanValue());
                            } else if (pair.getValue() instanceof Number) {
                                // The bridge carries JS numbers as Double: a whole number goes on
                                // as int, as an id does, any other as double.
                                double number = ((Number) pair.getValue()).doubleValue();
                                // For example, 42.0 equals its int cast and is sent as int 42,
                                // while 2.5 is sent as a double. A value beyond int range, such as
                                // 3e9, does not equal its clamped cast and stays a double.
                                if (number == (int) number) {
                                    intent.putExtra(pair.getKey(), (int) number);
                                } else {
                                    intent.putExtra(pair.getKey(), number);
                                }
                            }
                        }
                    }
                    if (callback == null) {
                        getCurrentActivity().startActivity(intent);
                    } else {
                        getCurrentActivity().startActivityForResult(intent, REQUEST_CODE_ACTIVITY);
                    }
                } else {
                    Toast.makeText(getCurrentActivity(), "请升级版本！", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Log.e("UIOpenNativeActivity", e.toString());
        }
    }

    @Override
    protected void onActivityResult(Activity activity, int resultCode, Intent data) {
        if (callback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // RESULT_OK without a data Intent or extras answers with no entries.
            Bundle bundle = data == null || data.getExtras() == null ? new Bundle() : data.getExtras();
            Set<String> keys = bundle.keySet();
            Map<String, Object> ex = new HashMap<>(keys.size());
            for (String key : keys) {
                // Each extra is copied under its own key into the map that becomes the JSON reply.
                ex.put(key, bundle.get(key));
            }
            callback.invoke(200, JsonUtil.toJson(ex));
        } else {
            // Any non-OK result, including a cancel, answers -1 with an empty JSON object.
            callback.invoke(-1, "{}");
        }
        // The callback is cleared after either answer, so a later result with this code does
        // nothing.
        callback = null;
    }
}
