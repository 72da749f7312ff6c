/*
 * Confirmation dialog whose OK button reports RESULT_OK with an empty intent directly to its
 * target fragment and then dismisses; closing it any other way sends nothing.
 */
package ru.brineria.quiz.one.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.brineria.quiz.one.R
import ru.brineria.quiz.one.util.MyButton

/**
 * Hint dialog
 */
class HintDialog : BaseDialog() {
    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater!!.inflate(R.layout.dialog_hint, container, false)
        val buttonOk = v.findViewById<MyButton>(R.id.button_ok_dg_hint)
        buttonOk.setOnClickListener {
            // Hint agree
            val intent = Intent()
            // Requires the opener to have called setTargetFragment; with no target the !! throws.
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        }
        return v
    }
}
