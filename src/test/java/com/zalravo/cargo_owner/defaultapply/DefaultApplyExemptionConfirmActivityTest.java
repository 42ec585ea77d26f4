/*
 * Opens the breach exemption screen from the application context, lets its delayed first load run,
 * and checks that the list shows an application. It also checks that the apply button is visible
 * and that it opens the apply screen.
 */
package com.zalravo.cargo_owner.defaultapply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalravo.cargo_owner.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/**
 * The breach exemption screen (My menu) lists the cargo owner's applications and, while applying is open,
 * offers to apply.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultApplyExemptionConfirmActivityTest {

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void listsTheApplicationsAndOffersToApply() {
        // as the My menu's entry opens it (DefaultApplyExemptionConfirmActivity.start), from the app's context
        driver.app.startActivity(new Intent(driver.app, DefaultApplyExemptionConfirmActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        // the list starts its first load 250 ms after it is set up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        driver.settle();

        assertNotNull(driver.awaitRequest("mms-app/userBreakContract/queryBreakContractInfoList"));
        assertNotNull(driver.find("申请时间：2026-12-01 09:30:00"));
        // Visible only while applying is open, according to the backend's reply.
        assertEquals(View.VISIBLE, driver.find("tv_apply").getVisibility());

        driver.click("tv_apply");
        driver.settle();
        assertEquals(DefaultApplyExemptionConfirmApplyActivity.class, driver.current().getClass());
    }
}
