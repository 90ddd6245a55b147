package com.apple.earn;

/**
 * CAUTION: Do not modify this file since it was generated from Android data binding.
 */
public class BR {
  /**
   * Field ids generated for data binding, numbered in order from 0 for _all; layouts refer to
   * these constants.
   */
  public static final int _all = 0;

  public static final int notification = 1;

  public static final int redeem = 2;

  public static final int transaction = 3;
}
