/*
 * Vehicles screen with two buttons, each a quarter of the screen height, that open fixed web pages
 * in an external viewer.
 */
package com.tallelin.trecamperent;

import android.app.ActivityGroup;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

public class veicoliActivity extends ActivityGroup {
	private WebView webView;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.veicoli);
	    Button veicoli = (Button) findViewById(R.id.preventivo1);
	    // Sets the height to 25 percent of the screen height; on a 1920-pixel screen that is 19 *
	    // 25 = 475 pixels, because the division by 100 comes first.
	    veicoli.getLayoutParams().height = percentageSize(25, false);
	    veicoli.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
             // Each button opens its own page through ACTION_VIEW, so the page shows in another
             // app such as the browser rather than in this activity.
             String url = "http://rentals.example/default.php?t=site&pgid=58";
             Intent i = new Intent(Intent.ACTION_VIEW);
             i.setData(Uri.parse(url));
             startActivity(i);
         }
    });
	    
	    Button veicoli2 = (Button) findViewById(R.id.preventivo2);
	    veicoli2.getLayoutParams().height = percentageSize(25, false);
	    veicoli2.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
             String url = "http://rentals.example/default.php?t=site&pgid=57";
             Intent i = new Intent(Intent.ACTION_VIEW);
             i.setData(Uri.parse(url));
             startActivity(i);
         }
    });
	
    }
	
    /**
     * Returns percentage percent of the screen height, or of the width when width is true, using
     * the display metrics read at call time.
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
