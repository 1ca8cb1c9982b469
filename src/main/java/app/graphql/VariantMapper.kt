package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

// Reads a ShortContent object from the response
object VariantMapper : Lambda<ShortContent>(1), (ResponseReader) -> ShortContent {
    /**
     * Single shared instance, usable wherever a (ResponseReader) -> ShortContent is expected.
     */
    override fun invoke(reader: ResponseReader): ShortContent {
        return ShortContent.invoke(reader)
    }
}
