/*
 * Holds the schema object type named StudyGuidesSettings, built with no interfaces declared.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StudyGuidesSettings {
  companion object {
    val type: ObjectType = ObjectType.Builder("StudyGuidesSettings").build()
  }
}
