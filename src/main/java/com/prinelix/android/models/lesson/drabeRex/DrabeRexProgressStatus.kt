/*
 * Lists the completion states for offline material progress, matching the GraphQL status values.
 */
package com.prinelix.android.models.lesson.drabeRex

enum class DrabeRexProgressStatus {
    COMPLETED,
    UNKNOWN__,
}
