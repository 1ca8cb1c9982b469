/*
 * Declares a composable item-content lambda for a lazy list that receives the item's index as its
 * argument.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val friendsListItemContent: @Composable LazyItemScope.(Int) -> Unit = {
    throw NullPointerException()
}
