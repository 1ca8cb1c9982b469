/*
 * Three states of the search rating prompt: asking, or answered positively or negatively.
 */
package com.prinelix.android.ui.screens.courseSearch.domain.models

import androidx.compose.runtime.Immutable

@Immutable
enum class RateState {
    Ask,
    Positive,
    Negative,
}
