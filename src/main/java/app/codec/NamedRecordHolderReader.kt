/*
 * Decodes LikeDrabeRexMutation's AsNotFoundProblem from a required string and a ProblemInterface
 * fragment read through readFragment.
 */
package app.codec

import app.codec.LikeDrabeRexMutation.AsNotFoundProblem

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object NamedRecordHolderReader : Function1<ResponseReader, AsNotFoundProblem> {
    /**
     * Only the string is asserted; a missing fragment is passed into Fragments as null.
     */
    override fun invoke(fieldReader: ResponseReader): AsNotFoundProblem =
        AsNotFoundProblem(
      fieldReader.readString(AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
      AsNotFoundProblem.Fragments(
        fieldReader.readFragment(AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0])
      { reader ->
          ProblemInterface.parse(reader)
      }
      )
    )
}
