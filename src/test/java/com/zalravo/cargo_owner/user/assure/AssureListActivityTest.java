/*
 * Opens the guarantee list and confirms both tab queries by their buyerType. It then taps a
 * waybill number and checks the state and amount shown on the detail screen. The backend's default
 * reply to the list query supplies the tapped row and the detail values.
 */
package com.zalravo.cargo_owner.user.assure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The guarantee list shows the cargo owner's own guarantees; one opens with its state. */
@RunWith(RobolectricTestRunner.class)
public class AssureListActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void guaranteeOpensWithItsState() {
        driver.start(new Intent(driver.app, AssureListActivity.class));
        // both tabs load at once (the hidden one is resumed too): the owner's own (1), the carrier's (4)
        for (String buyerType : new String[] {"1", "4"}) {
            assertNotNull(driver.awaitRequest("ams-app/security/querySecurityServicesList",
                    body -> buyerType.equals(body.get("buyerType").getAsString())));
        }
        // Exactly two requests: one per tab, with no second load when the hidden tab is resumed.
        assertEquals(2, driver.backend.requests().stream()
                .filter(r -> r.path.equals("ams-app/security/querySecurityServicesList")).count());

        // Opens the detail of the row showing this waybill number.
        driver.tap("WB20261201001");

        assertTrue(driver.current() instanceof AssureDetailActivity);
        assertNotNull(driver.find("保障中"));
        assertNotNull(driver.find("12.50元"));
    }
}
