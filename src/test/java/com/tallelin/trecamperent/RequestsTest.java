/*
 * Checks the two requests the app sends. Each screen builds a message from the saved profile and
 * the user's choices, then starts webViewActivity with it as the mailMessage extra. The test
 * compares the URL that activity loaded. saveProfile runs first so that the request carries
 * PROFILE and no first-run dialog appears.
 */
package com.tallelin.trecamperent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quote and workshop requests, sent through webViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest extends AppTestBase {

	static final String SEND = "http://www.rental-app.example/public_html/sendMail.php?msg=";

	@Test
	public void aPriceButtonBuildsTheQuoteRequestThatTheConfirmPageSends() throws Exception {
		saveProfile();
		// Four days at 77 plus 160 for checkBoxB give the cost line. The price button starts a
		// confirm screen that carries the whole request.
		totalNoleggio quote = QuoteTest.quote(QuoteTest.homeForm(), 2027, 0, 12, 17, R.id.pochiposti, R.id.checkBoxB);
		click(quote, R.id.preventivo1);
		String request = "Camper-tipo-PICCOLODettagli Cliente: " + PROFILE + "  \nPartenza: 12/1/2027\nRitorno : 17/1/2027"
				+ "\nCosti : " + (4 * 77 + 160f) + "\nTotale giorni :4Richiesto servizio navetta da Bologna\n";
		Activity confirm = follow();
		assertEquals(request, confirm.getIntent().getStringExtra("mailMessage"));
		click(confirm, R.id.confirmButton);
		assertEquals(SEND + Uri.encode(request), loaded(follow(), R.id.webView1));
	}

	@Test
	public void invioSendsTheCheckedWorkshopJobsWithTheProfile() throws Exception {
		saveProfile();
		Activity workshop = tab(launch(), "Assistenza");
		((CheckBox) workshop.findViewById(R.id.tagliando)).setChecked(true);
		((CheckBox) workshop.findViewById(R.id.altro)).setChecked(true);
		((EditText) workshop.findViewById(R.id.emaifield)).setText("Freni / Brakes");
		click(workshop, R.id.inviaOfficina);
		// The checked tagliando box is listed as TAGLIANDO, followed by the text typed in
		// emaifield.
		String request = "Dettagli Cliente:" + PROFILE + "  \nAttivita' richiesta: \nTAGLIANDO\nFreni / Brakes";
		assertEquals(SEND + Uri.encode(request), loaded(follow(), R.id.webView1));
	}
}
