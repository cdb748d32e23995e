/*
 * Declares an empty class that holds no fields or methods.
 */
package com.tallelin.trecamperent;

public class TCsrlFunction {

}
