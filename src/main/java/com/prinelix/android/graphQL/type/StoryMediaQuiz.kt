package com.prinelix.android.graphQL.type

/**
 * Exposes a zero placeholder that StoryMediaV2 reads so that this class gets initialized.
 */
class StoryMediaQuiz {
  companion object {
    val placeholderValue: Int = 0
  }
}
