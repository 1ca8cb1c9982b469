/*
 * Exposes the QuizResult object type, built by passing its schema name to ApolloComposeHelpers.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class QuizResult {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "QuizResult").build()
    }
}
