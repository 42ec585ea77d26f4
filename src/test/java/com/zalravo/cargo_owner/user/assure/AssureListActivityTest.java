package com.zalravo.cargo_owner.user.assure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Job 46 (guarantees): the list shows the cargo owner's own guarantees; one opens with its state. */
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
        List<String> buyerTypes = new ArrayList<>();
        for (BackendStandIn.Request request : driver.backend.requests()) {
            if (request.path.equals("ams-app/security/querySecurityServicesList")) {
                buyerTypes.add(JsonParser.parseString(request.decodedBody).getAsJsonObject().get("buyerType").getAsString());
            }
        }
        Collections.sort(buyerTypes);
        assertEquals(Arrays.asList("1", "4"), buyerTypes);

        driver.tap("WB20261201001");

        assertTrue(driver.current() instanceof AssureDetailActivity);
        assertNotNull(driver.find("保障中"));
        assertNotNull(driver.find("12.50元"));
    }
}
