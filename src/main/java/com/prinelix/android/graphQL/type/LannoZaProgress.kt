/*
 * Holds the schema object type named LannoZaProgress, built with no interfaces declared.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class LannoZaProgress {
  companion object {
    val type: ObjectType = ObjectType.Builder("LannoZaProgress").build()
  }
}
