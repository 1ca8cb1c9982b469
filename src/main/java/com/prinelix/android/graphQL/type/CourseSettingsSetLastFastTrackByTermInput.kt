/*
 * Input pairing a term id with a fast-track id that must be wrapped as Present and may still hold
 * null.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class CourseSettingsSetLastFastTrackByTermInput(
    val fastTrackId: Optional.Present<String?>,
    val termId: String,
) {
    override fun toString(): String = "CourseSettingsSetLastFastTrackByTermInput(fastTrackId=$fastTrackId, termId=$termId)"

    override fun hashCode(): Int {
        // Folds as 31 * h(fastTrackId) + h(termId); hashes 3 and 4 give 97.
        var result = fastTrackId.hashCode()
        result = 31 * result + termId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseSettingsSetLastFastTrackByTermInput) return false
        // Present(null) and Present("x") compare unequal here, so clearing and setting are
        // distinct inputs.
        if (fastTrackId != other.fastTrackId) return false
        if (termId != other.termId) return false
        return true
    }
}
