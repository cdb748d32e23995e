package com.tallelin.trecamperent;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the tab2 layout and wires up no views or listeners.
 */
public class SetupActivity extends Activity{

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.tab2);
	}
	
	
	
	
	
}
