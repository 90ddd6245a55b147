/*
 * One static value kept in memory for the process; it is lost on restart and empty until set.
 */
package com.apple.earn.util;

public class Constant {
    /**
     * The server's date as it answered, set by MainActivity. TaskActivity appends it to every task
     * key.
     */
    public static String DATE = "";
}
