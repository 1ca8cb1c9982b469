package app.codec

import app.codec.CreateCommentAndGetVideoCommentsCountMutation.AsNotFoundProblem

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * The string is asserted non-null. The fragment passed to Fragments may be null.
 */
object NamedValueWrapperReaderTwo : Function1<ResponseReader, AsNotFoundProblem> {
    override fun invoke(fieldReader: ResponseReader): AsNotFoundProblem = AsNotFoundProblem(
      fieldReader.readString(AsNotFoundProblem.FIELDS[0])!!,
      AsNotFoundProblem.Fragments(
        fieldReader.readFragment(AsNotFoundProblem.Fragments.FIELDS[0])
      { reader ->
          ProblemInterface.parse(reader)
      }
      )
    )
}
