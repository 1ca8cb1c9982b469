/*
 * Holds the data of the QuizPassing fragment: timing, scoring, streak and status values for one
 * quiz attempt. equals, hashCode and toString are written out by hand and are value-based over all
 * thirteen constructor properties.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.QuizProgressStatus

class QuizPassing(
    val duration: String?,
    val finished: Boolean,
    val grade: String?,
    val id: String,
    val questionsCount: Int,
    val score: Int?,
    val timeLimit: Int,
    val secondsLeft: Int,
    val streak: Int,
    val bestStreak: Int,
    val fixedMistakesCount: Int,
    val status: QuizProgressStatus,
    val timer: Boolean,
) : Fragment.Data {
    /**
     * Two instances are equal only when every property matches. A property added to the
     * constructor must join both equals and hashCode, so that equal instances keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuizPassing) return false
        return duration == other.duration &&
            finished == other.finished &&
            grade == other.grade &&
            id == other.id &&
            questionsCount == other.questionsCount &&
            score == other.score &&
            timeLimit == other.timeLimit &&
            secondsLeft == other.secondsLeft &&
            streak == other.streak &&
            bestStreak == other.bestStreak &&
            fixedMistakesCount == other.fixedMistakesCount &&
            status == other.status &&
            timer == other.timer
    }

    override fun hashCode(): Int {
        // Nullable properties such as duration contribute 0 when null. Example: with duration null
        // and finished true, the second step gives 31 * 0 + 1231 = 1231. Each later step
        // multiplies by 31 and adds the next hash, so field order changes the result.
        var result = duration.hashCode()
        result = 31 * result + finished.hashCode()
        result = 31 * result + grade.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + questionsCount.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + timeLimit.hashCode()
        result = 31 * result + secondsLeft.hashCode()
        result = 31 * result + streak.hashCode()
        result = 31 * result + bestStreak.hashCode()
        result = 31 * result + fixedMistakesCount.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + timer.hashCode()
        return result
    }

    /**
     * Prints every property by name, with null shown for absent nullable values.
     */
    override fun toString(): String = "QuizPassing(duration=$duration, finished=$finished, grade=$grade, id=$id, questionsCount=$questionsCount, score=$score, timeLimit=$timeLimit, secondsLeft=$secondsLeft, streak=$streak, bestStreak=$bestStreak, fixedMistakesCount=$fixedMistakesCount, status=$status, timer=$timer)"
}
