/*
 * Object type for a failed result; it implements IProblem and is a member of both payload unions.
 */
package com.prinelix.android.graphQLTest.type

import com.apollographql.apollo.api.ObjectType

public class Problem {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(
          name ="Problem",
          )
          .interfaces(
            listOf(
              IProblem.type
            )
          )
          .build()
    }
}
