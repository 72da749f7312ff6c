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
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // The font name is read from attrs, so attrs must be non-null here.
        TypefaceHelper.setCustomFont(this, context, attrs!!)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr) {
        TypefaceHelper.setCustomFont(this, context, attrs)
    }
}
