/*
 * Wraps an AdView found by id inside a given layout. Construction loads a request chosen by mode.
 * pause, resume and destroy pass through to that view for the owner's lifecycle calls.
 */
package ru.brineria.quiz.one.admob

import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class MyAdmobBanner(viewLayout: View, viewBannerId: Int, mode: Int) {
    private val mAdView: AdView

    fun pause() {
        mAdView.pause()
    }

    fun resume() {
        mAdView.resume()
    }

    fun destroy() {
        mAdView.destroy()
    }

    init {
        mAdView = viewLayout.findViewById<AdView>(viewBannerId)
        // TEST_MODE registers the test devices and RELEASE_MODE sends a plain request. Other
        // values leave the banner empty.
        if (mode == MyAdmob.TEST_MODE) {
            val adRequest = AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(MyAdmob.MY_TEST_DEVICE_ID)
                .build()
            mAdView.loadAd(adRequest)
        }
        if (mode == MyAdmob.RELEASE_MODE) {
            val adRequest = AdRequest.Builder()
                .build()
            mAdView.loadAd(adRequest)
        }
    }
}
