/*
 * Shows the contact layout and, when the back key is pressed, replaces its own content with the
 * window of utilityActivity, started in this activity group's local activity manager under the id
 * "utility"; every other key goes to the default handling.
 */
package com.tallelin.trecamperent;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public class ContattiActivity extends ActivityGroup{
	
    private WebView webView;
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contatti); 

    }

    /**
     * Gives a percentage of the screen width or height in pixels; the integer division runs first,
     * so a 1920-pixel height at 25 gives 19*25 = 475, not 480.
     */
    int percentageSize(int percentage, boolean width){
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int wwidth = displaymetrics.widthPixels;
        return width ? (wwidth/100)*percentage:(height/100)*percentage;
    }

	   public boolean onKeyDown(int keyCode, KeyEvent event) {
		   boolean handled = false;
		   if (keyCode == KeyEvent.KEYCODE_BACK) {
	            Intent myIntent = new Intent(this, utilityActivity.class);
	                View view = getLocalActivityManager().startActivity("utility", myIntent).getDecorView();
	                this.setContentView(view);
	                handled = true;
	            }
	            else {
	                handled = super.onKeyDown(keyCode, event);
	            }
	        
	        return handled;
	    }
	
	
}
