/*
 * Pairs a button label with the callback run when it is pressed.
 */
package com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class TextButton(val text: String, val onClick: () -> Unit)
