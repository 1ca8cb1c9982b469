/*
 * Immutable input pairing a source id with its source type; both fields decide equality, hashing
 * and text form.
 */
package com.prinelix.android.graphQL.type

class CourseQuizPassingStartInput(
    val sourceId: String,
    val sourceType: QuizPassingSourceEnum,
) {
    override fun toString(): String = "CourseQuizPassingStartInput(sourceId=$sourceId, sourceType=$sourceType)"

    /**
     * Folds the two hashes as 31 * h(sourceId) + h(sourceType); hashes 2 and 5 give 67.
     */
    override fun hashCode(): Int {
        var result = sourceId.hashCode()
        result = 31 * result + sourceType.hashCode()
        return result
    }

    /**
     * Uses the same two fields as hashCode, so equal inputs always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseQuizPassingStartInput) return false
        if (sourceId != other.sourceId) return false
        if (sourceType != other.sourceType) return false
        return true
    }
}
