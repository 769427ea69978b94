// Stand-in for the Baidu splash ad SDK: shows a solid placeholder for 5 seconds.
package com.baidu.mobads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a plain orange view for five seconds instead of a fetched ad, and ignores adPlaceId and
 * canClick.
 */
public class SplashAd {
    public SplashAd(Context context, ViewGroup parent, SplashAdListener listener, String adPlaceId, boolean canClick) {
        if (context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
            listener.onAdFailed("no network");
            return;
        }
        View ad = new View(context);
        ad.setBackgroundColor(0xFFFF9800);
        ad.setOnClickListener(v -> listener.onAdClick());
        parent.addView(ad, -1, -1);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onAdPresent);
        handler.postDelayed(listener::onAdDismissed, 5000);
    }
}
