package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * The string is asserted non-null. The fragment passed to AsNotFoundProblemFragments may be null.
 */
object NamedValueWrapperReaderTwo : Function1<ResponseReader, AsNotFoundProblem3> {
    override fun invoke(fieldReader: ResponseReader): AsNotFoundProblem3 = AsNotFoundProblem3(
      fieldReader.readString(AsNotFoundProblem3.FIELDS[0])!!,
      AsNotFoundProblem3.AsNotFoundProblemFragments(
        fieldReader.readObject(AsNotFoundProblem3.AsNotFoundProblemFragments.FIELDS[0])
      { reader ->
          ProblemInterface.parse(reader)
      }
      )
    )
}
