/*
 * Robolectric tests of the main screen: the group pager's arrows, the solved icons in a group's
 * list, the Reset dialog's cancel and confirm paths, and the three buttons of the Quit dialog.
 */
package ru.brineria.quiz.one

import android.content.Intent
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brineria.quiz.one.model.QuizHelper

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Drops the QuizHelper singleton so solved marks load from this test's preferences.
     */
    @Before
    fun setUp() = resetQuizHelper()

    @Test
    fun arrowsMoveBetweenGroupsAndHideAtTheEnds() {
        val main = startMain()
        val first = page(main, 0)
        // Titles number groups from 1, so page 0 shows the title followed by 1.
        assertEquals("${app.getString(R.string.main_text_title)} 1", first.findViewById<TextView>(R.id.main_text_title).text)
        // No left arrow on the first page; page 3 below, the last of four groups, hides the right
        // one instead.
        assertEquals(View.INVISIBLE, first.findViewById<View>(R.id.imageLeft).visibility)
        first.click(R.id.imageRight)
        assertEquals(1, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        page(main, 1).click(R.id.imageLeft)
        assertEquals(0, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        val last = page(main, 3)
        assertEquals("${app.getString(R.string.main_text_title)} 4", last.findViewById<TextView>(R.id.main_text_title).text)
        assertEquals(View.INVISIBLE, last.findViewById<View>(R.id.imageRight).visibility)
        assertEquals(View.VISIBLE, last.findViewById<View>(R.id.imageLeft).visibility)
    }

    @Test
    fun listMarksSolvedQuizzes() {
        // Group 0 holds ids 0 to 44 in order, so id 1 is its second row.
        QuizHelper.getInstance(app).saveSolvedQuiz(1)
        val first = page(startMain(), 0)
        assertEquals(R.drawable.ic_no, rowIcon(first, 0))
        assertEquals(R.drawable.ic_yes, rowIcon(first, 1))
    }

    @Test
    fun resetClearsOnlyThisGroupAndCancelKeepsIt() {
        QuizHelper.getInstance(app).saveSolvedQuiz(0)
        // Id 45 is the first quiz of group 1, since group 0 holds 45 quizzes; it checks that Reset
        // keeps to its own page.
        QuizHelper.getInstance(app).saveSolvedQuiz(45)
        val main = startMain()
        val first = page(main, 0)

        first.click(R.id.buttonReset)
        // The back button cancels: the dialog goes, and both the icon and the stored mark stay.
        dialogView(main, "Reset")!!.click(R.id.button_back_dg_reset)
        assertNull(dialogView(main, "Reset"))
        assertEquals(R.drawable.ic_yes, rowIcon(first, 0))
        assertTrue(prefs.getBoolean("id0", false))

        first.click(R.id.buttonReset)
        // Confirming clears group 0's marks in the list and in preferences, where id0 is stored as
        // false, while id45 and group 1's first icon stay.
        dialogView(main, "Reset")!!.click(R.id.button_ok_dg_reset)
        assertEquals(R.drawable.ic_no, rowIcon(first, 0))
        assertFalse(prefs.getBoolean("id0", true))
        assertTrue(prefs.getBoolean("id45", false))
        assertEquals(R.drawable.ic_yes, rowIcon(page(main, 1), 0))
    }

    @Test
    fun backOpensQuitDialogWhoseButtonsRateMailAndQuit() {
        val main = startMain()
        main.onBackPressed()
        // show() commits its transaction later, so the looper runs before the dialog is looked up.
        idle()
        dialogView(main, "Quit")!!.click(R.id.bt_rating_ok)
        // nextStartedActivity takes the intent off the queue, so each button's intent is read
        // once.
        val rate = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(app.getString(R.string.link_my_app), rate.dataString)

        main.onBackPressed()
        idle()
        dialogView(main, "Quit")!!.click(R.id.bt_rating_bad)
        val mail = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(app.getString(R.string.mail_adress), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals(app.getString(R.string.mail_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(app.getString(R.string.mail_text), mail.getStringExtra(Intent.EXTRA_TEXT))
        // Rating and mail leave the activity running; only the quit button finishes it.
        assertFalse(main.isFinishing)

        main.onBackPressed()
        idle()
        dialogView(main, "Quit")!!.click(R.id.button_ok_dg_quit)
        assertTrue(main.isFinishing)
    }
}
