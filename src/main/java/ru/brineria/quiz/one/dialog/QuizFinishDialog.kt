/*
 * Shows the dialog_finish layout after the last quiz; its back button only dismisses the dialog
 * and leaves the screen below it as it was.
 */
package ru.brineria.quiz.one.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.brineria.quiz.one.R
import ru.brineria.quiz.one.util.MyButton

/**
 * Finish dialog, shown after the last quiz
 */
class QuizFinishDialog : BaseDialog() {
    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The double-bang throws if no inflater is passed.
        val v = inflater!!.inflate(R.layout.dialog_finish, container, false)
        val buttonBack = v.findViewById<MyButton>(R.id.button_back_dg_finish)
        buttonBack.setOnClickListener { dismiss() }
        return v
    }
}
