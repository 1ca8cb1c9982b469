/*
 * Builds AsNotAuthenticatedProblem from a required string and a fragments wrapper around a
 * ProblemInterface.
 */
package app.codec

import app.codec.DislikeDrabeRexMutation.AsNotAuthenticatedProblem

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * Unlike the other wrapper readers here, the inner value is read with readObject and
 * SingletonReaderD, and it may be null.
 */
internal val StringWrapperTaggedReader: (ResponseReader) -> AsNotAuthenticatedProblem = {
    AsNotAuthenticatedProblem(
        it.readString(AsNotAuthenticatedProblem.RESPONSE_FIELDS[0])!!,
        AsNotAuthenticatedProblemFragments(
            it.readObject<ProblemInterface>(
                AsNotAuthenticatedProblemFragments.RESPONSE_FIELDS[0], SingletonReaderD)
        )
    )
}
