/*
 * Exposes a zero placeholder that StoryMediaV2 reads so that this class gets initialized.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StoryMediaVideo {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StoryMediaVideo").build()
  }
}
