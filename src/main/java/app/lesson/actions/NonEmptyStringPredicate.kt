/*
 * True only for a string that is non-null and not empty.
 */
package app.lesson.actions

class NonEmptyStringPredicate<I, O> : androidx.arch.core.util.Function<String?, Boolean> {
    override fun apply(t: String?): Boolean {
        return !t.isNullOrEmpty()
    }
}
