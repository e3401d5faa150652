/*
 * Checks under Robolectric that T8Phone's list of installed packages includes ir.obtarex.esteghlal
 * once BA's static application context is set to the test application.
 */
package ir.solleren.projectssupport;

import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class T8PhoneTest {
    @Test
    public void listsTheInstalledApp() {
        BA.applicationContext = RuntimeEnvironment.getApplication();
        assertTrue(new T8Phone().GetInstalledPackages().getObject().contains("ir.obtarex.esteghlal"));
    }
}
