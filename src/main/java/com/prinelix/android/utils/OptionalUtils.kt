/*
 * Declares an empty class with no members or behavior.
 */
package com.prinelix.android.utils

class OptionalUtils
