/*
 * Reads one list element as a DrabeRexCommentChildrenQuery.Child by handing it to GradeMapper
 * through the item reader's readObject.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object FieldMapper : Function1<ResponseReader.ListItemReader, DrabeRexCommentChildrenQuery.Child?> {
    override fun invoke(reader: ResponseReader.ListItemReader): DrabeRexCommentChildrenQuery.Child? {
        return reader.readObject<DrabeRexCommentChildrenQuery.Child>(GradeMapper)
    }
}
