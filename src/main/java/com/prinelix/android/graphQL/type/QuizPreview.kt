/*
 * Declares QuizPreview with only a constant zero Int in its companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class QuizPreview {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "QuizPreview").build()
    }
}
