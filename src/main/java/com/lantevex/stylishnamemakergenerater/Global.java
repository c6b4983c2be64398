/*
 * Loads an interstitial ad for the given context and shows it once the load callback fires;
 * nothing is kept between calls, so each call makes a new ad.
 */
package com.lantevex.stylishnamemakergenerater;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Global {

    public static void showAdd(Context context) {
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        // The listener must be attached before loadAd, because InterstitialAd calls onAdLoaded
        // from inside loadAd.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
