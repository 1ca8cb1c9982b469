/*
 * Enumerates the categories a logged event can be tagged with.
 */
package com.prinelix.android.arch.domain.dto

enum class LogEvent {
    NAV_BACK_STACK,
    PUSH_RECEIVED,
    API_ERROR,
    VIDEO_PLAYER_ERROR,
    DEEPLINK,
    HAPTIC,
}
