/*
 * Turns the JSON object of a GraphQL user response into the User model and writes that model back
 * out as JSON. The outer User adapter walks the object's field names once and hands each nested
 * object to one of the sibling adapters declared beside it. It then rewinds the reader so that a
 * fragment adapter can read the same object again. Each sibling has the same shape: it collects
 * known fields into nullable locals, may rewind for a fragment read, rejects missing required
 * fields, and builds the model. Writing follows the reading order field for field, and nested
 * objects that rewind are always wrapped with obj(true).
 */
package com.prinelix.android.graphQL.fragment

import adapters.jsonStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.UserRole
import com.prinelix.android.graphQL.type.adapter.UserRole_ResponseAdapter

/**
 * Acts only as a namespace for the per-type adapter objects. It holds no state, and every nested
 * object is a stateless singleton that can be reused across parses.
 */
class UserImpl_ResponseAdapter {
  /**
   * Reads and writes the top-level User fragment. The caller opens and closes the surrounding JSON
   * object, and the reader it passes must allow rewind, because this adapter rewinds after its
   * scan.
   */
  object User : Adapter<com.prinelix.android.graphQL.fragment.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.User {
      // Every field starts as null, so after the scan a null means the name never appeared or, for
      // nullable fields, arrived as JSON null. If a name occurs twice, the later value overwrites
      // the earlier one.
      var __typename: String? = null
      var id: String? = null
      var locale: com.prinelix.android.graphQL.fragment.User.Locale? = null
      var country: com.prinelix.android.graphQL.fragment.User.Country? = null
      var avatar: com.prinelix.android.graphQL.fragment.User.Avatar? = null
      var backgroundColor: String? = null
      var fullName: String? = null
      var department: com.prinelix.android.graphQL.fragment.User.Department? = null
      var grade: com.prinelix.android.graphQL.fragment.User.Grade? = null
      var school: com.prinelix.android.graphQL.fragment.User.School? = null
      var phone: com.prinelix.android.graphQL.fragment.User.Phone? = null
      var intercom: com.prinelix.android.graphQL.fragment.User.Intercom? = null
      var communitySettings: com.prinelix.android.graphQL.fragment.User.CommunitySettings? = null
      var role: UserRole? = null
      var hasActiveSubscription: Boolean? = null
      var analyticsData: String? = null
      var canUpdateValue: Boolean? = null
      var devToolAvailable: Boolean? = null
      var canSeeDailyGoals: Boolean? = null
      var canSeeUserStatistics: Boolean? = null
      var canSeeAddress: Boolean? = null
      var canSeeCommunity: Boolean? = null
      var excludedFromSurveys: Boolean? = null
      var availableGradeCalculator: Boolean? = null
      var availableUulaFuture: Boolean? = null

      // selectName matches the next name against RESPONSE_NAMES and returns its position, so each
      // branch number must equal that name's index in the list. For example, analyticsData sits at
      // position 15 and is read in branch 15.
      while (true) {
        // Any result without a branch ends the loop through the else branch, which is what happens
        // once the object has no more names to offer.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Locale, Avatar, Department, Grade, School and Phone are read with obj(true), which
          // buffers the nested object so that their adapters can rewind it for a fragment read.
          // Dropping the flag would leave those rewinds with nothing to return to.
          2 -> locale = Locale.obj(true).fromJson(reader, customScalarAdapters)
          // Country, Intercom and CommunitySettings never rewind, so obj(false) lets them read
          // straight from the stream without buffering.
          3 -> country = Country.obj(false).fromJson(reader, customScalarAdapters)
          4 -> avatar = Avatar.obj(true).fromJson(reader, customScalarAdapters)
          5 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          // department, grade, school and phone are wrapped in nullable(), so a JSON null is
          // stored as null. They are also left out of the required-field checks below, so an
          // absent key and an explicit null both end up as null in the model.
          7 -> department = Department.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          8 -> grade = Grade.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> school = School.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> phone = Phone.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> intercom = Intercom.obj(false).fromJson(reader, customScalarAdapters)
          12 -> communitySettings = CommunitySettings.obj(false)
              .fromJson(reader, customScalarAdapters)
          // role is the only field read through its enum adapter's readEnum rather than through an
          // Adapter's fromJson. Writing goes the other way, through rawValue.
          13 -> role = UserRole_ResponseAdapter.fromJson(reader, customScalarAdapters)
          14 -> hasActiveSubscription = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // analyticsData is declared as a String but goes through jsonStringAdapter instead of
          // StringAdapter. toJson uses the same adapter, so the two directions stay matched.
          15 -> analyticsData = jsonStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> canUpdateValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> devToolAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> canSeeDailyGoals = BooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> canSeeUserStatistics = BooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> canSeeAddress = BooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> canSeeCommunity = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> excludedFromSurveys = BooleanAdapter.fromJson(reader, customScalarAdapters)
          23 -> availableGradeCalculator = BooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> availableUulaFuture = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // The fragment is read before any of the required-field checks below. An error raised while
      // reading it therefore surfaces ahead of a missing-field error for this object.
      val onOnboardingUserStep =
          OnboardingUserStepImpl_ResponseAdapter.OnboardingUserStep.fromJson(reader,
          customScalarAdapters)

      // missingField throws, so the first absent required field stops the parse. Because it never
      // returns, Kotlin smart-casts each checked local to non-null, which lets it pass into the
      // constructor's non-null parameters.
      if (__typename == null) missingField(reader, "__typename")
      if (id == null) missingField(reader, "id")
      if (locale == null) missingField(reader, "locale")
      if (country == null) missingField(reader, "country")
      if (avatar == null) missingField(reader, "avatar")
      if (backgroundColor == null) missingField(reader, "backgroundColor")
      if (fullName == null) missingField(reader, "fullName")
      if (intercom == null) missingField(reader, "intercom")
      if (communitySettings == null) missingField(reader, "communitySettings")
      if (role == null) missingField(reader, "role")
      if (hasActiveSubscription == null) missingField(reader, "hasActiveSubscription")
      if (analyticsData == null) missingField(reader, "analyticsData")
      if (canUpdateValue == null) missingField(reader, "canUpdateValue")
      if (devToolAvailable == null) missingField(reader, "devToolAvailable")
      if (canSeeDailyGoals == null) missingField(reader, "canSeeDailyGoals")
      if (canSeeUserStatistics == null) missingField(reader, "canSeeUserStatistics")
      if (canSeeAddress == null) missingField(reader, "canSeeAddress")
      if (canSeeCommunity == null) missingField(reader, "canSeeCommunity")
      if (excludedFromSurveys == null) missingField(reader, "excludedFromSurveys")
      if (availableGradeCalculator == null) missingField(reader, "availableGradeCalculator")
      if (availableUulaFuture == null) missingField(reader, "availableUulaFuture")
      // department, grade, school and phone pass through as they were read and may be null.
      return com.prinelix.android.graphQL.fragment.User(
        __typename = __typename,
        id = id,
        locale = locale,
        country = country,
        avatar = avatar,
        backgroundColor = backgroundColor,
        fullName = fullName,
        department = department,
        grade = grade,
        school = school,
        phone = phone,
        intercom = intercom,
        communitySettings = communitySettings,
        role = role,
        hasActiveSubscription = hasActiveSubscription,
        analyticsData = analyticsData,
        canUpdateValue = canUpdateValue,
        devToolAvailable = devToolAvailable,
        canSeeDailyGoals = canSeeDailyGoals,
        canSeeUserStatistics = canSeeUserStatistics,
        canSeeAddress = canSeeAddress,
        canSeeCommunity = canSeeCommunity,
        excludedFromSurveys = excludedFromSurveys,
        availableGradeCalculator = availableGradeCalculator,
        availableFuture = availableUulaFuture,
        onboardingUserStep = onOnboardingUserStep
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. Opening and closing the object is
     * left to the caller, just as fromJson expects an object that is already open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("locale")
      // Each nested object is written with the same obj flag it is read with, so the wrapper emits
      // the object braces around the sibling adapter's fields.
      Locale.obj(true).toJson(writer, customScalarAdapters, value.locale)
      writer.name("country")
      Country.obj(false).toJson(writer, customScalarAdapters, value.country)
      writer.name("avatar")
      Avatar.obj(true).toJson(writer, customScalarAdapters, value.avatar)
      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("department")
      // nullable() lets a null department be written as JSON null instead of reaching the inner
      // adapter.
      Department.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.department)
      writer.name("grade")
      Grade.obj(true).nullable().toJson(writer, customScalarAdapters, value.grade)
      writer.name("school")
      School.obj(true).nullable().toJson(writer, customScalarAdapters, value.school)
      writer.name("phone")
      Phone.obj(true).nullable().toJson(writer, customScalarAdapters, value.phone)
      writer.name("intercom")
      Intercom.obj(false).toJson(writer, customScalarAdapters, value.intercom)
      writer.name("communitySettings")
      CommunitySettings.obj(false).toJson(writer, customScalarAdapters,
          value.communitySettings)
      writer.name("role")
      // role skips any adapter and writes its rawValue string directly.
      writer.value(value.role.rawValue)
      writer.name("hasActiveSubscription")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveSubscription)
      writer.name("analyticsData")
      jsonStringAdapter.toJson(writer, customScalarAdapters, value.analyticsData)
      writer.name("canUpdateValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canUpdateValue)
      writer.name("devToolAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.devToolAvailable)
      writer.name("canSeeDailyGoals")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canSeeDailyGoals)
      writer.name("canSeeUserStatistics")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canSeeUserStatistics)
      writer.name("canSeeAddress")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canSeeAddress)
      writer.name("canSeeCommunity")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canSeeCommunity)
      writer.name("excludedFromSurveys")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.excludedFromSurveys)
      writer.name("availableGradeCalculator")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableGradeCalculator)
      writer.name("availableUulaFuture")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableFuture)
      // The fragment adapter writes its own names straight into this same object, with no
      // writer.name before it. Its fields therefore sit alongside the ones above, which is the
      // shape fromJson reads back after its rewind.
      OnboardingUserStepImpl_ResponseAdapter.OnboardingUserStep.toJson(writer,
          customScalarAdapters, value.onboardingUserStep)
    }

    /**
     * Order matters here, because selectName returns a position in this list and the when branches
     * in fromJson are keyed by those positions. Inserting a name shifts every later index, so the
     * branches must be renumbered along with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "locale", "country",
        "avatar", "backgroundColor", "fullName", "department", "grade", "school", "phone",
        "intercom", "communitySettings", "role", "hasActiveSubscription", "analyticsData",
        "canUpdateValue", "devToolAvailable", "canSeeDailyGoals", "canSeeUserStatistics",
        "canSeeAddress", "canSeeCommunity", "excludedFromSurveys", "availableGradeCalculator",
        "availableUulaFuture")
    }

  /**
   * Reads a locale object whose only named field is __typename; all other content comes from the
   * fragment read after the rewind.
   */
  object Locale : Adapter<com.prinelix.android.graphQL.fragment.User.Locale> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.User.Locale {
      var __typename: String? = null

      // With a single-entry name list, index 0 is __typename and any other result ends the scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered locale object, which exists because User
      // reads Locale with obj(true).
      reader.rewind()
      val onStandardLocale =
          LocaleImpl_ResponseAdapter.Locale.fromJson(reader, customScalarAdapters)

      // Only __typename is required here; whatever the fragment reader returns is stored as given.
      if (__typename == null) missingField(reader, "__typename")
      return com.prinelix.android.graphQL.fragment.User.Locale(
        __typename = __typename,
        locale = onStandardLocale
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.User.Locale
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in the User writer, the fragment writer adds its fields to the already open locale
      // object without a name of its own.
      LocaleImpl_ResponseAdapter.Locale.toJson(writer, customScalarAdapters, value.locale)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

  /**
   * Country carries only an id and no fragment, so it reads without rewinding and needs no
   * buffering.
   */
  object Country : Adapter<com.prinelix.android.graphQL.fragment.User.Country> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.User.Country {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A country object without an id stops the whole parse, since the User adapter does not wrap
      // Country in nullable().
      if (id == null) missingField(reader, "id")
      return com.prinelix.android.graphQL.fragment.User.Country(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.User.Country
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
    }

  /**
   * Follows the same pattern as Locale, with the fragment read through readAvatar256 and written
   * through writeAvatar256.
   */
  object Avatar : Adapter<com.prinelix.android.graphQL.fragment.User.Avatar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.User.Avatar {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the obj(true) wrapper used for avatar in the User adapter; without buffering
      // there would be nothing to rewind to.
      reader.rewind()
      val onAvatar256 =
          Avatar256Impl_ResponseAdapter.Avatar256.fromJson(reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")
      return com.prinelix.android.graphQL.fragment.User.Avatar(
        __typename = __typename,
        avatar256 = onAvatar256
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.User.Avatar
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Avatar256Impl_ResponseAdapter.Avatar256.toJson(writer, customScalarAdapters,
          value.avatar256)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

  /**
   * Department and Department1 read and write the same content through the same fragment adapter.
   * They differ only in the model class they build: one for User.department and one for the
   * entries of Grade.departments.
   */
  object Department : Adapter<com.prinelix.android.graphQL.fragment.User.Department> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.User.Department {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment read starts from the first name in the department object, not from where the
      // scan stopped.
      reader.rewind()
      val shopDepartment =
          ShopDepartmentImpl_ResponseAdapter.ShopDepartment.fromJson(reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")
      return com.prinelix.android.graphQL.fragment.User.Department(
        __typename = __typename,
        shopDepartment = shopDepartment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.User.Department
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ShopDepartmentImpl_ResponseAdapter.ShopDepartment.toJson(writer, customScalarAdapters,
          value.shopDepartment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

  /**
   * Grade has both plain fields and a fragment. It scans three names, rewinds, and then reads the
   * fragment from the start of the same buffered object.
   */
  object Grade : Adapter<com.prinelix.android.graphQL.fragment.User.Grade> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.User.Grade {
      var __typename: String? = null
      var aptitudeAvailable: Boolean? = null
      // Holds the list of Department1 entries and stays null if the key never appears.
      var departments: List<com.prinelix.android.graphQL.fragment.User.Department1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> aptitudeAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is wrapped with obj(true) because Department1 rewinds inside its own
          // element. An empty JSON array yields an empty list, which passes the check below, while
          // a missing key leaves null and fails it.
          2 -> departments = ListAdapter(Department1.obj(true)
              ).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reader starts over at the first name of the grade object, including names
      // already consumed by the scan above.
      reader.rewind()
      val shopEducationGrade =
          GradeImpl_ResponseAdapter.Grade.fromJson(reader, customScalarAdapters)

      // All three scanned fields are required, even though grade itself may be null in User.
      if (__typename == null) missingField(reader, "__typename")
      if (aptitudeAvailable == null) missingField(reader, "aptitudeAvailable")
      if (departments == null) missingField(reader, "departments")
      return com.prinelix.android.graphQL.fragment.User.Grade(
        __typename = __typename,
        aptitudeAvailable = aptitudeAvailable,
        departments = departments,
        grade = shopEducationGrade
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.User.Grade
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("aptitudeAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.aptitudeAvailable)
      writer.name("departments")
      ListAdapter(Department1.obj(true)).toJson(writer, customScalarAdapters,
          value.departments)
      // The fragment writer runs last, after departments, inside the same open grade object.
      GradeImpl_ResponseAdapter.Grade.toJson(writer, customScalarAdapters,
          value.grade)
    }

    /**
     * Index 0 is __typename, 1 is aptitudeAvailable and 2 is departments, matching the branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "aptitudeAvailable",
        "departments")
    }

  /**
   * Builds one element of Grade.departments; the ListAdapter calls it once per array entry through
   * the obj(true) wrapper.
   */
  object Department1 : Adapter<com.prinelix.android.graphQL.fragment.User.Department1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.User.Department1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each element is buffered separately, so this rewind goes back only to the start of the
      // current array entry.
      reader.rewind()
      val shopDepartment =
          ShopDepartmentImpl_ResponseAdapter.ShopDepartment.fromJson(reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")
      return com.prinelix.android.graphQL.fragment.User.Department1(
        __typename = __typename,
        shopDepartment = shopDepartment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.User.Department1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ShopDepartmentImpl_ResponseAdapter.ShopDepartment.toJson(writer, customScalarAdapters,
          value.shopDepartment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

  /**
   * Uses the same two-pass pattern: __typename comes from the scan and the school content from the
   * fragment read after the rewind.
   */
  object School : Adapter<com.prinelix.android.graphQL.fragment.User.School> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.User.School {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on User reading school with obj(true). A null school never reaches this adapter
      // because of the nullable() wrapper.
      reader.rewind()
      val schoolWithEducationInGrade =
          SchoolWithEducationInGradeImpl_ResponseAdapter.SchoolWithEducationInGrade.fromJson(reader,
          customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")
      return com.prinelix.android.graphQL.fragment.User.School(
        __typename = __typename,
        schoolWithEducationInGrade = schoolWithEducationInGrade
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.User.School
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SchoolWithEducationInGradeImpl_ResponseAdapter.SchoolWithEducationInGrade.toJson(writer,
          customScalarAdapters, value.schoolWithEducationInGrade)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

  /**
   * Reads the phone object in two passes; the model's phone property holds whatever the fragment
   * read returns.
   */
  object Phone : Adapter<com.prinelix.android.graphQL.fragment.User.Phone> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.User.Phone {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind is needed for the same reason as in School, since User reads phone with
      // obj(true).nullable().
      reader.rewind()
      val phone =
          PhoneImpl_ResponseAdapter.Phone.fromJson(reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")
      return com.prinelix.android.graphQL.fragment.User.Phone(
        __typename = __typename,
        phone = phone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.User.Phone
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PhoneImpl_ResponseAdapter.Phone.toJson(writer, customScalarAdapters, value.phone)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

  /**
   * Reads a single required string field with no fragment, so it needs no rewind and no buffering.
   */
  object Intercom : Adapter<com.prinelix.android.graphQL.fragment.User.Intercom> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.User.Intercom {
      var androidUserHash: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> androidUserHash = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing androidUserHash stops the whole User parse, since this object is required in
      // User.
      if (androidUserHash == null) missingField(reader, "androidUserHash")
      return com.prinelix.android.graphQL.fragment.User.Intercom(
        androidUserHash = androidUserHash
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.User.Intercom
    ) {
      writer.name("androidUserHash")
      StringAdapter.toJson(writer, customScalarAdapters, value.androidUserHash)
    }

    val RESPONSE_NAMES: List<String> = listOf("androidUserHash")
    }

  /**
   * Holds one required boolean and no fragment, which is why User reads it with obj(false).
   */
  object CommunitySettings : Adapter<com.prinelix.android.graphQL.fragment.User.CommunitySettings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.User.CommunitySettings {
      var isProfileVisible: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isProfileVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent isProfileVisible stops the parse just as a missing field does at the User level.
      if (isProfileVisible == null) missingField(reader, "isProfileVisible")
      return com.prinelix.android.graphQL.fragment.User.CommunitySettings(
        isProfileVisible = isProfileVisible
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.User.CommunitySettings
    ) {
      writer.name("isProfileVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isProfileVisible)
    }

    /**
     * The single name sits at index 0, matching the only branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("isProfileVisible")
    }
}
