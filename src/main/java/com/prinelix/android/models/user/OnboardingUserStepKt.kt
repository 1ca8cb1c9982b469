/*
 * Converts a query fragment's onboarding data into the parcelable OnboardingUserStep model. Each
 * step kind is checked separately along the onboarding.step path. A missing onboarding, step or
 * kind gives null for that slot, so several slots can be filled at once.
 */
package com.prinelix.android.models.user

import com.prinelix.android.graphQL.fragment.OnboardingUserStep as OnboardingUserStepFragment
import com.prinelix.android.models.shop.toOnboardingDepartmentFilter
import com.prinelix.android.models.shop.toOnboardingGradeFilter

fun OnboardingUserStepFragment.toOnboardingUserStep(): OnboardingUserStep {
    // Info carries no payload, so only its presence matters.
    val onInfo = if (onboarding?.step?.onInfoOnboardingStep != null) OnInfoOnboardingStep() else null
    val onGrade = if (onboarding?.step?.onGradeOnboardingStep != null)
        OnGradeOnboardingStep(
            onboarding.step.onGradeOnboardingStep.let {
                // The result is copied into a new ArrayList because the model field is typed
                // ArrayList, while map returns a List.
                ArrayList(it.grades.map { it.gradeFilter.toOnboardingGradeFilter() })
            }
        )
    else null
    val onDepartment = if (onboarding?.step?.onDepartmentOnboardingStep != null)
        OnDepartmentOnboardingStep(
            onboarding.step.onDepartmentOnboardingStep.let {
                // Departments are read from the grade object nested in the department step, not
                // from the separate grades step.
                ArrayList(it.grade.departments.map { it.onboardingDepartmentFilter.toOnboardingDepartmentFilter() })
            }
        )
    else null
    val onCountry = if (onboarding?.step?.onCountryOnboardingStep != null)
        OnCountryOnboardingStep(
            onboarding.step.onCountryOnboardingStep.let {
                ArrayList(it.countries.map {
                    OnboardingCountry(
                        code = it.code,
                        id = it.id,
                        name = it.name,
                        englishName = it.englishName,
                        imageUrl = it.image?.src
                    )
                })
            }
        )
    else null
    return OnboardingUserStep(
        onInfoOnboardingStep = onInfo,
        onEducationOnboardingStep = null,
        onGradeOnboardingStep = onGrade,
        onDepartmentOnboardingStep = onDepartment,
        onCountryOnboardingStep = onCountry
    )
}
