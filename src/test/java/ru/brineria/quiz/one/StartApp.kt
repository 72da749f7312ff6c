package ru.brineria.quiz.one

import android.app.Activity
import android.support.v4.view.ViewPager
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app under Robolectric, its host here, as the README says (`mvn test -Dtest=StartApp`):
 * the launcher activity from the manifest, then the activity that it hands over to, and prints
 * what the main screen shows. The test command does not run it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(activityClass(launcher.component!!.className), launcher).setup().get()
        idle()
        val next = waitForStartedActivity(splash)!!
        val main = Robolectric.buildActivity(activityClass(next.component!!.className), next).setup().get()
        idle()

        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
        println(page.findViewById<TextView>(R.id.main_text_title).text)
        val list = page.findViewById<ListView>(R.id.listViewPay)
        for (i in 0 until list.adapter.count) {
            val row = list.adapter.getView(i, null, list)
            val icon = shadowOf(row.findViewById<ImageView>(R.id.image_list_item).drawable).createdFromResId
            val mark = if (icon == R.drawable.ic_yes) "[solved]" else "[ ]"
            println("$mark ${row.findViewById<TextView>(R.id.text_list_item).text}")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<Activity>
}
