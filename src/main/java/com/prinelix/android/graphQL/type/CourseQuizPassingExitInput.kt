/*
 * Immutable value wrapping one passing id, with equality, hash and text form all derived from that
 * string alone.
 */
package com.prinelix.android.graphQL.type

class CourseQuizPassingExitInput(
    val passingId: String,
) {
    /**
     * Text form labels the value as id rather than passingId.
     */
    override fun toString(): String = "CourseQuizPassingExitInput(id=$passingId)"

    override fun hashCode(): Int = passingId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseQuizPassingExitInput) return false
        if (passingId != other.passingId) return false
        return true
    }
}
