/*
 * Declares an empty singleton object that has no members or behavior.
 */
package com.prinelix.android.arch.utils

object RetrofitUtils
