/*
 * Holds the API base address in a public, non-final static field.
 */
package com.vr.univadis.net;

public class Url {
  public static String BASE_URL = "https://api2.service-site.example";
}
