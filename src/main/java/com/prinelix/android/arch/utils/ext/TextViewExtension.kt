/*
 * Text counts as present only when it is non-empty, and hasNonEmptyText and isNotEmpty always give
 * the same answer.
 */
package com.prinelix.android.arch.utils.ext

import android.widget.TextView

internal fun TextView.hasNonEmptyText(): Boolean = getStringIfNotEmpty() != null

internal fun TextView.getStringIfNotEmpty(): String? = text.takeIf { it.isNotEmpty() }?.toString()

internal val TextView.isNotEmpty: Boolean get() = getStringIfNotEmpty() != null
