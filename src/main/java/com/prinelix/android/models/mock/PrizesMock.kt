/*
 * Declares the PrizesMock singleton object; it holds no sample data or functions.
 */
package com.prinelix.android.models.mock

object PrizesMock {
}
