/*
 * Exposes a zero placeholder that StoryMediaV2 reads so that this class gets initialized.
 */
package com.prinelix.android.graphQL.type

class StoryMediaVideo {
  companion object {
    val placeholderValue: Int = 0
  }
}
