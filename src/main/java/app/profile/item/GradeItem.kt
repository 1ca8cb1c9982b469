/*
 * Wraps a grade filter; a null image URL gives an empty description.
 */
package app.profile.item

import app.graphql.OnboardingGradeFilter

class GradeItem(val grade: OnboardingGradeFilter) : ProfileItem() {
    init {
        name = grade.name
        description = grade.imageUrl ?: ""
    }
}
