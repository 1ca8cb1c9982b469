/*
 * Parcelable screen arguments carrying the url to open and a nesting counter.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class UulaFutureArgs(
    val targetUrl: String,
    val nestingCounter: Int,
): EmptyArgs()
