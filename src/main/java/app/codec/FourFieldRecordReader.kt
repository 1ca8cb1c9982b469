package app.codec

import app.codec.UpdateLocaleMutation.AsAccountUpdateLocaleData
import app.codec.UpdateLocaleMutation.AsAccountUpdateLocaleProblem
import app.codec.UpdateLocaleMutation.AsNotAuthorizedProblem
import app.codec.UpdateLocaleMutation.UpdateLocale
import com.apollographql.apollo.api.internal.ResponseReader

object FourFieldRecordReader : (ResponseReader) -> Any? {
  /**
   * Only typename is required and throws NullPointerException when absent. The three fragment
   * fields stay nullable, so none, one or several may be set.
   */
  override fun invoke(reader: ResponseReader): Any? = UpdateLocale(
      typename = reader.readString(UpdateLocale.FIELDS[0])!!,
      asAccountUpdateLocaleData = reader.readFragment(UpdateLocale.FIELDS[1]) { reader ->
        AsAccountUpdateLocaleData.Companion.invoke(reader)
      },
      asAccountUpdateLocaleProblem = reader.readFragment(UpdateLocale.FIELDS[2]) { reader ->
        AsAccountUpdateLocaleProblem.Companion.invoke(reader)
      },
      asNotAuthorizedProblem =
          reader.readFragment(UpdateLocale.FIELDS[3]) { reader ->
            AsNotAuthorizedProblem.Companion.invoke(reader)
          }
  )
}
