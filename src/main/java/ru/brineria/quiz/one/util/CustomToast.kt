/*
 * Builds a centered Toast from an inflated layout, and the layout's textView_toast child shows the
 * text. The init block stores that child in a companion field that all instances share, so
 * makeText must set the text right after constructing, before any other CustomToast is built.
 */
package ru.brineria.quiz.one.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import ru.brineria.quiz.one.R

class CustomToast(context: Context, resource: Int) : Toast(context) {

    companion object {
        private lateinit var toastText: TextView

        fun makeText(context: Context, text: CharSequence, layout: Int, duration: Int): CustomToast {
            val result = CustomToast(context, layout)
            with(result) {
                this.duration = duration
                toastText.text = text
            }
            return result
        }
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(resource, null)
        toastText = rootView.findViewById(R.id.textView_toast)
        setView(rootView)
        setGravity(Gravity.CENTER, 0, 0)
        duration = Toast.LENGTH_SHORT
    }
}
