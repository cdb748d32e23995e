/*
 * Start screen that loads four promotional web pages, sizes them and two buttons to shares of the
 * screen, and shows a splash toast. On creation it calls profileIO, which checks for a profile
 * file on external storage. If that file is absent, OpenScreenDialog asks for language, name and
 * email, writes them as three lines and calls profileIO again, which now finds the file and stops.
 * The promo button hosts the rental flow inside this activity group, while the rental button
 * starts the rental menu as a separate activity.
 */
package com.tallelin.trecamperent;

import android.annotation.SuppressLint;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;

@SuppressWarnings("deprecation")
public class startPage extends ActivityGroup {

	private WebView webView;
	private WebView webView2;
	private WebView webView3;
	private WebView webView4;
	protected ToggleButton togglelangIT;
	protected ToggleButton togglelangEN;
	/**
	 * Set by profileIO once the profile file exists; it stays true for the life of the activity
	 * and stops the profile dialog from opening.
	 */
	protected boolean initialized;
	protected int widthP = 70;
	protected int heightP = 15;
	/**
	 * Written as the first line of the profile; it becomes ENGLISH only when the dialog's toggle
	 * is checked.
	 */
	protected String language = "ITALIAN";
    /**
     * Profile file at the root of external storage, holding language, name and email, one per
     * line.
     */
    private String FILENAME = Environment.getExternalStorageDirectory().toString()+"/3CFG.txt";

    public boolean fileExist = false;
	
	
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.startpage);
	    Intent splash = getIntent();
	    LayoutInflater inflater = getLayoutInflater();
        // The splash layout becomes the toast's view; the toast is shown at the end of onCreate,
        // filling the screen for the long duration.
        View toastlayout = inflater.inflate(R.layout.splashlayout,(ViewGroup) findViewById(R.layout.startpage));
        Toast toast = Toast.makeText(getBaseContext(), "SPLASH", Toast.LENGTH_LONG);
        toast.setView(toastlayout);

        generalFunctions gf = new generalFunctions();
        gf.readFromUrl();
        
    // Initialize the first WebView
	    webView = (WebView) findViewById(R.id.webView1);
 		// All four web views get the same setup: JavaScript on, a height of heightP (15) percent
 		// of the screen, a width of widthP (70) percent, and an initial zoom of 75 percent.
 		webView.getSettings().setJavaScriptEnabled(true); // enable javascript
 		webView.loadUrl("http://www.promo.example/public_html/promoBkgCfg1.php");
 	    webView.getLayoutParams().height = percentageSize(heightP, false);
 	    webView.getLayoutParams().width = percentageSize(widthP, true);
 	    webView.setInitialScale(75);
 		
 	// Initialize the second WebView
 		webView2 = (WebView) findViewById(R.id.webView2);
 		webView2.getSettings().setJavaScriptEnabled(true); // enable javascript
 		webView2.loadUrl("http://www.promo.example/public_html/promoBkgCfg2.php");
 	    webView2.getLayoutParams().height = percentageSize(heightP, false);
 		webView2.getLayoutParams().width = percentageSize(widthP, true);
 		webView2.setInitialScale(75);
 	    
 	// Initialize the third WebView
 		webView3 = (WebView) findViewById(R.id.webView3);
 		webView3.getSettings().setJavaScriptEnabled(true); // enable javascript
 		webView3.loadUrl("http://www.promo.example/public_html/promoBkgCfg3.php");
 	    webView3.getLayoutParams().height = percentageSize(heightP, false);
 		webView3.getLayoutParams().width = percentageSize(widthP, true);
 		webView3.setInitialScale(75);
 		
    // Initialize the fourth WebView
 		webView4 = (WebView) findViewById(R.id.webView4);
 		webView4.getSettings().setJavaScriptEnabled(true); // enable javascript
 		webView4.loadUrl("http://www.promo.example/public_html/promoBkgCfg4.php");
 	    webView4.getLayoutParams().height = percentageSize(heightP, false);
 		webView4.getLayoutParams().width = percentageSize(widthP, true);
 		webView4.setInitialScale(75);
 		
	    Button promo = (Button) findViewById(R.id.promoButt);
	    // Zero percent yields a height of 0, and the animation from 0.1 to 0.1 alpha, kept in
	    // place by setFillAfter, holds the button at 10 percent opacity.
	    promo.getLayoutParams().height = percentageSize(0, false);
 		promo.getLayoutParams().width = percentageSize(widthP, true);
	    AlphaAnimation alphaUp = new AlphaAnimation(0.1f, 0.1f);
	    alphaUp.setFillAfter(true);
	    promo.startAnimation(alphaUp);
	    promo.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	             Intent noleggioStarter = new Intent(startPage.this, NoleggioActivity.class);
	   		     		    
	             // NoleggioActivity runs as a child of this group under the id totalNoleggio, and
	             // its root view replaces the start page content, so the user stays inside this
	             // activity.
	             View view = startPage.this.getLocalActivityManager().startActivity("totalNoleggio", noleggioStarter).getDecorView();
	            setContentView(view);

	         }
	    });
	 
	    Button toNoleggio = (Button) findViewById(R.id.noleggioPage);
	    toNoleggio.getLayoutParams().height = percentageSize(heightP, false);
	    toNoleggio.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	             Intent noleggioStarter = new Intent(startPage.this, noleggioMainActivity.class);
	 		     
	             // Unlike the promo button, this starts the rental menu as a separate activity, so
	             // that menu's back button returns here.
	             startActivityForResult(noleggioStarter, 1);
	         }
	    });
 		
		// Only the first web view gets this client; because it loads the URL itself and returns
		// true, followed links stay inside that view instead of opening another app.
		webView.setWebViewClient( new WebViewClient() {
	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            view.loadUrl(url);
	            return true;
	        }});
		
		// An IOException from reading the profile is only logged, and startup continues without a
		// profile.
		try {
			profileIO();
		} catch (IOException e) {
			e.printStackTrace();
		}
        
        toast.setGravity(Gravity.FILL, 0, 0);
        toast.show();

	}
	
	
	
    /**
     * Builds a dialog with the splash image, a language toggle and two prefilled text fields for
     * name and email; pressing OK saves them to FILENAME.
     */
    private void OpenScreenDialog(){
    	 
    	getApplicationContext().getFilesDir().getAbsolutePath();
    	getApplicationContext();
    	  
    	//Builds the dialog
    	AlertDialog.Builder screenDialog = new AlertDialog.Builder(this);
			 screenDialog.setTitle("Profile");
		//Builds the layout of the panel
		LinearLayout ll = new LinearLayout(this);
		ImageView splashScreen = new ImageView(this);
		 splashScreen.setImageDrawable(getResources().getDrawable(R.drawable.splash));
		ll.addView(splashScreen);
		 
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		final ToggleButton tb = new ToggleButton(this);
		tb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		tb.setText("ENGLISH VERSION");
		tb.setTextOff("ENGLISH VERSION");
		tb.setTextOn("ENGLISH VERSION");
		ll.addView(tb);

		//Adds the EditText
		final EditText inputN = new EditText(this);
		inputN.setText("Nome & Cognome");
		final EditText input = new EditText(this);
		input.setText("email");
		//Adds all the view and adjust the layout of the panel
			ll.addView(inputN);
			ll.addView(input);
			
		screenDialog.setView(ll);


		//Ok, continue button action
		screenDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			 public void onClick(DialogInterface dialog, int which) {
				 // An empty email field reopens the dialog from scratch, and this repeats until
				 // some text is entered. The name field is not checked, and both fields start
				 // prefilled, so the user must clear the email field to reach this branch.
				 if(input.getText().toString().length()==0){
					 OpenScreenDialog();
					 	}
				 
				 	else{
				 		
				 // With the toggle off, language keeps its current value, which is ITALIAN unless
				 // an earlier save in this instance set ENGLISH.
				 if(tb.isChecked()){
					 language = "ENGLISH";
				 }
	    	
	    		 try {
						File f = new File(FILENAME);
						boolean exFlag = f.createNewFile();
						File outputFile = new File(FILENAME);
						// FileWriter without append truncates the file, so it ends with exactly
						// three lines whether or not createNewFile found it already there.
						Writer writer = new BufferedWriter(new FileWriter(outputFile));
						try {
						writer.write(language+"\n");
						writer.write((inputN.getText().toString()+"\n"));
						writer.write(input.getText().toString()+"\n");
						} finally {
				        writer.close();
						}
						
						// Re-reading the file, which now exists, sets initialized, so profileIO
						// does not reopen the dialog.
						profileIO();
						
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}

				 	}
	    		
				}
	    		 
	      });

			screenDialog.show();
    }
	  /**
	   * Marks the profile as present when FILENAME exists and opens the profile dialog otherwise.
	   * The lines are read but their values are not kept, so an existing empty file also counts as
	   * a profile.
	   */
	  public void profileIO() throws IOException
	{
		  FileInputStream iFile;
		  File f = new File(FILENAME);
		  boolean readerExist = f.exists();
		  DataInputStream in;
		  BufferedReader br;
		  if(readerExist)
		  {		
		  iFile = new FileInputStream (f);
		  in = new DataInputStream(iFile);
		  br = new BufferedReader(new InputStreamReader(in));
		  try {
		  // Each pass consumes two lines, one in the condition and one in the body, so a
		  // three-line profile takes two passes.
		  while ((br.readLine())!= null)
		  {
		  String languageactual = br.readLine();
		  initialized = true;
		  }
		  initialized = true;
		  } finally {
		  // Closing the outer stream also closes the file stream beneath it.
		  in.close();
		  }
		  }
		  if(!initialized)
		  { 		 
		  // no saved profile yet: ask the user for one
		  OpenScreenDialog();
		  }
	}
    
    /**
     * If both toggles are checked, the Italian one wins: the first test clears the English toggle,
     * so the second test then finds it unchecked.
     */
    protected void toggleChecker() {
		if(togglelangIT.isChecked()){
			togglelangEN.setChecked(false);
		}

		if(togglelangEN.isChecked()){
			togglelangIT.setChecked(false);
		}
	}



	@SuppressLint("NewApi")
	private void showPopupMenu(View v) {
		// Shows a popup menu anchored to v, built from the profiletoast resource.
		PopupMenu popupMenu = new PopupMenu(this,v);
		MenuInflater mi = popupMenu.getMenuInflater();
		mi.inflate(R.layout.profiletoast,popupMenu.getMenu());
		popupMenu.show();
	}

	
    /**
     * Shows the profiletoast layout as a long toast centred vertically.
     */
    public void toastMaker(){
    	
    	LayoutInflater inflater = getLayoutInflater();
    	View layout = inflater.inflate(R.layout.profiletoast,(ViewGroup) findViewById(R.layout.startpage));
		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
    	
    }   
	
	
	/**
	 * Same computation as in noleggioMainActivity: the pixel count is divided by 100 and then
	 * multiplied, so a 720-pixel width at 70 gives 7 * 70 = 490.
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
