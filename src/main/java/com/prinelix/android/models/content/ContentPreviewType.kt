/*
 * Lists the content preview kinds, with UNKNOWN after the six named ones.
 */
package com.prinelix.android.models.content

enum class ContentPreviewType {
    VIDEO,
    OFFLINE_MATERIAL,
    QUIZ,
    QUESTION,
    PRACTICE_CENTER_QUESTION,
    STUDY_GUIDE,

    UNKNOWN
}
