package ru.brineria.quiz.one.util

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class MyTextView: TextView {
    /**
     * Generates the context-only and context-with-attributes constructors used by code and XML
     * inflation.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle) : super(context, attrs, defStyle) {
        // The font name is read from attrs; with no attrs the default typeface stays.
        TypefaceHelper.setCustomFont(this, context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr) {
        TypefaceHelper.setCustomFont(this, context, attrs)
    }
}
