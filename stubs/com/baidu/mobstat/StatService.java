// Stand-in for the Baidu statistics SDK: it sends nothing and keeps its settings.
package com.baidu.mobstat;

import android.content.Context;

/**
 * Its setters only store their values in public fields and ignore context, and unlike the real SDK
 * it never sends any logs.
 */
public class StatService {
    public static int logSenderDelayed, sendInterval, sessionTimeOut;
    public static SendStrategyEnum sendStrategy;
    public static boolean onlyWifi;

    public static void setLogSenderDelayed(int seconds) {
        logSenderDelayed = seconds;
    }

    public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int interval, boolean wifiOnly) {
        sendStrategy = strategy;
        sendInterval = interval;
        onlyWifi = wifiOnly;
    }

    public static void setSessionTimeOut(int seconds) {
        sessionTimeOut = seconds;
    }
}
