/*
 * Internal goals top banner with a title and subtitle; preview returns fixed placeholder text.
 */
package com.prinelix.android.ui.screens.goals.main.domain.dto

data class RaffleBanner(
    val title: String,
    val subtitle: String,
) : GoalsTopBanner {
    companion object {
        fun preview() =
            RaffleBanner(
                title = "Title",
                subtitle = "Subtitle"
            )
    }
}
