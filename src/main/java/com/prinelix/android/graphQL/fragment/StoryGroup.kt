/*
 * Groups stories under a name, image and kind, optionally tied to a course whose icon and
 * background images may each be absent.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.StoryGroupKind

data class StoryGroup(
  val course: Course?,
  val hasNewStories: Boolean,
  val id: String,
  val image: Image,
  val name: String,
  val kind: StoryGroupKind,
  val storiesV2: List<StoriesV2>,
  val hasStoryWithoutExpiration: Boolean
) : Fragment.Data {
  data class Image(
    val src: String
  )

  data class IconImage(
    val src: String
  )

  data class BackgroundImage(
    val src: String
  )

  data class Course(
    val id: String,
    val iconImage: IconImage?,
    val backgroundImage: BackgroundImage?
  )

  /**
   * storiesV2 holds these wrappers in a mutable ArrayList, and each wrapper pairs a __typename
   * with a full Story fragment.
   */
  data class StoriesV2(
    val __typename: String,
    val story: Story
  )
}
