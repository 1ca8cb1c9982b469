/*
 * Kinds of content a bookmark can point to, with UNKNOWN for anything else.
 */
package com.prinelix.android.models.bookmark

enum class ContentBookmarkType {
    VIDEO,
    OFFLINE_MATERIAL,
    QUIZ,
    QUESTION,
    UNKNOWN
}
