/*
 * Drives the transport reminder screen under Robolectric against a local backend that answers with
 * canned JSON, and checks both what the screen asks for and what it shows. The setup starts a
 * fresh driver and registers the one-row reminder list reply before any screen opens. The teardown
 * stops that driver. Each test starts the activity from the app's context with a new-task flag,
 * waits for the list request, parses its body as JSON to check single fields, and looks views up
 * by their text or id.
 */
package com.zalravo.cargo_owner.order.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The transport reminders open on this month's reminders and show each with its type, carrier and waybill.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportReminderHomeActivityTest {

    /**
     * The list path the reminder screen posts to; the setup's reply and the awaited request both
     * key on it, so the two must stay equal.
     */
    private static final String LIST = "oms-consignor-app/order/consignorTransportRemind/queryConsignorTransportRemind";

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // The one row carries remind id R1, which the delete test expects back as the id, and
        // waybill WB20260534, which each list test waits for on screen; the first test expects its
        // exception type to show as 偏离路线.
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"remindId\":\"R1\",\"orderId\":\"WB20260534\",\"exceptionType\":\"8\",\"plateNumber\":\"冀B67890\","
                + "\"carrierUserName\":\"王师傅\",\"remindFlag\":\"1\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void listsThisMonthsReminders() {
        // as the My menu opens it (TransportReminderHomeActivity.jumpPage), from the app's context
        driver.start(new Intent(driver.app, TransportReminderHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        // awaitRequest waits until the list query has reached the backend; its decoded body is
        // parsed so single query fields can be read.
        JsonObject body = JsonParser.parseString(driver.awaitRequest(LIST).decodedBody).getAsJsonObject();
        // The query must ask for the current month formatted as yyyy-MM, computed here from the
        // machine's date.
        assertEquals(new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date()), body.get("yearMonth").getAsString());
        assertEquals(1, body.get("nowPage").getAsInt());
        // await waits for the waybill text because the list fills only after the reply is handled;
        // the finds after it look up at once, since the same row is then already shown.
        assertNotNull(driver.await("WB20260534"));
        assertNotNull(driver.find("偏离路线"));
        assertNotNull(driver.find("承运人：王师傅"));
    }

    @Test
    public void deletingAReminderClosesItsDialog() {
        driver.start(new Intent(driver.app, TransportReminderHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Waits for the row so that the delete button clicked next belongs to a loaded reminder.
        driver.await("WB20260534");

        driver.click("tvDelete");
        assertNotNull(driver.await("是否删除提醒"));
        driver.click("删除"); // the dialog's button: the top window is looked at first

        JsonObject body = JsonParser.parseString(driver.awaitRequest(
                "oms-consignor-app/order/consignorTransportRemind/deleteTransportRemind").decodedBody).getAsJsonObject();
        // The delete request must carry the row's remind id, R1 from the setup reply.
        assertEquals("R1", body.get("id").getAsString());
        // find throws IllegalArgumentException when no view has that text, so this proves the
        // confirmation dialog has closed.
        assertThrows(IllegalArgumentException.class, () -> driver.find("是否删除提醒"));
    }

    /** A compliance risk row is titled by its legal risk type. */
    @Test
    public void legalRiskRowShowsItsLegalRiskType() {
        // Registered before the screen starts so the compliance risk tab's query finds its reply;
        // the test expects legal risk type 3 to show as 自挂自摘.
        driver.backend.reply("oms-consignor-app/risk/event/queryOrderRiskEventList", "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"eventId\":\"EV1\",\"orderId\":\"WB20260535\",\"plateNumber\":\"冀B67891\",\"pushLegalRiskType\":\"3\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
        driver.start(new Intent(driver.app, TransportReminderHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Switching to this tab makes the screen query the risk event list registered above.
        driver.click("合规风险");
        assertNotNull(driver.await("WB20260535"));
        assertNotNull(driver.find("自挂自摘"));
    }
}
