/*
 * Maps image size options to schema strings, with each rawValue equal to its constant name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class OptimizedImageSize(
  val rawValue: String
) {
  /**
   * Names start with an underscore because a Kotlin identifier cannot begin with a digit.
   */
  _64("_64"),
  _128("_128"),
  _256("_256"),
  _384("_384"),
  _640("_640"),
  _750("_750"),
  _828("_828"),
  _1080("_1080"),
  _1200("_1200"),
  _1920("_1920"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "OptimizedImageSize",
          listOf("_64", "_128", "_256", "_384", "_640", "_750", "_828", "_1080", "_1200", "_1920")
        )
  }
}
