/*
 * Object type of the question field, from which the query reads only id.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.ObjectType

public class QuestionPreview {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
          name = "QuestionPreview",
          )
          .build()
    }
}
