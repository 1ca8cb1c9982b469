/*
 * Lists the fixed set of kinds an answer to a content question may have.
 */
package com.prinelix.android.models.contentQuestion

enum class ContentAnswerKindType {
    BY_TEACHER,
    GRATITUDE,
    INAPPROPRIATE,
    NOT_RELEVANT,
    REPEATED,
    UNCLEAR,
    EXPLAINED_IN_VIDEO,
    OTHER,
    UNKNOWN__
}
