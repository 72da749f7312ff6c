// Stand-in for Google Mobile Ads, which is not served here and not rebuilt: what a rewarded
// video gives.
package com.google.android.gms.ads.reward;

public final class RewardItem {
}
