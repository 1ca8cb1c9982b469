/*
 * Profile fields for analytics events, each paired with a capitalized label in type.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class ProfileFields(
    val type: String,
) {
    FULL_NAME("Full name"),
    LEVEL("Level"),
    SCHOOL("School"),
    DEPARTMENT("Department"),
    COUNTRY("Country"),
}
