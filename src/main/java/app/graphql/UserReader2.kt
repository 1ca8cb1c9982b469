/*
 * Reads one SchoolNode by passing the reader straight to SchoolNode.invoke.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object UserReader2 : Function1<ResponseReader, SchoolNode> {
    override fun invoke(reader: ResponseReader): SchoolNode {
        return SchoolNode.invoke(reader)
    }
}
