package ru.brineria.quiz.one

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.brineria.quiz.one.activity.MainActivity
import ru.brineria.quiz.one.activity.QuizActivity
import ru.brineria.quiz.one.fragment.MainFragment
import ru.brineria.quiz.one.model.QuizHelper

/** The activity that [activity] started, waited for up to [millis] ms: the splash starts it from its own thread. */
fun waitForStartedActivity(activity: Activity, millis: Long = 10_000): Intent? {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(activity).nextStartedActivity?.let { return it }
        Thread.sleep(20)
    }
    return null
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Where QuizHelper keeps the solved marks. */
val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("name_pref", Context.MODE_PRIVATE)

/** Each test starts from a fresh QuizHelper: the singleton would keep the last test's context. */
fun resetQuizHelper() {
    QuizHelper::class.java.getDeclaredField("quizHelper").apply { isAccessible = true }.set(null, null)
}

fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** The page of [group], shown first. */
fun page(main: MainActivity, group: Int): View {
    main.findViewById<ViewPager>(R.id.viewPager).currentItem = group
    idle()
    return main.supportFragmentManager.fragments
        .first { it is MainFragment && it.arguments!!.getInt(MainFragment.EXTRA_GROUP) == group }.view!!
}

fun rowIcon(page: View, position: Int): Int {
    val list = page.findViewById<ListView>(R.id.listViewPay)
    val row = list.adapter.getView(position, null, list)
    return shadowOf(row.findViewById<ImageView>(R.id.image_list_item).drawable).createdFromResId
}

/** Taps the row at [position] of [group]'s page and starts the quiz screen it asks for. */
fun openQuiz(main: MainActivity, group: Int, position: Int): ActivityController<QuizActivity> {
    page(main, group).findViewById<ListView>(R.id.listViewPay).performItemClick(null, position, 0)
    val intent = shadowOf(main).nextStartedActivityForResult.intent
    return Robolectric.buildActivity(QuizActivity::class.java, intent).setup().also { idle() }
}

fun dialogView(activity: FragmentActivity, tag: String): View? =
    (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view

fun View.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}
