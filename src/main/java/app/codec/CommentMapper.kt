/*
 * Wraps FormProblem.invoke as a function object that turns a response reader into a FormProblem.
 */
package app.codec

import app.graphql.FormProblem
import com.apollographql.apollo.api.internal.ResponseReader

object CommentMapper : (ResponseReader) -> FormProblem {
    override fun invoke(reader: ResponseReader): FormProblem {
        return FormProblem.invoke(reader)
    }
}
