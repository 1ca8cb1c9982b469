/*
 * Defines the GraphQL query that loads the current user's profile, onboarding step and A/B test
 * assignments, with a country image width and a device pixel ratio as inputs. The two constructor
 * properties are the query variables, and b() serializes them under the names that the query text
 * in d() declares. Because the class is a data class, two queries with the same width and dpr
 * compare equal. The response is decoded through CurrentUserQuery_ResponseAdapter.Data into Data,
 * whose account and system branches carry the User and AbTest fragment objects.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CurrentUserQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.CurrentUserQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.User
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

import java.util.ArrayList

/**
 * dpr is passed to every image selection in the query, while countryImageWidth sizes only the
 * country images of the country onboarding step. Both are declared non-null (!) in the query,
 * which matches the non-nullable property types.
 */
data class CurrentUserQuery(
  val countryImageWidth: OptimizedImageSize,
  val dpr: Int
) : Query<CurrentUserQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = CurrentUserQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key strings must match the $countryImageWidth and $dpr variable names in d(), and each
    // key is emitted just before its own value.
    writer.name("countryImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters,
        this.countryImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, this.dpr)
  }

  override fun id(): String = "f724048b258fc85fe39903fdb0c3bcf006193fa0776a55de85d78d422c84fadc"

  override fun document(): String = "query CurrentUser(${'$'}countryImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { account { currentUser { __typename ...User } } system { abTests { __typename ...AbTest } } }  fragment OnboardingDepartmentFilter on Department { id name englishName image(width: _256, dpr: ${'$'}dpr) { src } }  fragment GradeFilter on Grade { id name englishName image(width: _256, dpr: ${'$'}dpr) { src } kind departments { __typename ...OnboardingDepartmentFilter } }  fragment OnboardingUserStep on CurrentUser { onboarding { step { __typename ... on InfoOnboardingStep { __typename } ... on GradeOnboardingStep { grades { __typename ...GradeFilter } } ... on DepartmentOnboardingStep { grade { departments { __typename ...OnboardingDepartmentFilter } } } ... on CountryOnboardingStep { countries { code englishName id image(width: ${'$'}countryImageWidth, dpr: ${'$'}dpr) { src } name } } } } }  fragment Locale on Locale { value name }  fragment Avatar256 on Avatar { id name image(width: _256, height: _256, dpr: ${'$'}dpr) { src } }  fragment ShopDepartment on Department { id name englishName specialization }  fragment Grade on Grade { id name englishName departments { __typename ...ShopDepartment } }  fragment GradeWithEducation on Grade { id name englishName departments { __typename ...ShopDepartment } education }  fragment SchoolWithEducationInGrade on School { id name englishName grades { __typename ...GradeWithEducation } }  fragment Phone on Phone { country countryCode number }  fragment User on CurrentUser { __typename id ...OnboardingUserStep locale { __typename ...Locale } country { id } avatar { __typename ...Avatar256 } backgroundColor fullName department { __typename ...ShopDepartment } grade { __typename ...Grade aptitudeAvailable departments { __typename ...ShopDepartment } } school { __typename ...SchoolWithEducationInGrade } phone { __typename ...Phone } intercom { androidUserHash } communitySettings { isProfileVisible } role hasActiveSubscription analyticsData canUpdateValue devToolAvailable canSeeDailyGoals canSeeUserStatistics canSeeAddress canSeeCommunity excludedFromSurveys availableGradeCalculator availableUulaFuture }  fragment AbTest on AbTest { name segment }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = CurrentUserQuerySelections.__rootSelections)
  .build()


  override fun name(): String = "CurrentUser"

  data class Data(
    val account: Account,
    val system: System
  ) : Query.Data

  /**
   * currentUser is nullable, so Data can decode with no user, and callers must check it before
   * reading the User fragment.
   */
  data class Account(
    val currentUser: CurrentUser?
  )

  data class System(
    val abTests: List<AbTest>
  )

  data class CurrentUser(
    val __typename: String,
    val user: User
  )

  /**
   * This class uses the fully qualified fragment type because the nested name AbTest would
   * otherwise shadow it. User needs no qualification because no nested class shares its name.
   */
  data class AbTest(
    val __typename: String,
    val abTest: com.prinelix.android.graphQL.fragment.AbTest
  )

  companion object
}
