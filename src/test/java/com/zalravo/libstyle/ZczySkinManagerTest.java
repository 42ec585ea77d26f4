/*
 * Runs ZczySkinManager against the backend through StartDriver. The backend is told what the style
 * dictionary query at PATH returns, init asks for it, and driver.settle lets the request and its
 * reply be processed. A listener records every skin change, so the test can tell a reply that
 * changes nothing from one that re-skins.
 */
package com.zalravo.libstyle;

import static org.junit.Assert.assertEquals;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.cargo_owner.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The home screen's skin, as MainFragment starts it: the backend's style setting re-skins the
 * registered views; a setting with no skin of its own (4, mourning) leaves the current one.
 */
@RunWith(RobolectricTestRunner.class)
public class ZczySkinManagerTest {

    private static final String PATH = "mms-app/dictConfig/queryPatternDictConfig";

    @Test
    public void styleSettingReskinsListeners() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        StartDriver driver = new StartDriver().startBackend();
        // a new start of the app: no skin chosen yet (the manager outlives a test)
        ReflectionHelpers.setStaticField(ZczySkinManager.class, "sZczySkinManager", null);
        List<ZczySkinType> seen = new CopyOnWriteArrayList<>();
        try {
            ZczySkinManager.get().addLinster(seen::add);

            // The reply is set before init, so the first request already gets value 4.
            driver.backend.reply(PATH, setting("4"));
            ZczySkinManager.get().init(new BaseViewModel());
            waitFor(driver, () -> driver.backend.last(PATH) != null);
            // One more settle after the request is seen lets its reply be handled before the
            // listener is checked; without it, the empty list could pass too early.
            driver.settle();
            assertEquals(0, seen.size());
            assertEquals(ZczySkinType.SkinDef, ZczySkinManager.get().getZczySkinType());

            driver.backend.reply(PATH, setting("2"));
            ZczySkinManager.get().init(new BaseViewModel());
            // Value 2 maps to SkinZQ and notifies the listener exactly once.
            waitFor(driver, () -> !seen.isEmpty());
            assertEquals(List.of(ZczySkinType.SkinZQ), seen);
            assertEquals(ZczySkinType.SkinZQ, ZczySkinManager.get().getZczySkinType());
        } finally {
            driver.stop();
        }
    }

    /**
     * Settles at most 40 times and returns silently; the asserts after it decide pass or fail.
     */
    private static void waitFor(StartDriver driver, BooleanSupplier condition) {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            driver.settle();
        }
    }

    private static String setting(String value) {
        return "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"records\":[{\"dictCode\":\"APP_STYLE\",\"value\":\"" + value + "\"}]}}";
    }
}
