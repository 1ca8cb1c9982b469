package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * The inner read indexes AsNotAuthorizedProblemFragments.RESPONSE_FIELDS and decodes with
 * ValueAdapterK, not SingletonReader.
 */
internal val StringWrapperWithIdReader: (FieldReader) -> Any = {
    AsNotAuthorizedProblem(
        it.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!,
        AsNotAuthorizedProblemFragments(
            it.readObject<ProblemInterface>(AsNotAuthorizedProblemFragments.RESPONSE_FIELDS[0],
                ValueAdapterK)
        )
    )
}
