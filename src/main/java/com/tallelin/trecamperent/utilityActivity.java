/*
 * Utility screen with two date buttons, a contacts dialog and four call buttons. Each date button
 * shows text loaded from its own file through the shared generalFunctions helper and opens a
 * DatePickerDialog through showDialog. When a date is chosen, the button's label is updated and
 * the new label is written back to the same file and key, so the next onCreate shows it. The date
 * fields start at today's date, and onCreateDialog passes them to each picker.
 */
package com.tallelin.trecamperent;

import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.IOException;
import java.util.Calendar;

	public class utilityActivity extends ActivityGroup {
	
	
		/**
		 * One helper instance shared by all instances of this activity, used to read the date
		 * labels and to write the BOLLO label.
		 */
		protected static final generalFunctions gf = new generalFunctions();
		protected TextView mDateDisplay;
	    protected Button mPickDate;
	    protected Button mPickDate2;
	    /**
	     * Fields ending in 2 back the ASSICURAZIONE picker; the others back the BOLLO picker.
	     */
	    protected int mYear, mYear2;
	    protected int mMonth, mMonth2;
	    protected int mDay, mDay2;
	    private ToggleButton toggleButton1;
	    private ToggleButton toggleButton2;
	    private Button btnDisplay;
	    private CheckBox linate;
	    private CheckBox bologna;
	    private CheckBox verona;
		protected Button butPreventivo;
	

	    @Override
		public void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.utility);
		    mPickDate = (Button) findViewById(R.id.scadenzabollo);
	        String textAs = "BOLLO";
			try {
				// The saved label replaces the default BOLLO text; if reading throws, the default
				// is kept and the error is only logged.
				textAs = gf.profileI("3CBOLL.txt", "BOLLO");
				
			} catch (IOException e) {
				e.printStackTrace();
			}

		    mPickDate.setText(textAs);
		    
		    mPickDate.setOnClickListener(new View.OnClickListener() {
		        @Override
		    	public void onClick(View v) {
		    	    // Id 0 maps to the BOLLO picker in onCreateDialog; managed dialogs are built
		    	    // by onCreateDialog on the first request and reused afterwards.
		    	    showDialog(0);

		        }
		    });	

	    	mPickDate2 = (Button) findViewById(R.id.scadenzassicurazione);
	    	textAs = "ASSICURAZIONE";
	    	
	    	try {
				textAs = gf.profileI("3CASS.txt", "ASSICURAZIONE");
			} catch (IOException e) {
				e.printStackTrace();
			}
	    	
	    	mPickDate2.setText(textAs);
	    	 
		    mPickDate2.setOnClickListener(new View.OnClickListener() {
		        @Override
		    	public void onClick(View v) {
		    	    // Id 1 maps to the ASSICURAZIONE picker.
		    	    showDialog(1);
		        }
		    });	
		    
		    butPreventivo = (Button) findViewById(R.id.tocontattipage);
		    butPreventivo.setOnClickListener(new View.OnClickListener() {
		    	 public void onClick(View v) {
		    		 
		    		 	Context mContext = getApplicationContext();
	    		    	final AlertDialog.Builder screenDialog = new AlertDialog.Builder(utilityActivity.this);
				    
				    	screenDialog.setTitle("Contatti");
				    	LayoutInflater inflater = LayoutInflater.from(mContext);
	    		    	// The contatti layout is inflated with the application context and becomes
	    		    	// the dialog's only content besides its title.
	    		    	View view = inflater.inflate(R.layout.contatti, (ViewGroup) findViewById(R.layout.utility));
	    		    	screenDialog.setView(view);
 								screenDialog.show();

		    	 }
		});
		    
		    Button chiama3c = (Button) findViewById(R.id.call3C);
	    	chiama3c.setOnClickListener(new View.OnClickListener() {
	            
	    		public void onClick(View v) {
    		    // ACTION_CALL places the call directly without showing the dialer and needs the
    		    // CALL_PHONE permission; the four call buttons differ only in the number they
    		    // dial.
    		    Intent call = new Intent(Intent.ACTION_CALL);
    		    call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		    call.setData(Uri.parse("tel:+390000000001"));
    		    startActivity(call);
	            }
	    			
	    		 
	    	});
	    	
	    	Button chiamaIT = (Button) findViewById(R.id.chiamaItalia);
	    	chiamaIT.setOnClickListener(new View.OnClickListener() {
	            
	    		public void onClick(View v) {
    		    Intent call = new Intent(Intent.ACTION_CALL);
    		    call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		    call.setData(Uri.parse("tel:800050050"));
    		    startActivity(call);
	            }
	    			
	    		 
	    	});
	    	
	    	Button chiamaEU = (Button) findViewById(R.id.chiamaEuropa);
	    	chiamaEU.setOnClickListener(new View.OnClickListener() {
	            
	    		public void onClick(View v) {
    		    Intent call = new Intent(Intent.ACTION_CALL);
    		    call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		    call.setData(Uri.parse("tel:+390116523200"));
    		    startActivity(call);
	            }
	    			
	    		 
	    	});

	    	Button chiama3CGen = (Button) findViewById(R.id.chiama3C);
	    	chiama3CGen.setOnClickListener(new View.OnClickListener() {
	            
	    		public void onClick(View v) {
    		    Intent call = new Intent(Intent.ACTION_CALL);
    		    call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		    call.setData(Uri.parse("tel:+390000000002"));
    		    startActivity(call);
	            }
	    			
	    		 
	    	});

	    	// Both pickers start at today's date; the month stays zero-based here, as
	    	// DatePickerDialog expects.
	    	Calendar c = Calendar.getInstance();
	        mYear = c.get(Calendar.YEAR);
	        mYear2 = c.get(Calendar.YEAR);
	        mMonth = c.get(Calendar.MONTH);
	        mMonth2 = c.get(Calendar.MONTH);
	        mDay = c.get(Calendar.DAY_OF_MONTH);
	        mDay2 = c.get(Calendar.DAY_OF_MONTH);
		} 
		
	/**
	 * If both toggles are checked, toggleButton1 wins: the first test clears toggleButton2, so the
	 * second test finds it unchecked.
	 */
	protected void toggleChecker() {
		if(toggleButton1.isChecked()){
			toggleButton2.setChecked(false);
		}

		if(toggleButton2.isChecked()){
			toggleButton1.setChecked(false);
		}	
	}

	// the callback received when the user "sets" the date in the dialog
    protected DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                public void onDateSet(DatePicker view, int year, 
                                      int monthOfYear, int dayOfMonth) {
                    mYear = year;
                    // DatePicker months are zero-based, so 1 is added for the label: picking the
                    // third day of the second month gives 3/2 followed by the year.
                    mMonth = monthOfYear + 1;
                    mDay = dayOfMonth;
        	        mPickDate.setText("Scadenza bollo : "+mDay+"/"+mMonth+"/"+mYear);
        	       try {
					// Writes the same label under key BOLLO in 3CBOLL.txt, which onCreate reads
					// back. A write failure is only logged, so the label changes on screen but is
					// not kept.
					gf.profileO("3CBOLL.txt", "BOLLO", "Scadenza bollo : "+mDay+"/"+mMonth+"/"+mYear);
				} catch (IOException e) {
					e.printStackTrace();
				}
        	        
                }};
    // the callback received when the user "sets" the date in the dialog
    protected DatePickerDialog.OnDateSetListener mDateSetListener2 =
                new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker view, int year, 
                                          int monthOfYear, int dayOfMonth) {
                        mYear2 = year;
                        mMonth2 = monthOfYear + 1;
                        mDay2 = dayOfMonth;
                        mPickDate2.setText("Scadenza assicurazione : "+mDay2+"/"+mMonth2+"/"+mYear2);
                    	// This local instance shadows the shared static gf; it writes the
                    	// ASSICURAZIONE label to 3CASS.txt, which onCreate reads back.
                    	generalFunctions gf = new generalFunctions();

            			try {
							gf.profileO("3CASS.txt", "ASSICURAZIONE", "Scadenza assicurazione : "+mDay2+"/"+mMonth2+"/"+mYear2);
						} catch (IOException e) {
							e.printStackTrace();
						}
                    }};

     /**
      * Maps showDialog ids to pickers seeded from the stored year, month and day fields; any other
      * id returns null, so no dialog appears.
      */
     protected Dialog onCreateDialog(int id) {
        switch (id) {
        case 0:
            return new DatePickerDialog(this,
                        mDateSetListener,
                        mYear, mMonth, mDay);
        case 1:
            return new DatePickerDialog(this, 
            			mDateSetListener2,
            			mYear2, mMonth2, mDay2);
        
        }
        return null;
    }

    /**
     * Sets a fixed day on the current Calendar, leaving its time of day unchanged, asks
     * calendarPrices.dailyCost for that day and writes the returned number into the tv text view.
     */
    public void stocazzo(){
    	
    	Calendar myday = Calendar.getInstance(); 

    	myday.set(Calendar.DAY_OF_MONTH,23);
    	myday.set(Calendar.MONTH, 3);
    	myday.set(Calendar.YEAR,2013);
    	calendarPrices c2013 = new calendarPrices();
    	int dayRes=c2013.dailyCost(myday);
    	TextView t = (TextView) findViewById(R.id.tv);
    	t.setText(""+dayRes);
    	
    }
	

}
