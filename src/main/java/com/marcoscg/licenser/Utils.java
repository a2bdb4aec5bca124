/*
 * Declares an empty public utility class with no fields or methods.
 */
package com.marcoscg.licenser;

public class Utils {
}
