/*
 * Holds one shared ObjectType descriptor named InboxStudentsMScope, built in the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class InboxStudentsMScope {
  companion object {
    val type = ObjectType.Builder("InboxStudentsMScope").build()
  }
}
