/*
 * Tests the features built on generalFunctions, both through the running app and by calling it
 * directly. Two launches check the tab badges and the saved copies of the update pages.
 * readFromUrlCustom gets pages with fewer numbers than asked, missing pages and a local file, and
 * giveMeJulian gets dates across months and in 2014. The first-run profile dialog is filled
 * wrongly and then rightly, and reminder dates are picked and read back after a new launch. Files
 * that one launch writes to external storage are what the next launch in the same test reads.
 */
package com.tallelin.trecamperent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The jobs that rest on generalFunctions: update badges, the profile and the reminders. */
@RunWith(RobolectricTestRunner.class)
public class GeneralFunctionsTest extends AppTestBase {

	/**
	 * Returns the resource id the tab's icon drawable was built from, so the test can tell giftn
	 * and homen from gift and home.
	 */
	static int icon(TabLayout app, int tab) {
		ImageView icon = (ImageView) app.getTabWidget().getChildTabViewAt(tab).findViewById(android.R.id.icon);
		return shadowOf(icon.getDrawable()).getCreatedFromResId();
	}

	static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void updateBadgesMarkNewPagesAndRefreshTheLocalCopies() throws Exception {
		TabLayout first = launch();
		// On the first launch there is no local copy of the date pages. Promo (tab 0) and Home
		// (tab 4) are expected to show the badged icons, and the downloaded pages are saved byte
		// for byte.
		assertEquals(R.drawable.giftn, icon(first, 0));
		assertEquals(R.drawable.homen, icon(first, 4));
		assertEquals(read(new File("stubs/pages/dateAggiornamenti.php")), read(external("dateAggiornamenti.php")));
		assertEquals(read(new File("stubs/pages/dateAggiornamentiOf.php")), read(external("dateAggiornamentiOf.php")));

		// The second launch finds copies equal to the served pages, so both tabs show the plain
		// icons.
		TabLayout second = launch();
		assertEquals(R.drawable.gift, icon(second, 0));
		assertEquals(R.drawable.home, icon(second, 4));
	}

	@Test
	public void pagesGiveTheirNumbersAndZerosForWhatIsMissing() throws Exception {
		generalFunctions gf = new generalFunctions();
		// promoCfg2.php holds four numbers. Asking for 4 reads them all; asking for 6 leaves the
		// last two at the array's default of 0.
		assertArrayEquals(new int[] {15, 20, 10, 25}, gf.readFromUrlCustom("http://rental-promo.example/promoCfg2.php", 4));
		assertArrayEquals(new int[] {15, 20, 10, 25, 0, 0}, gf.readFromUrlCustom("http://rental-promo.example/promoCfg2.php", 6));
		// For a 404 page and for a missing file, openStream throws an IOException.
		// readFromUrlCustom catches it and returns the all-zero array.
		assertArrayEquals(new int[3], gf.readFromUrlCustom("http://updates.example/noSuchPage.php", 3));
		assertArrayEquals(new int[3], gf.readFromUrlCustom("file://" + external("none.php"), 3));
		FileWriter local = new FileWriter(external("local.php"));
		// Under the delimiter [,\\s]+ the comma, the line break and the blank form one delimiter
		// run, so 7, 3 and 2026 come out in order.
		local.write("7,\n 3 2026");
		local.close();
		assertArrayEquals(new int[] {7, 3, 2026}, gf.readFromUrlCustom("file://" + external("local.php"), 3));
	}

	@Test
	public void calendarDaysCountMonthsFromOneAndPut2014AfterTheFirstYear() {
		generalFunctions gf = new generalFunctions();
		// Days count from 0, so 1 January 2013 gives 0. For 31 December the result is 30 plus the
		// first eleven months, 334, which makes 364.
		assertEquals(0, gf.giveMeJulian(1, 1, 2013));
		// Only 2014 gets an offset. 15 March 2026 gives 14 + 31 + 28 = 73, while 1 February 2014
		// gives 0 + 31 + 365 = 396.
		assertEquals(31 + 28 + 14, gf.giveMeJulian(15, 3, 2026));
		assertEquals(364, gf.giveMeJulian(31, 12, 2013));
		assertEquals(365 + 31, gf.giveMeJulian(1, 2, 2014));
	}

	/**
	 * Checks the title of the latest alert dialog and returns its form. In the form, child 1 is
	 * the toggle that, when checked, makes the language ENGLISH; child 2 is the name and child 3
	 * the email.
	 */
	static LinearLayout profileDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Profile", shadowOf(dialog).getTitle().toString());
		return (LinearLayout) shadowOf(dialog).getView();
	}

	@Test
	public void firstRunAsksForTheProfileUntilAnEmailIsGiven() throws Exception {
		launch();
		AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
		LinearLayout form = profileDialog();
		((EditText) form.getChildAt(3)).setText("");
		asked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		AlertDialog askedAgain = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(asked, askedAgain);
		assertEquals(false, external("3CFG.txt").exists());

		form = profileDialog();
		((ToggleButton) form.getChildAt(1)).setChecked(true);
		((EditText) form.getChildAt(2)).setText("Mario Rossi");
		((EditText) form.getChildAt(3)).setText("mario@example.com");
		askedAgain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// The saved file keeps language, name and email on one line each, the same layout as
		// PROFILE.
		assertEquals("ENGLISH\nMario Rossi\nmario@example.com\n", read(external("3CFG.txt")));

		launch();
		// With the file present, the next launch opens no dialog, so the latest one is still the
		// second.
		assertSame(askedAgain, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void remindersShowThePickedExpiryAgainOnANewUtilityScreen() {
		Activity utility = tab(launch(), "Utility");
		assertEquals("BOLLO", text(utility, R.id.scadenzabollo));
		assertEquals("ASSICURAZIONE", text(utility, R.id.scadenzassicurazione));
		// Picker months count from 0, so month 2 appears as 3 on the button and month 9 as 10.
		pickDate(utility, R.id.scadenzabollo, 2027, 2, 31);
		pickDate(utility, R.id.scadenzassicurazione, 2027, 9, 1);
		assertEquals("Scadenza bollo : 31/3/2027", text(utility, R.id.scadenzabollo));
		assertEquals("Scadenza assicurazione : 1/10/2027", text(utility, R.id.scadenzassicurazione));

		// A new launch builds a new Utility screen. The dates therefore have to come from saved
		// state and not from the old views.
		Activity again = tab(launch(), "Utility");
		assertEquals("Scadenza bollo : 31/3/2027", text(again, R.id.scadenzabollo));
		assertEquals("Scadenza assicurazione : 1/10/2027", text(again, R.id.scadenzassicurazione));
	}
}
