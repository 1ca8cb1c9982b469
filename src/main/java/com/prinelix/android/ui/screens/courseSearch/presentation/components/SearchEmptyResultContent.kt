/*
 * Exposes the empty search result as a composable lambda that takes no parameters.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components

import androidx.compose.runtime.Composable

val SearchEmptyResultContent: @Composable () -> Unit = {
    SearchEmptyResult()
}
