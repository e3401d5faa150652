package ir.obtarex.esteghlal;

import android.app.Activity;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: starts the backend stand-in, launches main under Robolectric, prints the
 * texts on the screen and saves target/screen.png. The device holds the number of a user who
 * registered earlier (-Dlaunch.mobile, empty for a first start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    @Test
    public void start() throws Exception {
        Backend.start();
        // Without the property the default number is used. An empty value writes no file, so main
        // opens as on a first start.
        String mobile = System.getProperty("launch.mobile", "09121111111");
        if (!mobile.isEmpty())
            Host.registered(mobile);
        // This Host is not a @Rule, so its after() never runs and the windows stay.
        Host host = new Host();
        host.launch(main.class);
        // A fixed three seconds is used instead of a condition, so the output shows whatever
        // screen main has reached by then.
        host.runFor(3000);
        Activity top = host.top();
        System.out.println("== " + top.getClass().getSimpleName());
        for (String text : host.texts())
            System.out.println(text);
        host.screenshot("target/screen.png");
    }
}
