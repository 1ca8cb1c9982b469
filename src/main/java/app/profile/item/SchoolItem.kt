/*
 * Wraps a school filter; a null image URL gives an empty description.
 */
package app.profile.item

import app.graphql.OnboardingSchoolFilter

class SchoolItem(val school: OnboardingSchoolFilter) : ProfileItem() {
    init {
        name = school.name
        description = school.imageUrl ?: ""
    }
}
