/*
 * Shows the news layout, where two image buttons each open a fixed external web page through the
 * system's view handler.
 */
package com.tallelin.trecamperent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class newsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    setContentView(R.layout.news);
	    
	    ImageButton openTW = (ImageButton) findViewById(R.id.twitter);
	    openTW.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	             String url = "https://twitter.com/exampleRentals";
	             // ACTION_VIEW with an http or https URI lets Android pick the app that shows the
	             // page, usually the browser; if no app matches, startActivity throws
	             // ActivityNotFoundException.
	             Intent i = new Intent(Intent.ACTION_VIEW);
	             i.setData(Uri.parse(url));
	             startActivity(i);	         }
	    });

	    ImageButton openFB = (ImageButton) findViewById(R.id.facebook);
	    openFB.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {

	             // Same pattern as the other button; only the target page differs.
	             String url = "http://www.facebook.com/pages/example-rentals/100000000000000";
	             Intent i = new Intent(Intent.ACTION_VIEW);
	             i.setData(Uri.parse(url));
	             startActivity(i);
	             
	         }
	    });
	}
	
}
