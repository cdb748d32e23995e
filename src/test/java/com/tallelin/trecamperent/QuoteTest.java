/*
 * Drives the rental quote from its two entry points: the promo form that Home shows inside itself,
 * and the form reached through the rental menu. Each test picks dates and choices, presses
 * TabTotali and reads the totalNoleggio screen that the form group starts under the id
 * totalNoleggio. Expected texts are built as the quote shows them: a float sum of day prices plus
 * 80, turned into text, followed by the euro sign. Day prices and offers depend on the pages
 * StubServer serves from stubs/pages, so the numbers here hold only for those data files.
 */
package com.tallelin.trecamperent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityGroup;
import android.widget.ToggleButton;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quote form and the quote, reached from Home and from the rental menu. */
@RunWith(RobolectricTestRunner.class)
public class QuoteTest extends AppTestBase {

	/**
	 * Prefixes of the four price lines. preventivo1 and preventivo2 carry the 150 km and 300 km
	 * prices, and preventivo3 and preventivo4 the offer prices.
	 */
	static final String KM150 = "150 Km al gg / 150 Km per Day : ";
	static final String KM300 = "300 Km al giorno / 300 Km per day: ";
	static final String OFFER = "Offerta per il periodo / Limited Special Price: ";

	/** The quote form that Home's promo button shows inside Home. */
	static NoleggioActivity homeForm() {
		startPage home = (startPage) tab(launch(), "Home");
		// The promo button shows the form inside Home's group under the id totalNoleggio. The form
		// is therefore fetched from Home's activity manager and not from a started intent.
		click(home, R.id.promoButt);
		return (NoleggioActivity) home.getLocalActivityManager().getActivity("totalNoleggio");
	}

	/** The quote form that the rental menu opens. */
	static Activity rentalForm() {
		// The rental form is a separate activity: Home starts the menu, the menu starts the form,
		// and follow builds each one from the intent the app handed to Android.
		click(tab(launch(), "Home"), R.id.noleggioPage);
		Activity menu = follow();
		click(menu, R.id.noleggiopage);
		return follow();
	}

	/** Picks a stay within one month (counted from 0, as in the pickers) and asks for the quote. */
	static totalNoleggio quote(Activity form, int year, int month, int from, int to, int... choices) {
		// from and to are days of the same month and year.
		return stay(form, year, month, from, year, month, to, choices);
	}

	/** Picks the departure and return days (months counted from 0) and asks for the quote. */
	static totalNoleggio stay(Activity form, int year, int month, int day, int year2, int month2, int day2, int... choices) {
		pickDate(form, R.id.dataStart, year, month, day);
		pickDate(form, R.id.pickDate, year2, month2, day2);
		return ask(form, choices);
	}

	/** Clicks the choices on a form whose dates are picked and asks for the quote. */
	static totalNoleggio ask(Activity form, int... choices) {
		for (int id : choices) click(form, id);
		click(form, R.id.TabTotali);
		// Each form is an ActivityGroup that shows the quote under the id totalNoleggio, so the
		// quote is read from the form's own manager.
		return (totalNoleggio) ((ActivityGroup) form).getLocalActivityManager().getActivity("totalNoleggio");
	}

	static boolean hidden(Activity quote, int id) {
		// The quote hides a price line it does not use by setting its layout height to 0, so the
		// check looks at the height and not at visibility.
		return quote.findViewById(id).getLayoutParams().height == 0;
	}

	@Test
	public void homeFormPicksDatesSeatsAndShuttleAndShowsTheQuoteInside() {
		NoleggioActivity form = homeForm();
		pickDate(form, R.id.dataStart, 2027, 0, 12);
		pickDate(form, R.id.pickDate, 2027, 0, 17);
		assertEquals("Partenza / Departure: 12/1/2027", text(form, R.id.dataStart));
		assertEquals("Ritorno / Arrival: 17/1/2027", text(form, R.id.pickDate));

		ToggleButton few = (ToggleButton) form.findViewById(R.id.pochiposti);
		ToggleButton many = (ToggleButton) form.findViewById(R.id.moltiposti);
		// The two seat toggles exclude each other. The last click leaves few seats on for the
		// quote below.
		click(form, R.id.pochiposti);
		assertTrue(few.isChecked() && !many.isChecked());
		click(form, R.id.moltiposti);
		assertTrue(many.isChecked() && !few.isChecked());
		click(form, R.id.pochiposti);

		totalNoleggio quote = quote(form, 2027, 0, 12, 17, R.id.checkBoxL);
		assertShows(form, "totalNoleggio", totalNoleggio.class);
		// The quote receives its inputs as extras: posti is 1 for few seats, navetta is 350 for
		// checkBoxL, and pday and rday are the picked days.
		assertEquals(1, quote.getIntent().getIntExtra("posti", 0));
		assertEquals(350, quote.getIntent().getIntExtra("navetta", 0));
		assertEquals(12, quote.getIntent().getIntExtra("pday", 0));
		assertEquals(17, quote.getIntent().getIntExtra("rday", 0));
	}

	@Test
	public void homeFormBackShowsHome() {
		NoleggioActivity form = homeForm();
		click(form, R.id.backtomain);
		assertShows(form, "startPage", startPage.class);
	}

	@Test
	public void shortStaysSumTheDayPricesOfTheirSeatCategory() {
		Activity form = rentalForm();
		// The rental form's label puts a blank before the colon, unlike the Home form.
		pickDate(form, R.id.pickDate, 2026, 5, 15);
		assertEquals("Ritorno / Arrival : 15/6/2026", text(form, R.id.pickDate));
		// Total days is the return day minus the departure day minus 1, so 15 - 10 - 1 = 4. Four
		// days at 99 plus 80 give "476.0€" for few seats at 150 km.
		totalNoleggio few = quote(form, 2026, 5, 10, 15, R.id.pochiposti);
		assertEquals(KM150 + (4 * 99 + 80f) + "\u20AC", text(few, R.id.preventivo1));
		assertEquals(KM300 + (4 * 115 + 80f) + "\u20AC", text(few, R.id.preventivo2));
		assertTrue(hidden(few, R.id.preventivo3) && hidden(few, R.id.preventivo4));
		assertEquals("Partenza / Departure : 10/6/2026\nRitorno / Arrival : 15/6/2026\nTotale giorni / Total days:4", text(few, R.id.tv));

		// With no seat toggle clicked, the prices are those of the other category: 120 and 140 a
		// day.
		totalNoleggio many = quote(rentalForm(), 2026, 5, 10, 15);
		assertEquals(KM150 + (4 * 120 + 80f) + "\u20AC", text(many, R.id.preventivo1));
		assertEquals(KM300 + (4 * 140 + 80f) + "\u20AC", text(many, R.id.preventivo2));
	}

	@Test
	public void longStaysTakeTheLongRentalPrices() {
		// 1 to 20 February gives 20 - 1 - 1 = 18 days. A stay that long takes the long-rental day
		// prices of 66 and 78.
		totalNoleggio quote = quote(rentalForm(), 2026, 1, 1, 20, R.id.pochiposti);
		assertEquals(KM150 + (18 * 66 + 80f) + "\u20AC", text(quote, R.id.preventivo1));
		assertEquals(KM300 + (18 * 78 + 80f) + "\u20AC", text(quote, R.id.preventivo2));
		assertTrue(text(quote, R.id.tv).endsWith("Total days:18"));

		// August 2014 falls in the calendar's second year, where giveMeJulian adds 365, and there
		// the day price is 140.
		totalNoleggio august2014 = quote(rentalForm(), 2014, 7, 1, 20, R.id.pochiposti);
		assertEquals(KM150 + (18 * 140 + 80f) + "\u20AC", text(august2014, R.id.preventivo1));
	}

	@Test
	public void twoAndThreeDaysTakeTheWeekendRates() {
		// 2 to 5 February is 2 days and 2 to 6 is 3. Each gives a flat rate in preventivo2 and
		// hides preventivo1.
		totalNoleggio weekend = quote(rentalForm(), 2026, 1, 2, 5, R.id.pochiposti);
		assertEquals("Tariffa Weekend / Weekend Rate: 265.0\u20AC", text(weekend, R.id.preventivo2));
		assertTrue(hidden(weekend, R.id.preventivo1));

		totalNoleggio longWeekend = quote(rentalForm(), 2026, 1, 2, 6, R.id.pochiposti);
		assertEquals("Tariffa Weekend Lungo / Weekend Rate: 320.0\u20AC", text(longWeekend, R.id.preventivo2));
	}

	@Test
	public void offerPeriodsGiveReducedPricesAndTheShuttleAddsToEveryPrice() {
		// Four days at 77 and 88, and checkBoxV adds 290 to every line. The offer lines take 20%
		// off each day, summed in float one day at a time so that the text matches exactly.
		totalNoleggio quote = quote(rentalForm(), 2027, 0, 12, 17, R.id.pochiposti, R.id.checkBoxV);
		float offer150 = 0f;
		float offer300 = 0f;
		for (int day = 0; day < 4; day++) {
			// One day gives 77 - 77/100*20, which is 61.6 in float.
			offer150 = offer150 + 77 - ((77 / 100f) * 20);
			offer300 = offer300 + 88 - ((88 / 100f) * 20);
		}
		assertEquals(KM150 + (4 * 77 + 290 + 80f) + "\u20AC", text(quote, R.id.preventivo1));
		assertEquals(KM300 + (4 * 88 + 290 + 80f) + "\u20AC", text(quote, R.id.preventivo2));
		assertEquals(OFFER + (offer150 + 290 + 80f) + "\u20AC", text(quote, R.id.preventivo3));
		assertEquals(OFFER + (offer300 + 290 + 80f) + "\u20AC", text(quote, R.id.preventivo4));
		assertFalse(hidden(quote, R.id.preventivo3) || hidden(quote, R.id.preventivo4));
	}

	@Test
	public void aReturnLeftAtTodayIsTheDayPickedAsToday() {
		// Only the departure is picked, and it is set to today. The return keeps its starting date
		// of today, so both dates are the same day and the quote shows the two-day minimum.
		Calendar today = Calendar.getInstance();
		for (Activity form : new Activity[] {homeForm(), rentalForm()}) {
			pickDate(form, R.id.dataStart, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
			assertTrue(text(ask(form, R.id.pochiposti), R.id.tv).startsWith("Prenotazione minima 2gg"));
		}
	}

	@Test
	public void staysAcrossMonthAndYearEndsTakeTheirOwnDays() {
		// 28 November to 3 December: 2 days left in November plus 3 make 5, minus 1 gives 4 days,
		// all at 77 and 88.
		totalNoleggio intoDecember = stay(rentalForm(), 2026, 10, 28, 2026, 11, 3, R.id.pochiposti);
		assertTrue(text(intoDecember, R.id.tv).endsWith("Total days:4"));
		assertEquals(KM150 + (4 * 77 + 80f) + "\u20AC", text(intoDecember, R.id.preventivo1));
		assertEquals(KM300 + (4 * 88 + 80f) + "\u20AC", text(intoDecember, R.id.preventivo2));

		// 20 to 28 December 2013 is 7 days. Two are at 77 and five at 99, so the price band
		// changes inside the stay and each day takes its own price.
		totalNoleggio christmas = quote(rentalForm(), 2013, 11, 20, 28, R.id.pochiposti);
		assertTrue(text(christmas, R.id.tv).endsWith("Total days:7"));
		assertEquals(KM150 + (2 * 77 + 5 * 99 + 80f) + "\u20AC", text(christmas, R.id.preventivo1));
		assertEquals(KM300 + (2 * 88 + 5 * 115 + 80f) + "\u20AC", text(christmas, R.id.preventivo2));

		// 31 May to 5 June is five days apart, and minus 1 gives 4 days, all at 99.
		totalNoleggio june = stay(rentalForm(), 2026, 4, 31, 2026, 5, 5, R.id.pochiposti);
		assertTrue(text(june, R.id.tv).endsWith("Total days:4"));
		assertEquals(KM150 + (4 * 99 + 80f) + "\u20AC", text(june, R.id.preventivo1));

		// 28 December 2026 to 3 January 2027 is six days apart across the year end, and minus 1
		// gives 5 days at 99.
		totalNoleggio newYear = stay(rentalForm(), 2026, 11, 28, 2027, 0, 3, R.id.pochiposti);
		assertTrue(text(newYear, R.id.tv).endsWith("Total days:5"));
		assertEquals(KM150 + (5 * 99 + 80f) + "\u20AC", text(newYear, R.id.preventivo1));
	}

	@Test
	public void tooShortStaysAskForTheMinimum() {
		// A stay starting and ending on the same day shows the two-day minimum message and hides
		// the price lines.
		totalNoleggio sameDay = quote(rentalForm(), 2026, 5, 10, 10);
		assertEquals("Prenotazione minima 2gg\nMinimum prenotation during is 2 days\n", text(sameDay, R.id.tv));
		assertTrue(hidden(sameDay, R.id.preventivo1) && hidden(sameDay, R.id.preventivo2));

		// 1 to 6 August 2013 lies in high season, where the minimum is 15 days instead of 2.
		totalNoleggio highSeason = quote(rentalForm(), 2013, 7, 1, 6);
		assertEquals("Prenotazione minima in alta stagione 15gg\nMinimum prenotation during high season is 15 days\n", text(highSeason, R.id.tv));
	}

	@Test
	public void quoteBackShowsHome() {
		totalNoleggio quote = quote(rentalForm(), 2026, 5, 10, 15);
		click(quote, R.id.backtomain);
		assertShows(quote, "startPage", startPage.class);
	}
}
