/*
 * Compiled selections of the OnboardingUserStep fragment on CurrentUser, as written in the operation documents that
 * spread it: onboardingSelections is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AccountOnboardingMScope
import com.prinelix.android.graphQL.type.OnboardingStepUnion
import com.prinelix.android.graphQL.type.Country
import com.prinelix.android.graphQL.type.Department
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage

/**
 * Any operation spreading this fragment must declare countryImageWidth and dpr, which the country
 * image arguments read. The OnboardingDepartmentFilter spread under the department step also reads
 * dpr.
 */
object OnboardingUserStepSelections {
  /**
   * An InfoOnboardingStep selects only its __typename, so the type name alone is the data returned
   * for that step.
   */
  private val __onInfoOnboardingStep: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each grade in the list carries __typename plus the GradeFilter fields taken from
   * GradeFilterSelections.filterSelections.
   */
  private val __grades: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Grade",
      possibleTypes = listOf("Grade")
    ).selections(GradeFilterSelections.filterSelections).build()
  )

  /**
   * grades is [Grade!]!: the list and every element are non-null. An empty list is allowed, but a
   * null grade is not.
   */
  private val __onGradeOnboardingStep: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "grades",
      type = Grade.type.notNull().list().notNull()
    ).selections(__grades).build()
  )

  /**
   * Departments reuse OnboardingDepartmentFilterSelections.departmentSelections, whose image uses
   * a literal width and the dpr variable.
   */
  private val __departments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Department",
      possibleTypes = listOf("Department")
    ).selections(OnboardingDepartmentFilterSelections.departmentSelections).build()
  )

  /**
   * Only the grade's departments, typed [Department!]!, are read here; none of the grade's own
   * fields are selected on this path.
   */
  private val __grade: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "departments",
      type = Department.type.notNull().list().notNull()
    ).selections(__departments).build()
  )

  /**
   * The department step is reached through its grade rather than through a departments field on
   * the step itself.
   */
  private val __onDepartmentOnboardingStep: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "grade",
      type = Grade.type.notNull()
    ).selections(__grade).build()
  )

  /**
   * Image of a country, sized by the countryImageWidth and dpr arguments set on the image field in
   * __countries.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __countries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "englishName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = OptimizedImage.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("width").build()).value(CompiledVariable("countryImageWidth")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("dpr").build()).value(CompiledVariable("dpr")).build()
    )).selections(__image).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * countries is [Country!]! and is read only on a CountryOnboardingStep.
   */
  private val __onCountryOnboardingStep: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "countries",
      type = Country.type.notNull().list().notNull()
    ).selections(__countries).build()
  )

  /**
   * step is a union, so each member's fields sit in inline fragments chosen by __typename.
   * GradeOnboardingStep reads grades, DepartmentOnboardingStep reads grade.departments,
   * CountryOnboardingStep reads countries and InfoOnboardingStep reads nothing more. Any other
   * member returns only __typename.
   */
  private val __step: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InfoOnboardingStep",
      possibleTypes = listOf("InfoOnboardingStep")
    ).selections(__onInfoOnboardingStep).build(),
    CompiledFragment.Builder(
      typeCondition = "GradeOnboardingStep",
      possibleTypes = listOf("GradeOnboardingStep")
    ).selections(__onGradeOnboardingStep).build(),
    CompiledFragment.Builder(
      typeCondition = "DepartmentOnboardingStep",
      possibleTypes = listOf("DepartmentOnboardingStep")
    ).selections(__onDepartmentOnboardingStep).build(),
    CompiledFragment.Builder(
      typeCondition = "CountryOnboardingStep",
      possibleTypes = listOf("CountryOnboardingStep")
    ).selections(__onCountryOnboardingStep).build()
  )

  /**
   * onboarding and its step are both declared non-null, so a response must hold exactly one step
   * object here.
   */
  private val __onboarding: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "step",
      type = OnboardingStepUnion.type.notNull()
    ).selections(__step).build()
  )

  /**
   * Root list: the only field this fragment selects on CurrentUser is onboarding, and all of its
   * data lies in the step chain above.
   */
  val onboardingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onboarding",
      type = AccountOnboardingMScope.type.notNull()
    ).selections(__onboarding).build()
  )
}
