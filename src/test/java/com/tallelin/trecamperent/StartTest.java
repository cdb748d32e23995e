/*
 * Checks the launch as a user sees it: five tabs in a fixed order with their titles, and each
 * indicator a fifth of the screen width. Home is selected, with startPage as the current activity.
 */
package com.tallelin.trecamperent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start: the launcher opens the five tabs on Home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

	@Test
	public void startShowsFiveTabsOnHome() {
		TabLayout app = launch();
		TabWidget tabs = app.getTabWidget();
		String[] titles = {"Promo", "News", "Assistenza / Assistance", "Utility", "Home"};
		int width = app.getResources().getDisplayMetrics().widthPixels;
		assertEquals(5, tabs.getTabCount());
		for (int i = 0; i < 5; i++) {
			View indicator = tabs.getChildTabViewAt(i);
			assertEquals(titles[i], ((TextView) indicator.findViewById(android.R.id.title)).getText().toString());
			// The width is divided as integers, so on a 320-pixel screen each indicator is 64
			// pixels wide.
			assertEquals(width / 5, indicator.getLayoutParams().width);
			// Prints each tab to the test output; nothing checks this line.
			System.out.println("tab " + i + ": " + titles[i]);
		}
		assertEquals("Home", app.getTabHost().getCurrentTabTag());
		assertTrue(app.getCurrentActivity() instanceof startPage);
	}
}
