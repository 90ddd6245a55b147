/*
 * Exposes one custom permission name as a string constant for C2D messaging.
 */
package com.apple.earn;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.orange.earn.app.permission.C2D_MESSAGE";
  }
}
