/*
 * Wraps the courses query as a no-argument function that returns an ApolloCall.
 */
package app.account2

import app.codec2.CoursesQuery
import com.apollographql.apollo.ApolloCall
import kotlin.jvm.internal.Lambda

class RepositoryTask(val owner: AccountMapper) : Lambda<ApolloCall<CoursesQuery.Data>>(0), () -> ApolloCall<CoursesQuery.Data> {
    override fun invoke(): ApolloCall<CoursesQuery.Data> {
        // Each invocation builds a new query and hands it, with the owner's callback, to the
        // owner's screen.
        return owner.repository.query(CoursesQuery(), owner.callback)
    }
}
