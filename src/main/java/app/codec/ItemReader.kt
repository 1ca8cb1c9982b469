package app.codec

import app.graphql.ItemFragment
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads an [ItemFragment] from a response. */
object ItemReader : (ResponseReader) -> ItemFragment {
    /**
     * All field reading is left to the ItemFragment constructor.
     */
    override fun invoke(reader: ResponseReader): ItemFragment =
        ItemFragment(reader)
}
