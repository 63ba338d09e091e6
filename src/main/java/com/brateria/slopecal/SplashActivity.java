/*
 * Builds the splash layout in code from the screen drawable, then posts a delayed switch to
 * MainActivity on a Handler; onDestroy cancels that pending switch.
 */
package com.brateria.slopecal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

// Shows a splash screen, then moves on to the MainActivity
public class SplashActivity extends Activity {

	// Amount of time in milliseconds to delay the transition to the 
	// MainActivity
	public static final int DELAY_MILLIS = 1000;

	/**
	 * Set in onCreate and kept so onDestroy can cancel the delayed transition.
	 */
	private Handler handler;

	@Override
	protected void onCreate( @Nullable Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT );
		LinearLayout lnrLayout = new LinearLayout( this );
		lnrLayout.setLayoutParams( params );
		lnrLayout.setBackgroundResource( R.drawable.screen );
		lnrLayout.setOrientation( LinearLayout.VERTICAL );

		ImageView imageView = new ImageView( this );
		imageView.setLayoutParams( params );
		imageView.setBackgroundResource( R.drawable.screen );
		lnrLayout.addView( imageView );

		this.setContentView( lnrLayout );

		( handler = new Handler() ).postDelayed( new Runnable() {
			@Override
			public void run() {
				changeActivity();
			}
		}, DELAY_MILLIS );
	}

	@Override
	protected void onDestroy() {
		// A null token removes every pending callback, so changeActivity cannot run after the
		// activity is destroyed.
		handler.removeCallbacksAndMessages( null );
		super.onDestroy();
	}

	private void changeActivity() {
		startActivity( new Intent( this, MainActivity.class ) );
		// Finishing takes the splash off the back stack, so Back from MainActivity does not return
		// here.
		finish();
	}

}
