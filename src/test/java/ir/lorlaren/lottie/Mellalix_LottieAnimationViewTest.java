/*
 * A Robolectric test that loads a Lottie JSON resource through the wrapper with looping off and
 * checks the reported duration. It then pauses the Choreographer so frames only advance as the
 * looper clock moves. It steps 1000 ms to find the animation running near halfway, then another
 * 1100 ms to find it stopped at full progress.
 */
package ir.lorlaren.lottie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class Mellalix_LottieAnimationViewTest {
    /** A 60-frame animation at 30 fps, loaded and played through the wrapper, runs for 2 s. */
    @Test
    public void playsTheAnimationOverItsDuration() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "ir.obtarex.esteghlal", "test");
        Mellalix_LottieAnimationView lav = new Mellalix_LottieAnimationView();
        lav.Initialize(ba, "LAV");
        activity.setContentView(lav.getObject());
        File.InputStreamWrapper json = new File.InputStreamWrapper();
        // The JSON file is a class-path resource found next to this test class.
        json.setObject(getClass().getResourceAsStream("heart.json"));
        lav.SetAnimation2(json);
        lav.SetLoop(false);
        // 60 frames at 30 fps gives 60 / 30 = 2 s, which is 2000 ms.
        assertEquals(2000, lav.getDuration());

        ShadowChoreographer.setPaused(true); // frames only as the clock is moved on
        lav.PlayAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(lav.IsAnimating());
        // At 1000 of 2000 ms, progress should be about 0.5, within 0.05.
        assertEquals(0.5f, lav.getProgress(), 0.05f);
        // The clock reaches 2100 ms, past the 2000 ms end, so a non-looping animation has stopped
        // exactly at progress 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(lav.IsAnimating());
        assertEquals(1f, lav.getProgress(), 0f);
    }
}
