/*
 * Open class whose constructor value is not kept as a property. Its companion holds a mutable
 * instance slot that starts as null, and @JvmField exposes that slot to Java as a plain static
 * field.
 */
package app.delta

open class StateHolder(value: Int) {
    companion object {
        @JvmField
        var instance : StateHolder? = null
    }
}
