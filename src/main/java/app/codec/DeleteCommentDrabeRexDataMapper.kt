/*
 * Maps the response root: reads the optional lesson field named by Data.FIELDS[0] and wraps it in
 * Data.
 */
package app.codec

import app.codec.DeleteCommentAndGetDrabeRexCommentsCountMutation.Data
import app.codec.DeleteCommentAndGetDrabeRexCommentsCountMutation.Lesson
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless; the mutation creates a new instance on each responseFieldMapper call.
 */
class DeleteCommentDrabeRexDataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        // The nested lesson object is read by a shared reader.
        return Data(lesson = responseReader.readObject<Lesson>(Data.FIELDS[0], StringAndFieldDecoder))
    }
}
