/*
 * Robolectric tests drive SplashActivity on the main looper, whose clock they advance by hand.
 * They check that setup builds a vertical layout with the screen drawable, that MainActivity
 * starts exactly at DELAY_MILLIS, and that nothing starts once the activity is destroyed.
 */
package com.brateria.slopecal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Launches the splash screen as the app does and follows it to MainActivity
@RunWith( RobolectricTestRunner.class )
public class SplashActivityTest {

	@Test
	public void showsScreenDrawable() {
		var splash = Robolectric.buildActivity( SplashActivity.class ).setup().get();
		var layout = (LinearLayout) shadowOf( splash ).getContentView();
		assertEquals( LinearLayout.VERTICAL, layout.getOrientation() );
		// Both the root layout and its first child must carry R.drawable.screen as background.
		for ( View view : new View[] { layout, layout.getChildAt( 0 ) } )
			assertEquals( R.drawable.screen, shadowOf( view.getBackground() ).getCreatedFromResId() );
	}

	@Test
	public void startsMainActivityAfterDelay() {
		var splash = Robolectric.buildActivity( SplashActivity.class ).create().get();
		// Stopping one millisecond short must start nothing; the next millisecond then reaches
		// DELAY_MILLIS exactly.
		shadowOf( getMainLooper() ).idleFor( Duration.ofMillis( SplashActivity.DELAY_MILLIS - 1 ) );
		assertNull( shadowOf( splash ).getNextStartedActivity() );
		shadowOf( getMainLooper() ).idleFor( Duration.ofMillis( 1 ) );
		var next = shadowOf( splash ).getNextStartedActivity();
		assertEquals( MainActivity.class.getName(), next.getComponent().getClassName() );
		assertTrue( splash.isFinishing() );
		// A non-null resolution shows MainActivity is declared in the manifest Robolectric loads.
		assertNotNull( splash.getPackageManager().resolveActivity( next, 0 ) );
	}

	@Test
	public void startsNothingOnceDestroyed() {
		var splash = Robolectric.buildActivity( SplashActivity.class ).create().destroy().get();
		// This runs every queued task, delayed ones included, so any pending start would have
		// fired here.
		shadowOf( getMainLooper() ).runToEndOfTasks();
		assertNull( shadowOf( splash ).getNextStartedActivity() );
	}
}
