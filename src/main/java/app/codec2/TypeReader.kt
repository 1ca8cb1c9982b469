/*
 * Hands all decoding of a CommentQuestion to CommentQuestion.parse on the given reader.
 */
package app.codec2

import app.graphql.CommentQuestion
import com.apollographql.apollo.api.internal.ResponseReader

class TypeReader : Function1<ResponseReader, CommentQuestion> {
    override fun invoke(reader: ResponseReader): CommentQuestion {
        return CommentQuestion.parse(reader)
    }
}
