/*
 * Replaces a view's click listener with a proxy that runs the original listener and then reports
 * the click, at most once every 7 seconds per proxy. The current listener is read by reflection:
 * the static block looks up View's mListenerInfo field and the mOnClickListener field of
 * View.ListenerInfo once, and handler reads both per view. Views that are not clickable, have no
 * listener or no id name, or are already proxied are left as they are.
 */
package com.zalravo.lib_zstatistics.sdk.observable.subscriber;

import android.text.TextUtils;
import android.view.View;

import com.zalravo.lib_zstatistics.sdk.observable.event.vpa.OnVPAClickEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.Util;

import java.lang.reflect.Field;

public class VisitorViewOnClick {

    /**
     * Both fields stay null if the lookup fails. getListenerInfo then fails inside its try,
     * returns null, and handler returns false.
     */
    static Field mOnClickListenerField;
    static Field mListenerInfoField;

    static {
        try {
            //获取监听器信息类型
            Class<?> mViewClazz = Class.forName(String.format("%s$ListenerInfo" , View.class.getName()));
            //获取监听信息类中的点击监听成员变量
            mOnClickListenerField = mViewClazz.getDeclaredField("mOnClickListener");
            //设置可访问
            mOnClickListenerField.setAccessible(true);

            // This field is looked up after mOnClickListenerField, so whenever it is set the other
            // is set too. getOnClickListener relies on that and catches only
            // IllegalAccessException.
            mListenerInfoField = View.class.getDeclaredField("mListenerInfo");
            mListenerInfoField.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean handler(View parent) {
        if (parent.isClickable()) {
            if (parent.hasOnClickListeners()) {
                if (TextUtils.isEmpty(Util.getIdName(parent))) {
                    //没有 id 名，不代理
                    return false;
                }
                //获取mListenerInfo
                Object mListenerInfoObj = getListenerInfo(parent);
                // A failed reflective read also yields null, and the view is left alone.
                if (mListenerInfoObj != null) {
                    //获取当前监听器
                    View.OnClickListener onClickListener = getOnClickListener(mListenerInfoObj);
                    if (onClickListener == null) {
                        return false;
                    } else if (onClickListener instanceof OnClickListenerProxy) {
                        return true;
                    } else {
                        OnClickListenerProxy onClickListenerProxy = new OnClickListenerProxy(onClickListener);
                        parent.setOnClickListener(onClickListenerProxy);
                        return true;
                    }
                }
            }
        }
        return false;
    }


    static Object getListenerInfo(View view) {
        try {
            return mListenerInfoField.get(view);
        } catch (Exception e) {
            LogUtil.e("getListenerInfo(View view)" , e);
            return null;
        }
    }

    static View.OnClickListener getOnClickListener(Object mListenerInfoObj) {
        try {
            return (View.OnClickListener) mOnClickListenerField.get(mListenerInfoObj);
        } catch (IllegalAccessException e) {
            LogUtil.e("getOnClickListener(Object listenerInfo):" , e);
            return null;
        }
    }

    static class OnClickListenerProxy implements View.OnClickListener {

        View.OnClickListener oldOnClick;
        /**
         * Time of the last report in milliseconds. It starts at 0, so the first click always
         * reports.
         */
        long lastTime = 0;

        public OnClickListenerProxy(View.OnClickListener onClickListener) {
            this.oldOnClick = onClickListener;
        }

        @Override
        public void onClick(View view) {
            try {
                // An exception from the original listener is logged and does not reach the caller,
                // and the report in finally still runs.
                oldOnClick.onClick(view);
            } catch (Exception e) {
                LogUtil.e("点击事件E:" , e);
            } finally {
                // report at most once per 7 seconds
                long now = System.currentTimeMillis();
                // lastTime only moves when a report is sent. For example, clicks at 10000, 15000
                // and 17500 ms: the first reports, the second is skipped (a gap of 5000), and the
                // third reports (a gap of 7500 > 7000).
                if (now - lastTime > 7000) {
                    lastTime = now;
                    OnVPAClickEvent.exrcutors(view);
                }
            }
        }
    }
}
