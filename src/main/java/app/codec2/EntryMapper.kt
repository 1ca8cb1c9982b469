/*
 * Builds DrabeRexCommentChildrenQuery.AsLesson from a reader: a required string at field 0 and a
 * required object decoded by ScopedRecordReader; either missing throws.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object EntryMapper : (ResponseReader) -> DrabeRexCommentChildrenQuery.AsLesson {
    override operator fun invoke(reader: ResponseReader): DrabeRexCommentChildrenQuery.AsLesson {
        val f = DrabeRexCommentChildrenQuery.AsLesson.FIELDS
        return DrabeRexCommentChildrenQuery.AsLesson(
            reader.readString(f[0])!!,
            reader.readObject(f[1], ScopedRecordReader)!!,
        )
    }
}
