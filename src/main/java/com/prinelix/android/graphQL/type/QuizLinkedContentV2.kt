/*
 * Holds the QuizLinkedContentV2 union type, built from its name alone.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class QuizLinkedContentV2 {
    companion object {
        val type: UnionType = UnionType("QuizLinkedContentV2")
    }
}
