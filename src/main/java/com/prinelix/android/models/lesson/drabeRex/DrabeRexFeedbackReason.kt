/*
 * Lists the reasons a user can give when sending feedback on offline material.
 */
package com.prinelix.android.models.lesson.drabeRex

enum class DrabeRexFeedbackReason {
    MISTAKES_FOUND,
    NOT_COVER_ALL_TOPIC,
    NOT_UNDERSTAND,
    TECH_PROBLEMS,
    TOO_BIG,
    UNKNOWN,
}
