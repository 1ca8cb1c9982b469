/*
 * Decodes AsNotFoundProblem1 from a required string and a ProblemInterface fragment read with
 * readFragment; the fragment is not asserted, so null passes into NotFoundFragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object NamedNotFoundRecordReader : Function1<ResponseReader, AsNotFoundProblem1> {
  override fun invoke(fieldReader: ResponseReader): AsNotFoundProblem1 =
      AsNotFoundProblem1(
      fieldReader.readString(AsNotFoundProblem1.FIELDS[0])!!,
      AsNotFoundProblem1.NotFoundFragments(fieldReader.readFragment(AsNotFoundProblem1.NotFoundFragments.FIELDS[0])
    { reader ->
        ProblemInterface.parse(reader)
    })
  )
}
