/*
 * Reads a DrabeRexCommentsQuery.AsLesson by position: a required string, then a required DrabeRex
 * object built by QuizMapper. A null in either place throws.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object CourseNodeMapper : Function1<ResponseReader, DrabeRexCommentsQuery.AsLesson> {
    override fun invoke(reader: ResponseReader): DrabeRexCommentsQuery.AsLesson {
        return DrabeRexCommentsQuery.AsLesson(
            reader.readString(DrabeRexCommentsQuery.AsLesson.FIELDS[0])!!,
            reader.readObject<DrabeRexCommentsQuery.DrabeRex>(DrabeRexCommentsQuery.AsLesson.FIELDS[1], QuizMapper)!!)
    }
}
