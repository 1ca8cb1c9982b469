/*
 * Wraps a platform key event so that equality, hashing and text all follow the wrapped event; only
 * this module can construct it.
 */
package app.input

class KeyEventWrapper internal constructor(val nativeKeyEvent: android.view.KeyEvent) {
    override fun equals(other: Any?): Boolean {
        return other is KeyEventWrapper && this.nativeKeyEvent == other.nativeKeyEvent
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
