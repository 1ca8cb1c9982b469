/*
 * Input pairing a correctness flag with a question id, with learning track fixed at Absent; all
 * three fields feed equality, hashing and text form.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class CourseQuizPassingSubmitOpenAnswerInput(
    val correct: Boolean,
    val questionId: String,
) {
    val learningTrack: Optional<LearningTrackInput?> = Optional.Absent

    override fun toString(): String = "CourseQuizPassingSubmitOpenAnswerInput(correct=$correct, learningTrack=$learningTrack, questionId=$questionId)"

    override fun hashCode(): Int {
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so the flag sets the
        // starting value of this fold.
        var result = correct.hashCode()
        result = 31 * result + learningTrack.hashCode()
        result = 31 * result + questionId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseQuizPassingSubmitOpenAnswerInput) return false
        if (correct != other.correct) return false
        if (learningTrack != other.learningTrack) return false
        if (questionId != other.questionId) return false
        return true
    }
}
