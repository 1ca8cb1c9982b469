/*
 * Represents one quiz attempt as read from a GraphQL response. It holds a type name, an optional
 * duration, grade and score, a finished flag, an id, a question count, a time limit and the
 * seconds left. fromReader builds it from a ResponseReader and marshaller writes it back, both by
 * indexing the same FIELDS array. The array order, the constructor parameter order and the write
 * order must therefore agree, and each entry's optional flag matches the nullability of the
 * property it feeds.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class QuizPassing(
    val typename: String,

    val duration: String?,

    val finished: Boolean,

    val grade: String?,

    val id: String,

    val questionsCount: Int,

    val score: Int?,

    val timeLimit: Int,

    val secondsLeft: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is QuizPassing) {
            return false
        }

        if (typename != other.typename) {
            return false
        }

        if (duration != other.duration) {
            return false
        }

        if (finished != other.finished) {
            return false
        }

        if (grade != other.grade) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (questionsCount != other.questionsCount) {
            return false
        }

        if (score != other.score) {
            return false
        }

        if (timeLimit != other.timeLimit) {
            return false
        }

        if (secondsLeft != other.secondsLeft) {
            return false
        }

        return true
    }

    /**
     * Combines the fields in declaration order with multiplier 31, and a null field adds 0. For
     * example, if result is 10 before the flag, finished=true gives 10*31+1 = 311 and false gives
     * 310.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()

        result = 31 * result + (duration?.hashCode() ?: 0)

        // Multiplies first and adds the flag after, which keeps the 31 * result + x pattern used
        // for every other field.
        var finishedInt = result * 31

        finishedInt += if (finished) {
            1
        } else {
            0
        }

        result = finishedInt

        result = 31 * result + (grade?.hashCode() ?: 0)

        result = 31 * result + id.hashCode()

        // Integer.valueOf(n).hashCode() equals n itself, so questionsCount, timeLimit and
        // secondsLeft are added as their raw numbers.
        result = 31 * result + Integer.valueOf(questionsCount).hashCode()

        result = 31 * result + (score?.hashCode() ?: 0)

        result = 31 * result + Integer.valueOf(timeLimit).hashCode()

        result = 31 * result + Integer.valueOf(secondsLeft).hashCode()

        return result
    }

    override fun toString(): String {
        return "QuizPassing(__typename=$typename, duration=$duration, finished=$finished, " +
            "grade=$grade, id=$id, questionsCount=$questionsCount, score=$score, timeLimit=$timeLimit, " +
            "secondsLeft=$secondsLeft)"
    }

    companion object {
        /**
         * Entries 1, 3 and 6 are marked optional, matching the nullable duration, grade and score.
         * The id at index 4 is a custom scalar of CustomScalarType.ID.
         */
        @JvmField
        val FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),

            ResponseField.forString("duration", "duration", null, true, null),

            ResponseField.forBoolean("finished", "finished", null, false, null),

            ResponseField.forString("grade", "grade", null, true, null),

            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),

            ResponseField.forInt("questionsCount", "questionsCount", null, false, null),

            ResponseField.forInt("score", "score", null, true, null),

            ResponseField.forInt("timeLimit", "timeLimit", null, false, null),

            ResponseField.forInt("secondsLeft", "secondsLeft", null, false, null)
        )

        /**
         * Reads every field in FIELDS order. On the non-optional entries, !! throws
         * NullPointerException if the reader yields null, while duration, grade and score pass
         * through as null. The id is read as a custom scalar into a String.
         */
        fun fromReader(reader: ResponseReader): QuizPassing {
            return QuizPassing(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]), reader.readBoolean(FIELDS[2])!!, reader.readString(FIELDS[3]), reader.readCustomType<String>(FIELDS[4] as ResponseField.CustomTypeField)!!, reader.readInt(FIELDS[5])!!, reader.readInt(FIELDS[6]), reader.readInt(FIELDS[7])!!, reader.readInt(FIELDS[8])!!)
        }
    }

    /**
     * Nullable duration, grade and score are handed to the writer as they are, so a null value is
     * passed for that field rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], typename)
        writer.writeString(FIELDS[1], duration)
        writer.writeBoolean(FIELDS[2], finished)
        writer.writeString(FIELDS[3], grade)
        // The cast to CustomTypeField matches the forCustomType entry at index 4, and it would
        // fail if that entry's kind changed.
        writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, id)
        writer.writeInt(FIELDS[5], questionsCount)
        writer.writeInt(FIELDS[6], score)
        writer.writeInt(FIELDS[7], timeLimit)
        writer.writeInt(FIELDS[8], secondsLeft)
    }
}
