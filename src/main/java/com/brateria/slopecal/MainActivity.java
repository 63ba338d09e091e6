package com.brateria.slopecal;

import android.app.Activity;

// The screen that SplashActivity moves on to
public class MainActivity extends Activity {
}
