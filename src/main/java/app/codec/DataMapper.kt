/*
 * Builds CreateCommentMutation.Data by reading the top-level lesson object under Data's first
 * field entry and handing its content to LessonCommentFieldMapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<CreateCommentMutation.Data> {
    override fun map(
        responseReader: ResponseReader
    ): CreateCommentMutation.Data {
        return CreateCommentMutation.Data(
            lesson = responseReader.readObject<CreateCommentMutation.LessonCommentField>(
                CreateCommentMutation.Data.RESPONSE_FIELDS[0], LessonCommentFieldMapper
            )
        )
    }
}
