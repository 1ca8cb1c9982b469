/*
 * Object type of each element in the personalQuestionBank list the query selects.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.ObjectType

public class PersonalQuestionBank {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
          name = "PersonalQuestionBank",
          )
          .build()
    }
}
