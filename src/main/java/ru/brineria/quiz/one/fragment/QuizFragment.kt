/*
 * Shows one quiz question, checks the typed answer and, on a match, stores the solved id through
 * QuizHelper, sets the host activity's result and reveals the answer and solution. The quiz
 * arrives as a serializable argument from newInstance, and nextQuiz replaces mQuiz in place and
 * reruns updateFragment instead of building a new fragment. A hint takes several steps: HintDialog
 * reports RESULT_OK to onActivityResult, which loads a rewarded video behind a WaitDialog. The
 * reward callback sets mAdShowed, and the next onResume opens ShowHintDialog. createAdMob runs in
 * onCreateView, so mAdVideo exists before the lifecycle methods that pause, resume and destroy it.
 */
package ru.brineria.quiz.one.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener

import ru.brineria.quiz.one.R
import ru.brineria.quiz.one.admob.MyAdmob
import ru.brineria.quiz.one.dialog.HintDialog
import ru.brineria.quiz.one.dialog.QuizFinishDialog
import ru.brineria.quiz.one.dialog.ShowHintDialog
import ru.brineria.quiz.one.dialog.WaitDialog
import ru.brineria.quiz.one.model.Quiz
import ru.brineria.quiz.one.model.QuizHelper
import ru.brineria.quiz.one.util.CustomToast

class QuizFragment : Fragment() {

    private lateinit var mQuiz: Quiz

    private lateinit var mButtonAnswer: Button
    private lateinit var mButtonBack: Button
    private lateinit var mButtonNext: Button
    private lateinit var mButtonHint: Button

    private lateinit var mTextQuestion: TextView
    private lateinit var mTextTitle: TextView
    private lateinit var mTextAnswer: TextView
    private lateinit var mTextSolution: TextView
    private lateinit var mText1: TextView
    private lateinit var mText2: TextView

    private lateinit var mEditAnswer: EditText

    /**
     * Last text seen by the TextWatcher. It is null until the first edit, and a null answer
     * matches only when mQuiz.answer is also null.
     */
    private var mAnswer: String? = null

    /**
     * Recomputed for each quiz in updateFragment and passed on to ShowHintDialog.
     */
    private var mHintNoNeeded: Boolean = false
    private lateinit var mAdVideo: RewardedVideoAd
    /**
     * Set only by onRewarded and read and cleared in onResume, so one reward opens the hint once.
     */
    private var mAdShowed: Boolean = false

    private lateinit var mLayout: LinearLayout
    /**
     * Assigned in onActivityResult and dismissed by the ad load callbacks.
     */
    private lateinit var mWaitDialog: WaitDialog

    // Converts the quiz id into a position inside its group's list
    private fun getIntentListPosition(): Intent {
        // Group 0 and unknown groups keep the id unchanged. Otherwise a fixed offset is
        // subtracted: for group 1, id 45 becomes 0, and for group 2, id 100 becomes 100 - 90 = 10.
        var i = mQuiz.id
        when (mQuiz.group) {
            0 -> {
            }
            1 -> {
                i -= 1 + 44
            }
            2 -> {
                i -= 1 + 44 + 45
            }
            3 -> {
                i -= 1 + 44 + 45 + 50
            }
            else -> {
            }
        }
        // putExtra writes into the activity's own intent and returns it, so the position is also
        // left in that intent.
        return activity!!.intent.putExtra(EXTRA_POSITION, i)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard closed when the screen first opens.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // arguments!! throws if the fragment was created without newInstance.
        mQuiz = arguments!!.getSerializable(EXTRA_QUIZ) as Quiz
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater!!.inflate(R.layout.fragment_quiz, container, false)

        mLayout = v.findViewById(R.id.layoutEnter)
        mText1 = v.findViewById(R.id.text1)
        mText2 = v.findViewById(R.id.text2)
        mTextAnswer = v.findViewById(R.id.textAnswer)
        mTextSolution = v.findViewById(R.id.textSolution)
        mTextTitle = v.findViewById(R.id.textTitle)
        mTextQuestion = v.findViewById(R.id.textQuestion)
        mEditAnswer = v.findViewById(R.id.editAnswer)

        mButtonAnswer = v.findViewById(R.id.button_enter_fr_quiz)
        mButtonBack = v.findViewById(R.id.button_back_fr_quiz)
        mButtonNext = v.findViewById(R.id.button_ok_fr_quiz)
        mButtonHint = v.findViewById(R.id.button_hint_fr_quiz)

        // Binds the current quiz to the views. It runs again after a solve and after moving to the
        // next quiz.
        updateFragment()

        createAdMob()

        return v
    }

    private fun updateFragment() {
        mTextTitle.text = mQuiz.title
        mTextQuestion.text = mQuiz.question

        mEditAnswer.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mAnswer = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        mButtonAnswer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The match ignores case, so "Paris" matches "paris". Extra spaces still make it
                // fail.
                if (mAnswer.equals(mQuiz.answer, true)) {
                    mQuiz.isSolved = true

                    QuizHelper.getInstance(activity!!.applicationContext).saveSolvedQuiz(mQuiz.id)

                    // Runs on every solve. The result set last before the activity finishes is the
                    // one delivered.
                    activity!!.setResult(Activity.RESULT_OK, getIntentListPosition())

                    mText1.visibility = View.VISIBLE
                    mText2.visibility = View.VISIBLE

                    mTextAnswer.text = mQuiz.answer
                    mTextSolution.text = mQuiz.solution

                    val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden only when some view holds focus.
                    if (activity!!.currentFocus != null) {
                        imm.hideSoftInputFromWindow(mEditAnswer.windowToken, 0)
                    }

                    // Hides the entry area so a solved quiz cannot be answered again.
                    mLayout.visibility = View.INVISIBLE

                    CustomToast.makeText(activity!!, getString(R.string.toast_ok), R.layout.toast_layout_ok, Toast.LENGTH_SHORT).show()

                    // Rerunning with isSolved now true enables the Next button.
                    updateFragment()
                } else {
                    CustomToast.makeText(activity!!, getString(R.string.toast_no), R.layout.toast_layout_no, Toast.LENGTH_SHORT).show()
                }
            }

        })

        mButtonBack.setOnClickListener { activity!!.finish() }

        // Next is enabled only for a solved quiz, so the user cannot skip ahead.
        if (mQuiz.isSolved) {
            mButtonNext.isEnabled = true
            mButtonNext.setTextColor(activity!!.resources.getColor(R.color.color_button))
        } else {
            mButtonNext.isEnabled = false
            mButtonNext.setTextColor(activity!!.resources.getColor(R.color.color_button_disable))
        }

        mButtonNext.setOnClickListener { nextQuiz() }

        // An empty hint in the quiz shown leaves this button disabled.
        mHintNoNeeded = mQuiz.hint == ""
        if (mHintNoNeeded) {
            mButtonHint.isEnabled = false
            mButtonHint.setTextColor(activity!!.resources.getColor(R.color.color_button_disable))
        } else {
            mButtonHint.isEnabled = true
            mButtonHint.setTextColor(activity!!.resources.getColor(R.color.color_button))
            // The target fragment and request code send the dialog's result to onActivityResult.
            mButtonHint.setOnClickListener {
                val hint = HintDialog()
                hint.setTargetFragment(this@QuizFragment, REQUEST_HINT_OK)
                hint.show(activity!!.supportFragmentManager, "HINT")
            }
        }
    }

    private fun nextQuiz() {
        val quizes = QuizHelper.getInstance(activity!!.applicationContext).mQuizes
        // The list index is taken to equal the quiz id. With 10 quizzes, id 8 loads quizes[9], and
        // id 9 shows the finish dialog.
        if (mQuiz.id < quizes.size - 1) {
            mQuiz = quizes[mQuiz.id + 1]

            mText1.visibility = View.INVISIBLE
            mText2.visibility = View.INVISIBLE

            mTextAnswer.text = ""
            mTextSolution.text = ""

            mLayout.visibility = View.VISIBLE

            // setText fires the TextWatcher, which resets mAnswer to an empty string.
            mEditAnswer.setText("")

            updateFragment()
        } else {
            val fragmentShowDialog = QuizFinishDialog()
            fragmentShowDialog.show(activity!!.supportFragmentManager, "Finish")
        }
    }

    private fun showHint() {
        val hint = ShowHintDialog.newInstance(mQuiz, mHintNoNeeded)
        hint.show(activity!!.supportFragmentManager, "ShowHint")
    }

    private fun createAdMob() {
        mAdVideo = MobileAds.getRewardedVideoAdInstance(context)
        mAdVideo.setRewardedVideoAdListener(object : RewardedVideoAdListener {
            override fun onRewarded(reward: RewardItem) {
                // Only a granted reward sets the flag. Closing the ad early leaves it false, so no
                // hint is shown.
                mAdShowed = true
            }

            override fun onRewardedVideoAdLeftApplication() {
            }

            override fun onRewardedVideoAdClosed() {
            }

            // Waiting ends when the ad fails to load, with no hint.
            override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
                // Dismisses the wait dialog and shows nothing else.
                mWaitDialog.dismiss()
            }

            override fun onRewardedVideoAdLoaded() {
                // The wait dialog closes before the ad takes the screen.
                mWaitDialog.dismiss()
                mAdVideo.show()
            }

            override fun onRewardedVideoAdOpened() {
            }

            override fun onRewardedVideoStarted() {
            }

            override fun onRewardedVideoCompleted() {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A hint dialog that is cancelled or closed without RESULT_OK stops here.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // An accepted hint dialog starts the rewarded ad load behind a wait dialog. The wait
        // dialog is later dismissed in onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad.
        if (requestCode == REQUEST_HINT_OK) {
            // The mode is always RELEASE_MODE here, so the test unit is never loaded from this
            // path.
            loadAdRewardedVideo(MyAdmob.RELEASE_MODE)
            mWaitDialog = WaitDialog()
            mWaitDialog.show(fragmentManager, "Wait")
        }
    }

    /**
     * TEST_MODE uses the test ad unit and RELEASE_MODE the quiz ad unit. Any other value loads
     * nothing.
     */
    private fun loadAdRewardedVideo(mode: Int) {
        val adRequest = AdRequest.Builder().build()

        // The two checks are separate, and each mode loads at most one unit.
        if (mode == MyAdmob.TEST_MODE) {
            mAdVideo.loadAd(getString(R.string.test_reward_ad_unit_id), adRequest)
        }

        if (mode == MyAdmob.RELEASE_MODE) {
            mAdVideo.loadAd(getString(R.string.quiz_reward_ad_unit_id), adRequest)
        }
    }

    override fun onPause() {
        // Forwards the fragment's lifecycle to the ad object.
        mAdVideo.pause(context)
        super.onPause()
    }

    override fun onResume() {
        mAdVideo.resume(context)
        super.onResume()
        // Showing the ad pauses this fragment, so the reward flag is checked here when the user
        // returns.
        if (mAdShowed) {
            showHint()
        }
        mAdShowed = false
    }

    override fun onDestroy() {
        mAdVideo.destroy(context)
        super.onDestroy()
    }

    companion object {

        /**
         * One key carries the quiz in the argument bundle, and the other carries the position in
         * the result intent.
         */
        val EXTRA_QUIZ = "ru.example.quiz.one.fragment.extra_quiz"
        val EXTRA_POSITION = "ru.example.quiz.one.fragment.extra_position"

        /**
         * Request code that onActivityResult matches for the hint dialog.
         */
        val REQUEST_HINT_OK = 0

        /**
         * Puts the quiz in the arguments bundle, which onCreate reads back.
         */
        fun newInstance(quiz: Quiz): Fragment {
            val b = Bundle()
            b.putSerializable(EXTRA_QUIZ, quiz)
            val fragment = QuizFragment()
            fragment.arguments = b
            return fragment
        }
    }
}
