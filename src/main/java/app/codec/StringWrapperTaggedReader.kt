package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * The inner read indexes AsNotAuthenticatedProblemFragments.RESPONSE_FIELDS and decodes with
 * SingletonReaderD, a separate reader.
 */
internal val StringWrapperTaggedReader: (FieldReader) -> Any = {
    AsNotAuthenticatedProblem(
        it.readString(AsNotAuthenticatedProblem.RESPONSE_FIELDS[0])!!,
        AsNotAuthenticatedProblemFragments(
            it.readObject<ProblemInterface>(
                AsNotAuthenticatedProblemFragments.RESPONSE_FIELDS[0], SingletonReaderD)
        )
    )
}
