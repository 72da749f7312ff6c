/*
 * Shows one numbered group of quizzes as a list with solved or unsolved icons, arrows to
 * neighbouring groups, a reset button and an ad banner. newInstance puts the group index in the
 * arguments, onCreate loads that group's quizzes through QuizHelper, and onCreateView wires the
 * views to that list. Tapping a row or confirming a reset leads to onActivityResult, which reloads
 * the group and swaps in a new adapter. The host activity has to implement Callbacks, because
 * arrow clicks are handed to it.
 */
package ru.brineria.quiz.one.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import java.util.ArrayList

import ru.brineria.quiz.one.R
import ru.brineria.quiz.one.activity.QuizActivity
import ru.brineria.quiz.one.admob.MyAdmob
import ru.brineria.quiz.one.admob.MyAdmobBanner
import ru.brineria.quiz.one.dialog.MainResetDialog
import ru.brineria.quiz.one.model.Quiz
import ru.brineria.quiz.one.model.QuizHelper

class MainFragment : Fragment() {

    private var mGroup: Int = 0
    private lateinit var mQuizes: ArrayList<Quiz>
    private var mCallbacks: Callbacks? = null

    private lateinit var mListView: ListView
    private lateinit var mAdapter: QuizAdapter
    private lateinit var myAdmobBanner: MyAdmobBanner

    interface Callbacks {
        fun prevViewPager(position: Int)

        fun nextViewPager(position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments must exist, which newInstance ensures. The group was stored as a boxed Int, so
        // getInt reads it back.
        mGroup = this.arguments!!.getInt(EXTRA_GROUP)

        mQuizes = QuizHelper.getInstance(activity!!.applicationContext).selectGroup(mGroup)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater!!.inflate(R.layout.fragment_main, container, false)

        val textTitle = v.findViewById<TextView>(R.id.main_text_title)
        // Groups are zero-based internally but shown one-based, so group 0 is titled with 1.
        textTitle.text = "${activity!!.getString(R.string.main_text_title)} ${mGroup + 1}"

        mListView = v.findViewById(R.id.listViewPay)
        mAdapter = QuizAdapter(activity!!, mQuizes)
        mListView.adapter = mAdapter
        mListView.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(activity, QuizActivity::class.java)
            // The position indexes mQuizes, the same list the adapter was built from.
            // onActivityResult replaces both together, so rows and quizzes stay aligned.
            with(mQuizes[position]) {
                intent.putExtra(QuizFragment.EXTRA_QUIZ, this)
            }
            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult under REQUEST_QUIZ.
            startActivityForResult(intent, REQUEST_QUIZ)
        }

        val buttonReset = v.findViewById<Button>(R.id.buttonReset)
        buttonReset.setOnClickListener {
            val dialogReset = MainResetDialog()
            // Targets this fragment with REQUEST_RESET, the code onActivityResult matches to clear
            // the group.
            dialogReset.setTargetFragment(this, REQUEST_RESET)
            dialogReset.show(activity!!.supportFragmentManager, "Reset")
        }

        val imageLeft = v.findViewById<ImageView>(R.id.imageLeft)
        // Only the current group is passed, and the host decides which page to show. After
        // onDetach the safe call makes the click do nothing.
        imageLeft.setOnClickListener { mCallbacks?.prevViewPager(mGroup) }

        val imageRight = v.findViewById<ImageView>(R.id.imageRight)
        imageRight.setOnClickListener { mCallbacks?.nextViewPager(mGroup) }

        // No left arrow on the first group, no right arrow on the last one
        if (mGroup == 0) {
            imageLeft.visibility = View.INVISIBLE
        } else {
            val anim = AnimationUtils.loadAnimation(activity, R.anim.anim_left)
            imageLeft.startAnimation(anim)
        }

        // Index 3 is treated as the last group, so the right arrow is hidden there.
        if (mGroup == 3) {
            imageRight.visibility = View.INVISIBLE
        } else {
            val anim = AnimationUtils.loadAnimation(activity, R.anim.anim_right)
            imageRight.startAnimation(anim)
        }

        myAdmobBanner = MyAdmobBanner(v, R.id.ad_view, MyAdmob.RELEASE_MODE)

        return v
    }

    /**
     * Inner class so it can use the fragment's context. Rows are recycled through the convertView
     * passed in.
     */
    inner class QuizAdapter(private val mActivity: Activity, quizes: ArrayList<Quiz>) : ArrayAdapter<Quiz>(mActivity, 0, quizes) {

        @SuppressLint("InflateParams")
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            var convertView: View? = view
            if (convertView == null) {
                // Inflated without a parent, so layout params on the row's root element are not
                // applied by the list.
                convertView = mActivity.layoutInflater.inflate(R.layout.main_list_item, null)
            }
            val quiz = getItem(position)

            val textTitle = convertView!!.findViewById<TextView>(R.id.text_list_item)
            textTitle.text = quiz!!.title

            val iconImage = convertView.findViewById<ImageView>(R.id.image_list_item)
            if (quiz.isSolved) {
                iconImage.setImageResource(R.drawable.ic_yes)
            } else {
                iconImage.setImageResource(R.drawable.ic_no)
            }

            return convertView
        }

        /**
         * Returns the quiz's own id instead of its position.
         */
        override fun getItemId(position: Int): Long {
            return getItem(position)!!.id.toLong()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK is ignored, so a cancelled quiz or reset leaves the list
        // untouched.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_QUIZ) {
            mQuizes = QuizHelper.getInstance(activity!!.applicationContext).selectGroup(mGroup)
            // selectGroup returns a new list, so a new adapter is built rather than notifying the
            // old one.
            mAdapter = QuizAdapter(activity!!, mQuizes)
            mListView.adapter = mAdapter
            // The result data must include EXTRA_POSITION, and the list scrolls to that row.
            mListView.setSelection(data?.extras!!.getInt(QuizFragment.EXTRA_POSITION))
        }
        if (requestCode == REQUEST_RESET) {
            // Clears the solved flags for this group only, then reloads so every row shows the
            // unsolved icon.
            QuizHelper.getInstance(activity!!.applicationContext).resetSolvedAll(mGroup)
            mQuizes = QuizHelper.getInstance(activity!!.applicationContext).selectGroup(mGroup)
            mAdapter = QuizAdapter(activity!!, mQuizes)
            mListView.adapter = mAdapter
        }
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        // Throws if the host activity does not implement Callbacks.
        mCallbacks = activity as Callbacks?
    }

    override fun onDetach() {
        super.onDetach()
        mCallbacks = null
    }

    override fun onPause() {
        // The banner exists only after onCreateView, and it is paused before the superclass call.
        myAdmobBanner.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        myAdmobBanner.resume()
    }

    override fun onDestroy() {
        // Releases the banner before the fragment is torn down.
        myAdmobBanner.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * These request codes tell the two results apart in onActivityResult.
         */
        val REQUEST_QUIZ = 0
        val REQUEST_RESET = 1

        val EXTRA_GROUP = "ru.brineria.quiz.one.group"

        fun newInstance(group: Int): Fragment {
            val args = Bundle()
            args.putSerializable(EXTRA_GROUP, group)

            val fragment = MainFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
