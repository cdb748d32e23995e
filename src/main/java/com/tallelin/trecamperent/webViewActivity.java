/*
 * Shows the page that receives a request in a WebView with JavaScript on. The mailMessage extra of
 * the starting intent is URL-encoded and appended as the msg query value.
 */
package com.tallelin.trecamperent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Sends a request: the company's sendMail page gets the mailMessage text.
 */
public class webViewActivity extends Activity {

	private WebView webView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		String mailMessage = getIntent().getStringExtra("mailMessage");
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		// Uri.encode escapes the line breaks, blanks and slashes of the message, so the whole text
		// fits into the single msg value.
		webView.loadUrl("http://www.rental-app.example/public_html/sendMail.php?msg=" + Uri.encode(mailMessage));
	}
}
