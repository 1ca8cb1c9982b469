/*
 * Exposes the CommunityMutationsQScope ObjectType, created once through OutlinedHelpers.objectType
 * on first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import outline.OutlinedHelpers

object CommunityMutationsQScope {
  public val communityMutationsType: ObjectType =
      OutlinedHelpers.objectType("CommunityMutationsQScope")
}
