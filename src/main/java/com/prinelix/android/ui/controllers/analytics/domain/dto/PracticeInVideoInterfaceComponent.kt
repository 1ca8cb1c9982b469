/*
 * Names the in-video interface elements that can show practice content.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class PracticeInVideoInterfaceComponent {
    MODAL,
    BANNER,
    SIDE_PANEL
}
