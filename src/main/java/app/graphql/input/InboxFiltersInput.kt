package app.graphql.input

import api.Input
import api.InputType

data class InboxFiltersInput(
  val courseIds: Input<List<String>?>,
  val status: Input<InboxStatusFilter?>,
) : InputType {
  /**
   * The no-arg form leaves both filters undefined, so the adapter writes no fields.
   */
  constructor() : this(Input(null, false), Input(null, false))
}
