/*
 * Checks the oil-station screen in two ways against the local backend. The first opens it through
 * startContentUI from a bare Activity and checks the vehicle-driven fuel label, the merchant
 * filter and their requests. The second sets a device location, starts the screen, grants the
 * location permission, and checks the coordinates sent with the station query.
 */
package com.zalravo.cargo_owner.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The oil-station screen the My menu opens asks for the owner's vehicles and the
 * merchant's stations, and shows the fuel of the only vehicle and the merchant filter.
 */
@RunWith(RobolectricTestRunner.class)
public class OilActivityTest {

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    @After
    public void stopBackend() {
        driver.stop();
    }

    @Test
    public void oilStationsShowTheFuelOfTheOwnersVehicle() {
        // startContentUI launches from the given Activity; settle lets the new screen start and
        // its first requests go out.
        OilActivity.startContentUI(Robolectric.buildActivity(Activity.class).setup().get());
        driver.settle();

        // the fuel is the only vehicle's, once the vehicle list has come in
        assertEquals(R.id.tv_oil_type, driver.await("0#").getId());
        assertNotNull(driver.awaitRequest("oilcard-app/oilcard/checkOilIncome"));
        assertNotNull(driver.awaitRequest("mms-app/vehicle/queryUserVehicleList"));
        assertNotNull(driver.await("tv_zsy"));
    }

    /**
     * Opened before the location permission is granted, the list ends its first (locationless) load, then
     * loads the stations around the device once the user allows the permission.
     */
    @Test
    public void stationsLoadOnceTheLocationIsAllowed() throws Exception {
        // Set before the screen starts, so the location read after the grant gets these
        // coordinates.
        driver.locate(32.0603, 118.7969);
        driver.start(new Intent(driver.app, OilActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.click("去授权");

        assertNotNull(driver.await("中石化南京中山东路加油站"));
        JsonObject sent = JsonParser.parseString(driver.awaitRequest("oilcard-app/oilcard/queryStationList").decodedBody).getAsJsonObject();
        // The 0.05 tolerance absorbs rounding: a sent 32.0603 is within it of 32.06, and 118.7969
        // is within it of 118.80.
        assertEquals(32.06, sent.get("mobileLat").getAsDouble(), 0.05);
        assertEquals(118.80, sent.get("mobileLng").getAsDouble(), 0.05);
    }
}
