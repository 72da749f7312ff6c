/*
 * A Button that hands its layout attributes to TypefaceHelper.setCustomFont when constructed.
 */
package ru.brineria.quiz.one.util

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class MyButton: Button {
    /**
     * Generates the two-argument constructor that layout inflation calls.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.buttonStyle) : super(context, attrs, defStyle) {
        TypefaceHelper.setCustomFont(this, context, attrs!!)
    }
}
