/*
 * Sets a TextView's typeface from the font name in its CustomView styleable attribute: the public
 * overload reads the name, and the private one applies it.
 */
package ru.brineria.quiz.one.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import ru.brineria.quiz.one.R

object TypefaceHelper {
    fun setCustomFont(textview: TextView, ctx: Context, attrs: AttributeSet?) {
        val a = ctx.obtainStyledAttributes(attrs, R.styleable.CustomView)
        val customFont = a.getString(0)
        setCustomFont(textview, ctx, customFont)
        a.recycle()
    }

    private fun setCustomFont(text: TextView, ctx: Context, asset: String?): Boolean {
        val tf: Typeface?
        try {
            // A null name, or any exception from Typefaces.get, returns false and leaves the
            // current typeface unchanged.
            tf = Typefaces.get(ctx, asset ?: return false)
        } catch (e: Exception) {
            return false
        }

        text.typeface = tf
        return true
    }
}
