/*
 * Exposes ProblemInterface.parse as a function object, so callers can pass it as the reader for
 * problem fragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ReadE5Value : (ResponseReader) -> ProblemInterface {
    override fun invoke(reader: ResponseReader): ProblemInterface {
        val companion = ProblemInterface.Companion
        return ProblemInterface.parse(reader)
    }
}
