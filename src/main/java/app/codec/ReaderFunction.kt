package app.codec

import app.graphql.ProblemInterface

// Reads a ProblemInterface value from a response reader.
object ReaderFunction : Function1<i5.o_2, ProblemInterface> {
        /**
         * Delegates to ProblemInterface.parse and passes the reader through unchanged.
         */
        override fun invoke(reader: i5.o_2): ProblemInterface {
            return ProblemInterface.parse(reader)
        }
    }
