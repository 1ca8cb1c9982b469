package app.onboarding

/**
 * Onboarding steps in pager order: a step's index in values() is the page it is shown on.
 */
enum class NameField {
    FULL_NAME,
    EDUCATION,
    CREATE_PASSWORD
}
