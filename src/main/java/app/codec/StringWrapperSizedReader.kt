package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * The inner read indexes NotFoundProblemFragments.RESPONSE_FIELDS and decodes with
 * SingletonReaderE.
 */
internal val StringWrapperSizedReader: (FieldReader) -> Any = {
    NotFoundFragment(
        it.readString(NotFoundFragment.RESPONSE_FIELDS[0])!!,
        NotFoundProblemFragments(
            it.readObject<ProblemInterface>(NotFoundProblemFragments.RESPONSE_FIELDS[0],
                SingletonReaderE)
        )
    )
}
