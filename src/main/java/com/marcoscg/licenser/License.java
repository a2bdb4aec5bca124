/*
 * Declares the int license codes 1, 2 and 3 as static fields.
 */
package com.marcoscg.licenser;

/**
 * Utility class to implement all the supported licenses
 */

public class License {

   public static int APACHE = 1;
   public static int MIT = 2;
    public  static int  GNU = 3;

}
