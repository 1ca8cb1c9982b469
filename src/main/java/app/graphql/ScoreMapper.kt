/*
 * Constructs a CourseOrderItem directly from the ResponseReader and leaves all field reading to
 * its constructor.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ScoreMapper : Function1<ResponseReader, CourseOrderItem> {
    override fun invoke(responseReader: ResponseReader): CourseOrderItem {
        return CourseOrderItem(responseReader)
    }
}
