package com.zalravo.cargo_owner;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

/**
 * The start command (start.sh): runs the app from its launcher under Robolectric, with the backend
 * stand-in, prints what each screen shows (and a PNG of it into the folder start.png) and takes the
 * user's steps, one a line, from the property start.steps (separated by ';') or else from stdin:
 * dump | click (id or text) | type (id) (text) | text (id) | back | quit.
 * Run through main, not by surefire (its name is no test's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSession {

    private static final String HELP = "steps: dump | click <id or text> | type <id> <text> | text <id> | back | quit";
    private int shots;

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("start.steps", String.join(";", args));
        }
        Result result = JUnitCore.runClasses(StartSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        String steps = System.getProperty("start.steps");
        BufferedReader in = new BufferedReader(steps == null
                ? new InputStreamReader(System.in, StandardCharsets.UTF_8)
                : new StringReader(steps.replace(';', '\n')));
        StartDriver driver = new StartDriver().startBackend();
        try {
            driver.launch();
            show(driver);
            if (steps == null) {
                System.out.println(HELP);
            }
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                System.out.println("> " + line);
                String[] word = line.split("\\s+", 3);
                try {
                    switch (word[0]) {
                        case "dump":
                            show(driver);
                            break;
                        case "click":
                            driver.click(line.substring(line.indexOf(' ') + 1).trim());
                            show(driver);
                            break;
                        case "type":
                            driver.type(word[1], word.length > 2 ? word[2] : "");
                            break;
                        case "text":
                            System.out.println(driver.text(word[1]));
                            break;
                        case "back":
                            driver.back();
                            show(driver);
                            break;
                        case "quit":
                            return;
                        default:
                            System.out.println(HELP);
                    }
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                    for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
                        System.out.println("!   caused by " + cause);
                    }
                }
            }
        } finally {
            driver.stop();
        }
    }

    private void show(StartDriver driver) throws Exception {
        driver.dump(System.out);
        File png = new File(System.getProperty("start.png", "target/start"), "screen-" + (++shots) + ".png");
        try {
            if (driver.screenshot(png)) {
                System.out.println("(screenshot " + png.getPath() + ")");
            }
        } catch (Exception | LinkageError e) {
            System.out.println("(no screenshot: " + e + ")");
        }
    }
}
