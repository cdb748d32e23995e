/*
 * Shows the info layout inside an activity group and, when the back button is pressed, swaps its
 * own content for the start page hosted by the group.
 */
package com.tallelin.trecamperent;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class infoActivity extends ActivityGroup {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    setContentView(R.layout.info);
	    
	    ImageButton backButton = (ImageButton) findViewById(R.id.backtomain);
	    backButton.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	            Intent myIntent = new Intent(infoActivity.this, startPage.class); 

	             // The start page runs as a child of this group under the id startPage, and the
	             // root view of its window replaces this screen's content.
	             View view = infoActivity.this.getLocalActivityManager().startActivity("startPage", myIntent).getDecorView();
	             
	            setContentView(view);
	         }
	    });
	    
	}
	
}
