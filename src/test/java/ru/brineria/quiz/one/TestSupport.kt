package ru.brineria.quiz.one

import android.app.Activity
import android.content.Intent
import org.robolectric.Shadows.shadowOf

/** The activity that [activity] started, waited for up to [millis] ms: the splash starts it from its own thread. */
fun waitForStartedActivity(activity: Activity, millis: Long = 10_000): Intent? {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(activity).nextStartedActivity?.let { return it }
        Thread.sleep(20)
    }
    return null
}
