/*
 * Holds an onboarding query fragment as a tree of value objects. OnboardingUserStep wraps an
 * optional Onboarding, which holds one Step. The Step's optional variant fields carry grades, one
 * grade's departments, or countries with optional images. Every type overrides equals, hashCode
 * and toString by hand with one field-by-field pattern, so two trees are equal only when every
 * nested value and every list's elements, in order, are equal. The lists are ArrayLists whose
 * contents can change, so a tree's hash changes when they do.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Root of the tree; onboarding may be null, and then equals and hashCode treat it as an absent
 * value that contributes 0.
 */
data class OnboardingUserStep(
  val onboarding: Onboarding?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnboardingUserStep) return false
    if (onboarding != other.onboarding) return false
    return true
  }

  /**
   * Only one field, so no 31-multiplier step is needed; a null onboarding gives 0, the same as any
   * value whose own hash is 0.
   */
  override fun hashCode(): Int {
    var result = 0
    result = onboarding?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = "OnboardingUserStep(onboarding=$onboarding)"

  /**
   * Wraps a Step that is never null, so its hash is just the Step's hash.
   */
  data class Onboarding(
    val step: Step
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Onboarding) return false
      if (step != other.step) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = step.hashCode()
      return result
    }

    override fun toString(): String = "Onboarding(step=$step)"
  }

  /**
   * __typename is always present, while each on...Step field can be null on its own; nothing here
   * forces exactly one of them to be set.
   */
  data class Step(
    val __typename: String,
    val onInfoOnboardingStep: OnInfoOnboardingStep?,
    val onGradeOnboardingStep: OnGradeOnboardingStep?,
    val onDepartmentOnboardingStep: OnDepartmentOnboardingStep?,
    val onCountryOnboardingStep: OnCountryOnboardingStep?
  ) {
    /**
     * Returns false at the first field that differs, checking __typename first, so steps with the
     * same variant data but different type names are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Step) return false
      if (__typename != other.__typename) return false
      if (onInfoOnboardingStep != other.onInfoOnboardingStep) return false
      if (onGradeOnboardingStep != other.onGradeOnboardingStep) return false
      if (onDepartmentOnboardingStep != other.onDepartmentOnboardingStep) return false
      if (onCountryOnboardingStep != other.onCountryOnboardingStep) return false
      return true
    }

    /**
     * Folds fields in declaration order as result = 31 * result + fieldHash, with 0 for null,
     * using wrapping Int arithmetic; with a __typename hash of 1 and all four variants null the
     * result is 1·31⁴ = 923521.
     */
    override fun hashCode(): Int {
      var result = 0
      result = __typename.hashCode()
      // Reordering these lines changes every hash value, though equal objects still get equal
      // hashes.
      result = 31 * result + (onInfoOnboardingStep?.hashCode() ?: 0)
      result = 31 * result + (onGradeOnboardingStep?.hashCode() ?: 0)
      result = 31 * result + (onDepartmentOnboardingStep?.hashCode() ?: 0)
      result = 31 * result + (onCountryOnboardingStep?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Step(__typename=$__typename, onInfoOnboardingStep=$onInfoOnboardingStep, onGradeOnboardingStep=$onGradeOnboardingStep, onDepartmentOnboardingStep=$onDepartmentOnboardingStep, onCountryOnboardingStep=$onCountryOnboardingStep)"
  }

  /**
   * Carries only a type name; toString labels the typename property as __typename.
   */
  data class OnInfoOnboardingStep(
    val __typename: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnInfoOnboardingStep) return false
      if (__typename != other.__typename) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = __typename.hashCode()
      return result
    }

    override fun toString(): String = "OnInfoOnboardingStep(__typename=$__typename)"
  }

  /**
   * ArrayList equality compares size and elements in order, so the same grades in a different
   * order make two steps unequal.
   */
  data class OnGradeOnboardingStep(
    val grades: List<Grade>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnGradeOnboardingStep) return false
      if (grades != other.grades) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = grades.hashCode()
      return result
    }

    override fun toString(): String = "OnGradeOnboardingStep(grades=$grades)"
  }

  /**
   * Holds a single Grade1, which never is null here, unlike the sibling steps that hold lists.
   */
  data class OnDepartmentOnboardingStep(
    val grade: Grade1
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnDepartmentOnboardingStep) return false
      if (grade != other.grade) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = grade.hashCode()
      return result
    }

    override fun toString(): String = "OnDepartmentOnboardingStep(grade=$grade)"
  }

  /**
   * List of Country values, compared element by element in order, like the grades list.
   */
  data class OnCountryOnboardingStep(
    val countries: List<Country>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnCountryOnboardingStep) return false
      if (countries != other.countries) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = countries.hashCode()
      return result
    }

    override fun toString(): String = "OnCountryOnboardingStep(countries=$countries)"
  }

  /**
   * Combines typename and gradeFilter; the GradeFilter type's own equals and hashCode decide how
   * filters compare.
   */
  data class Grade(
    val __typename: String,
    val gradeFilter: GradeFilter
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Grade) return false
      if (__typename != other.__typename) return false
      if (gradeFilter != other.gradeFilter) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = __typename.hashCode()
      // With a typename hash of 2 and a gradeFilter hash of 5 this gives 31·2 + 5 = 67.
      result = 31 * result + gradeFilter.hashCode()
      return result
    }

    override fun toString(): String = "Grade(__typename=$__typename, gradeFilter=$gradeFilter)"
  }

  /**
   * Groups the departments offered for one grade; an empty list is a valid value whose hash is
   * that of an empty list.
   */
  data class Grade1(
    val departments: List<Department>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Grade1) return false
      if (departments != other.departments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = departments.hashCode()
      return result
    }

    override fun toString(): String = "Grade1(departments=$departments)"
  }

  /**
   * Pairs a type name with an OnboardingDepartmentFilter; its hash folds the two as
   * 31·typenameHash + filterHash.
   */
  data class Department(
    val __typename: String,
    val onboardingDepartmentFilter: OnboardingDepartmentFilter
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Department) return false
      if (__typename != other.__typename) return false
      if (onboardingDepartmentFilter != other.onboardingDepartmentFilter) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = __typename.hashCode()
      result = 31 * result + onboardingDepartmentFilter.hashCode()
      return result
    }

    override fun toString(): String =
        "Department(__typename=$__typename, onboardingDepartmentFilter=$onboardingDepartmentFilter)"
  }

  /**
   * Every field but image must be non-null; equality checks them in declaration order and stops at
   * the first mismatch.
   */
  data class Country(
    val code: String,
    val englishName: String,
    val id: String,
    val image: Image?,
    val name: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Country) return false
      if (code != other.code) return false
      if (englishName != other.englishName) return false
      if (id != other.id) return false
      // A null image equals only another null image.
      if (image != other.image) return false
      if (name != other.name) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = code.hashCode()
      result = 31 * result + englishName.hashCode()
      result = 31 * result + id.hashCode()
      // A null image adds 0 before the last multiply, so it still shifts the final name hash by
      // one factor of 31.
      result = 31 * result + (image?.hashCode() ?: 0)
      result = 31 * result + name.hashCode()
      return result
    }

    override fun toString(): String =
        "Country(code=$code, englishName=$englishName, id=$id, image=$image, name=$name)"
  }

  /**
   * Wraps a single src string; two images are equal exactly when their src strings are equal.
   */
  data class Image(
    val src: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image) return false
      if (src != other.src) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = src.hashCode()
      return result
    }

    override fun toString(): String = "Image(src=$src)"
  }
}
