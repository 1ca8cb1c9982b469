/*
 * App-side practice status that the GraphQL enum is mapped onto.
 */
package com.prinelix.android.models.lesson.video

enum class PracticeProgressStatus {
    NOT_STARTED,
    IN_PROGRESS,
    PASSED,
}
