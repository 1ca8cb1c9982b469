/*
 * Maps playback speeds to display labels such as "1.25x" for analytics events.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class AnalyticsVideoSpeed(var speed: String) {
    SPEED_0_75("0.75x"),
    SPEED_NORMAL("1.0x"),
    SPEED_1_25("1.25x"),
    SPEED_1_5("1.5x"),
    SPEED_1_75("1.75x"),
    SPEED_2_0("2.0x")
}
