/*
 * Converts the onboarding-step GraphQL fragment between JSON and its Kotlin model classes, with
 * one stateless adapter object per nested model. Reading goes down from OnboardingUserStep through
 * Onboarding to Step, where the response's __typename decides which of four step shapes get
 * filled. From there it goes into grade lists, departments and countries. Each fromJson collects
 * the known field names into local variables, rejects an absent required field through
 * missingField and then builds the model. Each toJson writes the same names back in a fixed order.
 * Adapters that read __typename and then rewind depend on their caller wrapping them with
 * obj(true), so the object is buffered before they see it.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "ObjectPropertyName",
    "UnusedImport", "unused", "FunctionName", "MoveLambdaOutsideParentheses", "PackageDirectoryMismatch",
    "SpellCheckingInspection")
/**
 * Holds no state of its own. Each nested adapter keeps a private RESPONSE_NAMES list, and the
 * indexes its fromJson switches on are positions in that list.
 */
object OnboardingUserStepImpl_ResponseAdapter {

  /**
   * Top-level adapter for the fragment. Its single onboarding field is optional, so a JSON null or
   * a missing key both leave the model's onboarding null.
   */
  object OnboardingUserStep : Adapter<com.prinelix.android.graphQL.fragment.OnboardingUserStep> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingUserStep {
      var onboarding: com.prinelix.android.graphQL.fragment.OnboardingUserStep.Onboarding? = null

      while (true) {
        // selectName returns the position of the matched key in RESPONSE_NAMES, and any other
        // result ends the loop. Keys are matched by name, so their order in the JSON does not
        // matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the object straight from the stream without buffering. That is enough
          // here because the Onboarding adapter never rewinds. nullable() turns a JSON null into a
          // Kotlin null instead of failing.
          0 -> onboarding =
              Onboarding.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.OnboardingUserStep(
        onboarding = onboarding
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.OnboardingUserStep
    ) {
      // name() must come before the value. The nullable wrapper then writes either the object or a
      // JSON null.
      writer.name("onboarding")
      Onboarding.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.onboarding)
    }

    private val RESPONSE_NAMES: List<String> = listOf("onboarding")
  }

  /**
   * Reads the onboarding object, whose only field, step, is required.
   */
  object Onboarding : Adapter<com.prinelix.android.graphQL.fragment.OnboardingUserStep.Onboarding> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingUserStep.Onboarding {
      var step: com.prinelix.android.graphQL.fragment.OnboardingUserStep.Step? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Step is wrapped with obj(true) so its whole object is buffered first. Step.fromJson
          // calls reader.rewind() after its __typename pass, and that rewind only works on a
          // buffered reader.
          0 -> step = Step.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally. After this check, step is smart-cast to non-null,
      // which lets it reach the non-null constructor parameter.
      if (step == null) {
        missingField(reader, "step")
      }
      return com.prinelix.android.graphQL.fragment.OnboardingUserStep.Onboarding(
        step = step
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.OnboardingUserStep.Onboarding
    ) {
      writer.name("step")
      Step.obj(true).toJson(writer, customScalarAdapters, value.step)
    }

    private val RESPONSE_NAMES: List<String> = listOf("step")
  }

  /**
   * Adapter for the polymorphic step. It reads __typename first, then rereads the same object once
   * for every inline fragment whose type condition matches.
   */
  object Step : Adapter<com.prinelix.android.graphQL.fragment.OnboardingUserStep.Step> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingUserStep.Step {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename
      // Unlike the other adapters, a missing __typename throws IllegalStateException directly
      // rather than going through missingField. The type must be known before any branch below can
      // be chosen.
      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onInfoOnboardingStep:
          com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnInfoOnboardingStep? = null

      // evaluate is true when __typename_ is among the listed possible types, with the false
      // variables and deferred fragment ids passed through from customScalarAdapters. Example: for
      // __typename "GradeOnboardingStep", only the grade check passes. onGradeOnboardingStep is
      // then filled and the info, department and country fields stay null.
      if(possibleTypes("InfoOnboardingStep").evaluate(
          customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds to the start of the buffered object so the fragment adapter can read its own
        // keys from the beginning. Without the rewind, it would start after the keys already
        // consumed while looking for __typename.
        reader.rewind()
        onInfoOnboardingStep = OnInfoOnboardingStep.fromJson(reader, customScalarAdapters)
      }

      var onGradeOnboardingStep:
          com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnGradeOnboardingStep? = null

      if(possibleTypes("GradeOnboardingStep").evaluate(
          customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onGradeOnboardingStep = OnGradeOnboardingStep.fromJson(reader, customScalarAdapters)
      }

      var onDepartmentOnboardingStep:
          com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnDepartmentOnboardingStep? = null

      if(possibleTypes("DepartmentOnboardingStep").evaluate(
          customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDepartmentOnboardingStep = OnDepartmentOnboardingStep.fromJson(reader,
            customScalarAdapters)
      }

      var onCountryOnboardingStep:
          com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnCountryOnboardingStep? = null

      if(possibleTypes("CountryOnboardingStep").evaluate(
          customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCountryOnboardingStep = OnCountryOnboardingStep.fromJson(reader,
            customScalarAdapters)
      }
      // The arguments are positional, so their order must match the constructor: typename, info,
      // grade, department, country.
      return com.prinelix.android.graphQL.fragment.OnboardingUserStep.Step(
        __typename_, onInfoOnboardingStep, onGradeOnboardingStep, onDepartmentOnboardingStep,
      onCountryOnboardingStep)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.OnboardingUserStep.Step
    ) {
      // Inline fragments get no wrapping key. Each non-null fragment writes its fields straight
      // into the current object after __typename, so the output stays one flat object, just as it
      // was read.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onInfoOnboardingStep != null) {
        OnInfoOnboardingStep.toJson(writer,
            customScalarAdapters, value.onInfoOnboardingStep)
      }
      if (value.onGradeOnboardingStep != null) {
        OnGradeOnboardingStep.toJson(writer,
            customScalarAdapters, value.onGradeOnboardingStep)
      }
      if (value.onDepartmentOnboardingStep != null) {
        OnDepartmentOnboardingStep.toJson(writer,
            customScalarAdapters, value.onDepartmentOnboardingStep)
      }
      if (value.onCountryOnboardingStep != null) {
        OnCountryOnboardingStep.toJson(writer,
            customScalarAdapters, value.onCountryOnboardingStep)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the info-step fragment, which selects only a required __typename.
   */
  object OnInfoOnboardingStep :
      Adapter<com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnInfoOnboardingStep> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnInfoOnboardingStep {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnInfoOnboardingStep(
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnInfoOnboardingStep
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnGradeOnboardingStep :
      Adapter<com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnGradeOnboardingStep> {
    /**
     * Reads the grade-step fragment, whose grades list is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnGradeOnboardingStep {
      var grades:
          List<com.prinelix.android.graphQL.fragment.OnboardingUserStep.Grade>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every list element uses Grade.obj(true), because Grade.fromJson rewinds each element
          // to pass the whole object to the GradeFilter adapter.
          0 -> grades =
              Grade.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fires when the grades key never appeared in the object. The list itself is then never
      // built.
      if (grades == null) {
        missingField(reader, "grades")
      }
      return com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnGradeOnboardingStep(
        grades = grades
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnGradeOnboardingStep
    ) {
      writer.name("grades")
      // ListAdapter writes value.grades as a JSON array, passing each element through the same
      // buffered Grade adapter used for reading.
      ListAdapter(Grade.obj(true)).toJson(writer, customScalarAdapters, value.grades)
    }

    private val RESPONSE_NAMES: List<String> = listOf("grades")
  }

  /**
   * Reads one grade. It reads __typename, then hands the same object, from its start, to the
   * GradeFilter fragment adapter.
   */
  object Grade : Adapter<com.prinelix.android.graphQL.fragment.OnboardingUserStep.Grade> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingUserStep.Grade {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is possible only because OnGradeOnboardingStep read this element with
      // obj(true). It restarts the object so the fragment adapter sees __typename and every other
      // key.
      reader.rewind()
      val onGradeFilter_0 = com.prinelix.android.graphQL.fragment.GradeFilterImpl_ResponseAdapter.GradeFilter.fromJson(reader,
          customScalarAdapters)
      // The check runs after the fragment read. A missing __typename is therefore reported only
      // once the nested adapter has finished reading the object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.OnboardingUserStep.Grade(
        __typename = __typename,
        gradeFilter = onGradeFilter_0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.OnboardingUserStep.Grade
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no key
      // of their own.
      com.prinelix.android.graphQL.fragment.GradeFilterImpl_ResponseAdapter.GradeFilter.toJson(writer,
          customScalarAdapters, value.gradeFilter)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the department-step fragment, whose single grade object is required.
   */
  object OnDepartmentOnboardingStep :
      Adapter<com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnDepartmentOnboardingStep> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnDepartmentOnboardingStep {
      var grade:
          com.prinelix.android.graphQL.fragment.OnboardingUserStep.Grade1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) is enough here because Grade1 reads its one key in a single pass and never
          // rewinds.
          0 -> grade = Grade1.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (grade == null) {
        missingField(reader, "grade")
      }
      return com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnDepartmentOnboardingStep(
        grade = grade
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnDepartmentOnboardingStep
    ) {
      writer.name("grade")
      Grade1.obj(
          false).toJson(writer, customScalarAdapters, value.grade)
    }

    private val RESPONSE_NAMES: List<String> = listOf("grade")
  }

  /**
   * Reads the grade inside a department step, whose departments list is required.
   */
  object Grade1 : Adapter<com.prinelix.android.graphQL.fragment.OnboardingUserStep.Grade1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingUserStep.Grade1 {
      var departments:
          List<com.prinelix.android.graphQL.fragment.OnboardingUserStep.Department>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Department.obj(true) buffers each element, because Department.fromJson rewinds it for
          // the department-filter fragment adapter.
          0 -> departments =
              Department.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (departments == null) {
        missingField(reader, "departments")
      }
      return com.prinelix.android.graphQL.fragment.OnboardingUserStep.Grade1(
        departments = departments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.OnboardingUserStep.Grade1
    ) {
      writer.name("departments")
      ListAdapter(Department.obj(
          true)).toJson(writer, customScalarAdapters, value.departments)
    }

    private val RESPONSE_NAMES: List<String> = listOf("departments")
  }

  /**
   * Reads one department, following the same two-pass pattern as Grade: first __typename, then a
   * rewind and the fragment adapter.
   */
  object Department :
      Adapter<com.prinelix.android.graphQL.fragment.OnboardingUserStep.Department> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingUserStep.Department {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts the buffered element so the OnboardingDepartmentFilter adapter reads the object
      // from its first key.
      reader.rewind()
      val onOnboardingDepartmentFilter_0 =
          com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilterImpl_ResponseAdapter.OnboardingDepartmentFilter.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.OnboardingUserStep.Department(
        __typename = __typename,
        onboardingDepartmentFilter = onOnboardingDepartmentFilter_0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.OnboardingUserStep.Department
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename.
      com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilterImpl_ResponseAdapter.OnboardingDepartmentFilter.toJson(writer,
          customScalarAdapters, value.onboardingDepartmentFilter)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the country-step fragment, whose countries list is required.
   */
  object OnCountryOnboardingStep :
      Adapter<com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnCountryOnboardingStep> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnCountryOnboardingStep {
      var countries:
          List<com.prinelix.android.graphQL.fragment.OnboardingUserStep.Country>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Country.obj(false) reads elements without buffering, since Country fills all its
          // fields in one pass and never rewinds.
          0 -> countries =
              Country.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (countries == null) {
        missingField(reader, "countries")
      }
      return com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnCountryOnboardingStep(
        countries = countries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.OnboardingUserStep.OnCountryOnboardingStep
    ) {
      writer.name("countries")
      // Writes countries as a JSON array, using the same unbuffered Country adapter used for
      // reading.
      ListAdapter(Country.obj(false)).toJson(writer, customScalarAdapters, value.countries)
    }

    private val RESPONSE_NAMES: List<String> = listOf("countries")
  }

  /**
   * Reads one country with four required strings and an optional image.
   */
  object Country :
      Adapter<com.prinelix.android.graphQL.fragment.OnboardingUserStep.Country> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingUserStep.Country {
      // All five values start null. A key missing from the JSON leaves its variable null until the
      // checks below.
      var code: String? = null
      var englishName: String? = null
      var id: String? = null
      var image: com.prinelix.android.graphQL.fragment.OnboardingUserStep.Image? = null
      var name: String? = null

      while (true) {
        // These branch numbers follow the order of RESPONSE_NAMES. Example: selectName returns 3
        // for the key "image". Reordering that list without renumbering these branches would store
        // values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The image may be a JSON null, which nullable() turns into a Kotlin null.
          3 -> image = Image.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only code, englishName, id and name are checked. A country with no image key, or with
      // image null, is accepted and gets a null image.
      if (code == null) {
        missingField(reader, "code")
      }
      if (englishName == null) {
        missingField(reader, "englishName")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.prinelix.android.graphQL.fragment.OnboardingUserStep.Country(
        code = code,
        englishName = englishName,
        id = id,
        image = image,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.OnboardingUserStep.Country
    ) {
      // Always writes all five keys, writing image as null when it is absent. Every written
      // country therefore has the same set of names.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      Image.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * The positions in this list are the branch numbers in fromJson: code 0, englishName 1, id 2,
     * image 3, name 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf("code", "englishName", "id",
        "image", "name")
  }

  /**
   * Reads a country's image object, whose only field, src, is required.
   */
  object Image :
      Adapter<com.prinelix.android.graphQL.fragment.OnboardingUserStep.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingUserStep.Image {
      var src: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A present image object without src is rejected here, even though the image as a whole is
      // optional for Country.
      if (src == null) {
        missingField(reader, "src")
      }
      return com.prinelix.android.graphQL.fragment.OnboardingUserStep.Image(
        src = src
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.OnboardingUserStep.Image
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    private val RESPONSE_NAMES: List<String> = listOf("src")
  }
}
