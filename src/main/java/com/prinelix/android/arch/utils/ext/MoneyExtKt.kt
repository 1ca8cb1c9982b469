/*
 * Formats Money as its subunit value followed by the currency.
 */
package com.prinelix.android.arch.utils.ext

import com.prinelix.android.models.Money

fun Money.toDisplayString(): String = "$valueWithSubunits $currency"
