/*
 * Checks pieces below the screens: views that take their font from layout attributes, solved marks
 * kept in shared preferences, QuizDataBase rows read in id order, and the rewarded video shown
 * once its load is delivered.
 */
package ru.brineria.quiz.one

import android.content.ContentValues
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.brineria.quiz.one.admob.MyAdmobReward
import ru.brineria.quiz.one.model.QuizDataBase
import ru.brineria.quiz.one.model.QuizHelper
import ru.brineria.quiz.one.util.MyTextView
import ru.brineria.quiz.one.util.Typefaces

@RunWith(RobolectricTestRunner::class)
class PartsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetQuizHelper()

    @Test
    fun customFontViewsTakeTheAssetTypeface() {
        // Inflating from a layout passes attributes, so the custom views load the font named
        // there; the same asset path yields the one cached Typeface, hence assertSame.
        val view = LayoutInflater.from(app).inflate(R.layout.dialog_hint_show, null)
        val font = Typefaces.get(app, app.getString(R.string.font_path_one))
        assertNotSame(Typeface.DEFAULT, font)
        assertSame(font, view.findViewById<TextView>(R.id.title_dg_hint_show).typeface)
        assertSame(font, view.findViewById<TextView>(R.id.button_back_dg_hint_show).typeface)
        // Made from code, with no attributes, it keeps the theme's typeface.
        assertNotSame(font, MyTextView(app).typeface)
    }

    @Test
    fun solvedMarksAreKeptInPreferences() {
        val helper = QuizHelper.getInstance(app)
        // Groups 0 to 3 hold 45, 45, 50 and 10 quizzes, 150 in all.
        assertEquals(listOf(45, 45, 50, 10), (0..3).map { helper.selectGroup(it).size })
        helper.saveSolvedQuiz(7)
        assertTrue(prefs.getBoolean("id7", false))

        prefs.edit().putBoolean("id12", true).commit()
        // A mark written straight into preferences is read only when QuizHelper is built again, so
        // the singleton is dropped first.
        resetQuizHelper()
        val loaded = QuizHelper.getInstance(app).mQuizes
        assertTrue(loaded[7].isSolved && loaded[12].isSolved)
        assertFalse(loaded[8].isSolved)
    }

    @Test
    fun selectSavedIdReadsRowsInIdOrder() {
        val db = QuizDataBase(app)
        assertTrue(db.selectSavedId().isEmpty())
        QuizDataBase.DbHelper(app).writableDatabase.use {
            it.insert("quizes", null, ContentValues().apply { put("_id", 5); put("solved", 1) })
            // Rows go in as id 5 then id 2; selectSavedId returns them by id, with solved 1 read
            // as true.
            it.insert("quizes", null, ContentValues().apply { put("_id", 2); put("solved", 0) })
        }
        val rows = db.selectSavedId()
        assertEquals(listOf(2, 5), rows.map { it.id })
        assertEquals(listOf(false, true), rows.map { it.isSolved })
    }

    @Test
    fun rewardVideoShowsOnceLoaded() {
        val reward = MyAdmobReward(app)
        val own = reward.mAdVideo.rewardedVideoAdListener
        var opened = false
        // Delegating to the class's own listener keeps its reaction to the load and overrides only
        // the opened callback, to record the show.
        reward.mAdVideo.rewardedVideoAdListener = object : RewardedVideoAdListener by own {
            override fun onRewardedVideoAdOpened() {
                opened = true
            }
        }
        reward.mAdVideo.loadAd(app.getString(R.string.quiz_reward_ad_unit_id), AdRequest.Builder().build())
        // The load is reported on the main looper after loadAd returns, so nothing has shown yet;
        // idle delivers it and the own listener shows the video.
        assertFalse(opened)
        idle()
        assertTrue(opened)
    }
}
