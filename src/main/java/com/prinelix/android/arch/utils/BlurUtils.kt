/*
 * Reports blur as supported only on API level S or newer.
 */
package com.prinelix.android.arch.utils

fun isBlurSupported() = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
