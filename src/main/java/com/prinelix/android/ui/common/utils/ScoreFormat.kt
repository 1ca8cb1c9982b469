/*
 * Formats exam and admission scores for display: at most two decimals, trailing zeros dropped and
 * a dot as separator whatever the device locale, so 95.0 shows "95", 95.5 "95.5" and 95.666
 * "95.67".
 */
package com.prinelix.android.ui.common.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.formatScore(): String = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(this)
