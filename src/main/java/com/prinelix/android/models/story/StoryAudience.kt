/*
 * Audience groups a story can target. default points to ALL for callers that need a fallback.
 */
package com.prinelix.android.models.story

enum class StoryAudience {
    ALL,
    SUBSCRIBERS,
    ACTIVE_NOT_SUBSCRIBERS,
    ACTIVE_USERS,
    ACTIVE_USERS_1_YEAR,
    ACTIVE_USERS_6_MONTHS,
    ACTIVE_USERS_1_MONTH,
    ACTIVE_USERS_1_WEEK;

    companion object {
        val default = ALL
    }
}
