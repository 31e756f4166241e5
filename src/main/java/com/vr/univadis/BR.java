/*
 * Holds one binding id constant, _all, equal to zero.
 */
package com.vr.univadis;

public class BR {
  public static final int _all = 0;
}
