/*
 * Output interface in which every method writes under a field name and may throw IOException.
 * Arrays go through a ListWriter that is handed an ObjectWriter for emitting typed values. Objects
 * go through a block given an ObjectWriter, and custom values go through a FieldWriter that writes
 * back into this interface. writeValue takes an explicit ScalarType for values needing one.
 */
package app.query

import com.apollographql.apollo.api.ScalarType
import java.io.IOException

interface JsonWriter {

    @Throws(IOException::class)
    fun writeArray(name : String, writer : ListWriter)
    @Throws(IOException::class)
    fun writeObject(name : String, block : (ObjectWriter) -> Unit)
    @Throws(IOException::class)
    fun writeString(name : String, value : String?)
    @Throws(IOException::class)
    fun writeInt(name : String, value: Int?)
    @Throws(IOException::class)
    fun writeCustom(name : String, writer: FieldWriter)

    @Throws(IOException::class)
    fun writeValue(name : String, scalarType: ScalarType, value: Any?)

    interface ObjectWriter {
        @Throws(IOException::class)
        fun writeField(field : ScalarType, value : Any?)
    }

    interface ListWriter {
        @Throws(IOException::class)
        fun write(writer : ObjectWriter)

        companion object {
            const val initialValue: Int = 0
        }
    }
}
