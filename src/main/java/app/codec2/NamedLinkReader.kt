package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same shape as the other not-found readers, but built from FIELDS. A missing problem
 * fragment yields null.
 */
val NamedLinkReader = { reader: ResponseReader ->
  VideoCommentChildrenQuery.AsNotFoundProblem(
    __typename = reader.readString(VideoCommentChildrenQuery.AsNotFoundProblem.FIELDS[0])!!,
    fragments = VideoCommentChildrenQuery.AsNotFoundProblem.Fragments(
      problemInterface = reader.readFragment(VideoCommentChildrenQuery.AsNotFoundProblem.Fragments.FIELDS[0],
        ProblemInterfaceFragmentReader())
    )
  )
}
