/*
 * A Parcelable grade record; every field is nullable and defaults to null, so any subset can be
 * built.
 */
package com.prinelix.android.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The GraphQL mapping in GradeKt never sets education or educationEnglishName, so both stay null
 * there.
 */
@Parcelize
data class Grade(
    val id: String? = null,
    val name: String? = null,
    val englishName: String? = null,
    val education: GradeEducationEnum? = null,
    val educationEnglishName: String? = null,
    val departments: List<ShopDepartment>? = null,
    val aptitudeAvailable: Boolean? = null
) : Parcelable
