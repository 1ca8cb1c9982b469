/*
 * Lists item kinds; the raw values are mixed case, for example Video, unlike the entry names.
 */
package app.graphql.input

import com.apollographql.apollo.api.EnumValue

enum class ItemType(override val rawValue: String) : EnumValue {
  VIDEO("Video"),
  DRABEREX("DrabeRex"),
  QUESTION("Question"),
  UNKNOWN__("UNKNOWN__");

  companion object
}
