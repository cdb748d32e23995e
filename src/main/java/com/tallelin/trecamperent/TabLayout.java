/*
 * Builds the app's main five-tab screen. onCreate reads two update-date triples from remote files
 * and two from local copies in external storage. It compares each remote triple with its local
 * copy field by field, and on any difference swaps in the "new" icon for the Promo or Home tab and
 * downloads the remote file. It then adds the five tabs, each launching its own activity, gives
 * them equal widths and opens on Home. The KeyListener methods handle no keys.
 */
package com.tallelin.trecamperent;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputType;
import android.text.method.KeyListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TabHost;

import java.util.Calendar;

public class TabLayout extends TabActivity implements KeyListener 
	{
	@Override
	public void onCreate(Bundle savedInstanceState)
		{   
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// download dateaggiornamento
		generalFunctions gf = new generalFunctions();
		
		// Each call asks for three values, later read as day, month and year through indexes 0 to
		// 2. The remote file and its local copy under external storage are read the same way so
		// the two results can be compared.
		int[] dateagg = gf.readFromUrlCustom("http://updates.example/dateAggiornamenti.php", 3);
		int[] dateaggLocal = gf.readFromUrlCustom("file://"+Environment.getExternalStorageDirectory().toString()+"/dateAggiornamenti.php", 3);
		int[] dateaggOf = gf.readFromUrlCustom("http://updates.example/dateAggiornamentiOf.php", 3);
		int[] dateaggOfLocal = gf.readFromUrlCustom("file://"+Environment.getExternalStorageDirectory()
				.toString()+"/dateAggiornamentiOf.php", 3);

		// Calendar.MONTH counts from 0, so a month value of 4 read from a file sets May. Each
		// calendar keeps the current time of day, because only day, month and year are set.
		Calendar date1 = Calendar.getInstance();
		Calendar date2 = Calendar.getInstance();
		Calendar date1n = Calendar.getInstance();
		Calendar date2n = Calendar.getInstance();

		date1.set(Calendar.DAY_OF_MONTH, dateagg[0]); 
		date1.set(Calendar.MONTH, dateagg[1]); 
		date1.set(Calendar.YEAR, dateagg[2]); 
		date2.set(Calendar.DAY_OF_MONTH, dateaggOf[0]); 
		date2.set(Calendar.MONTH, dateaggOf[1]); 
		date2.set(Calendar.YEAR, dateaggOf[2]); 
		date1n.set(Calendar.DAY_OF_MONTH, dateaggLocal[0]); 
		date1n.set(Calendar.MONTH, dateaggLocal[1]); 
		date1n.set(Calendar.YEAR, dateaggLocal[2]); 
		date2n.set(Calendar.DAY_OF_MONTH, dateaggOfLocal[0]); 
		date2n.set(Calendar.MONTH, dateaggOfLocal[1]); 
		date2n.set(Calendar.YEAR, dateaggOfLocal[2]); 
		
		// These are the default icons. They are replaced by the "n" variants below only when a
		// remote triple differs from its local copy.
		int offres = R.drawable.gift;
		int homeres = R.drawable.home;

		// a remote date differing from the local copy marks the tab as new and refreshes the copy
		if(dateagg[0]!=dateaggLocal[0]||dateagg[1]!=dateaggLocal[1]||dateagg[2]!=dateaggLocal[2])
			{
			offres = R.drawable.giftn;
			gf.DownloadFromUrl("http://updates.example/dateAggiornamenti.php", "dateAggiornamenti.php");
			}
		// This is the same check as above for the second pair of files. It decides the Home tab's
		// icon instead of the Promo tab's.
		if(dateaggOf[0]!=dateaggOfLocal[0]||dateaggOf[1]!=dateaggOfLocal[1]||dateaggOf[2]!=dateaggOfLocal[2])
			{
			homeres = R.drawable.homen;
			gf.DownloadFromUrl("http://updates.example/dateAggiornamentiOf.php", "dateAggiornamentiOf.php");
			}
 
		Resources res = getResources(); // Resource object to get Drawables

		TabHost tabHost = getTabHost();  // The activity TabHost

		Intent intent;  // Reusable Intent for each tab

		// Create an Intent to launch an Activity for the tab 
		intent = new Intent().setClass(this, com.tallelin.trecamperent.OfferteActivity.class);

		// Initialize a TabSpec for each tab and add it to the TabHost
		tabHost.addTab(tabHost.newTabSpec("Offerte")
		                .setIndicator("Promo",res.getDrawable(offres))
		                .setContent(intent)
		);

		intent = new Intent().setClass(this, com.tallelin.trecamperent.newsActivity.class);
		tabHost.addTab(tabHost.newTabSpec("News")
		                .setIndicator("News",res.getDrawable(R.drawable.star))
		                .setContent(intent)
		);
		
		intent = new Intent().setClass(this, com.tallelin.trecamperent.OfficinaActivity.class);
		tabHost.addTab(tabHost.newTabSpec("Assistenza")
		                .setIndicator("Assistenza / Assistance",res.getDrawable(R.drawable.wrench2))
		                .setContent(intent)
		);
		
		intent = new Intent().setClass(this, com.tallelin.trecamperent.utilityActivity.class);
		tabHost.addTab(tabHost.newTabSpec("Utility")
		                .setIndicator("Utility",res.getDrawable(R.drawable.gear))
		                .setContent(intent)
		);
		

		// NO_HISTORY and CLEAR_TOP are set only on the Home tab's intent, so the Home activity is
		// not kept in the history stack once the user leaves it.
		intent = new Intent().setClass(this, com.tallelin.trecamperent.startPage.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		tabHost.addTab(tabHost.newTabSpec("Home")
		                .setIndicator("Home",res.getDrawable(homeres))
		                .setContent(intent)
		);

		date2.after(date2n);
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int height = displaymetrics.heightPixels;
		int wwidth = displaymetrics.widthPixels;
		
		// Each of the five tab indicators gets a fifth of the screen width by integer division. On
		// a 1080-pixel-wide screen each tab is 216 pixels; on a 1078-pixel screen each is 215 and
		// 3 pixels are left over. getChildAt(4) needs all five tabs added above, so adding or
		// removing a tab means changing these lines.
		tabHost.getTabWidget().getChildAt(0).getLayoutParams().width = wwidth / 5;
		tabHost.getTabWidget().getChildAt(1).getLayoutParams().width = wwidth / 5;
		tabHost.getTabWidget().getChildAt(2).getLayoutParams().width = wwidth / 5;
		tabHost.getTabWidget().getChildAt(3).getLayoutParams().width = wwidth / 5;
		tabHost.getTabWidget().getChildAt(4).getLayoutParams().width = wwidth / 5;

		
		// Index 4 is the Home tab, the last one added, so the screen opens on Home.
		tabHost.setCurrentTab(4);
		tabHost.setBackgroundColor(Color.BLACK);
		
		tabHost.getTabWidget().setBackgroundColor(Color.BLACK);
		}
	
	/**
	 * Logs the key press and returns false, which reports the event as not handled.
	 */
	@Override
	public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
		Log.v("DOWN", "Down");
		return false;
	}

	/**
	 * Returning false leaves every key release unhandled.
	 */
	@Override
	public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void clearMetaKeyState(View view, Editable content, int states) {

	}

	/**
	 * TYPE_NULL declares that this listener offers no text input type.
	 */
	@Override
	public int getInputType() {
		return InputType.TYPE_NULL;
	}

	@Override
	public boolean onKeyOther(View view, Editable text, KeyEvent event) {
		return false;
	}

	}
