/*
 * Lists the lesson progress states, mirroring the GraphQL status enum one-to-one.
 */
package com.prinelix.android.models.lesson

enum class LessonProgressStatus {
    STARTED,
    COMPLETED,
    UNKNOWN__
}
