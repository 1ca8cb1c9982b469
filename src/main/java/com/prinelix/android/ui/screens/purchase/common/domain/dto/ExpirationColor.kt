/*
 * Pairs each expiration state with the text color that displays it.
 */
package com.prinelix.android.ui.screens.purchase.common.domain.dto

import com.prinelix.android.ui.common.widjets.compose.Colors

enum class ExpirationColor(val color: Colors) {
    POSITIVE(Colors.TextAccentPositive),
    DEFAULT(Colors.TextBasicSecondary)
}
