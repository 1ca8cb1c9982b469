/*
 * Holds the QuizPassingAnswer union type, named with no member types listed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class QuizPassingAnswer {
    companion object {
        val type: UnionType = UnionType("QuizPassingAnswer")
    }
}
