/*
 * Hands a hand-built transmit message straight to PushIntentService.onReceiveMessageData, reads
 * the posted notification from the shadow NotificationManager, and then replays its content
 * intent. The payload's JSON sets the title, the message id the detail screen receives, and
 * template 856. The detail screen's 去查看 then leads to the guide list. setUp logs in first, so the
 * message is handled for a signed-in user.
 */
package com.zalravo.cargo_owner.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.appointment.AppointmentGuideListActivity;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * A pass-through push (the push service cannot be had, so the test hands it to the app's receiver) becomes a
 * notification; tapping it opens that message's detail, whose appointment-guide message (template 856) leads on to the
 * guide list.
 */
@RunWith(RobolectricTestRunner.class)
public class PushIntentServiceTest {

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
    public void pushedMessageNotifiesAndOpensItsDetail() {
        GTTransmitMessage message = new GTTransmitMessage();
        message.setPayload(("{\"contentId\":\"m856\",\"title\":\"预约找车结果通知\",\"content\":\"您预约的找车已有结果\","
                + "\"msgTemplateId\":\"856\"}").getBytes(StandardCharsets.UTF_8));
        // setupService creates and starts the service so it has a ready context; the app context
        // is passed as the receiving context.
        Robolectric.setupService(PushIntentService.class).onReceiveMessageData(driver.app, message);

        NotificationManager manager = (NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) takes the first posted notification; each test starts a fresh app, so this is the
        // one the call just posted.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("预约找车结果通知", shadowOf(notification).getContentTitle());
        // The saved intent behind the PendingIntent is what a tap would launch; starting it
        // directly plays the tap.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("m856", open.getStringExtra(UserMessageDetailActivity.EXTRA_MESSAGE_ID_STRING));

        driver.start(open);
        // 去查看 appears only once the detail has loaded, so it is awaited before the click.
        driver.await("去查看");
        driver.click("去查看");
        assertTrue(driver.current() instanceof AppointmentGuideListActivity);
    }
}
