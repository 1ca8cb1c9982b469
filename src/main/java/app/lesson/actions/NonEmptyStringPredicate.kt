package app.lesson.actions

/**
 * Gives false for null and for an empty string, and true for any string with at least one
 * character.
 */
class NonEmptyStringPredicate<I, O> : o.a_2<String?, Boolean> {
    override fun apply(t: String?): Boolean {
        return !t.isNullOrEmpty()
    }
}
