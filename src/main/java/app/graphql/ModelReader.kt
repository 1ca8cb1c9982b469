/*
 * Reads one CourseIntervalSubscriptionOption2 by delegating to
 * CourseIntervalSubscriptionOption2.read, with no checks of its own.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ModelReader : Function1<ResponseReader, CourseIntervalSubscriptionOption2> {
    override fun invoke(reader: ResponseReader): CourseIntervalSubscriptionOption2 {
        return CourseIntervalSubscriptionOption2.read(reader)
    }
}
