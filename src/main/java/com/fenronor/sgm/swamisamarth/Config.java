/*
 * Holds one public static string field, "pushNotification", shared across the app.
 */
package com.fenronor.sgm.swamisamarth;

public class Config {

    public static String STR_PUSH = "pushNotification";

}
