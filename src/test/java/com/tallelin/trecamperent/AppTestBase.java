/*
 * Base for the Robolectric tests. A class-wide setup starts StubServer once per JVM on a free
 * loopback port and routes the app's plain http URLs through it as a proxy. The static helpers
 * launch the app from its manifest, open the activity the app asked for last, switch tabs and
 * click while letting the main looper run queued work. They also read texts and WebView URLs, pick
 * dates in dialogs and write the profile file to external storage. Tests chain click and then
 * follow to walk from screen to screen.
 */
package com.tallelin.trecamperent;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.StubServer;

/** Starts the stub server of the company's pages and drives the app as a user does. */
public abstract class AppTestBase {

	/**
	 * Profile in the layout of 3CFG.txt, written by saveProfile: language, name and email, each
	 * ended by a line break. RequestsTest expects this text verbatim inside the requests.
	 */
	static final String PROFILE = "ITALIAN\nMario Rossi\nmario@example.com\n";
	/**
	 * Port of the running StubServer. It is 0 until the first test class starts the server and,
	 * being static, is then shared by later classes in the same JVM.
	 */
	static int port;

	@BeforeClass
	public static void startStubServer() throws IOException {
		// start(0, ...) lets the system choose a free port. The guard keeps a later test class
		// from starting a second server.
		if (port == 0) port = StubServer.start(0, new File("stubs/pages")).getAddress().getPort();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Starts the manifest's launcher, TabLayout, as Android does. */
	static TabLayout launch() {
		// Resolves the launcher from the manifest. If it is not TabLayout, the cast below throws a
		// ClassCastException.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.tallelin.trecamperent");
		return (TabLayout) open(intent);
	}

	@SuppressWarnings("unchecked")
	static Activity open(Intent intent) {
		try {
			// The class is taken from the intent's component name, so only explicit intents work
			// here. setup() runs the lifecycle through resume, so the screen is laid out as after
			// a real start.
			Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(screen, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static Intent started() {
		// Takes the next intent the app passed to startActivity off Robolectric's queue. Each call
		// consumes one intent, so the next call sees a later one.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the screen that the app asked Android for last. */
	static Activity follow() {
		return open(started());
	}

	static Activity tab(TabLayout app, String tag) {
		// Switching by tag makes the TabHost start that tab's activity, after which the activity
		// manager can return it.
		app.getTabHost().setCurrentTabByTag(tag);
		return app.getLocalActivityManager().getActivity(tag);
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Click handlers may post work, and idling the main looper runs it before the test reads
		// the screen.
		ShadowLooper.idleMainLooper();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String loaded(Activity screen, int id) {
		return shadowOf((WebView) screen.findViewById(id)).getLastLoadedUrl();
	}

	/** Picks a date in the dialog that the button opens; month counts from 0, as in the picker. */
	static void pickDate(Activity screen, int id, int year, int month, int day) {
		click(screen, id);
		// The button is expected to open a DatePickerDialog; otherwise this cast throws.
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(year, month, day);
		// Pressing the positive button hands the updated date to the app's date listener. Idling
		// the looper then runs what that listener posts.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** The ActivityGroup shows, as its content, the screen of that kind that it started under id. */
	static void assertShows(ActivityGroup screen, String id, Class<? extends Activity> kind) {
		// Two conditions must hold: the group started a child of that kind under id, and its
		// content shows that child's decor view as the first child. A child that was created but
		// is not on screen fails the check.
		Activity inside = screen.getLocalActivityManager().getActivity(id);
		assertTrue(kind.isInstance(inside));
		ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
		assertSame(inside.getWindow().getDecorView(), content.getChildAt(0));
	}

	static File external(String name) {
		return new File(Environment.getExternalStorageDirectory(), name);
	}

	static void saveProfile() throws IOException {
		// Writes PROFILE to 3CFG.txt in external storage. The app then finds a profile, and
		// GeneralFunctionsTest shows the first-run dialog appears only while that file is missing.
		FileWriter writer = new FileWriter(external("3CFG.txt"));
		writer.write(PROFILE);
		writer.close();
	}
}
