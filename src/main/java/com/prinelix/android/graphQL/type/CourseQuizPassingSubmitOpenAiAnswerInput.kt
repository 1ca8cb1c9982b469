/*
 * Input for one question's answer as optional text or file with an attempt id; constructor values
 * are stored by an init block placed after the other members.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class CourseQuizPassingSubmitOpenAiAnswerInput(
    attemptId: Optional<String?>,
    file: Optional<DirectUploadFileInput?>,
    questionId: String,
    text: Optional<String?>,
) {
    /**
     * Left without an initializer; the init block at the end sets it, after learningTrack's
     * initializer has run.
     */
    val attemptId: Optional<String?>

    val file: Optional<DirectUploadFileInput?>

    /**
     * Not a constructor parameter, so every instance carries Absent here.
     */
    val learningTrack: Optional<LearningTrackInput?> = Optional.Absent

    val questionId: String

    val text: Optional<String?>

    override fun toString(): String = "CourseQuizPassingSubmitOpenAiAnswerInput(attemptId=$attemptId, file=$file, learningTrack=$learningTrack, questionId=$questionId, text=$text)"

    override fun hashCode(): Int {
        // Folds five fields with factor 31 in declaration order; learningTrack is always Absent,
        // so it adds the same term for every instance.
        var result = attemptId.hashCode()
        result = 31 * result + file.hashCode()
        result = 31 * result + learningTrack.hashCode()
        result = 31 * result + questionId.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseQuizPassingSubmitOpenAiAnswerInput) return false
        if (attemptId != other.attemptId) return false
        if (file != other.file) return false
        if (learningTrack != other.learningTrack) return false
        if (questionId != other.questionId) return false
        if (text != other.text) return false
        return true
    }

    init {
        this.attemptId = attemptId
        this.file = file
        this.questionId = questionId
        this.text = text
    }
}
