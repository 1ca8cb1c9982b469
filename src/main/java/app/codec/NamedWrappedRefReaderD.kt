package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both typename and locale are required. A null in either throws NullPointerException.
 */
val NamedWrappedRefReaderD = { reader: ResponseReader ->
  val companion = UpdateLocaleMutation.User.Companion
  val fields = UpdateLocaleMutation.User.FIELDS
  val typename = reader.readString(fields[0])!!
  val locale = reader.readObject<UpdateLocaleMutation.Locale2>(
      fields[1], StringAndMetricDecoder
  )!!
  UpdateLocaleMutation.User(typename, locale)
}
