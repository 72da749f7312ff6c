package ru.brineria.quiz.one.util

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class MyButton: Button {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.buttonStyle) : super(context, attrs, defStyle) {
        // The font name is read from attrs; with no attrs the default typeface stays.
        TypefaceHelper.setCustomFont(this, context, attrs)
    }
}
