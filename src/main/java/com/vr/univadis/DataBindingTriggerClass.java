/*
 * Declares an empty public class; it has no fields or methods.
 */
package com.vr.univadis;

public class DataBindingTriggerClass {
}
