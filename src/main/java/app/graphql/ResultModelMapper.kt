/*
 * Delegates reading a ResultModel entirely to ResultModel.fromResponse.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ResultModelMapper : (ResponseReader) -> ResultModel {
    override fun invoke(reader: ResponseReader): ResultModel {
        return ResultModel.fromResponse(reader)
    }
}
