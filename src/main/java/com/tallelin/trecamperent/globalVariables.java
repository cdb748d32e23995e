/*
 * Application subclass exposing one public field as app-wide state.
 */
package com.tallelin.trecamperent;

import android.app.Application;

public class globalVariables extends Application {

   public android.R.string nomeCognome;

}
