/*
 * Turns a departure date, a return date, a vehicle category and a shuttle amount from the
 * launching Intent into up to four price quotes, each shown on a button. onCreate first fills
 * eight day-indexed rate tables. It then builds a day-indexed discount table from offer periods
 * and percentages fetched through generalFunctions. Next it sums table entries across the user's
 * index range into totalCost, totalCost1, totalCost2 and totalCost3, using separate branches for
 * 2-day, 3-day, short and long stays. The click listeners registered at the end read those same
 * fields later, so every total must be final before onCreate returns. Tapping a quote button
 * builds a text message and hands it to confirmPage.
 */
package com.tallelin.trecamperent;

import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.Calendar;

/**
 * Runs as an ActivityGroup so that the back button and the key handler can load other activities
 * into this window through getLocalActivityManager.
 */
public class totalNoleggio extends ActivityGroup {

	/**
	 * Departure values come from the "p" extras and return values from the "r" extras; a category
	 * of 1 selects the C1 rates and the 24 tables, and any other value selects the C2 rates and
	 * the 57 tables.
	 */
	protected int mDay, mMonth, mYear, mDay2, mMonth2, mYear2, category;
	/**
	 * Length of the stay in table slots, taken as the absolute difference of the two computed day
	 * indices; it decides which pricing branch runs.
	 */
	protected int daysTotal;
	/**
	 * In the per-day branches, totalCost sums a NoLimit table, totalCost1 the matching plain
	 * table, totalCost2 the NoLimit table after discount and totalCost3 the plain table after
	 * discount; each total gets navetta added at the end.
	 */
	protected float totalCost;
	protected float totalCost1;
	protected float totalCost2;
	protected float totalCost3;
	/**
	 * Rebuilt on every quote button tap and passed to confirmPage as the "mailMessage" extra.
	 */
	protected String mailMessage;
	protected String buttonText;
	protected String mailS;
	/**
	 * Text returned by profileI for the stored configuration file; it stays null if that read
	 * throws, and string concatenation then prints "null" in the message.
	 */
	protected String nomeCon;
	
	/**
	 * Filled by the walk over the stay's days: seasonN counts days for which dailyCost returned N,
	 * and seasonNof counts days whose offer code modulo 100 was 4, 5 or 6. They start at 0 and are
	 * only incremented.
	 */
	protected int season1, season1of;
	protected int season2, season2of;
	protected int season3, season3of;
	/**
	 * Discount fraction used by the weekend branches; it starts at 0.1, may be overwritten by the
	 * offer walk and is then overwritten by the loop that reads fullCalendarDiscount.
	 */
	protected float sconto=0.1f;
	/**
	 * Whole percentages fetched from the server, one per offer period, copied by position into
	 * fullCalendarDiscount.
	 */
	protected float sconto1=0f;
	protected float sconto2=0f;
	protected float sconto3=0f;
	protected float sconto4=0f;
	
	/**
	 * Daily rates per season (s1, s2, s3) that are copied into the tables below; the Base sets
	 * fill the tables summed for stays under 13 days, and the Long sets fill those summed for 13
	 * days or more.
	 */
	protected  int s1kmFreeBaseC1 = 88;
	protected  int s2kmFeeeBaseC1 = 115;
	protected  int s3kmfreeBaseC1 = 160;
	protected int s1km150BaseC1 = 77;
	protected  int s2km150BaseC1 = 99;
	protected  int s3km150BaseC1 = 140;
	
	protected int s1kmFreeBaseC2 = 120;
	protected  int s2kmFeeeBaseC2 = 140;
	protected  int s3kmfreeBaseC2 = 179;
	protected  int s1km150BaseC2 = 105;
	protected  int s2km150BaseC2 = 120;
	protected  int s3km150BaseC2 = 165;

	protected int s1kmFreeLongC1 = 78;
	protected  int s2kmFeeeLongC1 = 100;
	protected  int s3kmfreeLongC1 = 160;
	protected  int s1km150LongC1 = 66;
	protected  int s2km150LongC1 = 89;
	protected  int s3km150LongC1 = 140;
	
	protected int s1kmFreeLongC2 = 90;
	protected  int s2kmFeeeLongC2 = 120;
	protected  int s3kmfreeLongC2 = 179;
	protected  int s1km150LongC2 = 90;
	protected  int s2km150LongC2 = 100;
	protected  int s3km150LongC2 = 165;

	/**
	 * Flat rates for 2-day (WK) and 3-day (WKL) stays, chosen by category and by whether any day
	 * counted as season 2; they are also compared with the totals to pick the weekend button
	 * labels.
	 */
	protected float s1WKC1 = 265f;
	protected float s1WKC2 = 315f;
	protected float s1WKLC1 = 320f;
	protected float s1WKLC2 =380f;
	protected float s2WKC1 = 315f;
	protected float s2WKC2 = 360f;
	protected float s2WKLC1 =375f;
	protected float s2WKLC2 =430f;
	/**
	 * Amount added to every total; the values 160, 350 and 290 also add a shuttle line to the
	 * message.
	 */
	protected int navetta =0;
	
	/**
	 * Per-day rate tables with 730 slots each; a stay sums the slots from userDateStart up to, but
	 * not including, userDateEnd.
	 */
	protected int[] fullCalendarPrices24 = new int[730];
	protected int[] fullCalendarPrices57 = new int[730];
	protected int[] fullCalendarPrices24up15 = new int[730];
	protected int[] fullCalendarPrices57up15 = new int[730];
	protected int[] fullCalendarPrices24NoLimit = new int[730];
	protected int[] fullCalendarPrices57NoLimit = new int[730];
	protected int[] fullCalendarPrices24up15NoLimit = new int[730];
	protected int[] fullCalendarPrices57up15NoLimit = new int[730];
	/**
	 * Per-day discount percentage for the same 730 slots; it is 0 outside every offer period.
	 */
	protected int[] fullCalendarDiscount = new int[730];
	
    /**
     * Written only by the dialog listeners in OpenScreenDialog.
     */
    protected boolean sendYes = false;
    
	/**
	 * Built once when the instance is created, from the external storage root plus the file name.
	 */
	private String FILENAME = Environment.getExternalStorageDirectory().toString() + "/3CFG.txt";	
	
	@Override
    
    public void onCreate(Bundle savedInstanceState) {  	
    	// The layout must be set before the findViewById calls further down, or those lookups find
    	// no views.
    	super.onCreate(savedInstanceState); 
    	setContentView(R.layout.noleggio2);  
    	    	
    	// Every slot first gets the season-1 rate of each table, and the ranges below then
    	// overwrite chosen slots; a slot outside all ranges keeps the season-1 rate.
    	for (int i=0;i<fullCalendarPrices24.length;i++){ //prezzi default
    		fullCalendarPrices24[i]=s1km150BaseC1;
    		fullCalendarPrices57[i]=s1km150BaseC2;
    		fullCalendarPrices24up15[i]=s1km150LongC1;
    		fullCalendarPrices57up15[i]=s1km150LongC2;
    		fullCalendarPrices24NoLimit[i]=s1kmFreeBaseC1;
    		fullCalendarPrices57NoLimit[i]=s1kmFreeBaseC2;
    		fullCalendarPrices24up15NoLimit[i]=s1kmFreeLongC1;
    		fullCalendarPrices57up15NoLimit[i]=s1kmFreeLongC2;
  
    		
    			//indici = giorni dell'anno, due anni consecutivi
    			if(i>=0&&i<=5){
    			// Indices 0–5 get the season-2 rates; the same eight-table copy repeats for each
    			// range that follows.
    			fullCalendarPrices24[i]=s2km150BaseC1;
    			fullCalendarPrices57[i]=s2km150BaseC2;
    			fullCalendarPrices24up15[i]=s2km150LongC1;
    			fullCalendarPrices57up15[i]=s2km150LongC2;
    			fullCalendarPrices24NoLimit[i]=s2kmFeeeBaseC1;
    			fullCalendarPrices57NoLimit[i]=s2kmFeeeBaseC2;
    			fullCalendarPrices24up15NoLimit[i]=s2kmFeeeLongC1;
    			fullCalendarPrices57up15NoLimit[i]=s2kmFeeeLongC2;
    		}
    			if(i>=84&&i<=91){
    				fullCalendarPrices24[i]=s2km150BaseC1;
        			fullCalendarPrices57[i]=s2km150BaseC2;
        			fullCalendarPrices24up15[i]=s2km150LongC1;
        			fullCalendarPrices57up15[i]=s2km150LongC2;
        			fullCalendarPrices24NoLimit[i]=s2kmFeeeBaseC1;
        			fullCalendarPrices57NoLimit[i]=s2kmFeeeBaseC2;
        			fullCalendarPrices24up15NoLimit[i]=s2kmFeeeLongC1;
        			fullCalendarPrices57up15NoLimit[i]=s2kmFeeeLongC2;
          		}
    			if(i>=111&&i<=132){
    				fullCalendarPrices24[i]=s2km150BaseC1;
        			fullCalendarPrices57[i]=s2km150BaseC2;
        			fullCalendarPrices24up15[i]=s2km150LongC1;
        			fullCalendarPrices57up15[i]=s2km150LongC2;
        			fullCalendarPrices24NoLimit[i]=s2kmFeeeBaseC1;
        			fullCalendarPrices57NoLimit[i]=s2kmFeeeBaseC2;
        			fullCalendarPrices24up15NoLimit[i]=s2kmFeeeLongC1;
        			fullCalendarPrices57up15NoLimit[i]=s2kmFeeeLongC2;
        		}
    			if(i>=150&&i<=205){
    				fullCalendarPrices24[i]=s2km150BaseC1;
        			fullCalendarPrices57[i]=s2km150BaseC2;
        			fullCalendarPrices24up15[i]=s2km150LongC1;
        			fullCalendarPrices57up15[i]=s2km150LongC2;
        			fullCalendarPrices24NoLimit[i]=s2kmFeeeBaseC1;
        			fullCalendarPrices57NoLimit[i]=s2kmFeeeBaseC2;
        			fullCalendarPrices24up15NoLimit[i]=s2kmFeeeLongC1;
        			fullCalendarPrices57up15NoLimit[i]=s2kmFeeeLongC2;
        		}
    			// Indices 206–243 receive the season-3 rates; apart from 577–607, every other
    			// range uses season-2 rates.
    			if(i>=206&&i<=243){
    				fullCalendarPrices24[i]=s3km150BaseC1;
        			fullCalendarPrices57[i]=s3km150BaseC2;
        			fullCalendarPrices24up15[i]=s3km150LongC1;
        			fullCalendarPrices57up15[i]=s3km150LongC2;
        			fullCalendarPrices24NoLimit[i]=s3kmfreeBaseC1;
        			fullCalendarPrices57NoLimit[i]=s3kmfreeBaseC2;
        			fullCalendarPrices24up15NoLimit[i]=s3kmfreeLongC1;
        			fullCalendarPrices57up15NoLimit[i]=s3kmfreeLongC2;
        		}
    			if(i>=244&&i<=278){
    				fullCalendarPrices24[i]=s2km150BaseC1;
        			fullCalendarPrices57[i]=s2km150BaseC2;
        			fullCalendarPrices24up15[i]=s2km150LongC1;
        			fullCalendarPrices57up15[i]=s2km150LongC2;
        			fullCalendarPrices24NoLimit[i]=s2kmFeeeBaseC1;
        			fullCalendarPrices57NoLimit[i]=s2kmFeeeBaseC2;
        			fullCalendarPrices24up15NoLimit[i]=s2kmFeeeLongC1;
        			fullCalendarPrices57up15NoLimit[i]=s2kmFeeeLongC2;
        		}
    			if(i>=304&&i<=307){
    				fullCalendarPrices24[i]=s2km150BaseC1;
        			fullCalendarPrices57[i]=s2km150BaseC2;
        			fullCalendarPrices24up15[i]=s2km150LongC1;
        			fullCalendarPrices57up15[i]=s2km150LongC2;
        			fullCalendarPrices24NoLimit[i]=s2kmFeeeBaseC1;
        			fullCalendarPrices57NoLimit[i]=s2kmFeeeBaseC2;
        			fullCalendarPrices24up15NoLimit[i]=s2kmFeeeLongC1;
        			fullCalendarPrices57up15NoLimit[i]=s2kmFeeeLongC2;
        		}
    			if(i>=355&&i<=364){
    				fullCalendarPrices24[i]=s2km150BaseC1;
        			fullCalendarPrices57[i]=s2km150BaseC2;
        			fullCalendarPrices24up15[i]=s2km150LongC1;
        			fullCalendarPrices57up15[i]=s2km150LongC2;
        			fullCalendarPrices24NoLimit[i]=s2kmFeeeBaseC1;
        			fullCalendarPrices57NoLimit[i]=s2kmFeeeBaseC2;
        			fullCalendarPrices24up15NoLimit[i]=s2kmFeeeLongC1;
        			fullCalendarPrices57up15NoLimit[i]=s2kmFeeeLongC2;
        		}
    			if(i>=365&&i<=370){
    				fullCalendarPrices24[i]=s2km150BaseC1;
        			fullCalendarPrices57[i]=s2km150BaseC2;
        			fullCalendarPrices24up15[i]=s2km150LongC1;
        			fullCalendarPrices57up15[i]=s2km150LongC2;
        			fullCalendarPrices24NoLimit[i]=s2kmFeeeBaseC1;
        			fullCalendarPrices57NoLimit[i]=s2kmFeeeBaseC2;
        			fullCalendarPrices24up15NoLimit[i]=s2kmFeeeLongC1;
        			fullCalendarPrices57up15NoLimit[i]=s2kmFeeeLongC2;
        		}
    			if(i>=470&&i<=489){
    				fullCalendarPrices24[i]=s2km150BaseC1;
        			fullCalendarPrices57[i]=s2km150BaseC2;
        			fullCalendarPrices24up15[i]=s2km150LongC1;
        			fullCalendarPrices57up15[i]=s2km150LongC2;
        			fullCalendarPrices24NoLimit[i]=s2kmFeeeBaseC1;
        			fullCalendarPrices57NoLimit[i]=s2kmFeeeBaseC2;
        			fullCalendarPrices24up15NoLimit[i]=s2kmFeeeLongC1;
        			fullCalendarPrices57up15NoLimit[i]=s2kmFeeeLongC2;
        		}
    			if(i>=513&&i<=576){
    				fullCalendarPrices24[i]=s2km150BaseC1;
        			fullCalendarPrices57[i]=s2km150BaseC2;
        			fullCalendarPrices24up15[i]=s2km150LongC1;
        			fullCalendarPrices57up15[i]=s2km150LongC2;
        			fullCalendarPrices24NoLimit[i]=s2kmFeeeBaseC1;
        			fullCalendarPrices57NoLimit[i]=s2kmFeeeBaseC2;
        			fullCalendarPrices24up15NoLimit[i]=s2kmFeeeLongC1;
        			fullCalendarPrices57up15NoLimit[i]=s2kmFeeeLongC2;
        		}
    			if(i>=577&&i<=607){
    				fullCalendarPrices24[i]=s2km150BaseC1;
        			fullCalendarPrices57[i]=s2km150BaseC2;
        			fullCalendarPrices24up15[i]=s2km150LongC1;
        			fullCalendarPrices57up15[i]=s2km150LongC2;
        			fullCalendarPrices24NoLimit[i]=s2kmFeeeBaseC1;
        			fullCalendarPrices57NoLimit[i]=s2kmFeeeBaseC2;
        			fullCalendarPrices24up15NoLimit[i]=s2kmFeeeLongC1;
        			fullCalendarPrices57up15NoLimit[i]=s2kmFeeeLongC2;
        		}
    			// Runs after the block above for the same indices 577–607, so those slots end up
    			// holding the season-3 rates.
    			if(i>=577&&i<=607){
    				fullCalendarPrices24[i]=s3km150BaseC1;
        			fullCalendarPrices57[i]=s3km150BaseC2;
        			fullCalendarPrices24up15[i]=s3km150LongC1;
        			fullCalendarPrices57up15[i]=s3km150LongC2;
        			fullCalendarPrices24NoLimit[i]=s3kmfreeBaseC1;
        			fullCalendarPrices57NoLimit[i]=s3kmfreeBaseC2;
        			fullCalendarPrices24up15NoLimit[i]=s3kmfreeLongC1;
        			fullCalendarPrices57up15NoLimit[i]=s3kmfreeLongC2;
        		}
    			if(i>=608&&i<=643){
    				fullCalendarPrices24[i]=s2km150BaseC1;
        			fullCalendarPrices57[i]=s2km150BaseC2;
        			fullCalendarPrices24up15[i]=s2km150LongC1;
        			fullCalendarPrices57up15[i]=s2km150LongC2;
        			fullCalendarPrices24NoLimit[i]=s2kmFeeeBaseC1;
        			fullCalendarPrices57NoLimit[i]=s2kmFeeeBaseC2;
        			fullCalendarPrices24up15NoLimit[i]=s2kmFeeeLongC1;
        			fullCalendarPrices57up15NoLimit[i]=s2kmFeeeLongC2;
        		}
    			if(i>=703&&i<=706){
					fullCalendarPrices24[i]=s2km150BaseC1;
					fullCalendarPrices57[i]=s2km150BaseC2;
					fullCalendarPrices24up15[i]=s2km150LongC1;
					fullCalendarPrices57up15[i]=s2km150LongC2;
					fullCalendarPrices24NoLimit[i]=s2kmFeeeBaseC1;
					fullCalendarPrices57NoLimit[i]=s2kmFeeeBaseC2;
					fullCalendarPrices24up15NoLimit[i]=s2kmFeeeLongC1;
					fullCalendarPrices57up15NoLimit[i]=s2kmFeeeLongC2;
				}
    			// This range ends at 729, the last slot, so the loop stays within the arrays'
    			// bounds.
    			if(i>=719&&i<=729){
					fullCalendarPrices24[i]=s2km150BaseC1;
					fullCalendarPrices57[i]=s2km150BaseC2;
					fullCalendarPrices24up15[i]=s2km150LongC1;
					fullCalendarPrices57up15[i]=s2km150LongC2;
					fullCalendarPrices24NoLimit[i]=s2kmFeeeBaseC1;
					fullCalendarPrices57NoLimit[i]=s2kmFeeeBaseC2;
					fullCalendarPrices24up15NoLimit[i]=s2kmFeeeLongC1;
					fullCalendarPrices57up15NoLimit[i]=s2kmFeeeLongC2;
				}
		
    	}

    			
/////////////////////////init dopo il calendario! ////////////////////////
	
    	
    	totalCost=0f;
    	// Totals start from 0 because the short-stay category-1 branch adds onto the current
    	// values of totalCost2 and totalCost3 without clearing them first.
    	totalCost1=0f;
    	totalCost2=0f;
    	navetta=0;
   		
    	Intent intent = getIntent();
    	
    	// A missing extra defaults to 0, and that 0 passes unchanged into the Calendar and index
    	// calculations.
    	mDay=intent.getIntExtra("pday", 0); 
    	mMonth= intent.getIntExtra("pmonth", 0);
    	mYear=intent.getIntExtra("pyear", 0);
    	 	
    	mDay2=intent.getIntExtra("rday", 0);
    	mMonth2= intent.getIntExtra("rmonth", 0);
    	mYear2=intent.getIntExtra("ryear", 0);
        
    	// Only the value 1 takes the C1 branches; every other value, 0 included, takes the C2
    	// branches.
    	category = intent.getIntExtra("posti", 0);
    	// Added to each total after pricing; it is also compared with the totals, so a button
    	// whose total equals navetta alone is hidden.
    	navetta = intent.getIntExtra("navetta", 0);
        
    	// Its dailyCost and dailyCostOffer results drive the season and offer counters in the day
    	// walk below.
    	calendarPrices dayPrice = new calendarPrices();
      
    	Calendar cp = Calendar.getInstance();
    
    	Calendar cr = Calendar.getInstance();
         
    	// The month values go into Calendar unchanged, so Calendar reads them as zero-based
    	// months.
    	cr.set(mYear2, mMonth2, mDay2);
    	        
    	cp.set(mYear, mMonth, mDay);
    	  	
    	
    	// Separate copy of the departure date, advanced one day at a time by the walk below while
    	// cr stays at the return date.
    	Calendar cindex= Calendar.getInstance();
    	cindex.set(mYear, mMonth, mDay);
    	        	   
    	// One helper instance serves the file read, both server fetches and the day-index
    	// conversion.
    	generalFunctions gf=new generalFunctions();
    	        
 		try {
 			// On IOException the stack trace is printed and nomeCon keeps its previous value,
 			// which is null on first creation.
 			nomeCon = gf.profileI("3CFG.txt", "");
 		} catch (IOException e) {
 			e.printStackTrace();	
 		}
    	 
		// At least four values are expected; entries 0–3 become sconto1–sconto4 and are later cast
		// back to int when they are written into fullCalendarDiscount.
		int[] scontiArray = gf.readFromUrlCustom("http://rental-promo.example/promoCfg2.php",4);
		sconto1=scontiArray[0];
		sconto2=scontiArray[1];
		sconto3=scontiArray[2];
		sconto4=scontiArray[3];
		
		// Day counts per month, used to turn a fetched day and month into a running day number;
		// February is fixed at 28 days.
		int[] month = new int[12]; //mesi di un anno
		
		month[0]=31;
		month[1]=28;
		month[2]=31;
		month[3]=30;
		month[4]=31;
		month[5]=30;
		month[6]=31;
		month[7]=31;
		month[8]=30;
		month[9]=31;
		month[10]=30;
		month[11]=31;
		
	    //offerte 
		int[] dateStartEnd = gf.readFromUrlCustom("http://rental-promo.example/promoCfg.php",24);
    	
    	
  	
    /*prendo dal server */
    	Calendar date1Off=Calendar.getInstance(); //inizio primo periodo
    	Calendar date2Off=Calendar.getInstance(); //fine primo periodo
    	
    	Calendar date1Off1=Calendar.getInstance();
    	Calendar date2Off1=Calendar.getInstance();

    	Calendar date1Off2=Calendar.getInstance();
    	Calendar date2Off2=Calendar.getInstance();

    	Calendar date1Off3=Calendar.getInstance();
    	Calendar date2Off3=Calendar.getInstance();
    	
    	// dateStartEnd holds six values per offer period in this order: start day, start month,
    	// start year, end day, end month, end year. Offers 1–4 therefore occupy indices 0–5, 6–11,
    	// 12–17 and 18–23, and these locals hold the resulting day numbers within a year.
    	int of1s=0, of1e=0, of2s=0, of2e=0, of3s=0, of3e=0, of4s=0, of4e=0; //inizio e fine offerte in giorni dell'anno
   		
	   		// The Calendar objects receive the same fetched fields, but the discount table is
	   		// built from the integer day numbers, not from these objects.
	   		date1Off.set(Calendar.DAY_OF_MONTH, dateStartEnd[0]); //start of period
	    	date1Off.set(Calendar.MONTH, dateStartEnd[1]);
	    	date1Off.set(Calendar.YEAR, dateStartEnd[2]);	   	    	
	    	// Sums the lengths of the months before the given month, treating the fetched month as
	    	// 1-based and capped at 12 months; for day 10 of month 3 the sum is 31+28 = 59.
	    	for (int i=0;i<dateStartEnd[1]-1&&i<month.length;i++){
	    		of1s=of1s+ month[i]; //sommo il numero di giorni di ogni mese
	    	}   		
	    	// Adding the day gives a 1-based day number, here 59+10 = 69, which maps to table slot
	    	// 68 below.
	    	of1s=of1s+dateStartEnd[0];
	    	
	    	
	    	date1Off1.set(Calendar.DAY_OF_MONTH, dateStartEnd[6]); //start of period
	    	date1Off1.set(Calendar.MONTH, dateStartEnd[7]);
	    	date1Off1.set(Calendar.YEAR, dateStartEnd[8]);	   	    	
	    	for (int i=0;i<dateStartEnd[7]-1&&i<month.length;i++){
	    		of2s=of2s+ month[i]; //sommo il numero di giorni di ogni mese
	    	}   		
	    	of2s=of2s+dateStartEnd[6];
	    	
	    	
	    	date1Off2.set(Calendar.DAY_OF_MONTH, dateStartEnd[12]); //start of period
	    	date1Off2.set(Calendar.MONTH, dateStartEnd[13]);
	    	date1Off2.set(Calendar.YEAR, dateStartEnd[14]);	   	    	
	    	for (int i=0;i<dateStartEnd[13]-1&&i<month.length;i++){
	    		of3s=of3s+ month[i]; //sommo il numero di giorni di ogni mese
	    	}   		
	    	of3s=of3s+dateStartEnd[12];
	    	
	    	
	    	date1Off3.set(Calendar.DAY_OF_MONTH, dateStartEnd[18]); //start of period
	    	date1Off3.set(Calendar.MONTH, dateStartEnd[19]);
	    	date1Off3.set(Calendar.YEAR, dateStartEnd[20]);	   	    	
	    	for (int i=0;i<dateStartEnd[19]-1&&i<month.length;i++){
	    		of4s=of4s+ month[i]; //sommo il numero di giorni di ogni mese
	    	}   		
	    	of4s=of4s+dateStartEnd[18];  	
	    	
	    	
	    	/************** fine giorno , end day ************************/
	    	
		    date2Off.set(Calendar.DAY_OF_MONTH, dateStartEnd[3]); //end of period
		    // End dates use the same month summation, so an end on day 5 of month 1 gives day
		    // number 5.
		    date2Off.set(Calendar.MONTH, dateStartEnd[4]);
		    date2Off.set(Calendar.YEAR, dateStartEnd[5]);  	
	    	for (int i=0;i<dateStartEnd[4]-1&&i<month.length;i++){
	    		of1e=of1e+ month[i]; //sommo il numero di giorni di ogni mese
	    	}   		
	    	of1e=of1e+dateStartEnd[3];
	    	
	    	date2Off1.set(Calendar.DAY_OF_MONTH, dateStartEnd[9]); //end of period
		    date2Off1.set(Calendar.MONTH, dateStartEnd[10]);
		    date2Off1.set(Calendar.YEAR, dateStartEnd[11]);    
	    	for (int i=0;i<dateStartEnd[10]-1&&i<month.length;i++){
	    		of2e=of2e+ month[i]; //sommo il numero di giorni di ogni mese
	    	}   		
	    	of2e=of2e+dateStartEnd[9];
	    	
	    	date2Off2.set(Calendar.DAY_OF_MONTH, dateStartEnd[15]); //end of period
		    date2Off2.set(Calendar.MONTH, dateStartEnd[16]);
		    date2Off2.set(Calendar.YEAR, dateStartEnd[17]);	        
	    	for (int i=0;i<dateStartEnd[16]-1&&i<month.length;i++){
	    		of3e=of3e+ month[i]; //sommo il numero di giorni di ogni mese
	    	}   		
	    	of3e=of3e+dateStartEnd[15];
	    	
	    	date2Off3.set(Calendar.DAY_OF_MONTH, dateStartEnd[21]); //end of period
		    date2Off3.set(Calendar.MONTH, dateStartEnd[22]);
		    date2Off3.set(Calendar.YEAR, dateStartEnd[23]);	        

	    	for (int i=0;i<dateStartEnd[22]-1&&i<month.length;i++){
	    		of4e=of4e+ month[i]; //sommo il numero di giorni di ogni mese
	    	}   		
	    	of4e=of4e+dateStartEnd[21];


		/*** Attenzione gli Anni sono separati: le date del 2014
		*** partono dall'indice 365
		***/
	    	for(int i=0;i<fullCalendarDiscount.length;i++){
	    		date1Off.get(Calendar.DAY_OF_YEAR);
	    		// Each slot starts at 0 and is then checked against all four periods in order, so
	    		// where periods overlap the later offer's percentage wins.
	    		fullCalendarDiscount[i]=0;
	    		
	    		int begin=0;
	    		int end=0;

	    		// If the start year equals the fixed year tested here, 365 is added and the period
	    		// moves into the upper half of the table; any other year keeps it in slots 0–364.
	    		if(dateStartEnd[2]==2014) begin=1; else begin=0;
	    		if(dateStartEnd[5]==2014) end=1; else end=0;
	    		    		
	    		// Period 1 covers slots of1s-1 through of1e-1 inclusive; with of1s = 69 and of1e =
	    		// 75 in the lower half, that is slots 68–74. If the end index falls below the
	    		// start index, no slot matches.
	    		if(i>=(of1s-1+begin*365)&&i<=(of1e-1+end*365)) fullCalendarDiscount[i]=(int) sconto1;

	    		if(dateStartEnd[8]==2014) begin=1; else begin=0;
	    		if(dateStartEnd[11]==2014) end=1; else end=0;
	    		
	    		// Periods 2 to 4 repeat the same test with their own day numbers and year flags,
	    		// and begin and end are reassigned before each test.
	    		if(i>=(of2s-1+begin*365)&&i<=(of2e-1+end*365)) fullCalendarDiscount[i]=(int) sconto2;
	    		
	    		if(dateStartEnd[14]==2014) begin=1; else begin=0;
	    		if(dateStartEnd[17]==2014) end=1; else end=0;
	    		
	    		if(i>=(of3s-1+begin*365)&&i<=(of3e-1+end*365)) fullCalendarDiscount[i]=(int) sconto3;	    		
	    	
	    		if(dateStartEnd[20]==2014) begin=1; else begin=0;
	    		if(dateStartEnd[23]==2014) end=1; else end=0;
	    		
	    		if(i>=(of4s-1+begin*365)&&i<=(of4e-1+end*365)) fullCalendarDiscount[i]=(int) sconto4;
	    		
	    	}
	    	
	    	// The +1-1 cancels out, so the start index is the helper's value unchanged.
	    	int userDateStart=gf.giveMeJulian(mDay, mMonth, mYear)+1-1;
	    	// The end index is the helper's value minus one, and the summing loops run i from
	    	// userDateStart while i < userDateEnd.
	    	int userDateEnd=gf.giveMeJulian(mDay2, mMonth2, mYear2)-1;
	    	// When the return falls in a later year and its index came out smaller, 365 is added
	    	// so the range runs forward into the upper slots; for example, start 360 and end 3
	    	// become 360 and 368, an 8-slot stay.
	    	if (userDateEnd<userDateStart&&mYear2>mYear) userDateEnd=userDateEnd+365; //ritorno nell'anno dopo
	    	
	    	// Math.abs keeps the count non-negative even when the end still precedes the start; in
	    	// that case the summing loops run zero times.
	    	daysTotal= Math.abs(userDateEnd-userDateStart);
	        // The walk starts on the day after departure and stops at the first day that is not
	        // before the return Calendar.
	        cindex.add(Calendar.DAY_OF_YEAR, 1);    
	        int percOffer=0;
	        
			while (cindex.before(cr)) {
			
				// The offer code is read as a hundreds part plus a remainder: 205 passes the >100
				// and >200 tests, so sconto becomes sconto2, and 205 % 100 = 5 adds one to
				// season2of.
				percOffer=dayPrice.dailyCostOffer(cindex);
				// dailyCost is called once per test; only the results 1, 2 and 3 are counted, and
				// any other value adds to no counter.
				if (dayPrice.dailyCost(cindex)==1)season1++;
				if (dayPrice.dailyCost(cindex)==2)season2++;
				if (dayPrice.dailyCost(cindex)==3)season3++;
				// Offer days are counted by the remainder alone; a remainder other than 4, 5 or 6
				// adds to no seasonNof field.
				if((percOffer%100)==4)season1of++;
				if((percOffer%100)==5)season2of++;
				if((percOffer%100)==6)season3of++;
				
				// The thresholds are checked in rising order, so the highest one passed decides; a
				// code of 100 or less leaves sconto unchanged.
				if(percOffer>100)sconto=sconto1;
				if(percOffer>200)sconto=sconto2;
				if(percOffer>300)sconto=sconto3;
				if(percOffer>400)sconto=sconto4;
				// Adding to DAY_OF_YEAR rolls into the next year when needed, so a stay across the
				// year end keeps walking.
				cindex.add(Calendar.DAY_OF_YEAR, 1);
	         }   

			// Each pass overwrites sconto, so afterwards it holds the larger percentage of the
			// last two slots as a fraction; for example, 0 and 15 give 0.15. With an empty range
			// sconto keeps its earlier value. Because slot i+1 is read, userDateEnd must be at
			// most 729.
			for(int i=userDateStart;i<userDateEnd;i++){
				sconto=Math.max((fullCalendarDiscount[i]),(fullCalendarDiscount[i+1]));
				sconto=sconto/100f;
			}
			
			
	     	// Two-day stays get a flat weekend rate: a positive season2 picks the s2 rate,
	     	// otherwise the s1 rate is used. totalCost3 is that rate minus sconto, for example 265
	     	// - 265*0.1 = 238.5, and totalCost1 and totalCost2 stay 0.
	     	if (daysTotal==2){      		
	     		if (category==1){        			
	     			if (season2!=0){
	     				totalCost=s2WKC1;
	     				totalCost3=s2WKC1-(s2WKC1*sconto);
	     			}else{    				
	     				totalCost=s1WKC1;
	     				totalCost3=s1WKC1-(s1WKC1*sconto);
	     			}
	             }else{ 
            	 		if (season2!=0){
	            			totalCost=s2WKC2;
	            			totalCost3=s2WKC2-(s2WKC2*sconto);
            	 		}else{
	            			totalCost=s1WKC2;
	            			totalCost3=s1WKC2-(s1WKC2*sconto);
	            	 	}
             	}
	         }
	     	
	     	// weekend lungo 3 giorni
	     	if (daysTotal==3){     		
	     		// Three-day stays use the long-weekend rates, with the same choice by category and
	     		// season2.
	     		if (category==1){         			
	     			if (season2!=0){
	     				totalCost=s2WKLC1;
	     				// The loop below adds each slot's discounted daily rate onto this season
	     				// sum and updates sconto from the slot percentages.
	     				totalCost1=(season1*s1kmFreeBaseC1)+(season2*s2kmFeeeBaseC1)+(season3*s3kmfreeBaseC1);
	     				for(int i=userDateStart;i<userDateEnd;i++){
	     					// For each slot the discounted rate is the rate minus rate/100 times
	     					// the slot's percentage; for example, 120 at 10 percent gives 108.
	     					totalCost1=(totalCost1+fullCalendarPrices24NoLimit[i])- ((fullCalendarPrices24NoLimit[i]/100f)*fullCalendarDiscount[i]);
	     					sconto=Math.max((fullCalendarDiscount[i]),(fullCalendarDiscount[i+1]));
	     					sconto=sconto/100f;
	     				}     			
	     				// totalCost2 applies the sconto left by the loop above to the flat
	     				// long-weekend rate.
	     				totalCost2=s2WKLC1-(s2WKLC1*sconto);
	     				totalCost3=(season1*s1kmFreeBaseC1)-(s1kmFreeBaseC1*season1of)*sconto+(season2*s2kmFeeeBaseC1)-(s2kmFeeeBaseC1*season1of)*sconto+(season3*s3kmfreeBaseC1)-(s3kmfreeBaseC1*season1of)*sconto;
	     				// totalCost1 and totalCost3 end this branch at 0, so once navetta is added
	     				// their buttons are hidden by the equality checks further down.
	     				totalCost1=0f;
	    				totalCost3=0f;

	     				
	     			}else{    				
	     				totalCost=s1WKLC1;
	     				totalCost1=(season1*s1kmFreeBaseC1)+(season2*s2kmFeeeBaseC1)+(season3*s3kmfreeBaseC1);
	     				for(int i=userDateStart;i<userDateEnd;i++){
	     					totalCost1=(totalCost1+fullCalendarPrices24NoLimit[i])- ((fullCalendarPrices24NoLimit[i]/100f)*fullCalendarDiscount[i]);
	     					sconto=Math.max((fullCalendarDiscount[i]),(fullCalendarDiscount[i+1]));
	     					sconto=sconto/100f;
	     				}     			
	     				totalCost2=s1WKLC1-(s1WKLC1*sconto);
	     				totalCost3=(season1*s1kmFreeBaseC1)-(season1of*s1kmFreeBaseC1)*sconto+(season2*s2kmFeeeBaseC1)-(season2of*s2kmFeeeBaseC1)*sconto+(season3*s3kmfreeBaseC1)-(season3of*s3kmfreeBaseC1)*sconto;
	    				totalCost1=0f;
	    				totalCost3=0f;
	    				

	     			}
	             }else{
            	 // Any category other than 1 runs the same steps with the C2 rates and the 57
            	 // NoLimit table.
            	 if (season2!=0){
	            			totalCost=s2WKLC2;
	            			totalCost1=(season1*s1kmFreeBaseC2)+(season2*s2kmFeeeBaseC2)+(season3*s3kmfreeBaseC2);
	            			for(int i=userDateStart;i<userDateEnd;i++){
		     					totalCost1=(totalCost1+fullCalendarPrices57NoLimit[i])- ((fullCalendarPrices57NoLimit[i]/100f)*fullCalendarDiscount[i]);
		     					sconto=Math.max((fullCalendarDiscount[i]),(fullCalendarDiscount[i+1]));
		     					sconto=sconto/100f;
		     				}     			
	            			
	            			totalCost2=s2WKLC2-(s2WKLC2*sconto);
		     				totalCost3=(season1*s1kmFreeBaseC2)-(season1of*s1kmFreeBaseC2)*sconto+(season2*s2kmFeeeBaseC2)-(season2of*s2kmFeeeBaseC2)*sconto+(season3*s3kmfreeBaseC2)-(season3of*s3kmfreeBaseC2)*sconto;
		    				totalCost1=0f;
		    				totalCost3=0f;

	        			
	            	}else{
	            			totalCost=s1WKLC2;
	            			totalCost1=(season1*s1kmFreeBaseC2)+(season2*s2kmFeeeBaseC2)+(season3*s3kmfreeBaseC2);
	            			for(int i=userDateStart;i<userDateEnd;i++){
		     					totalCost1=(totalCost1+fullCalendarPrices57NoLimit[i])- ((fullCalendarPrices57NoLimit[i]/100f)*fullCalendarDiscount[i]);
		     					sconto=Math.max((fullCalendarDiscount[i]),(fullCalendarDiscount[i+1]));
		     					sconto=sconto/100f;
		     				}  
	            			totalCost2=s1WKLC2-(s1WKLC2*sconto);
		     				totalCost3=(season1*s1kmFreeBaseC2)-(season1of*s1kmFreeBaseC2)*sconto+(season2*s2kmFeeeBaseC2)-(season2of*s2kmFeeeBaseC2)*sconto+(season3*s3kmfreeBaseC2)-(season3of*s3kmfreeBaseC2)*sconto;
		    				totalCost1=0f;
		    				totalCost3=0f;
	 	            	}
             	}
	         }
	
	     	
	     	
	     	
	     	// Stays of 0, 1 and 4–12 slots are priced per day from the Base tables.
	     	if (daysTotal<13&&daysTotal!=2&&daysTotal!=3){
	     		if (category==1){
	     			totalCost=(season1*s1kmFreeBaseC1)+80+(season2*s2kmFeeeBaseC1)+(season3*s3kmfreeBaseC1); 
	     			
	     			// This reset replaces the season formula just above, so totalCost comes only
	     			// from the per-day sum of fullCalendarPrices24NoLimit.
	     			totalCost=0f;
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost=totalCost+fullCalendarPrices24NoLimit[i]; 
	     			}
	     			
	     			totalCost1=(season1*s1km150BaseC1)+80+(season2*s2km150BaseC1)+(season3*s3km150BaseC1);
	     			totalCost1=0f;
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost1=totalCost1+fullCalendarPrices24[i]; 
	     			}
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				// There is no reset before this loop; the sum adds onto the value cleared
	     				// near the start of onCreate.
	     				totalCost2=totalCost2+fullCalendarPrices24NoLimit[i]-((fullCalendarPrices24NoLimit[i]/100f)*fullCalendarDiscount[i]);
	     			}
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost3=totalCost3+fullCalendarPrices24[i]-((fullCalendarPrices24[i]/100f)*fullCalendarDiscount[i]);
	     				}
	     			
	             }else{ 
	            	 // The loops below reset each of these totals to 0 before summing, so the
	            	 // season formulas here do not reach the buttons.
	            	 totalCost=(season1*s1kmFreeBaseC2)+80+(season2*s2kmFeeeBaseC2)+(season3*s3kmfreeBaseC2);
	            	 totalCost1=(season1*s1km150BaseC2)+80+(season2*s2km150BaseC2)+(season3*s3km150BaseC2);	            		
	            	 totalCost2=(season1*s1kmFreeBaseC2)+80-(season1of*s1kmFreeBaseC2*sconto)+(season2*s1kmFreeBaseC2)-(season2of*s1kmFreeBaseC2*sconto)+(season3*s3kmfreeBaseC2)-(season3of*s3kmfreeBaseC2*sconto);
             		 totalCost3=(season1*s1km150BaseC2)+80-(season1*s1km150BaseC2*sconto)+(season2*s2km150BaseC2)-(season2*s2km150BaseC2*sconto)+(season3*s3km150BaseC2)-(season3*s3km150BaseC2*sconto);
	             	totalCost=0f;
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost=totalCost+fullCalendarPrices57NoLimit[i];
	     			}
	     		
		     		totalCost1=0f;
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost1=totalCost1+fullCalendarPrices57[i]; 
	     			}
	     			
	     			totalCost2=0f;
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost2=totalCost2+fullCalendarPrices57NoLimit[i]-((fullCalendarPrices57NoLimit[i]/100f)*fullCalendarDiscount[i]); 
	     			}
		     				
		            totalCost3=0f;
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost3=totalCost3+fullCalendarPrices57[i]-((fullCalendarPrices57[i]/100f)*fullCalendarDiscount[i]); 
	     			}
	             }	     			         	
	     	}else if (daysTotal>=13&&daysTotal!=2&&daysTotal!=3){
	     		// Stays of 13 slots or more use the up15 tables; as in the shorter branch, each
	     		// season formula is replaced by the per-day sum that follows it.
	     		if (category==1){        			
	     			totalCost=(season1*s1kmFreeLongC1)+80+(season2*s2kmFeeeLongC1)+(season3*s3kmfreeLongC1); 
	     			totalCost1=(season1*s1km150LongC1)+80+(season2*s2km150LongC1)+(season3*s3km150LongC1);
	     			totalCost2=((season1*s1kmFreeLongC1)+80)-(season1*s1kmFreeLongC1*sconto)+80+(season2*s2kmFeeeLongC1)-(season2*s2kmFeeeLongC1*sconto)+80+(season3*s3kmfreeLongC1)-(season3*s3kmfreeLongC1*sconto);
	     			totalCost3=(season1*s1km150LongC1)+80-(season1*s1km150LongC1*sconto)+80+(season2*s2km150LongC1)-(season2*s2km150LongC1*sconto)+80+(season3*s3km150LongC1)-(season3*s3km150LongC1*sconto);
	             	totalCost=0f;
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost=totalCost+fullCalendarPrices24up15NoLimit[i];
	     			}
	     		
		     		totalCost1=0f;
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost1=totalCost1+fullCalendarPrices24up15[i]; 
	     			}
	     			
	     			totalCost2=0f;
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost2=totalCost2+fullCalendarPrices24up15NoLimit[i]-((fullCalendarPrices24up15NoLimit[i]/100f)*fullCalendarDiscount[i]); 
	     			}
		     				
		            totalCost3=0f;
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost3=totalCost3+fullCalendarPrices24up15[i]-((fullCalendarPrices24up15[i]/100f)*fullCalendarDiscount[i]); 
	     			}
	     			
	            }else{	 
		            // Any category other than 1 with a long stay sums the 57up15 tables.
		            totalCost=(season1*s1kmFreeLongC2)+80+80+(season2*s2kmFeeeLongC2)+80+(season3*s3kmfreeLongC2);
		            totalCost1=(season1*s1km150LongC2)+80+80+(season2*s2km150LongC2)+80+(season3*s3km150LongC2);		            		
		            totalCost2=(season1*s1kmFreeLongC1)+80-(season1*s1kmFreeLongC1*sconto)+80+(season2*s2kmFeeeLongC1)-(season2*s2kmFeeeLongC1*sconto)+80+(season3*s3kmfreeLongC1)-(season3*s3kmfreeLongC1*sconto);
		            totalCost3=(season1*s1km150LongC1)+80-(season1*s1km150LongC1*sconto)+80+(season2*s2km150LongC1)-(season2*s2km150LongC1*sconto)+80+(season3*s3km150LongC1)-(season3*s3km150LongC1*sconto);
	             	totalCost=0f;
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost=totalCost+fullCalendarPrices57up15NoLimit[i]; 
	     			}
	     			
	     			totalCost1=0f;
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost1=totalCost1+fullCalendarPrices57up15[i]; 
	     			}
	     			
	     			totalCost2=0f;
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost2=totalCost2+fullCalendarPrices57up15NoLimit[i]-((fullCalendarPrices57up15NoLimit[i]/100f)*fullCalendarDiscount[i]);
	     			}
	     			
	     			totalCost3=0f;
	     			for(int i=userDateStart;i<userDateEnd;i++){
	     				totalCost3=totalCost3+fullCalendarPrices57up15[i]-((fullCalendarPrices57up15[i]/100f)*fullCalendarDiscount[i]); 
	     			}
	     		}    			         	
	     		
	    	}	     			         	
	 
	       // This runs after every branch, so weekend totals and per-day totals alike include
	       // navetta; a total that was 0 becomes exactly navetta.
	       totalCost1=totalCost1+navetta;
	       totalCost=totalCost+navetta;
	       totalCost3=totalCost3+navetta;
	       totalCost2=totalCost2+navetta;

	         //Back to main menu button
	        ImageButton backButton = (ImageButton) findViewById(R.id.backtomain);
	        // Loads startPage inside this group with the NO_HISTORY and CLEAR_TOP flags set.
	        backButton.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	            	 Intent myIntent = new Intent(totalNoleggio.this, startPage.class);
	                 myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                 // startActivity returns the child Window, and that Window's decor view
	                 // becomes this activity's content.
	                 View view = getLocalActivityManager().startActivity("startPage", myIntent).getDecorView();
	                 setContentView(view);
	            }
	         }); 
	        
	        
	         // i prezzi mostrati includono 80 euro in piu'
	         Button sendMail = (Button) findViewById(R.id.preventivo1);
	         // Each button normally shows its total plus 80; for example, a per-day total of 500
	         // is shown as 580.0€. A weekend label, when it applies, shows the total without the
	         // 80.
	         float totalcost80=totalCost1+80f;
	         sendMail.setText("150 Km al gg / 150 Km per Day : "+totalcost80+"\u20AC");
	         // Setting the height to 0 hides the button while it stays in the layout; a total of
	         // 0, or of navetta alone, means no price was summed for it.
	         if(totalCost1==0f||totalCost1==navetta) sendMail.getLayoutParams().height=0;
	         // The weekend labels are matched after navetta was added, so they appear only when
	         // the total equals one of the flat rates exactly.
	         if (totalCost1==s1WKC1||totalCost1==s1WKC2||totalCost1==s2WKC1||totalCost1==s2WKC2) sendMail.setText("Tariffa Weekend: "+totalCost1+"\u20AC");
	         if (totalCost1==s1WKLC1||totalCost1==s1WKLC2||totalCost1==s2WKLC1||totalCost1==s2WKLC2) sendMail.setText("Tariffa Weekend Lungo: "+totalCost1+"\u20AC");
	          
	         Button sendMail2 = (Button) findViewById(R.id.preventivo2);
	         totalcost80=totalCost+80f;
	         sendMail2.setText("300 Km al giorno / 300 Km per day: "+totalcost80+"\u20AC");
	         if(totalCost==0f||totalCost==navetta) sendMail2.getLayoutParams().height=0;
	         if (totalCost==s1WKC1||totalCost==s1WKC2||totalCost==s2WKC1||totalCost==s2WKC2) sendMail2.setText("Tariffa Weekend / Weekend Rate: "+totalCost+"\u20AC");
	         if (totalCost==s1WKLC1||totalCost==s1WKLC2||totalCost==s2WKLC1||totalCost==s2WKLC2) sendMail2.setText("Tariffa Weekend Lungo / Weekend Rate: "+totalCost+"\u20AC");

	         Button sendMail3 = (Button) findViewById(R.id.preventivo3);
	         totalcost80=totalCost3+80f;
	         sendMail3.setText("Offerta per il periodo / Limited Special Price: "+totalcost80+"\u20AC");
	         // The discounted quote is also hidden when it equals its undiscounted counterpart;
	         // for example, with every slot at 0 percent, totalCost3 equals totalCost1.
	         if(totalCost3==0f||totalCost3==navetta||totalCost3==totalCost1) sendMail3.getLayoutParams().height=0;
	         if (totalCost3==s1WKC1||totalCost3==s1WKC2||totalCost3==s2WKC1||totalCost3==s2WKC2) sendMail3.setText("Promo Weekend/Weekend Special Price: "+totalCost3+"\u20AC");
	         if (totalCost3==s1WKLC1||totalCost3==s1WKLC2||totalCost3==s2WKLC1||totalCost3==s2WKLC2) sendMail3.setText("Promo Weekend Lungo/Long Weekend Special Price: "+totalCost3+"\u20AC");
	          
	         Button sendMail4 = (Button) findViewById(R.id.preventivo4);
	         totalcost80=totalCost2+80f;
	         sendMail4.setText("Offerta per il periodo / Limited Special Price: "+totalcost80+"\u20AC");
	         // The same rule here pairs totalCost2 with totalCost.
	         if(totalCost2==0f||totalCost2==navetta||totalCost2==totalCost) sendMail4.getLayoutParams().height=0;
	         if (totalCost2==s1WKC1||totalCost2==s1WKC2||totalCost2==s2WKC1||totalCost2==s2WKC2) sendMail4.setText("Promo Weekend/ Weekend Special Price: "+totalCost2+"\u20AC");
	         if (totalCost2==s1WKLC1||totalCost2==s1WKLC2||totalCost2==s2WKLC1||totalCost2==s2WKLC2) sendMail4.setText("Promo Weekend Lungo/Long Weekend Special Price: "+totalCost2+"\u20AC");
			   
	         // The message carries the raw total, without the 80 added on the button text.
	         sendMail.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {  

	            	 // Months are printed exactly as they arrived in the Intent.
	            	 mailMessage = "Dettagli Cliente: "+nomeCon+"  \nPartenza: "+mDay+"/"+mMonth+"/"+mYear+
			                    "\nRitorno : "+mDay2+"/"+mMonth2+"/"+mYear2+
			                    "\nCosti : "+totalCost1+
			                    "\nTotale giorni :"+daysTotal;
	            	 // Only the amounts 160, 350 and 290 add a shuttle line; any other nonzero
	            	 // navetta changes the totals but not the text.
	            	 if (navetta==160){
	            		 mailMessage=mailMessage+"Richiesto servizio navetta da Bologna\n";
	            	 }
	            	 if (navetta==350){
	            		 mailMessage=mailMessage+"Richiesto servizio navetta da Linate\n";
	            	 }
	            	 if (navetta==290){
	            		 mailMessage=mailMessage+"Richiesto servizio navetta da Verona\n";
	            	 }
	            	 // The category label is prefixed last, so it becomes the first text of the
	            	 // message.
	            	 if (category==1){
	            		 mailMessage="Camper-tipo-PICCOLO"+mailMessage;
	            	 }else{
	            		 mailMessage="Camper-tipo-GRANDE"+mailMessage;
	            	 }
	        			 	            	 
            	// confirmPage receives the text through the "mailMessage" extra, which is set
            	// before startActivity.
            	Intent myIntent = new Intent(totalNoleggio.this, confirmPage.class);
            	myIntent.putExtra("mailMessage", mailMessage);
            	totalNoleggio.this.startActivity(myIntent);
            	myIntent.putExtra("pday", mDay2);
             }
	         });   
	         
	         // Builds the same message layout as the first button, but carries totalCost.
	         sendMail2.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	            	 mailMessage = "Dettagli Cliente: "+nomeCon+" \nPartenza: "+mDay+"/"+mMonth+"/"+mYear+
			                    "\nRitorno : "+mDay2+"/"+mMonth2+"/"+mYear2+
			                    "\nCosti : "+totalCost+
			                    "\nTotale giorni :"+daysTotal;
	            	 if (navetta==160){
	            		 mailMessage=mailMessage+"Richiesto servizio navetta da Bologna\n";
	            	 }
	            	 if (navetta==350){
	            		 mailMessage=mailMessage+"Richiesto servizio navetta da Linate\n";
	            	 }
	            	 if (navetta==290){
	            		 mailMessage=mailMessage+"Richiesto servizio navetta da Verona\n";
	            	 }
	            	 
	            	 if (category==1){
	            		 mailMessage="Camper-tipo-PICCOLO"+mailMessage;
	            	 }else{
	            		 mailMessage="Camper-tipo-GRANDE"+mailMessage;
	            	 }
	        			 	            	 
	            	 Intent myIntent = new Intent(totalNoleggio.this, confirmPage.class);
	            	 myIntent.putExtra("mailMessage", mailMessage);
	            	 totalNoleggio.this.startActivity(myIntent);
	           	
	            myIntent.putExtra("pday", mDay2);
	            myIntent.putExtra("mailMessage", mailMessage);
	             }
	         });   
	         // Builds the same message layout, but carries totalCost3.
	         sendMail3.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	            	 mailMessage = "Dettagli Cliente: "+nomeCon+" \nPartenza: "+mDay+"/"+mMonth+"/"+mYear+
			                    "\nRitorno : "+mDay2+"/"+mMonth2+"/"+mYear2+
			                    "\nCosti : "+totalCost3+
			                    "\nTotale giorni :"+daysTotal;
	            	 if (navetta==160){
	            		 mailMessage=mailMessage+"Richiesto servizio navetta da Bologna\n";
	            	 }
	            	 if (navetta==350){
	            		 mailMessage=mailMessage+"Richiesto servizio navetta da Linate\n";
	            	 }
	            	 if (navetta==290){
	            		 mailMessage=mailMessage+"Richiesto servizio navetta da Verona\n";
	            	 }

	            	 if (category==1){
	            		 mailMessage="Camper-tipo-PICCOLO"+mailMessage;
	            	 }else{
	            		 mailMessage="Camper-tipo-GRANDE"+mailMessage;
	            	 }
	        			 	            	 
	            	 Intent myIntent = new Intent(totalNoleggio.this, confirmPage.class);
	            	 myIntent.putExtra("mailMessage", mailMessage);
	            	 totalNoleggio.this.startActivity(myIntent);
	           	
	            myIntent.putExtra("pday", mDay2);
	            myIntent.putExtra("mailMessage", mailMessage);
	             }
	         });   
	         // Builds the same message layout, but carries totalCost2.
	         sendMail4.setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	            	 mailMessage = "Dettagli Cliente: "+nomeCon+" \nPartenza: "+mDay+"/"+mMonth+"/"+mYear+
			                    "\nRitorno : "+mDay2+"/"+mMonth2+"/"+mYear2+
			                    "\nCosti : "+totalCost2+
			                    "\nTotale giorni :"+daysTotal;
	            	 if (navetta==160){
	            		 mailMessage=mailMessage+"Richiesto servizio navetta da Bologna\n";
	            	 }
	            	 if (navetta==350){
	            		 mailMessage=mailMessage+"Richiesto servizio navetta da Linate\n";
	            	 }
	            	 if (navetta==290){
	            		 mailMessage=mailMessage+"Richiesto servizio navetta da Verona\n";
	            	 }

	            	 if (category==1){
	            		 mailMessage="Camper-tipo-PICCOLO"+mailMessage;
	            	 }else{
	            		 mailMessage="Camper-tipo-GRANDE"+mailMessage;
	            	 }
	        			 	            	 
	            	 Intent myIntent = new Intent(totalNoleggio.this, confirmPage.class);
	            	 myIntent.putExtra("mailMessage", mailMessage);
	            	 totalNoleggio.this.startActivity(myIntent);
	           	
	            myIntent.putExtra("pday", mDay2);
	            myIntent.putExtra("mailMessage", mailMessage);
	             }
	         });   
	               	         		  
	         // Summary text; the checks below can replace it with a warning.
	         TextView t = (TextView) findViewById(R.id.tv); 
	         t.setText("Partenza / Departure : "+mDay+"/"+mMonth+"/"+mYear+"\nRitorno / Arrival : "+mDay2+"/"+mMonth2+"/"+mYear2+"\nTotale giorni / Total days:"+daysTotal);
	         // A stay under two slots shows only the minimum-stay notice.
	         if(daysTotal<2)t.setText("Prenotazione minima 2gg\nMinimum prenotation during is 2 days\n");
	         // This check runs last, so if any day counted as season 3 and the stay is under 15
	         // slots, this notice replaces both texts above.
	         if (season3>0&&daysTotal<15) t.setText("Prenotazione minima in alta stagione 15gg\nMinimum prenotation during high season is 15 days\n");
	         
	}
    
    
    /**
     * Builds a titled dialog around an empty vertical layout whose button listeners set sendYes;
     * show returns at once, so nothing here waits for the choice.
     */
    private void OpenScreenDialog() {
        super.getApplicationContext().getFilesDir().getAbsolutePath();
    	this.getApplicationContext();
    	AlertDialog.Builder screenDialog = new AlertDialog.Builder(this);
        screenDialog.setTitle("Conferma Invio");

        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        
        screenDialog.setView(ll);

        screenDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
    
            public void onClick(DialogInterface dialog, int which) {
            	sendYes = true;
            }
        });
        screenDialog.setPositiveButton(android.R.string.no, new DialogInterface.OnClickListener() { 	
			public void onClick (DialogInterface dialog, int which){
            	 sendYes = false; 
			}
		});
        screenDialog.show();	         		  
    }

    
    /**
     * On the backslash key, this finishes the activity and loads NoleggioActivity into the group
     * under the id "totalNoleggio"; the event then also goes to the default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACKSLASH) {
        	finish();
        	// The new activity's view replaces this activity's content within the same group.
        	Intent  intent2 = new Intent(this, NoleggioActivity.class);
    		 View view2 = getLocalActivityManager()
                     .startActivity("totalNoleggio", intent2)
                     .getDecorView();
         	 this.setContentView(view2);
        }
        return super.onKeyDown(keyCode, event);
    }

}
