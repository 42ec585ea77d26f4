/*
 * Adds a sender address through DeliverAddressAddActivity. StartDriver.DevicePlace shadows the
 * device position, and the driver is given a fixed position and place. The first test shows that
 * saving without an area keeps the screen open and sends nothing; it then places the address
 * through DeliverAddressLocationNewActivity and checks the detail and coordinates in the saved
 * body. The second recreates the add screen after a trip to the map and checks that the map still
 * opens and its result still reaches the form.
 */
package com.zalravo.cargo_owner.deliver.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressAddActivity;
import com.zalravo.cargo_owner.deliver.address.consignor.ui.DeliverAddressLocationNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A new sender address with no position asks to be placed by hand; the map screen (手动定位) opens on the
 * device's position, hands it back, and the address is saved with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartDriver.DevicePlace.class)
public class DeliverAddressAddTest {

    private static final String ADD = "oms-consignor-app/consignor/address/addConsignorAddress";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        // locate's first number comes back as consCoordinateY and its second as consCoordinateX;
        // place gives the province, city, district and detail the map screen returns.
        driver = new StartDriver().startBackend().locate(32.0603, 118.7969).place("江苏省", "南京市", "鼓楼区", "中山北路200号");
        DeliverScreens.login();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void anAddressPlacedOnTheMapIsSavedWithItsPosition() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverAddressAddActivity.class)
                .putExtra("extra_type_int", DeliverAddressAddActivity.TYPE_SENDER));
        driver.type("input_unit", "南京建材有限公司");
        driver.type("input_people", "王发货");
        driver.type("input_phone_1", "13912345678");
        // Saving without an area shows 请输入收发货区域 and sends no add request.
        driver.click("tvSave");
        driver.find("请输入收发货区域");
        assertNull(driver.backend.last(ADD));
        // back dismisses the prompt before the map is opened.
        driver.back();

        driver.click("地图定位");
        assertEquals(DeliverAddressLocationNewActivity.class, driver.current().getClass());
        // The map screen needs 去授权 tapped before it shows the device's place.
        driver.click("去授权");
        driver.await("中山北路200号");
        // tv_ok_select hands the place back to the add screen.
        driver.click("tv_ok_select");

        // Spaces are removed before comparing, so only the province, city and district text
        // counts.
        assertEquals("江苏省南京市鼓楼区", driver.text("tvAddressSelect").replace(" ", ""));
        driver.click("tvSave");
        JsonObject add = StartDriver.body(driver.awaitRequest(ADD));
        assertEquals("中山北路200号", add.get("consDetailAddr").getAsString());
        // Worked through: locate(32.0603, 118.7969) gives consCoordinateY 32.0603 and
        // consCoordinateX 118.7969.
        assertEquals("32.0603", add.get("consCoordinateY").getAsString());
        assertEquals("118.7969", add.get("consCoordinateX").getAsString());
    }

    @Test
    public void theScreenOutlivesARotationAfterTheMapAndTheMapStillPlacesTheAddress() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverAddressAddActivity.class)
                .putExtra("extra_type_int", DeliverAddressAddActivity.TYPE_SENDER));
        driver.click("地图定位");
        driver.click("去授权");
        driver.await("中山北路200号");
        driver.click("tv_ok_select");

        // a rotation: the router's fragment, left on the screen by the map, comes back with it
        driver.current().recreate();
        driver.settle();
        // The recreated activity is still the add screen, not the map.
        assertEquals(DeliverAddressAddActivity.class, driver.current().getClass());
        // Clears the placed address so the second map pass has to fill it in again.
        driver.click("tvClearAddress");
        driver.click("地图定位");
        // The map opens again after the rotation, this time with no permission tap.
        assertEquals(DeliverAddressLocationNewActivity.class, driver.current().getClass());
        driver.await("中山北路200号");
        driver.click("tv_ok_select");
        assertEquals("江苏省南京市鼓楼区", driver.text("tvAddressSelect").replace(" ", ""));
    }
}
