/*
 * Launches the splash screen under Robolectric and checks that, once its ad load is delivered, it
 * starts MainActivity.
 */
package ru.brineria.quiz.one

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.brineria.quiz.one.activity.MainActivity
import ru.brineria.quiz.one.activity.SplashActivity

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun splashHandsOverToMainWhenTheAdLoads() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The interstitial's load is reported on the main looper; it ends the splash's wait.
        idle()
        // Polls for up to ten seconds because the splash starts the next activity from its own
        // thread; null means nothing started.
        val started = waitForStartedActivity(splash)
        assertNotNull(started)
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
    }
}
