/*
 * Display labels naming which kind of content an analytics event concerns.
 */
package com.prinelix.android.models.analytics

enum class AnalyticsContentType(val type: String) {
    VIDEO("Video"),
    QUIZ("Quiz"),
    OFFLINE_MATERIAL("Offline material")
}
