/*
 * Shows a Baidu splash ad and sets up Baidu statistics logging, then opens AppActivity and
 * finishes once the ad is dismissed, fails, or is skipped while showing. isskip tracks whether an
 * ad is on screen, and waitingOnRestart holds back the post-dismissal jump until the activity is
 * restarted.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.SelroVo.Sokoban.R;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;
import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;

public class RSplashActivity extends Activity {
    /**
     * Set true only by onAdPresent and cleared on dismissal or failure, so onClick ignores skip
     * taps made before an ad appears.
     */
    private boolean isskip = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // 日志发送相关
        StatService.setLogSenderDelayed(10);
		/*
		 * 设置启动时日志发送策略
		 */
        StatService.setSendLogStrategy(this, SendStrategyEnum.APP_START, 1,
                false);
        StatService.setSessionTimeOut(30);

        RelativeLayout adsParent = this.findViewById(R.id.adsRl);
        SplashAdListener listener = new SplashAdListener() {
            @Override
            public void onAdDismissed() {
                isskip = false;
                Log.i("RSplashActivity", "onAdDismissed");
                jumpWhenCanClick(); // 跳转至应用主界面
            }

            @Override
            public void onAdFailed(String reason) {
                isskip = false;
                Log.i("RSplashActivity", "onAdFailed");
                // A failed ad jumps at once without the focus check, because no ad was shown that
                // the user could have left the app through.
                jump();
            }

            @Override
            public void onAdPresent() {
                isskip = true;
                Log.i("RSplashActivity", "onAdPresent");
            }

            @Override
            public void onAdClick() {
                Log.i("RSplashActivity", "onAdClick");
            }
        };
        String adPlaceId = "YOUR_AD_PLACE_ID"; // 重要：请填上您的广告位ID
        // The ad draws itself into adsParent and reports back only through listener; the SplashAd
        // object itself is not kept.
        new SplashAd(this, adsParent, listener, adPlaceId, true);

        String pkName = getPackageName();
        // The ad request has already started, but the whole process quits here whenever the
        // running package name differs from this literal.
        if(!"com.SelroVo.Sokoban".equals(pkName))
        {
            System.exit(0);
        }
    }

    // 点击跳过
    public void onClick(View v) {
        if(isskip)
        {
            Intent actIntent = new Intent(this, AppActivity.class);
            this.startActivity(actIntent);
            this.finish();
        }
    }

    // 设置标记变量，表明点击了广告，等待用户返回。区别于开屏的点击'跳过'
    public boolean waitingOnRestart = false;

    /**
     * 当开屏被点击时，需要在用户返回这个app时直接进入主界面，这时需要调用这个方法。
     * 这样可以避免用户点击开屏广告后，返回这个app，还会停留在开屏界面的问题。
     */
    private void jumpWhenCanClick() {
        Log.d("test", "this.hasWindowFocus():" + this.hasWindowFocus());
        // Without window focus (for example another app is in front after an ad click), the flag
        // is set and onRestart calls back in; the flag then forces the jump regardless of focus.
        if (this.hasWindowFocus() || waitingOnRestart) {
            Intent actIntent = new Intent(this, AppActivity.class);
            this.startActivity(actIntent);
            this.finish();
        } else {
            waitingOnRestart = true;
        }
    }

    private void jump()
    {
        Intent actIntent = new Intent(this, AppActivity.class);
        this.startActivity(actIntent);
        this.finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (waitingOnRestart) {
            jumpWhenCanClick();
        }
    }
}
