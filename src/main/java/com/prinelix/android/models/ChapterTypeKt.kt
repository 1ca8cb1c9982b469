/*
 * Turns chapter types into display labels and maps the GraphQL ChapterTypeV2Enum onto ChapterType.
 */
package com.prinelix.android.models

import com.prinelix.android.graphQL.type.ChapterTypeV2Enum

public fun ChapterType?.toDisplayName(): String {
    if (this == null) return "General"
    // A null type shows as General and FreePreview shows as Free lesson; every other value uses
    // its enum name, so Quiz shows as Quiz.
    return if (this == ChapterType.FreePreview) {
        "Free lesson"
    } else {
        this.name
    }
}

fun ChapterTypeV2Enum.toChapterType(): ChapterType {
    return when (this) {
        ChapterTypeV2Enum.GENERAL -> ChapterType.General
        ChapterTypeV2Enum.BUTTER -> ChapterType.Butter
        ChapterTypeV2Enum.EXAM -> ChapterType.Exam
        ChapterTypeV2Enum.QUIZ -> ChapterType.Quiz
        ChapterTypeV2Enum.FREE_PREVIEW -> ChapterType.FreePreview
        // Unknown server values fall back to General.
        ChapterTypeV2Enum.UNKNOWN__ -> ChapterType.General
    }
}
