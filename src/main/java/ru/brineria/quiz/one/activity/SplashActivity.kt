/*
 * Shows a full-screen splash with blinking text, then opens MainActivity and finishes. A
 * background thread waits up to 6.5 seconds while an interstitial ad loads alongside it. If the ad
 * loads while that thread is still waiting, the ad listener interrupts the thread and shows the
 * ad. mSplashThread is assigned before the listener is set because the listener reads it.
 */
package ru.brineria.quiz.one.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import ru.brineria.quiz.one.R
import ru.brineria.quiz.one.admob.MyAdmob

/**
 * Splash screen activity
 */
class SplashActivity : Activity() {
    private lateinit var mSplashThread: Thread
    private lateinit var mInterstitial: InterstitialAd

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this step comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)

        // Blink animation
        val anim = AnimationUtils.loadAnimation(this, R.anim.anim_splash)
        val tvSplash = findViewById<TextView>(R.id.text_start)
        tvSplash.startAnimation(anim)
        mSplashThread = Thread(Runnable {
            try {
                // Run timer; an interrupt ends the wait early
                var splashTimer = 0
                // The wait is 65 sleeps of 100 ms, which totals 6500 ms.
                while (splashTimer < 6500) {
                    Thread.sleep(100)
                    splashTimer += 100
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } finally {
                // Start main activity, unless the splash screen was left
                if (!isFinishing) {
                    val i = Intent(this@SplashActivity, MainActivity::class.java)
                    startActivity(i)
                    finish()
                }
            }
        })
        // This also assigns mInterstitial, so it must run before the listener is attached on the
        // next line.
        createInterstitial(MyAdmob.RELEASE_MODE)
        mInterstitial.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // If timer is ON and ad is loaded, interrupt timer and show ad
                if (mSplashThread.isAlive && mInterstitial.isLoaded) {
                    mSplashThread.interrupt()
                    mInterstitial.show()
                }
            }
        }
        mSplashThread.start()
    }

    private fun createInterstitial(mode: Int) {
        mInterstitial = InterstitialAd(this)
        mInterstitial.adUnitId = getString(R.string.splash_ad_unit_id)
        // Test mode adds the test devices to the request. Release mode sends a plain request. Any
        // other mode loads nothing, so the full 6.5-second wait runs.
        if (mode == MyAdmob.TEST_MODE) {
            val adRequest: AdRequest = AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(MyAdmob.MY_TEST_DEVICE_ID)
                .build()
            mInterstitial.loadAd(adRequest)
        }
        if (mode == MyAdmob.RELEASE_MODE) {
            val adRequest: AdRequest = AdRequest.Builder()
                .build()
            mInterstitial.loadAd(adRequest)
        }
    }


}
