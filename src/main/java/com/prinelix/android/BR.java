/*
 * Empty class in com.prinelix.android that declares no fields or methods.
 */
package com.prinelix.android;

public class BR {
}
