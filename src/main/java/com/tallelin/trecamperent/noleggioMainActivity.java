/*
 * Menu screen that sizes three buttons to a share of the screen height and opens the vehicles,
 * rental and info activities from them. Each activity is started for a result with request code 1,
 * and the back button closes this screen.
 */
package com.tallelin.trecamperent;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class noleggioMainActivity extends ActivityGroup {
	private WebView webView;
	/**
	 * Percentages of screen width and height passed to percentageSize; only heightP is applied in
	 * this class.
	 */
	protected int widthP = 70;
	protected int heightP = 25;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.noleggiomain);
	    Intent i = getIntent();
	    String mailMessage = i.getStringExtra("mailMessage");
	    TextView mailText = (TextView) findViewById(R.id.insertMailText);
	    mailText.setText("");
	    
	    ImageButton backButton = (ImageButton) findViewById(R.id.backtomain);
	    backButton.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {

	 	        // Finishing returns the user to whichever activity launched this one.
	 	        noleggioMainActivity.this.finish();
	             
	         }
	    });
	    
	    Button veicoli = (Button) findViewById(R.id.veicoli);
	    veicoli.getLayoutParams().height = percentageSize(25, false);
	    // This second assignment overwrites the line above, so the height ends as heightP percent
	    // of the screen.
	    veicoli.getLayoutParams().height = percentageSize(heightP, false);
	    veicoli.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {

             Intent myIntent = new Intent(noleggioMainActivity.this, veicoliActivity.class);
    		
             startActivityForResult(myIntent, 1);

         }
    });
	    Button noleggio = (Button) findViewById(R.id.noleggiopage);
	    noleggio.getLayoutParams().height = percentageSize(heightP, false);
	    noleggio.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {

             Intent myIntent = new Intent(noleggioMainActivity.this, NoleggioActivityStd.class);
 
             startActivityForResult(myIntent, 1);
         }
    });
    Button info = (Button) findViewById(R.id.info);
    info.getLayoutParams().height = percentageSize(25, false);
    info.getLayoutParams().height = percentageSize(heightP, false);
    info.setOnClickListener(new View.OnClickListener() {
     public void onClick(View v) {

         Intent myIntent = new Intent(noleggioMainActivity.this, infoActivity.class);

         startActivityForResult(myIntent, 1);
     }
});
	    
	    }

    /**
     * Returns percentage percent of the screen height, or of the width when width is true, reading
     * the current display metrics on every call. The pixel count is divided by 100 before
     * multiplying, so the remainder is dropped: a 1280-pixel height at 25 gives 12 * 25 = 300, and
     * a percentage of 0 gives 0.
     */
    int percentageSize(int percentage, boolean width){
    	
    	DisplayMetrics displaymetrics = new DisplayMetrics();
    	int wwidth;
    	int height;

    	getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    	//true returns a percentage of the screen width, false of the screen height
    	height = displaymetrics.heightPixels;
    	wwidth = displaymetrics.widthPixels;
    	if(!width){
    	int realHeight = (height/100)*percentage;
    	return realHeight;
    	}
    	else{
        	int realwidth = (wwidth/100)*percentage;
        	return realwidth;
    		
    	}
    	
    }
}
