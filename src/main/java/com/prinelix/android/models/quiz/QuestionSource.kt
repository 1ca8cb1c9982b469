package com.prinelix.android.models.quiz

/**
 * The enum class that represents a list of possible sources from which a question was requested
 */
enum class QuestionSource {
    /** The question was requested from the Practice Center */
    PRACTICE_CENTER,
    /** The question was requested from a quiz */
    QUIZ_QUESTION,
    /** The question was requested as a separate question */
    SEPARATE_QUESTION,
    /** The question was requested from the unspecified source */
    UNKNOWN;
}
