package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * The inner read indexes NotAuthorizedProblemFragments.RESPONSE_FIELDS, not the outer type's field
 * list.
 */
internal val StringWrapperReader: (FieldReader) -> Any = {
    NotAuthorizedFragment(
        it.readString(NotAuthorizedFragment.RESPONSE_FIELDS[0])!!,
        NotAuthorizedProblemFragments(
            it.readObject<ProblemInterface>(NotAuthorizedProblemFragments.RESPONSE_FIELDS[0],
                SingletonReader)
        )
    )
}
