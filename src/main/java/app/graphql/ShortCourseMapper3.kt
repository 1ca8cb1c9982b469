package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a phone's __typename and its fragment.
public val phoneReader: (ResponseReader) -> User.Phone = { reader ->
  val typename = reader.readString(User.Phone.FIELDS[0])!!
  val phoneFragment = reader.readFragment(User.Phone.Fragments.FIELDS[0], PlanPriceReader)!!
  val fragments = User.Phone.Fragments(phoneFragment)
  User.Phone(typename, fragments)
}
