/*
 * Wraps an ArrayList of onboarding educations in a parcelable holder.
 */
package com.prinelix.android.models.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class EducationFilters(val educations: ArrayList<OnboardingEducation>) : Parcelable
