/*
 * Lists the selection set for a user profile: identity fields, nested objects such as locale,
 * country, avatar, department, grade, school and phone, and a long run of non-null boolean flags.
 * Each nested list is assigned in the init block and then attached to its field in userSelections
 * through selections(), so init must finish before userSelections is built. Objects filled from
 * shared selections select __typename plus a fragment keyed by one concrete type name, and Apollo
 * applies that fragment when the returned __typename matches. A fragment on CurrentUser also sits
 * at the top level and adds onboarding fields when the user object has that type.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Avatar
import com.prinelix.android.graphQL.type.CommunitySettings
import com.prinelix.android.graphQL.type.Country
import com.prinelix.android.graphQL.type.Department
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Intercom
import com.prinelix.android.graphQL.type.JSON
import com.prinelix.android.graphQL.type.Locale
import com.prinelix.android.graphQL.type.Phone
import com.prinelix.android.graphQL.type.School
import com.prinelix.android.graphQL.type.UserRole

public object UserSelections {
  /**
   * Each of these lists is assigned once in the init block and read afterwards by userSelections
   * below.
   */
  public val localeSelections: List<CompiledSelection>

  public val countrySelections: List<CompiledSelection>

  public val avatarSelections: List<CompiledSelection>

  public val departmentSelections: List<CompiledSelection>

  /**
   * The departments field inside gradeSelections uses this list, so it must be assigned before
   * gradeSelections. Its contents match departmentSelections, but it is a separate list.
   */
  public val departmentsSelections: List<CompiledSelection>

  public val gradeSelections: List<CompiledSelection>

  public val schoolSelections: List<CompiledSelection>

  public val phoneSelections: List<CompiledSelection>

  public val intercomSelections: List<CompiledSelection>

  public val communitySettingsSelections: List<CompiledSelection>

  init {
    // Locale, avatar, department, school and phone select only __typename plus one fragment, so
    // all of their fields come from the shared selection objects passed to selections().
    localeSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "Locale",
        listOf(
          "Locale",
        )
      ).selections(LocaleSelections.localeFields)
      .build(),
    )
    // A user's country selects only its id, while an order's country selects its name.
    countrySelections = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
    )
    // The avatar fields come from Avatar256Selections, so changing that object changes what every
    // user avatar reads here.
    avatarSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "Avatar",
        listOf(
          "Avatar",
        )
      ).selections(Avatar256Selections.imageFields)
      .build(),
    )
    // Department fields come from ShopDepartmentSelections. The departments of a grade use the
    // same set.
    departmentSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "Department",
        listOf(
          "Department",
        )
      ).selections(ShopDepartmentSelections.departmentFields)
      .build(),
    )
    departmentsSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "Department",
        listOf(
          "Department",
        )
      ).selections(ShopDepartmentSelections.departmentFields)
      .build(),
    )
    // This list mixes a Grade fragment with two direct fields, and Apollo merges them. A grade
    // therefore yields the fragment's fields plus aptitudeAvailable and departments. The
    // departments type is built with Dsl.compiledNonNullObject, and its elements are read with
    // departmentsSelections, which is assigned just above.
    gradeSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "Grade",
        listOf(
          "Grade",
        )
      ).selections(GradeSelections.gradeFieldSelections)
      .build(),
      CompiledField.Builder(
        name = "aptitudeAvailable",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "departments",
        type = Department.type.notNull().list().notNull()
      ).selections(departmentsSelections)
      .build(),
    )
    schoolSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "School",
        listOf(
          "School",
        )
      ).selections(SchoolWithEducationInGradeSelections.schoolFields)
      .build(),
    )
    phoneSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "Phone",
        listOf(
          "Phone",
        )
      ).selections(PhoneSelections.phoneFields)
      .build(),
    )
    // Intercom and communitySettings each select one scalar directly, with no __typename or
    // fragment.
    intercomSelections = listOf(
      CompiledField.Builder(
        name = "androidUserHash",
        type = GraphQLString.type.notNull()
      ).build(),
    )
    communitySettingsSelections = listOf(
      CompiledField.Builder(
        name = "isProfileVisible",
        type = GraphQLBoolean.type.notNull()
      ).build(),
    )
  }

  /**
   * This must follow the init block. Properties and init run in declaration order, so building
   * this list earlier would hand null nested lists to selections().
   */
  public val userSelections: List<CompiledSelection> = run {
    // Department, grade, school and phone are the nullable objects here, and when one is null its
    // nested selections are skipped. The CurrentUser fragment at this level applies only when the
    // user's __typename is CurrentUser.
    val list = listOf<CompiledSelection>(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "CurrentUser",
        listOf(
          "CurrentUser",
        )
      ).selections(OnboardingUserStepSelections.onboardingSelections)
      .build(),
      CompiledField.Builder(
        name = "locale",
        type = Locale.type.notNull()
      ).selections(localeSelections)
      .build(),
      CompiledField.Builder(
        name = "country",
        type = Country.type.notNull()
      ).selections(countrySelections)
      .build(),
      CompiledField.Builder(
        name = "avatar",
        type = Avatar.type.notNull()
      ).selections(avatarSelections)
      .build(),
      CompiledField.Builder(
        name = "backgroundColor",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "fullName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "department",
        type = Department.type
      ).selections(departmentSelections)
      .build(),
      CompiledField.Builder(
        name = "grade",
        type = Grade.type
      ).selections(gradeSelections)
      .build(),
      CompiledField.Builder(
        name = "school",
        type = School.type
      ).selections(schoolSelections)
      .build(),
      CompiledField.Builder(
        name = "phone",
        type = Phone.type
      ).selections(phoneSelections)
      .build(),
      CompiledField.Builder(
        name = "intercom",
        type = Intercom.type.notNull()
      ).selections(intercomSelections)
      .build(),
      CompiledField.Builder(
        name = "communitySettings",
        type = CommunitySettings.type.notNull()
      ).selections(communitySettingsSelections)
      .build(),
      CompiledField.Builder(
        name = "role",
        type = UserRole.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "hasActiveSubscription",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "analyticsData",
        type = JSON.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "canUpdateValue",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "devToolAvailable",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "canSeeDailyGoals",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "canSeeUserStatistics",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "canSeeAddress",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "canSeeCommunity",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "excludedFromSurveys",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "availableGradeCalculator",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "availableUulaFuture",
        type = GraphQLBoolean.type.notNull()
      ).build(),
    )
    // run returns the finished list. It is computed once, on first access to UserSelections.
    list
  }
}
