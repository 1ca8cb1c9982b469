/*
 * Records whether a pre-roll ended as WATCHED or SKIPPED.
 */
package com.prinelix.android.models.lesson.video

enum class PreRollResult {
    WATCHED,
    SKIPPED,
}
