/*
 * The education levels a grade can belong to, including an aptitude level.
 */
package com.prinelix.android.models

enum class GradeEducationEnum {
    MIDDLE,
    HIGH,
    UNIVERSITY,
    APTITUDE
}
