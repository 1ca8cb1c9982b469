/*
 * Builds the query's root Data from a response reader by reading its single lesson field with
 * LinkMapper. If the reader returns null for lesson, the !! assertion throws NullPointerException.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class DataMapper : ResponseFieldMapper<DrabeRexCommentChildrenQuery.Data> {
    override fun map(responseReader: ResponseReader): DrabeRexCommentChildrenQuery.Data {
        val lesson = responseReader.readObject<DrabeRexCommentChildrenQuery.Lesson>(DrabeRexCommentChildrenQuery.Data.FIELDS[0], LinkMapper)!!
        return DrabeRexCommentChildrenQuery.Data(
            lesson = lesson
        )
    }
}
