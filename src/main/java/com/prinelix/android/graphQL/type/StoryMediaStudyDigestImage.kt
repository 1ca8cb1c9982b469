/*
 * Provides two argument definitions built with no constructor arguments; StoryMediaV2 reads
 * firstArgument, which starts this companion's initialization.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

class StoryMediaStudyDigestImage {
  companion object {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
  }
}
