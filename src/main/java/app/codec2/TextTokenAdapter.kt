package app.codec2

import app.graphql.input.AccountErrorCode
import app.query.FieldReader
import kotlin.jvm.internal.Lambda

class TextTokenAdapter : Lambda<AsNotAuthorizedProblem>(1), (FieldReader) -> AsNotAuthorizedProblem {
    override operator fun invoke(reader: FieldReader): AsNotAuthorizedProblem {
      val typeName = reader.readString(AsNotAuthorizedProblem.FIELDS[0])!!
      val rawCode = reader.readString(AsNotAuthorizedProblem.FIELDS[1])
      // A missing code stays null; only a present string is passed to fromRawValue.
      val errorCode = if (rawCode == null) null else AccountErrorCode.fromRawValue(rawCode)
      // No !! here, so a null problem reaches Fragments unchanged.
      val problem = reader.readObject(AsNotAuthorizedProblem.Fragments.FIELDS[0], ProblemReader.instance)
      return AsNotAuthorizedProblem(typeName, errorCode, AsNotAuthorizedProblem.Fragments(problem))
    }

    companion object {
      @JvmField
      val instance = TextTokenAdapter()
    }
  }
