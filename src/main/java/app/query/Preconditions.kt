/*
 * Returns the value when non-null, otherwise throws NullPointerException with the message's string
 * form.
 */
package app.query

object Preconditions {
    fun <T> requireNonNull(value: T?, message: Any?): T {
        if (value == null) {
            throw NullPointerException(message.toString())
        }
        return value
    }
}
