/*
 * Shows the dialog_wait layout with no buttons wired, so it stays up until the code that showed it
 * dismisses it, as when the rewarded video loads or fails.
 */
package ru.brineria.quiz.one.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.brineria.quiz.one.R

/**
 * Wait dialog, shown while the rewarded video loads
 */
class WaitDialog : BaseDialog() {
    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater!!.inflate(R.layout.dialog_wait, container, false)
    }
}
