/*
 * Builds a DrabeRexCommentsQuery.AsNotFoundProblem with a required __typename; the
 * problemInterface fragment read through ProblemInterfaceReader may be null and is passed on as it
 * is.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

val TitledEntryReader = { reader: ResponseReader ->
  DrabeRexCommentsQuery.AsNotFoundProblem(
    __typename = reader.readString(DrabeRexCommentsQuery.AsNotFoundProblem.FIELDS[0])!!,
    fragments = DrabeRexCommentsQuery.AsNotFoundProblem.AsNotFoundProblemFragments(
      problemInterface = reader.readFragment(
        DrabeRexCommentsQuery.AsNotFoundProblem.AsNotFoundProblemFragments.FIELDS[0],
        ProblemInterfaceReader
      )
    )
  )
}
