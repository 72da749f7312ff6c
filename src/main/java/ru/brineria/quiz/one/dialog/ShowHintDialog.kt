/*
 * Displays either a quiz's hint or its answer. newInstance stores the Quiz and a flag in the
 * arguments bundle, onCreate reads them back, and onCreateView picks the title and text from the
 * flag: true shows the answer under the no-hint title, false shows the hint. Arguments survive
 * fragment re-creation, so the dialog rebuilds the same content after a configuration change. The
 * only action is closing it.
 */
package ru.brineria.quiz.one.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.brineria.quiz.one.R
import ru.brineria.quiz.one.model.Quiz
import ru.brineria.quiz.one.util.MyButton
import ru.brineria.quiz.one.util.MyTextView

/**
 * Show hint dialog
 */
class ShowHintDialog : BaseDialog() {
    /**
     * Null until onCreate reads the arguments; onCreateView relies on it being set by then.
     */
    private var mQuiz: Quiz? = null
    /**
     * true means the answer is shown instead of the hint.
     */
    private var mHintNoNeed = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get extras
        mQuiz = arguments!!.getSerializable(EXTRA_HINT_SHOW_QUIZ) as Quiz?
        mHintNoNeed = arguments!!.getBoolean(EXTRA_HINT_SHOW_NONEED)
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater!!.inflate(R.layout.dialog_hint_show, container, false)
        // Set title
        val titleHintShow = v.findViewById<MyTextView>(R.id.title_dg_hint_show)
        if (mHintNoNeed) {
            titleHintShow.text = getString(R.string.quiz_hint_no)
        } else {
            titleHintShow.text = getString(R.string.quiz_hint)
        }
        // Hint or answer
        val textHintShow = v.findViewById<MyTextView>(R.id.text_dg_hint_show)
        if (mHintNoNeed) {
            // The two tab characters indent the first line of the text.
            textHintShow.text = "\t\t" + mQuiz!!.answer
        } else {
            textHintShow.text = "\t\t" + mQuiz!!.hint
        }
        val buttonBack = v.findViewById<MyButton>(R.id.button_back_dg_hint_show)
        buttonBack.setOnClickListener { dismiss() }
        return v
    }

    companion object {
        const val EXTRA_HINT_SHOW_QUIZ =
            "ru.brineria.quiz.one.fragment.extra_hint_show_quiz"
        const val EXTRA_HINT_SHOW_NONEED =
            "ru.brineria.quiz.one.fragment.extra_hint_show_no_need"
        /**
         * Use this to create the dialog; a plain constructor leaves arguments null, and onCreate
         * then throws.
         */
        @JvmStatic
        fun newInstance(quiz: Quiz, hintNoNeed: Boolean): ShowHintDialog {
            // Create bundle with arguments
            val args = Bundle()
            args.putSerializable(EXTRA_HINT_SHOW_QUIZ, quiz)
            args.putBoolean(EXTRA_HINT_SHOW_NONEED, hintNoNeed)
            // Create new fragment
            val fragment = ShowHintDialog()
            // Set arguments to fragment
            fragment.arguments = args
            return fragment
        }
    }
}
