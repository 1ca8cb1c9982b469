/*
 * Exposes the CommunitySettings ObjectType, created once through OutlinedHelpers.objectType on
 * first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import outline.OutlinedHelpers

object CommunitySettings {
  public val communitySettingsType: ObjectType = OutlinedHelpers.objectType("CommunitySettings")
}
