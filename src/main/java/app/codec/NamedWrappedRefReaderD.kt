/*
 * Builds UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleData.User from a typename
 * and a locale object decoded by StringAndMetricDecoder.
 */
package app.codec

import app.codec.UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleData.User

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both fields are forced with !!, so a User cannot be built without a locale. A response that
 * lacks the locale throws NullPointerException.
 */
val NamedWrappedRefReaderD = { reader: ResponseReader ->
  val companion = UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleData.User.Companion
  val fields = UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleData.User.FIELDS
  val typename = reader.readString(fields[0])!!
  val locale = reader.readObject<UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleData.User.Locale>(
      fields[1], StringAndMetricDecoder
  )!!
  UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleData.User(typename, locale)
}
