package com.zalravo.cargo_owner.appointment.sse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import kotlin.Unit;

/**
 * The appointment add screen's event stream (SseManager): the user id is posted to the stream address, then the
 * stream opens; a stream that fails is opened again after a pause.
 */
@RunWith(RobolectricTestRunner.class)
public class SseManagerTest {

    private static final String STREAM = "link-server/stream-sse";

    private StartDriver driver;
    private String sseUrl;
    private SseManager sse;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
        sseUrl = HttpConfig.LINE.sseUrl;
        HttpConfig.LINE.sseUrl = "http://stream.freight.example/" + STREAM; // plain http: the stand-in answers
    }

    @After
    public void tearDown() {
        sse.disconnect();
        HttpConfig.LINE.sseUrl = sseUrl;
        driver.stop();
    }

    @Test
    public void aFailedStreamOpensAgainAfterAPause() throws Exception {
        sse = new SseManager();
        sse.connect(message -> Unit.INSTANCE);
        // the stand-in answers the stream with JSON, not with events, so the stream fails
        assertEquals(2, driver.sentAfterAWhile(STREAM, 2)); // the user id, then the stream

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(4, driver.sentAfterAWhile(STREAM, 4));
    }
}
