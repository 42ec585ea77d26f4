/*
 * Turns fragment resume and pause callbacks from a FragmentManager into FragmentLifecycleEvent
 * instances and sends each one immediately. Each event carries the fragment with the matching
 * Lifecycle.Event. Other fragment lifecycle stages are left to the superclass defaults.
 */
package com.zalravo.lib_zstatistics.sdk.observable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.zalravo.lib_zstatistics.sdk.observable.event.FragmentLifecycleEvent;

public class FragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentResumed(fm, f);
        new FragmentLifecycleEvent(f, Lifecycle.Event.ON_RESUME).send();
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentPaused(fm, f);
        new FragmentLifecycleEvent(f, Lifecycle.Event.ON_PAUSE).send();
    }
}
