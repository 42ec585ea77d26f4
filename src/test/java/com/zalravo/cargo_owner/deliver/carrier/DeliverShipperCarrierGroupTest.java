/*
 * Checks the own-carrier group screen and the helpers that put chosen carriers into order
 * requests. The screen test opens it with order type 2 against a scripted group reply, then checks
 * the listed name and the orderType sent. The other two build one carrier and a common-info reply
 * with both appoint switches at 1. They store the carrier in a normal or a container order through
 * the set extension and read it back through the matching get extension.
 */
package com.zalravo.cargo_owner.deliver.carrier;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo;
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo;
import com.zalravo.cargo_owner.deliver.addorder.req.container.Req36AddHugeContainerOrderForSeniorConsignor;
import com.zalravo.cargo_owner.deliver.addorder.req.container.Rsp35QueryMobileContainerHugeOrderCommonInfo;
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.AddHugeContainerOrderGetExKt;
import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.AddHugeContainerOrderSetExKt;
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor;
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.AddOrderGetExKtKt;
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.AddOrderSetExKt;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The own-carrier groups screen asks for the groups of the order type and lists them. */
@RunWith(RobolectricTestRunner.class)
public class DeliverShipperCarrierGroupTest {

    /**
     * Group list query, shared by the scripted reply and the request check.
     */
    private static final String GROUPS = "oms-consignor-app/order/addOuterCommonOrder/queryCapacityGroupList";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // The one group has an empty carrier array, so the screen has a single row, 长途车队, to show.
        driver.backend.reply(GROUPS, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"groupJsonArray\":"
                + "[{\"id\":\"g1\",\"name\":\"长途车队\",\"carrierJsonArray\":[]}]}}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void groupsOfTheOrderTypeAreListed() {
        // Order type 2 goes in as the extra and must come back as orderType in the query body.
        DeliverScreens.open(driver, new Intent(driver.app, DeliverShipperCarrierGroupActivity.class)
                .putExtra("extra_data_order_type", "2"));

        // The name is checked first, so by the time the request is awaited the reply has already
        // been drawn.
        assertEquals("长途车队", driver.text("tv_name"));
        String body = driver.awaitRequest(GROUPS).decodedBody;
        assertEquals("2", JsonParser.parseString(body).getAsJsonObject().get("orderType").getAsString());
    }

    @Test
    public void carriersChosenForAnOrderAreReadBackFromIt() {
        // The carrier gets user id, name, mobile, user type 1, ifExist 1 and delete 0 before it is
        // stored.
        AppointCarrierInfo carrier = new AppointCarrierInfo();
        carrier.setUserId("D201");
        carrier.setUserName("刘师傅");
        carrier.setMobile("m1");
        carrier.setUserType("1");
        carrier.setIfExist("1");
        carrier.setDelete("0");
        Rsp23QueryMobileOrderCommonInfo info = new Rsp23QueryMobileOrderCommonInfo();
        // Both appoint switches in the common info are set to 1; the info is passed as the set
        // helper's last argument.
        info.setAppointCarrierSwitch("1");
        info.setSupportSocialAppointFlag("1");
        ReqAddOrderForSeniorConsignor order = new ReqAddOrderForSeniorConsignor();

        // One chosen carrier and an empty second list are stored on the order; the read-back must
        // give exactly that one carrier.
        AddOrderSetExKt.setAppointCarrierList(order, Collections.singletonList(carrier), Collections.emptyList(), info);

        // Reading from the same order object checks that the set and get helpers agree on where
        // the list is kept.
        List<AppointCarrierInfo> back = AddOrderGetExKtKt.getAppointCarrierList(order);
        assertEquals(1, back.size());
        assertEquals("刘师傅", back.get(0).getUserName());
    }

    @Test
    public void carriersChosenForAContainerOrderAreReadBackFromIt() {
        AppointCarrierInfo carrier = new AppointCarrierInfo();
        carrier.setUserId("D202");
        carrier.setUserName("赵师傅");
        carrier.setMobile("m2");
        carrier.setUserType("1");
        carrier.setIfExist("1");
        carrier.setDelete("0");
        Rsp35QueryMobileContainerHugeOrderCommonInfo info = new Rsp35QueryMobileContainerHugeOrderCommonInfo();
        info.setAppointCarrierSwitch("1");
        info.setSupportSocialAppointFlag("1");
        Req36AddHugeContainerOrderForSeniorConsignor order = new Req36AddHugeContainerOrderForSeniorConsignor();

        // Same steps as the normal order, through the container order's own request type, info
        // type and extension classes.
        AddHugeContainerOrderSetExKt.setAppointCarrierList(order, Collections.singletonList(carrier), Collections.emptyList(), info);

        List<AppointCarrierInfo> back = AddHugeContainerOrderGetExKt.getAppointCarrierList(order);
        // The size and name checks mirror the normal order test, so both request types keep one
        // stored carrier intact.
        assertEquals(1, back.size());
        assertEquals("赵师傅", back.get(0).getUserName());
    }
}
