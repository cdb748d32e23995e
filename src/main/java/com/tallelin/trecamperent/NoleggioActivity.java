/*
 * Collects a departure date, a return date, one of three check boxes and one of two toggle
 * buttons, then hands them as extras to totalNoleggio. Both dates start at today and change
 * through two date-picker dialogs, whose listeners write the shared date fields and the button
 * labels; months are kept 1-based in the fields and made 0-based again only when a dialog is
 * built. The summary and back buttons each start another activity in this group's local activity
 * manager and show its window in place of this one.
 */
package com.tallelin.trecamperent;

import android.app.ActivityGroup;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.Calendar;

public class NoleggioActivity extends ActivityGroup  {
	private Button btnDisplay;
	private CheckBox bologna, linate, verona;
	protected Button butPreventivo;
	private ToggleButton toggleButton1, toggleButton2;
	
	 @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noleggio); 
        
        getResources();
        bologna = (CheckBox)findViewById(R.id.checkBoxB);
        linate = (CheckBox)findViewById(R.id.checkBoxL);
        verona = (CheckBox)findViewById(R.id.checkBoxV);
       
        // Back swaps this group's content for the window of startPage, started under the id
        // "startPage".
        ImageButton back = (ImageButton) findViewById(R.id.backtomain);
        back.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
            
                Intent myIntent = new Intent(NoleggioActivity.this, startPage.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                View view = getLocalActivityManager().startActivity("startPage", myIntent).getDecorView();
                NoleggioActivity.this.setContentView(view);
            }});
        
        // add a click listener to the button
        mPickDate = (Button) findViewById(R.id.pickDate);
        // Id 0 is the return-date picker and id 1 the departure-date picker, both built in
        // onCreateDialog.
        mPickDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(0);
            }
        });
        
        
        // add a click listener to the button
        mPickDate2 = (Button) findViewById(R.id.dataStart);
        mPickDate2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(1);
            }
        });
 
       
        butPreventivo = (Button) findViewById(R.id.TabTotali);
        butPreventivo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent myIntent = new Intent(NoleggioActivity.this, totalNoleggio.class);
                
                Calendar cp = Calendar.getInstance();
                Calendar cr = Calendar.getInstance();
                cp.set(mYear2,mMonth2, mDay2); 
                cr.set(mYear,mMonth, mDay);
                
                // The p-keys take the departure date and the r-keys the return date, both with
                // 1-based months.
                myIntent.putExtra("pday", mDay2);
                myIntent.putExtra("pmonth", mMonth2);
                myIntent.putExtra("pyear", mYear2);
                myIntent.putExtra("rday", mDay);
                myIntent.putExtra("rmonth", mMonth);
                myIntent.putExtra("ryear", mYear);
                // navetta starts at 0 and each checked box overwrites it in turn, so the last
                // checked box wins: bologna and verona both checked send 290.
                myIntent.putExtra("navetta", 0);
                
                if (bologna.isChecked())
                	myIntent.putExtra("navetta", 160);
                if (linate.isChecked())
                    	myIntent.putExtra("navetta", 350);
                if (verona.isChecked())
                        myIntent.putExtra("navetta", 290);
                
                // posti is 1 when toggleButton1 is checked and 2 otherwise, also when neither
                // toggle is checked.
                int posti = 2;
                if (toggleButton1.isChecked()) posti = 1;
            	myIntent.putExtra("posti",posti);
                View view = getLocalActivityManager().startActivity("totalNoleggio", myIntent).getDecorView();
                NoleggioActivity.this.setContentView(view);
                
                
            }
        });
        
       
        // get the current date
        final Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so January is stored as 1 here; onCreateDialog subtracts the
        // 1 again.
        mYear = c.get(Calendar.YEAR);
        mYear2 = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        mMonth2 = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mDay2 = c.get(Calendar.DAY_OF_MONTH);
    
        // The toggles are found after the summary listener is set, which works because that
        // listener reads them only when clicked.
        toggleButton1 = (ToggleButton) findViewById(R.id.pochiposti);
        toggleButton2 = (ToggleButton) findViewById(R.id.moltiposti);
        
        // Each toggle sets the other to the opposite of its own new state, so after any click
        // exactly one of the two is checked.
        toggleButton2.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	toggleButton1.setChecked(!toggleButton2.isChecked());
        }});
        toggleButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	toggleButton2.setChecked(!toggleButton1.isChecked());
            	}});

    }

    /**
     * When both are checked the first test clears toggleButton2, so the second test finds it
     * cleared and toggleButton1 stays checked.
     */
    protected void toggleChecker() {
        if (toggleButton1.isChecked()) toggleButton2.setChecked(false);
        if (toggleButton2.isChecked()) toggleButton1.setChecked(false);
    }

    // display current date
    protected TextView mDateDisplay;
 
    // variables to save user selected dates
    protected int mYear, mMonth, mDay, mYear2,mMonth2,mDay2;
 
    // declare the date picker button
    protected Button mPickDate, mPickDate2;

    // the callback received when the user "sets" the date in the dialog
    protected DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        // Stores the return date, shifting the picker's 0-based month to 1-based, and shows it on
        // the return button.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        	mYear = year;
            mMonth = monthOfYear +1;
            mDay = dayOfMonth;
        	
            mPickDate.setText("Ritorno / Arrival: " + mDay + "/" + mMonth + "/" + mYear);
            
        }
    };
    
    
    protected DatePickerDialog.OnDateSetListener mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
        // Does the same for the departure date and its button.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        	mYear2 = year;
            mMonth2 = monthOfYear+1;
            mDay2 = dayOfMonth;

            mPickDate2.setText("Partenza / Departure: " + mDay2 + "/" + mMonth2 + "/" + mYear2);
        }
    };
    

	 @Override
	    protected Dialog onCreateDialog(int id) {
	        // Android builds each id's dialog only the first time it is shown, so a picker opens
	        // on the date the fields held then; the parent activity serves as the dialog's
	        // context.
	        switch (id) {
	        case 0:
	            return new DatePickerDialog(getParent(), mDateSetListener, mYear, mMonth - 1, mDay);
	        case 1:
	            return new DatePickerDialog(getParent(), mDateSetListener2, mYear2, mMonth2 - 1, mDay2);
	        }
	        
	        // Any other id gives no dialog.
	        return null;
	    }


    public void stocazzo() {
     	// Prices one fixed day, 23 April 2013 (Calendar.MONTH 3 is April), with
     	// calendarPrices.dailyCost and writes the result into the tv text view.
     	Calendar myday = Calendar.getInstance();
        myday.set(Calendar.DAY_OF_MONTH, 23);
        myday.set(Calendar.MONTH, 3);
        myday.set(Calendar.YEAR, 2013);
    	
    	calendarPrices c2013 = new calendarPrices();
    	int dayRes = c2013.dailyCost(myday);
    	TextView t = (TextView) findViewById(R.id.tv);
    	t.setText(""+dayRes);
	}

    
}
