/*
 * Pairs one enum reason value with its Int name, immutable for Compose.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto

import androidx.compose.runtime.Immutable

@Immutable
data class DislikeReason<T>(
        val reasonEnum: T,
        val reasonName: Int
)
