/*
 * Keeps the single Application object in a static field once the process starts, and installs the
 * Android log adapter so Logger output reaches logcat. getInstance and getContext both read that
 * field, so they work only after onCreate has run.
 */
package com.lanvatra.beikezhuan;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.lanvatra.beikezhuan.presenter.bean.FloatBean;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class MyApplication extends Application {
    private static MyApplication instance;

    /**
     * Filled by MainActivity from the float ad request.
     */
    public static boolean showFloat;
    public static FloatBean.DataBean floatData;
    public static Bitmap floatBitmap;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
