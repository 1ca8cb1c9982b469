/*
 * Writes one value into a JsonWriter and may fail with IOException.
 */
package app.query

import java.io.IOException

interface FieldWriter {
    @Throws(IOException::class)
    fun write(writer : JsonWriter)

    companion object {
        const val initialValue: Int = 0
    }
}
