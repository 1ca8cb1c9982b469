package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

// Reads a ProblemInterface value from a response reader.
object ReaderFunction : Function1<ResponseReader, ProblemInterface> {
        /**
         * Delegates to ProblemInterface.parse and passes the reader through unchanged.
         */
        override fun invoke(reader: ResponseReader): ProblemInterface {
            return ProblemInterface.parse(reader)
        }
    }
