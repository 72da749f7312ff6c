/*
 * Parent of the app's dialogs that applies a title-less custom dialog theme in onCreate, before
 * any subclass view is inflated.
 */
package ru.brineria.quiz.one.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import ru.brineria.quiz.one.R

/**
 * Base dialog
 */
open class BaseDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog style settings
        setStyle(STYLE_NO_TITLE, R.style.MyThemeDialog)
    }
}
