/*
 * Asks the user to confirm a reset. OK sends RESULT_OK to the target fragment's onActivityResult
 * and closes the dialog, while the back button only closes it, so the target gets no callback and
 * nothing is reset.
 */
package ru.brineria.quiz.one.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import ru.brineria.quiz.one.R

/**
 * Reset dialog
 */
class MainResetDialog : BaseDialog() {
    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater!!.inflate(R.layout.dialog_reset, container, false)
        val buttonOk = v.findViewById<Button>(R.id.button_ok_dg_reset)
        // If user wants to reset
        buttonOk.setOnClickListener {
            // Reset ok
            val intent = Intent()
            // targetFragment is non-null only if the opener set it; otherwise this throws on tap.
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        }
        val buttonCancel = v.findViewById<Button>(R.id.button_back_dg_reset)
        buttonCancel.setOnClickListener { dismiss() }
        return v
    }

    override fun onResume() {
        super.onResume()
    }
}
