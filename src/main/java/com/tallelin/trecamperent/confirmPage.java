/*
 * Shows a confirmation screen for the mailMessage extra it was started with. Pressing the confirm
 * button starts webViewActivity and passes the same text on under the same key.
 */
package com.tallelin.trecamperent;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class confirmPage extends ActivityGroup {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.confirmpage);
		// Declared final so the click listener can capture it. It is null when the starting intent
		// carries no such extra.
		final String mailMessage = getIntent().getStringExtra("mailMessage");
	    Button confirmBtn = (Button) findViewById(R.id.confirmButton);
	    confirmBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
	            	Intent myIntent = new Intent(confirmPage.this, webViewActivity.class);
	                myIntent.putExtra("mailMessage", mailMessage); 
	                confirmPage.this.startActivity(myIntent);
	            }
	        });
	    
	}
	
}
