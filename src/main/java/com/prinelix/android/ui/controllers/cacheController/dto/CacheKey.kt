/*
 * Enumerates the cache keys. CacheControllerFlow builds an EnumMap entry for each constant and
 * groups subsets into its key lists, so a new constant gets an empty entry list.
 */
package com.prinelix.android.ui.controllers.cacheController.dto

enum class CacheKey {
    SHOP_DATA,
    COURSE,
    PRACTICE_CENTER,
    HOME,
    STORIES,
    USER,
    COUNTRIES,
    PHONE_COUNTRIES,
    CURRENT_COUNTRY,
    PRIVACY_POLICY,
    TERMS_OF_USE,
    EXAM_CALCULATION_RESULT,
    INSTRUCTIONS,
    DAILY_GOALS,
    MEMO_GAMES,
    PRACTICE_UNIFIED,
    HAS_NEW_FRIENDSHIP_REQUESTS,
    FRIEND,
    QUIZ_REPORT_PROBLEM,
    GRADUATION_OLD,
    GRADUATION,
    LESSON_PLAY_LIST,
    CURRENT_STREAK,
    TERM,
    START_STORY
}
