/*
 * Wraps an education filter as a profile item, with its image URL as the description.
 */
package app.profile.item

import app.graphql.OnboardingEducationFilter

class EducationItem(val education: OnboardingEducationFilter) : ProfileItem() {
    init {
        name = education.name
        description = education.imageUrl
    }

}
