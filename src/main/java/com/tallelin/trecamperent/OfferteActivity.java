/*
 * Builds an offers screen from three web views and three buttons, each sized to a quarter of the
 * screen height by percentageSize. Each web view runs JavaScript and loads a fixed page at 90%
 * scale; each button opens a fixed link through an ACTION_VIEW intent. The three buttons share one
 * animation that keeps them drawn at 10% opacity.
 */
package com.tallelin.trecamperent;

import android.app.ActivityGroup;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

public class OfferteActivity extends ActivityGroup {
	
	private WebView webView,webView2, webView3;
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modello); 
        
      webView = (WebView) findViewById(R.id.webView1);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.loadUrl("http://www.rental-app.example/public_html/offBkgCfg1.php");
        

     // The height is set through the view's existing layout params after loadUrl;
     // percentageSize(25, false) is a quarter of the screen height.
     webView.getLayoutParams().height = percentageSize(25, false);
     webView.setInitialScale(90);

     webView2 = (WebView) findViewById(R.id.webView2);
     webView2.getSettings().setJavaScriptEnabled(true);
     webView2.loadUrl("http://www.rental-app.example/public_html/offBkgCfg2.php");
       

    webView2.getLayoutParams().height = percentageSize(25, false);
    webView2.setInitialScale(90);
  
    

    webView3 = (WebView) findViewById(R.id.webView3);
    webView3.getSettings().setJavaScriptEnabled(true);
    webView3.loadUrl("http://www.rental-app.example/public_html/offBkgCfg3.php");
      

   webView3.getLayoutParams().height = percentageSize(25, false);
   webView3.setInitialScale(90);
     
    final Button promo = (Button) findViewById(R.id.accessori); 
     promo.getLayoutParams().height = percentageSize(25, false);
     
     // Start and end alpha are both 0.1 and fillAfter keeps that value once the animation ends, so
     // the button stays drawn at 10% opacity.
     AlphaAnimation alphaUp0 = new AlphaAnimation(0.1F, 0.1F);
     alphaUp0.setFillAfter(true);
     promo.startAnimation(alphaUp0);
     promo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	final String myUrl = "http://shop.rental-site.example/default.php?t=site&pgid=35";        
                // The link leaves this app: an ACTION_VIEW intent lets the system pick the app
                // that shows it.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(myUrl));
                startActivity(i);
            }
        });

     final Button promo2 = (Button) findViewById(R.id.offertenuovo); 
     promo2.getLayoutParams().height = percentageSize(25, false);
     promo2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	final String myUrl = "http://www.campingsportmagazine.it";        
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(myUrl));
                startActivity(i);
            }
        });

     final Button promo3 = (Button) findViewById(R.id.offerteusato); 
     promo3.getLayoutParams().height = percentageSize(25, false);
     promo3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	final String myUrl = "http://shop.rental-site.example/default.php?t=ecomm";        
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(myUrl));
                startActivity(i);
            }
        });
     
     // The same animation object drives all three buttons.
     promo2.startAnimation(alphaUp0);
     promo3.startAnimation(alphaUp0);
     // Only the first web view gets this client, which loads clicked links inside the view itself;
     // links in the other two go to the default handling.
     webView.setWebViewClient(new WebViewClient() {
         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String url) {
           view.loadUrl(url);
             return true;
         }
     });
    }

    
    /**
     * Integer division comes first, so a 1280-pixel height at 25 gives 12*25 = 300 pixels.
     */
    int percentageSize(int percentage, boolean width){
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int wwidth = displaymetrics.widthPixels;
        return width ? (wwidth/100)*percentage:(height/100)*percentage;
    }
}
