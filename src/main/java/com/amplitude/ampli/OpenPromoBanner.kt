/*
 * Defines the OpenPromoBanner event with two nested enums, Position and ProductType, each constant
 * holding its text in value.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class OpenPromoBanner : BaseEvent() {

    enum class Position(val value: String) {
        TOP("top"),
        AFTER_COURSES_BLOCK("after-courses-block")
    }

    /**
     * Values mix styles, so APTITUDE_BUNDLE gives "AptitudeBundle" but GRADE_CALCULATOR gives
     * "Grade Calculator". No rule converts a name to its value.
     */
    enum class ProductType(val value: String) {
        APTITUDE_BUNDLE("AptitudeBundle"),
        COURSE("Course"),
        DEPARTMENT_BUNDLE("DepartmentBundle"),
        GRADE_BUNDLE("GradeBundle"),
        PSG("PSG"),
        SPECIAL_OFFER("SpecialOffer"),
        GRADE_CALCULATOR("Grade Calculator"),
        GRADE_ORIENTED_SHOP("Grade oriented shop")
    }
}
