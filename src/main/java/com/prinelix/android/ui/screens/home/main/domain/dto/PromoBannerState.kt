/*
 * Enumerates where the home promo banner sits, or whether it is hidden or unknown.
 */
package com.prinelix.android.ui.screens.home.main.domain.dto

enum class PromoBannerState {
    Top,
    Bottom,
    Hidden,
    Unknown
}
