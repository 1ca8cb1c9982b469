/*
 * Holds the PromoBannerContent union type, which is built from its name alone.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class PromoBannerContent {
  companion object {
    val type: UnionType = UnionType("PromoBannerContent")
  }
}
