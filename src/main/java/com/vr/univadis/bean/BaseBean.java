/*
 * Empty class: it declares no fields, methods or constructors, so it holds no state.
 */
package com.vr.univadis.bean;

public class BaseBean {
}
