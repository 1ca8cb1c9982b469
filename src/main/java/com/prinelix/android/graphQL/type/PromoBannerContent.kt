/*
 * Holds the PromoBannerContent union type, which is built from its name alone.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class PromoBannerContent {
  companion object {
    val type: UnionType

    init {
      // Touch the member types so their classes are initialised first
      Bundle.type
      CoursePreview.type
      PsgPack.type
      SpecialOffer.type
      // Set after the four member reads, so those members are initialised whenever type is.
      type = UnionType("PromoBannerContent")
    }
  }
}
