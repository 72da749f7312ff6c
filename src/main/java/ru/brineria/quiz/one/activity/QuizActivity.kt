/*
 * Shows one quiz: the fragment is built from the Quiz object the launching intent carries under
 * QuizFragment.EXTRA_QUIZ.
 */
package ru.brineria.quiz.one.activity

import android.support.v4.app.Fragment
import ru.brineria.quiz.one.fragment.QuizFragment
import ru.brineria.quiz.one.model.Quiz

/**
 * Quiz activity
 */
class QuizActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        return QuizFragment.newInstance(intent.getSerializableExtra(QuizFragment.EXTRA_QUIZ) as Quiz)
    }
}
