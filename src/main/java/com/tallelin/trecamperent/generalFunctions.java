package com.tallelin.trecamperent;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.Scanner;

/**
 * Shared helpers: numbers read from the company's pages, pages saved to and profile texts read
 * from and written to external storage, and the day index of the price calendar.
 */
public class generalFunctions {

	// giorni dei mesi, come in totalNoleggio
	protected static final int[] daysOfMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

	/**
	 * Reads count integers from the page at url (http:// or file://), separated by commas, blanks
	 * or line breaks. What the page lacks, or cannot be read, stays 0.
	 */
	public int[] readFromUrlCustom(String url, int count) {
		int[] values = new int[count];
		try {
			Scanner s = new Scanner(new URL(url).openStream()).useDelimiter("[,\\s]+");
			for (int i = 0; i < count && s.hasNextInt(); i++) {
				values[i] = s.nextInt();
			}
			s.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return values;
	}

	// le quattro offerte: inizio e fine, giorno mese anno
	public int[] readFromUrl() {
		return readFromUrlCustom("http://rental-promo.example/promoCfg.php", 24);
	}

	public void DownloadFromUrl(String url, String fileName) {
		try {
			InputStream in = new URL(url).openStream();
			OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), fileName));
			byte[] buffer = new byte[1024];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String profileI(String fileName, String defaultText) throws IOException {
		File f = new File(Environment.getExternalStorageDirectory(), fileName);
		if (!f.exists()) return defaultText;
		Reader in = new FileReader(f);
		StringBuilder text = new StringBuilder();
		char[] buffer = new char[1024];
		for (int n; (n = in.read(buffer)) > 0;) {
			text.append(buffer, 0, n);
		}
		in.close();
		return text.toString();
	}

	public void profileO(String fileName, String key, String text) throws IOException {
		Writer writer = new FileWriter(new File(Environment.getExternalStorageDirectory(), fileName));
		writer.write(text);
		writer.close();
	}

	/**
	 * Index of the day in the 730-day price calendar: month 1 is January, as the quote forms
	 * count it, and 2014, the calendar's second year, starts at 365.
	 */
	public int giveMeJulian(int day, int month, int year) {
		int julian = day - 1;
		for (int i = 0; i < month - 1 && i < daysOfMonth.length; i++) {
			julian = julian + daysOfMonth[i];
		}
		if (year == 2014) julian = julian + 365;
		return julian;
	}
}
