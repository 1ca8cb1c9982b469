/*
 * Enumerates the platforms a purchase can come from, separating native apps from their webview
 * variants; rawValue always matches the constant name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class PurchasePlatform(val rawValue: String) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  WEB("WEB"),
  ANDROID_WEBVIEW("ANDROID_WEBVIEW"),
  IOS_WEBVIEW("IOS_WEBVIEW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is not a schema value.
     */
    val type: EnumType = EnumType(
      name = "PurchasePlatform",
      values = listOf("ANDROID", "IOS", "WEB", "ANDROID_WEBVIEW", "IOS_WEBVIEW")
    )
  }
}
