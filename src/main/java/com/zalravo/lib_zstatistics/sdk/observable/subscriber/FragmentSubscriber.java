/*
 * Measures how long each fragment stays visible. ON_RESUME stores the current time under the hash
 * of the fragment's class name. ON_PAUSE takes that time out and sends one view event carrying a
 * page id, the fragment's simple name as table id, and the visible duration. All other lifecycle
 * events are ignored.
 */
package com.zalravo.lib_zstatistics.sdk.observable.subscriber;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.base.VPAEvent;
import com.zalravo.lib_zstatistics.sdk.observable.event.FragmentLifecycleEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

public class FragmentSubscriber implements Subscriber<FragmentLifecycleEvent> {
    /**
     * Resume times keyed by class-name hash. Instances of the same fragment class share one slot,
     * so the latest resume wins.
     */
    public static SparseArray<Long> sClsFragmentAction = new SparseArray<>();

    @Override
    public void onEvent(FragmentLifecycleEvent event) {
        Fragment fragment = event.getFragmentWeakReference();
        if (fragment == null) {
            LogUtil.d("FragmentSubscriber" , "fragment is null" );
            return;
        }
        Class<? extends Fragment> cls = fragment.getClass();
        String className = fragment.getClass().getName();
        switch (event.event) {
            case ON_RESUME: //页面可见，开始计时
                sClsFragmentAction.put(className.hashCode() , System.currentTimeMillis());
                break;
            case ON_PAUSE: //页面不可见，上报停留时长
                // A pause without a recorded resume sends nothing.
                Long createTime = sClsFragmentAction.get(className.hashCode());
                if (createTime != null) {
                    // Removed before sending, so a second pause without a new resume reports
                    // nothing.
                    sClsFragmentAction.remove(className.hashCode());
                    FragmentActivity activity = fragment.getActivity();
                    // A detached fragment falls back to its own full class name. With an activity
                    // present, com.a.MainActivity hosting HomeFragment gives
                    // "com.a.MainActivity#HomeFragment".
                    String activityName = fragment.getClass().getName();
                    if (activity != null) {
                        activityName = activity.getClass().getName() + "#" + cls.getSimpleName();
                    }
                    long eventDuration = System.currentTimeMillis() - createTime;
                    new VPAEvent.Build().put(EventKeyType.PAGEID.value() , activityName)
                            .put(EventKeyType.TABLEID.value() , cls.getSimpleName())
                            .put(EventKeyType.EVENT.value() , EventType.ON_VIEW)
                            .put(EventKeyType.EVENTDURATION.value() , eventDuration)
                            .build().send();
                }
                break;
        }
    }
}
