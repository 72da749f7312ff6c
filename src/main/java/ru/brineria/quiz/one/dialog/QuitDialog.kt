/*
 * Offers three ways out of the app. OK finishes the host activity. The rate button opens the app
 * link from resources. The bad-rating button opens a mail composer prefilled with address, subject
 * and text. Both rating buttons share one blinking animation and dismiss the dialog after
 * launching their intent.
 */
package ru.brineria.quiz.one.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import ru.brineria.quiz.one.R

/**
 * Quit dialog
 */
class QuitDialog : BaseDialog() {
    override fun onCreateView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The non-null assertion throws if the framework passes a null inflater.
        val v = inflater!!.inflate(R.layout.dialog_quit, container, false)
        val buttonOk = v.findViewById<Button>(R.id.button_ok_dg_quit)
        // Finishing the host activity ends the app screen this dialog sits on.
        buttonOk.setOnClickListener { activity!!.finish() }

        // Blinking button animation
        val anim = AnimationUtils.loadAnimation(activity, R.anim.anim_bt)
        val buttonRatingOk = v.findViewById<Button>(R.id.bt_rating_ok)
        buttonRatingOk.animation = anim
        buttonRatingOk.setOnClickListener {
            // Rating
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity!!.getString(R.string.link_my_app)))
            activity!!.startActivity(intent)
            dismiss()
        }
        val buttonRatingBad = v.findViewById<Button>(R.id.bt_rating_bad)
        // Both buttons reuse the same Animation instance, so they blink in step.
        buttonRatingBad.animation = anim
        buttonRatingBad.setOnClickListener {
            // Mail
            val intentMail = Intent(Intent.ACTION_SEND)
            // EXTRA_EMAIL expects an array of addresses, even for one recipient.
            val mailAdress = arrayOf(activity!!.getString(R.string.mail_adress))
            intentMail.putExtra(Intent.EXTRA_EMAIL, mailAdress)
            intentMail.putExtra(Intent.EXTRA_SUBJECT, activity!!.getString(R.string.mail_subject))
            // The text/plain type lets any app that handles ACTION_SEND for text take the intent,
            // not only mail clients.
            intentMail.type = "text/plain"
            intentMail.putExtra(Intent.EXTRA_TEXT, activity!!.getString(R.string.mail_text))
            activity!!.startActivity(intentMail)
            dismiss()
        }
        return v
    }
}
