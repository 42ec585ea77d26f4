/*
 * Inflates splash_activity with the app theme and outside any activity, then checks that the
 * advert and the skip button start hidden. It then starts the skip button's five-second countdown
 * and checks that a click ends the countdown at once and disables the button.
 */
package com.zalravo.cargo_owner.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zalravo.cargo_owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's layout inflates with the views MainActivity binds; its skip button ends the advert. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityLayoutTest {

    @Test
    public void advertSkipButtonEndsTheCountdown() {
        // The theme wrapper lets the layout resolve the app's theme attributes; a null parent
        // means no root supplies layout params.
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.splash_activity, null);
        ImageView advert = root.findViewById(R.id.iv_advert);
        AdvertRxTimeButton skip = root.findViewById(R.id.tv_time);
        // onAdvertSuccess shows both only when there is an advert
        assertEquals(View.GONE, advert.getVisibility());
        assertEquals(View.GONE, skip.getVisibility());

        // A one-element array lets the lambda set a flag, because locals a lambda captures must be
        // effectively final.
        boolean[] completed = {false};
        skip.startInterval(5);
        skip.setIntervalListener(() -> completed[0] = true);
        // Right after start the text shows the full five seconds left.
        assertEquals("跳过5s", skip.getText().toString());
        skip.performClick();
        assertTrue(completed[0]);
        // Ending the countdown by a click also disables the button.
        assertFalse(skip.isEnabled());
    }
}
