package com.zalravo.cargo_owner.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** A carrier with several vehicles has its plate picked from a list. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentGuidePlateNumberTest {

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

    /** The plate list, open when the screen is rotated, comes back without a crash. */
    @Test
    public void thePlateListOutlivesARotation() {
        driver.backend.reply("wo-app/callOut/appointmentGuide/queryCarrierName",
                "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"customerName\":\"孙师傅\",\"vehicleList\":["
                        + "{\"plateNumber\":\"皖A88888\",\"vehicleType\":\"高栏\"},{\"plateNumber\":\"皖A66666\",\"vehicleType\":\"厢式\"}]}}");
        driver.start(new Intent(driver.app, AppointmentGuideFilterActivity.class));
        driver.type("input_carrier_mobile", "13900008888");
        driver.click("selector_vehicle_num");
        assertNotNull(driver.await("皖A66666"));

        driver.current().recreate();
        driver.settle();
        assertEquals(AppointmentGuideFilterActivity.class, driver.current().getClass());
        assertNotNull(driver.await("车牌号"));
    }
}
