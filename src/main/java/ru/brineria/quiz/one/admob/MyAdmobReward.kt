/*
 * Holds the rewarded video instance for the given context and attaches a listener that shows the
 * video as soon as one loads. Nothing here requests a load, so a video appears only after a caller
 * loads one through mAdVideo.
 */
package ru.brineria.quiz.one.admob

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener

class MyAdmobReward(context: Context) {
    var mAdVideo: RewardedVideoAd

    init {
        mAdVideo = MobileAds.getRewardedVideoAdInstance(context)
        mAdVideo.rewardedVideoAdListener = object : RewardedVideoAdListener {
            override fun onRewardedVideoAdLoaded() {
                // Showing straight from the load callback means loading a video plays it at once.
                mAdVideo.show()
            }

            override fun onRewardedVideoAdOpened() {}
            override fun onRewardedVideoStarted() {}
            override fun onRewardedVideoAdClosed() {}
            // The reward, close and failure callbacks are all no-ops, so no reward is granted and
            // a failed load passes silently.
            override fun onRewarded(rewardItem: RewardItem) {}
            override fun onRewardedVideoAdLeftApplication() {}
            override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {}
            override fun onRewardedVideoCompleted() {}
        }
    }
}
