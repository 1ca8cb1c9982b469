package app.graphql.input

import api.EnumType

enum class ItemType(override val rawValue: String) : EnumType {
  /**
   * Raw values are mixed case, unlike the entry names, so compare on rawValue, never on name.
   */
  VIDEO("Video"),
  DRABEREX("DrabeRex"),
  QUESTION("Question"),
  UNKNOWN__("UNKNOWN__");

  companion object
}
