/*
 * Decodes a response object into ProblemInterface by delegating to ProblemInterface.parse.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

internal val SharedValueReaderF: (ResponseReader) -> ProblemInterface = {
    ProblemInterface.parse(it)
}
