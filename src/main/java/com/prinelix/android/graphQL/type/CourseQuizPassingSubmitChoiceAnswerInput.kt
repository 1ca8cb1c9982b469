/*
 * Input holding chosen answer ids for one question, plus a learning track; all three fields feed
 * equality, hashing and text form.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class CourseQuizPassingSubmitChoiceAnswerInput(
    val answerIds: List<String>,
    val questionId: String,
) {
    /**
     * Not a constructor parameter, so every instance carries Absent here.
     */
    val learningTrack: Optional<LearningTrackInput?> = Optional.Absent

    override fun toString(): String = "CourseQuizPassingSubmitChoiceAnswerInput(answerIds=$answerIds, learningTrack=$learningTrack, questionId=$questionId)"

    override fun hashCode(): Int {
        // Folds three hashes in declaration order with factor 31; list hashing depends on element
        // order.
        var result = answerIds.hashCode()
        result = 31 * result + learningTrack.hashCode()
        result = 31 * result + questionId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseQuizPassingSubmitChoiceAnswerInput) return false
        // List equality is ordered, so ids ["a","b"] versus ["b","a"] make two inputs unequal.
        if (answerIds != other.answerIds) return false
        if (learningTrack != other.learningTrack) return false
        if (questionId != other.questionId) return false
        return true
    }
}
