/*
 * Builds an AsNotAuthorizedProblem from a type name, an optional error code and a problem fragment
 * read by ProblemReader.
 */
package app.codec2

import app.graphql.input.AccountErrorCode
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

class TextTokenAdapter : Lambda<AsNotAuthorizedProblem>(1), (ResponseReader) -> AsNotAuthorizedProblem {
    override operator fun invoke(reader: ResponseReader): AsNotAuthorizedProblem {
      val typeName = reader.readString(AsNotAuthorizedProblem.FIELDS[0])!!
      val rawCode = reader.readString(AsNotAuthorizedProblem.FIELDS[1])
      // A missing code stays null instead of being passed to AccountErrorCode.safeValueOf.
      val errorCode = if (rawCode == null) null else AccountErrorCode.safeValueOf(rawCode)
      // Unlike the type name, the fragment is not forced non-null.
      val problem = reader.readFragment(AsNotAuthorizedProblem.Fragments.FIELDS[0], ProblemReader.instance)
      return AsNotAuthorizedProblem(typeName, errorCode, AsNotAuthorizedProblem.Fragments(problem))
    }

    companion object {
      @JvmField
      val instance = TextTokenAdapter()
    }
  }
