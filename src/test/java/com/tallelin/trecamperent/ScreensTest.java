/*
 * Walks the remaining screens. They cover Home's promo pages and buttons, the rental menu, the
 * vehicle, offer and news links, and the Utility calls and contacts dialog. They also cover the
 * contacts screen's back key and the setup layout. Links and calls are checked through the action
 * and data of the intent the app handed to Android, because Robolectric opens nothing outside the
 * app. Screens inside activity groups are checked with assertShows, and screens that need no tab
 * host are built on their own.
 */
package com.tallelin.trecamperent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Navigation, links, calls and the small screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestBase {

	/**
	 * Compares only the action and the data string; the intent's component is not checked.
	 */
	static void assertOpens(String action, String uri, Intent intent) {
		assertEquals(action, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	@Test
	public void homeLoadsThePromosAndOpensTheQuoteFormAndTheRentalMenu() {
		startPage home = (startPage) tab(launch(), "Home");
		int[] views = {R.id.webView1, R.id.webView2, R.id.webView3, R.id.webView4};
		for (int i = 0; i < 4; i++) {
			// Each of the four promo WebViews loads the page with its 1-based number and has the
			// width that percentageSize gives for widthP.
			assertEquals("http://www.promo.example/public_html/promoBkgCfg" + (i + 1) + ".php", loaded(home, views[i]));
			assertEquals(home.percentageSize(home.widthP, true), home.findViewById(views[i]).getLayoutParams().width);
		}
		assertEquals(home.percentageSize(home.widthP, true), home.findViewById(R.id.promoButt).getLayoutParams().width);
		// Home shows a toast whose view is an image, not text.
		assertTrue(ShadowToast.getLatestToast().getView() instanceof ImageView);

		click(home, R.id.noleggioPage);
		// The rental menu opens as a separate activity, while the promo button replaces Home's
		// content inside its own group.
		assertTrue(follow() instanceof noleggioMainActivity);
		click(home, R.id.promoButt);
		assertShows(home, "totalNoleggio", NoleggioActivity.class);
	}

	@Test
	public void rentalMenuOpensVehiclesQuoteAndInfoAndCloses() {
		click(tab(launch(), "Home"), R.id.noleggioPage);
		Activity menu = follow();
		click(menu, R.id.veicoli);
		// started() takes one intent per click, so each assertion sees only the intent from the
		// click just before it.
		assertEquals(veicoliActivity.class.getName(), started().getComponent().getClassName());
		click(menu, R.id.noleggiopage);
		assertEquals(NoleggioActivityStd.class.getName(), started().getComponent().getClassName());
		click(menu, R.id.info);
		assertEquals(infoActivity.class.getName(), started().getComponent().getClassName());
		click(menu, R.id.backtomain);
		// The back button finishes the menu instead of starting another screen.
		assertTrue(menu.isFinishing());
	}

	@Test
	public void vehiclesOpenTheirPages() {
		// Built on its own, outside the tabs, by Robolectric.buildActivity.
		Activity vehicles = Robolectric.buildActivity(veicoliActivity.class).setup().get();
		click(vehicles, R.id.preventivo1);
		assertOpens(Intent.ACTION_VIEW, "http://rentals.example/default.php?t=site&pgid=58", started());
		click(vehicles, R.id.preventivo2);
		assertOpens(Intent.ACTION_VIEW, "http://rentals.example/default.php?t=site&pgid=57", started());
	}

	@Test
	public void infoBackShowsHome() {
		infoActivity info = Robolectric.buildActivity(infoActivity.class).setup().get();
		click(info, R.id.backtomain);
		// Even outside the tabs, info's back button shows Home inside info's own group.
		assertShows(info, "startPage", startPage.class);
	}

	@Test
	public void promoTabLoadsTheOffersAndOpensTheShops() {
		Activity promo = tab(launch(), "Offerte");
		assertEquals("http://www.rental-app.example/public_html/offBkgCfg1.php", loaded(promo, R.id.webView1));
		assertEquals("http://www.rental-app.example/public_html/offBkgCfg2.php", loaded(promo, R.id.webView2));
		assertEquals("http://www.rental-app.example/public_html/offBkgCfg3.php", loaded(promo, R.id.webView3));
		click(promo, R.id.accessori);
		assertOpens(Intent.ACTION_VIEW, "http://shop.rental-site.example/default.php?t=site&pgid=35", started());
		click(promo, R.id.offertenuovo);
		assertOpens(Intent.ACTION_VIEW, "http://www.campingsportmagazine.it", started());
		click(promo, R.id.offerteusato);
		assertOpens(Intent.ACTION_VIEW, "http://shop.rental-site.example/default.php?t=ecomm", started());
	}

	@Test
	public void newsTabOpensTwitterAndFacebook() {
		Activity news = tab(launch(), "News");
		click(news, R.id.twitter);
		assertOpens(Intent.ACTION_VIEW, "https://twitter.com/exampleRentals", started());
		click(news, R.id.facebook);
		assertOpens(Intent.ACTION_VIEW, "http://www.facebook.com/pages/example-rentals/100000000000000", started());
	}

	@Test
	public void utilityTabCallsItsNumbersAndShowsTheContacts() {
		Activity utility = tab(launch(), "Utility");
		int[] buttons = {R.id.call3C, R.id.chiamaItalia, R.id.chiamaEuropa, R.id.chiama3C};
		// The buttons and the tel: numbers are paired by position in the two arrays, and each
		// click must give ACTION_CALL.
		String[] numbers = {"tel:+390000000001", "tel:800050050", "tel:+390116523200", "tel:+390000000002"};
		for (int i = 0; i < 4; i++) {
			click(utility, buttons[i]);
			assertOpens(Intent.ACTION_CALL, numbers[i], started());
		}
		click(utility, R.id.tocontattipage);
		AlertDialog contacts = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Contatti", shadowOf(contacts).getTitle().toString());
		// The dialog's view is a single TextView that holds the contacts text.
		assertTrue(((TextView) shadowOf(contacts).getView()).getText().toString().startsWith("Contatti / Contacts"));
	}

	@Test
	public void contactsShowTheirPageAndBackShowsUtility() {
		ContattiActivity contacts = Robolectric.buildActivity(ContattiActivity.class).setup().get();
		ViewGroup content = (ViewGroup) contacts.findViewById(android.R.id.content);
		assertTrue(((TextView) content.getChildAt(0)).getText().toString().startsWith("Contatti / Contacts"));
		// onKeyDown returns true for the back key, after which the contacts group shows
		// utilityActivity under the id utility.
		assertTrue(contacts.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertShows(contacts, "utility", utilityActivity.class);
	}

	@Test
	public void setupShowsItsLayout() {
		SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
		ViewGroup content = (ViewGroup) setup.findViewById(android.R.id.content);
		// The setup layout yields one view group with no children.
		assertEquals(1, content.getChildCount());
		assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
	}
}
