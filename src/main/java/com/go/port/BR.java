/*
 * Data-binding property ids; _all (0) signals that every property changed.
 */
package com.go.port;

public class BR {
  public static final int _all = 0;

  public static final int editMode = 1;

  public static final int item = 2;

  public static final int load = 3;
}
