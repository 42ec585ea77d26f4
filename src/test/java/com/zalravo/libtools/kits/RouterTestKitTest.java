/*
 * Clicks RouterTestKit on a bare host activity and reads the intent it started. It builds
 * RouterTestPage from that same intent, taps one of its entries, and checks which activity the
 * page starts. Nothing is launched for real: both starts are read from Robolectric's record of
 * started activities.
 */
package com.zalravo.libtools.kits;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zalravo.RouterTestPage;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.certification.HzCertificationStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug toolbox's router kit opens the router page, whose entries open the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class RouterTestKitTest {

    @Test
    public void routerKitOpensThePageAndItsEntries() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new RouterTestKit().onClickWithReturn(host);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(RouterTestPage.class.getName(), page.getComponent().getClassName());

        RouterTestPage router = Robolectric.buildActivity(RouterTestPage.class, page).setup().get();
        // The text_skip_cert_start entry must open HzCertificationStartActivity.
        router.findViewById(R.id.text_skip_cert_start).performClick();
        assertEquals(HzCertificationStartActivity.class.getName(),
                shadowOf(router).getNextStartedActivity().getComponent().getClassName());
    }
}
