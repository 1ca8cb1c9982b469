package app.codec

import app.graphql.ResultFragment
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a [ResultFragment] from a response. */
object ResultReader : (ResponseReader) -> ResultFragment {
    /**
     * All field reading is left to the ResultFragment constructor.
     */
    override fun invoke(reader: ResponseReader): ResultFragment =
        ResultFragment(reader)
}
