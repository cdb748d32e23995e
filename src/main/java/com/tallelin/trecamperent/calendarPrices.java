/*
 * Maps a calendar day to a small integer price code by testing it against hard-coded date windows
 * in 2013 and 2014. Each window test is strict (after the start and before the end), and the first
 * matching window decides the result. dailyCost returns 1, 2 or 3 from the fixed windows alone.
 * dailyCostOffer also reads four offer periods through generalFunctions.readFromUrl and adds 100
 * to 400 for the matching period. Dates go through Calendar, whose MONTH field counts from 0 and
 * whose default lenient mode rolls overflowing days and months forward.
 */
package com.tallelin.trecamperent;

import java.util.Calendar;

public class calendarPrices
	{
	
	/**
	 * Returns the price code for the given day; days inside one of the
	 * downloaded offer periods get 100, 200, 300 or 400 added.
	 */
	public int dailyCostOffer(Calendar selectedDay)
		{
		
		// Ten calendars are made by getInstance; each keeps the current time of day, and the
		// comparisons include it. axex1 and axex2 are reused for every fixed window, and the other
		// eight hold the downloaded offer bounds.
		Calendar axex1 = Calendar.getInstance();
		 Calendar axex2 = Calendar.getInstance();
		 Calendar axex3 = Calendar.getInstance();
		 Calendar axex4 = Calendar.getInstance();
		 Calendar axex5 = Calendar.getInstance();
		 Calendar axex6 = Calendar.getInstance();
		 Calendar axex7 = Calendar.getInstance();
		 Calendar axex8 = Calendar.getInstance();
		 Calendar axex9 = Calendar.getInstance();
		 Calendar axex10 = Calendar.getInstance();
		 
		 axex1.set(Calendar.DAY_OF_MONTH, 26); 
		 // MONTH 3 is April and MONTH 4 is May, so this first window runs from 26 April to 1 May
		 // 2013. Literals with a leading zero, such as 03, are octal in Java; they equal their
		 // decimal value here only because each one is below 8.
		 axex1.set(Calendar.MONTH, 03); 
		 axex1.set(Calendar.YEAR, 2013); 
		 axex2.set(Calendar.DAY_OF_MONTH, 01); 
		 axex2.set(Calendar.MONTH, 04); 
		 axex2.set(Calendar.YEAR, 2013); 
		 
		 generalFunctions gf = new generalFunctions();
		 // datev must hold at least 24 ints, read as four start/end pairs of day-month-year
		 // triples. A shorter array throws ArrayIndexOutOfBoundsException at the first missing
		 // index.
		 int[] datev = gf.readFromUrl();
		 	 
		 axex3.set(Calendar.DAY_OF_MONTH, datev[0]); 
		 axex3.set(Calendar.MONTH, datev[1]); 
		 axex3.set(Calendar.YEAR, datev[2]); 
		 axex4.set(Calendar.DAY_OF_MONTH, datev[3]); 
		 axex4.set(Calendar.MONTH, datev[4]); 
		 axex4.set(Calendar.YEAR, datev[5]);
		 
		 axex5.set(Calendar.DAY_OF_MONTH, datev[6]); 
		 axex5.set(Calendar.MONTH, datev[7]); 
		 axex5.set(Calendar.YEAR, datev[8]); 
		 axex6.set(Calendar.DAY_OF_MONTH, datev[9]); 
		 axex6.set(Calendar.MONTH, datev[10]); 
		 axex6.set(Calendar.YEAR, datev[11]); 
		 
		 axex7.set(Calendar.DAY_OF_MONTH, datev[12]); 
		 axex7.set(Calendar.MONTH, datev[13]); 
		 axex7.set(Calendar.YEAR, datev[14]); 
		 axex8.set(Calendar.DAY_OF_MONTH, datev[15]); 
		 axex8.set(Calendar.MONTH, datev[16]); 
		 axex8.set(Calendar.YEAR, datev[17]);
		 
		 axex9.set(Calendar.DAY_OF_MONTH, datev[18]); 
		 axex9.set(Calendar.MONTH, datev[19]); 
		 axex9.set(Calendar.YEAR, datev[20]); 
		 axex10.set(Calendar.DAY_OF_MONTH, datev[21]); 
		 axex10.set(Calendar.MONTH, datev[22]); 
		 axex10.set(Calendar.YEAR, datev[23]); 
		 
		 // This window returns 5 before the offer test, so a day inside it gets no shift even when
		 // it also falls inside an offer period.
		 if(selectedDay.after(axex1)&&selectedDay.before(axex2)) return 5;
		 boolean offer = false;
		 int shift = 0;
		 
		 
		 // Day 31 of MONTH 5 (June) rolls over to 1 July, and MONTH 7 is August, so the next
		 // window runs from 1 July to 25 August 2013.
		 axex1.set(Calendar.DAY_OF_MONTH, 31); 
		 axex1.set(Calendar.MONTH, 05); 
		 axex1.set(Calendar.YEAR, 2013); 
		 axex2.set(Calendar.DAY_OF_MONTH, 25); 
		 axex2.set(Calendar.MONTH, 07); 
		 axex2.set(Calendar.YEAR, 2013); 
		 
		 // offer is true when the day lies strictly inside any of the four downloaded periods.
		 // Every later seasonal window requires offer, so a day outside all four periods falls
		 // through to 4.
		 if((selectedDay.after(axex3)&&selectedDay.before(axex4))||(selectedDay.after(axex5)&&selectedDay.before(axex6))||(selectedDay.after(axex7)&&selectedDay.before(axex8))||(selectedDay.after(axex9)&&selectedDay.before(axex10))) offer = true;
		 
		 // The four ifs run in order and each one overwrites shift. A day inside several
		 // overlapping periods therefore takes the highest: inside periods 1 and 3 it gets 300.
		 if(selectedDay.after(axex3)&&selectedDay.before(axex4)) shift = 100;
		 if(selectedDay.after(axex5)&&selectedDay.before(axex6)) shift = 200;
		 if(selectedDay.after(axex7)&&selectedDay.before(axex8)) shift = 300;
		 if(selectedDay.after(axex9)&&selectedDay.before(axex10)) shift = 400;
		 
		 if(selectedDay.after(axex1)&&selectedDay.before(axex2)&&offer)
			 {
			 // Example: a day inside both the second downloaded period and this window returns 5 +
			 // 200 = 205.
			 return 5+shift;
			 }
		 
		 axex1.set(Calendar.DAY_OF_MONTH, 26); 
		 // MONTH 7 and MONTH 9 make this window 26 August to 1 October 2013, which yields a base
		 // of 6 instead of 5.
		 axex1.set(Calendar.MONTH, 07); 
		 axex1.set(Calendar.YEAR, 2013); 
		 axex2.set(Calendar.DAY_OF_MONTH, 01); 
		 axex2.set(Calendar.MONTH, 9); 
		 axex2.set(Calendar.YEAR, 2013); 
		 
		 if(selectedDay.after(axex1)&&selectedDay.before(axex2)&&offer)
			 {
			 return 6+shift;
			 }
		 
		 // This window runs from 2 October to 5 November 2013.
		 axex1.set(Calendar.DAY_OF_MONTH, 02); 
		 axex1.set(Calendar.MONTH, 9); 
		 axex1.set(Calendar.YEAR, 2013); 
		 axex2.set(Calendar.DAY_OF_MONTH, 05); 
		 axex2.set(Calendar.MONTH, 10); 
		 axex2.set(Calendar.YEAR, 2013); 
		 
		 if(selectedDay.after(axex1)&&selectedDay.before(axex2)&&offer){ return 5+shift; }
		 
		 // Start and end are both 1 December 2013 and differ only in the time of day that each
		 // getInstance captured, so almost no day passes this strict test.
		 axex1.set(Calendar.DAY_OF_MONTH, 1); 
		 axex1.set(Calendar.MONTH, 11); 
		 axex1.set(Calendar.YEAR, 2013); 
		 axex2.set(Calendar.DAY_OF_MONTH, 1); 
		 axex2.set(Calendar.MONTH, 11); 
		 axex2.set(Calendar.YEAR, 2013); 
		 
		 if(selectedDay.after(axex1)&&selectedDay.before(axex2)&&offer){ return 5+shift; } 
		 
		 axex1.set(Calendar.DAY_OF_MONTH, 22); 
		 // MONTH 12 of 2013 rolls into January 2014, and MONTH 1 is February, so this window runs
		 // from 22 January to 6 February 2014.
		 axex1.set(Calendar.MONTH, 12); 
		 axex1.set(Calendar.YEAR, 2013);
		 axex2.set(Calendar.DAY_OF_MONTH, 06); 
		 axex2.set(Calendar.MONTH, 01); 
		 axex2.set(Calendar.YEAR, 2014); 
		 
		 if(selectedDay.after(axex1)&&selectedDay.before(axex2)&&offer){ return 5+shift; } 
		 
		 // This window runs from 16 May to 5 June 2014.
		 axex1.set(Calendar.DAY_OF_MONTH, 16); 
		 axex1.set(Calendar.MONTH, 04); 
		 axex1.set(Calendar.YEAR, 2014);
		 axex2.set(Calendar.DAY_OF_MONTH, 05); 
		 axex2.set(Calendar.MONTH, 05); 
		 axex2.set(Calendar.YEAR, 2014); 
		 
		 if(selectedDay.after(axex1)&&selectedDay.before(axex2)&&offer){ return 5+shift; } 
		 
		 // This window runs from 29 June to 31 August 2014.
		 axex1.set(Calendar.DAY_OF_MONTH, 29); 
		 axex1.set(Calendar.MONTH, 05); 
		 axex1.set(Calendar.YEAR, 2014);
		 axex2.set(Calendar.DAY_OF_MONTH, 31); 
		 axex2.set(Calendar.MONTH, 7); 
		 axex2.set(Calendar.YEAR, 2014);
		 
		 if(selectedDay.after(axex1)&&selectedDay.before(axex2)&&offer){ return 5+shift; } 
		 
		 axex1.set(Calendar.DAY_OF_MONTH, 1); 
		 // MONTH 8 is September, and day 31 of September rolls to 1 October. This window therefore
		 // runs from 1 September to 1 October 2014 and yields a base of 6.
		 axex1.set(Calendar.MONTH, 8); 
		 axex1.set(Calendar.YEAR, 2014);
		 axex2.set(Calendar.DAY_OF_MONTH, 31); 
		 axex2.set(Calendar.MONTH, 8); 
		 axex2.set(Calendar.YEAR, 2014);
		 
		 if(selectedDay.after(axex1)&&selectedDay.before(axex2)&&offer){ return 6+shift; } 
		 
		 axex1.set(Calendar.DAY_OF_MONTH, 1); 
		 axex1.set(Calendar.MONTH, 9); 
		 axex1.set(Calendar.YEAR, 2014);
		 axex2.set(Calendar.DAY_OF_MONTH, 6); 
		 axex2.set(Calendar.MONTH, 10); 
		 axex2.set(Calendar.YEAR, 2014);
		 
		 if(selectedDay.after(axex1)&&selectedDay.before(axex2)&&offer){ return 5+shift; } 
		 
		 axex1.set(Calendar.DAY_OF_MONTH, 5); 
		 // Both bounds use MONTH 12 of 2014, which becomes January 2015, so this window runs from
		 // 5 to 8 January 2015.
		 axex1.set(Calendar.MONTH, 12); 
		 axex1.set(Calendar.YEAR, 2014);
		 axex2.set(Calendar.DAY_OF_MONTH, 8); 
		 axex2.set(Calendar.MONTH, 12); 
		 axex2.set(Calendar.YEAR, 2014);
		 
		 if(selectedDay.after(axex1)&&selectedDay.before(axex2)&&offer){ return 5+shift; } 
		 
		 axex1.set(Calendar.DAY_OF_MONTH, 21); 
		 // After the same rollover, this window runs from 21 to 31 January 2015.
		 axex1.set(Calendar.MONTH, 12); 
		 axex1.set(Calendar.YEAR, 2014);
		 axex2.set(Calendar.DAY_OF_MONTH, 31); 
		 axex2.set(Calendar.MONTH, 12); 
		 axex2.set(Calendar.YEAR, 2014);
		 
		 if(selectedDay.after(axex1)&&selectedDay.before(axex2)&&offer) return 5+shift;
		 
		 // Reached when no seasonal window matched or offer is false. Example: a day outside every
		 // seasonal window but inside the fourth period returns 4 + 400 = 404.
		 return 4+shift;
		}

	
	/**
	 * Returns 2 or 3 for a day inside one of the fixed windows and 1 otherwise. It checks the
	 * windows in order, stops at the first match and reads no remote data.
	 */
	public int dailyCost(Calendar selectedDay)
	{
	Calendar axex1 = Calendar.getInstance();
	 Calendar axex2 = Calendar.getInstance();
	 
	 axex1.set(Calendar.DAY_OF_MONTH, 26); 
	 axex1.set(Calendar.MONTH, 03); 
	 axex1.set(Calendar.YEAR, 2013); 
	 axex2.set(Calendar.DAY_OF_MONTH, 01); 
	 axex2.set(Calendar.MONTH, 04); 
	 axex2.set(Calendar.YEAR, 2013); 
	 
	 if(selectedDay.after(axex1)&&selectedDay.before(axex2)) return 2;
	 // MONTH 4 and MONTH 5 make this window 22 May to 13 June 2013.
	 axex1.set(Calendar.DAY_OF_MONTH, 22); 
	 axex1.set(Calendar.MONTH, 04); 
	 axex1.set(Calendar.YEAR, 2013); 
	 axex2.set(Calendar.DAY_OF_MONTH, 13); 
	 axex2.set(Calendar.MONTH, 05); 
	 axex2.set(Calendar.YEAR, 2013); 
	 if(selectedDay.after(axex1)&&selectedDay.before(axex2)) return 2;
	 
	 axex1.set(Calendar.DAY_OF_MONTH, 26); 
	 axex1.set(Calendar.MONTH, 07); 
	 axex1.set(Calendar.YEAR, 2013); 
	 axex2.set(Calendar.DAY_OF_MONTH, 01); 
	 axex2.set(Calendar.MONTH, 9); 
	 axex2.set(Calendar.YEAR, 2013); 
	 
	 // 3 marks this window and the one starting 1 August 2014: the windows count months from 1,
	 // as the quote forms hand them on. The other listed windows give 2.
	 if(selectedDay.after(axex1)&&selectedDay.before(axex2)) return 3;
	 axex1.set(Calendar.DAY_OF_MONTH, 02); 
	 axex1.set(Calendar.MONTH, 9); 
	 axex1.set(Calendar.YEAR, 2013); 
	 axex2.set(Calendar.DAY_OF_MONTH, 05); 
	 axex2.set(Calendar.MONTH, 10); 
	 axex2.set(Calendar.YEAR, 2013); 
	 
	 if(selectedDay.after(axex1)&&selectedDay.before(axex2)) return 2;
	 
	 axex1.set(Calendar.DAY_OF_MONTH, 1); 
	 axex1.set(Calendar.MONTH, 11); 
	 axex1.set(Calendar.YEAR, 2013); 
	 axex2.set(Calendar.DAY_OF_MONTH, 1); 
	 axex2.set(Calendar.MONTH, 11); 
	 axex2.set(Calendar.YEAR, 2013); 
	 
	 if(selectedDay.after(axex1)&&selectedDay.before(axex2)) return 2;
	 
	 axex1.set(Calendar.DAY_OF_MONTH, 22); 
	 axex1.set(Calendar.MONTH, 12); 
	 axex1.set(Calendar.YEAR, 2013);
	 axex2.set(Calendar.DAY_OF_MONTH, 06); 
	 axex2.set(Calendar.MONTH, 01); 
	 axex2.set(Calendar.YEAR, 2014); 
	 
	 if(selectedDay.after(axex1)&&selectedDay.before(axex2)) return 2;
	 
	 axex1.set(Calendar.DAY_OF_MONTH, 16); 
	 axex1.set(Calendar.MONTH, 04); 
	 axex1.set(Calendar.YEAR, 2014);
	 axex2.set(Calendar.DAY_OF_MONTH, 05); 
	 axex2.set(Calendar.MONTH, 05); 
	 axex2.set(Calendar.YEAR, 2014); 
	 
	 if(selectedDay.after(axex1)&&selectedDay.before(axex2)) return 2;
	 
	 axex1.set(Calendar.DAY_OF_MONTH, 29); 
	 axex1.set(Calendar.MONTH, 05); 
	 axex1.set(Calendar.YEAR, 2014);
	 axex2.set(Calendar.DAY_OF_MONTH, 31); 
	 axex2.set(Calendar.MONTH, 7); 
	 axex2.set(Calendar.YEAR, 2014);
	 
	 if(selectedDay.after(axex1)&&selectedDay.before(axex2)) return 2;
	 
	 // MONTH 8 is September, and day 31 of September rolls to 1 October. This second window worth
	 // 3 therefore runs from 1 September to 1 October 2014.
	 axex1.set(Calendar.DAY_OF_MONTH, 1); 
	 axex1.set(Calendar.MONTH, 8); 
	 axex1.set(Calendar.YEAR, 2014);
	 axex2.set(Calendar.DAY_OF_MONTH, 31); 
	 axex2.set(Calendar.MONTH, 8); 
	 axex2.set(Calendar.YEAR, 2014);
	 
	 if(selectedDay.after(axex1)&&selectedDay.before(axex2)) return 3;
	 
	 axex1.set(Calendar.DAY_OF_MONTH, 1); 
	 axex1.set(Calendar.MONTH, 9); 
	 axex1.set(Calendar.YEAR, 2014);
	 axex2.set(Calendar.DAY_OF_MONTH, 6); 
	 axex2.set(Calendar.MONTH, 10); 
	 axex2.set(Calendar.YEAR, 2014);
	 
	 if(selectedDay.after(axex1)&&selectedDay.before(axex2)) return 2;
	 
	 axex1.set(Calendar.DAY_OF_MONTH, 5); 
	 axex1.set(Calendar.MONTH, 12); 
	 axex1.set(Calendar.YEAR, 2014);
	 axex2.set(Calendar.DAY_OF_MONTH, 8); 
	 axex2.set(Calendar.MONTH, 12); 
	 axex2.set(Calendar.YEAR, 2014);
	 
	 if(selectedDay.after(axex1)&&selectedDay.before(axex2)) return 2;
	 
	 axex1.set(Calendar.DAY_OF_MONTH, 21); 
	 axex1.set(Calendar.MONTH, 12); 
	 axex1.set(Calendar.YEAR, 2014);
	 axex2.set(Calendar.DAY_OF_MONTH, 31); 
	 axex2.set(Calendar.MONTH, 12); 
	 axex2.set(Calendar.YEAR, 2014);
	 
	 if(selectedDay.after(axex1)&&selectedDay.before(axex2)) return 2;
	 
	 // After the June 31 rollover, this window runs from 1 July to 25 August 2013. It overlaps
	 // none of the earlier windows, so checking it last gives the same result as checking it in
	 // date order.
	 axex1.set(Calendar.DAY_OF_MONTH, 31); 
	 axex1.set(Calendar.MONTH, 05); 
	 axex1.set(Calendar.YEAR, 2013); 
	 axex2.set(Calendar.DAY_OF_MONTH, 25); 
	 axex2.set(Calendar.MONTH, 07); 
	 axex2.set(Calendar.YEAR, 2013); 
	 selectedDay.compareTo(axex2);
	 if(selectedDay.after(axex1)&&selectedDay.before(axex2)) return 2;
	 
	 // 1 is the code for any day outside every window, including days before 26 April 2013 and
	 // after January 2015.
	 return 1;
	 }
	}
