/*
 * Four cases, Top, Bottom, Hidden and Unknown, carrying no extra data.
 */
package com.prinelix.android.ui.screens.home.main.domain.dto

enum class DreamUniversityBannerState {
    Top,
    Bottom,
    Hidden,
    Unknown,
}
