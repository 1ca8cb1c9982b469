package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * The outer string comes from FIELDS and the fragment from the nested RESPONSE_FIELDS. The
 * fragment may be null.
 */
object NamedValueHolderReader : Function1<ResponseReader, AsNotAuthorizedProblem1> {
    override fun invoke(fieldReader: ResponseReader): AsNotAuthorizedProblem1 =
      AsNotAuthorizedProblem1(
      fieldReader.readString(AsNotAuthorizedProblem1.FIELDS[0])!!,
      AsNotAuthorizedProblem1.NotAuthorizedProblemFragments(
        fieldReader.readObject(AsNotAuthorizedProblem1.NotAuthorizedProblemFragments.RESPONSE_FIELDS[0])
      { reader ->
          ProblemInterface.parse(reader)
      }
      )
    )
}
