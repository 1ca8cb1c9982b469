/*
 * Holds the schema object type named StudyReminder, built with no interfaces declared.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StudyReminder {
  companion object {
    val type: ObjectType = ObjectType.Builder("StudyReminder").build()
  }
}
