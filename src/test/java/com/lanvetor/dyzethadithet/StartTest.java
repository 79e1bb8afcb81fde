/*
 * Shared helpers for the Robolectric tests: DB names the database file, start opens the screen
 * named by the package's launch intent, next opens the screen a given activity started last, and
 * open builds any screen from an intent through Robolectric's full setup. The single test checks
 * that the launch intent leads to Baza.
 */
package com.lanvetor.dyzethadithet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The app's start: the manifest's launch intent opens its activity, as a launcher does. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * The same path DBHelper builds; tests delete it to force a fresh copy.
	 */
	static final File DB = new File("/data/data/com.lanvetor.dyzethadithet/databases/hadithetnevevidb-3.sqlite3");

	static Activity start() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Opens the activity that the screen started last, as the system does. */
	static Activity next(Activity from) throws ClassNotFoundException {
		// Takes the intent off Robolectric's queue of started activities.
		return open(shadowOf(from).getNextStartedActivity());
	}

	static Activity open(Intent intent) throws ClassNotFoundException {
		// Loads the class named in the intent's component; asSubclass throws if it is not an
		// Activity, and passing the intent on keeps its extras for getIntent.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void startsFromTheLaunchIntent() throws Exception {
		assertTrue(start() instanceof Baza);
	}
}
