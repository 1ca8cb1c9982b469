/*
 * Declares QuizPassingComplexTextAnswer with only a constant zero Int in its companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class QuizPassingComplexTextAnswer {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "QuizPassingComplexTextAnswer").build()
    }
}
