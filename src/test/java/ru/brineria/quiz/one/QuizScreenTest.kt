/*
 * Robolectric tests of the quiz screen opened from the main list: checking answers and saving
 * marks, the result sent back to the list, stepping to the next quiz across groups up to the
 * finish dialog, and a hint given only after the rewarded video plays. The helpers type an answer,
 * tap Enter and run the main looper so toasts and view changes land before the asserts.
 */
package ru.brineria.quiz.one

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.brineria.quiz.one.activity.QuizActivity
import ru.brineria.quiz.one.dialog.QuizFinishDialog
import ru.brineria.quiz.one.dialog.ShowHintDialog
import ru.brineria.quiz.one.dialog.WaitDialog
import ru.brineria.quiz.one.fragment.QuizFragment
import ru.brineria.quiz.one.model.Quiz
import ru.brineria.quiz.one.model.QuizHelper

@RunWith(RobolectricTestRunner::class)
class QuizScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetQuizHelper()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * A null text leaves the field as it is, empty on a fresh screen, to test an empty answer.
     */
    private fun Activity.answer(text: String?) {
        if (text != null) findViewById<EditText>(R.id.editAnswer).setText(text)
        findViewById<View>(R.id.button_enter_fr_quiz).performClick()
        idle()
    }

    /**
     * The toast uses its own view, so its text is read from textView_toast inside it.
     */
    private fun latestToast() =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.textView_toast).text.toString()

    @Test
    fun rightAnswerInAnotherCaseSolvesAndSaves() {
        val quiz = openQuiz(startMain(), 0, 0).get()
        assertEquals("Вопрос 1", quiz.text(R.id.textTitle))
        // Next stays disabled until the quiz is solved.
        assertFalse(quiz.findViewById<View>(R.id.button_ok_fr_quiz).isEnabled)
        // The stored answer differs from this text only in letter case, and it still counts as
        // right.
        quiz.answer("пАРИЖ")
        assertTrue(prefs.getBoolean("id0", false))
        assertTrue(QuizHelper.getInstance(app).mQuizes[0].isSolved)
        assertEquals(app.getString(R.string.toast_ok), latestToast())
        // Solving shows text1, text2, the answer and the solution, hides the entry row and enables
        // Next.
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.text1).visibility)
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.text2).visibility)
        assertEquals("Париж", quiz.text(R.id.textAnswer))
        assertEquals("Франция: столица — Париж.", quiz.text(R.id.textSolution))
        assertEquals(View.INVISIBLE, quiz.findViewById<View>(R.id.layoutEnter).visibility)
        assertTrue(quiz.findViewById<View>(R.id.button_ok_fr_quiz).isEnabled)
    }

    @Test
    fun wrongOrEmptyAnswerSavesNothing() {
        val quiz = openQuiz(startMain(), 0, 0).get()
        quiz.answer(null)
        assertEquals(app.getString(R.string.toast_no), latestToast())
        quiz.answer("Лондон")
        assertEquals(app.getString(R.string.toast_no), latestToast())
        // contains, rather than getBoolean, shows that a wrong answer writes no key at all.
        assertFalse(prefs.contains("id0"))
        assertFalse(quiz.findViewById<View>(R.id.button_ok_fr_quiz).isEnabled)
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.layoutEnter).visibility)
        // The result stays RESULT_CANCELED while the quiz is open and unsolved.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(quiz).resultCode)
    }

    @Test
    fun backReturnsToTheListWithTheNewIconAtTheQuizPlace() {
        val main = startMain()
        val quiz = openQuiz(main, 0, 10).get()
        quiz.answer("Будапешт")
        quiz.findViewById<View>(R.id.button_back_fr_quiz).performClick()
        assertTrue(quiz.isFinishing)
        val result = shadowOf(quiz).resultIntent
        // The result carries the row's position, 10, which the list then shows as solved and
        // scrolls to.
        assertEquals(10, result.getIntExtra(QuizFragment.EXTRA_POSITION, -1))
        // The result is delivered to the main activity by hand, then idle lets the list refresh.
        shadowOf(main).receiveResult(quiz.intent, shadowOf(quiz).resultCode, result)
        idle()
        val first = page(main, 0)
        assertEquals(R.drawable.ic_yes, rowIcon(first, 10))
        assertEquals(10, first.findViewById<ListView>(R.id.listViewPay).firstVisiblePosition)
    }

    @Test
    fun nextGoesAcrossGroupsAndFinishesAfterTheLastQuiz() {
        val main = startMain()
        // Row 44 is the last of group 0, so Next moves to id 45 in group 1.
        val quiz = openQuiz(main, 0, 44).get()
        quiz.answer("Улан-Батор")
        quiz.findViewById<View>(R.id.button_ok_fr_quiz).performClick()
        val next = QuizHelper.getInstance(app).mQuizes[45]
        assertEquals(1, next.group)
        assertEquals(next.question, quiz.text(R.id.textQuestion))
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.layoutEnter).visibility)
        // The new quiz starts unsolved: text1 hidden, entry row shown, Next disabled.
        assertEquals(View.INVISIBLE, quiz.findViewById<View>(R.id.text1).visibility)
        assertFalse(quiz.findViewById<View>(R.id.button_ok_fr_quiz).isEnabled)

        // Group 3 row 9 is the last of all 150 quizzes, so Next there opens the finish dialog
        // instead.
        val last = openQuiz(main, 3, 9).get()
        last.answer("Сосулька")
        last.findViewById<View>(R.id.button_ok_fr_quiz).performClick()
        // idle commits the dialog's show before it is looked up.
        idle()
        assertTrue(last.supportFragmentManager.findFragmentByTag("Finish") is QuizFinishDialog)
        dialogView(last, "Finish")!!.click(R.id.button_back_dg_finish)
        assertNull(last.supportFragmentManager.findFragmentByTag("Finish"))
    }

    /**
     * Taps Hint and confirms the HINT dialog; executePendingTransactions adds the Wait dialog at
     * once, before an idle would also deliver the video's load and dismiss it.
     */
    private fun QuizActivity.acceptHint() {
        findViewById<View>(R.id.button_hint_fr_quiz).performClick()
        idle()
        dialogView(this, "HINT")!!.findViewById<View>(R.id.button_ok_dg_hint).performClick()
        supportFragmentManager.executePendingTransactions()
        assertTrue(supportFragmentManager.findFragmentByTag("Wait") is WaitDialog)
    }

    @Test
    fun hintIsShownAfterTheRewardedVideo() {
        val controller = openQuiz(startMain(), 0, 0)
        val quiz = controller.get()
        // With no network the video fails to load: the wait ends and no hint shows.
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // The current network is kept so it can be put back for the second half.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(null)
        quiz.acceptHint()
        idle()
        assertNull(quiz.supportFragmentManager.findFragmentByTag("Wait"))
        // The hint dialog can appear only after the activity pauses and resumes; with no reward it
        // stays absent even then.
        controller.pause().resume()
        idle()
        assertNull(quiz.supportFragmentManager.findFragmentByTag("ShowHint"))

        connectivity.setActiveNetworkInfo(network)
        quiz.acceptHint()
        // The video loads, the wait ends, the video plays over the quiz screen and rewards.
        idle()
        assertNull(quiz.supportFragmentManager.findFragmentByTag("Wait"))
        assertNull(quiz.supportFragmentManager.findFragmentByTag("ShowHint"))
        // Resuming after the reward brings up the ShowHint dialog with the quiz's hint.
        controller.pause().resume()
        idle()
        val hint = dialogView(quiz, "ShowHint")!!
        assertEquals(app.getString(R.string.quiz_hint), hint.findViewById<TextView>(R.id.title_dg_hint_show).text.toString())
        // The hint text is set with two leading tabs.
        assertEquals("\t\tНачинается на «П».", hint.findViewById<TextView>(R.id.text_dg_hint_show).text.toString())
    }

    @Test
    fun emptyHintDisablesHintAndNoNeedShowsTheAnswer() {
        // A quiz with id 3 and a blank hint, passed straight in the intent so the main list is
        // skipped.
        val noHint = Quiz(3, 0, "Вопрос", "Вопрос?", "Решение", "Ответ", "", false)
        val intent = Intent(app, QuizActivity::class.java).putExtra(QuizFragment.EXTRA_QUIZ, noHint)
        val quiz = Robolectric.buildActivity(QuizActivity::class.java, intent).setup().get()
        val hintButton = quiz.findViewById<View>(R.id.button_hint_fr_quiz)
        assertFalse(hintButton.isEnabled)
        // Hint has no click listener at all, not only a disabled state.
        assertFalse(hintButton.hasOnClickListeners())
        // Next from it to a quiz with a hint enables Hint.
        quiz.answer("Ответ")
        quiz.findViewById<View>(R.id.button_ok_fr_quiz).performClick()
        assertTrue(hintButton.isEnabled)

        // With true as the second argument the dialog shows the answer under the quiz_hint_no
        // title, in place of the hint.
        ShowHintDialog.newInstance(noHint, true).show(quiz.supportFragmentManager, "ShowHint")
        idle()
        val hint = dialogView(quiz, "ShowHint")!!
        assertEquals(app.getString(R.string.quiz_hint_no), hint.findViewById<TextView>(R.id.title_dg_hint_show).text.toString())
        assertEquals("\t\tОтвет", hint.findViewById<TextView>(R.id.text_dg_hint_show).text.toString())
    }
}
