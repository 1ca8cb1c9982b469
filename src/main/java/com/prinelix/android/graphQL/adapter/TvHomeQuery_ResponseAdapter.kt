/*
 * Maps a TV home GraphQL response between JSON and the TvHomeQuery model types, with one Adapter
 * object for each selected type. Data reads home through Home, which reads a list of Course
 * entries, and each Course hands its nested image, subscription and grade objects to the matching
 * adapters. Every fromJson gathers fields into local nullable variables while the reader offers
 * names from responseNames, then checks the required ones and builds the model. Every toJson
 * writes the same names in responseNames order. Nested objects go through obj(), which opens and
 * closes the JSON object around the inner adapter.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.TvHomeQuery
import com.prinelix.android.graphQL.fragment.UserSubscriptionImpl_ResponseAdapter

object TvHomeQuery_ResponseAdapter {
 object Data : com.apollographql.apollo.api.Adapter<TvHomeQuery.Data> {
  /**
   * The position of a name in this list is the index selectName returns, so the order must match
   * the branch numbers in fromJson.
   */
  val responseNames: kotlin.collections.List<kotlin.String> = listOf(
  		"home"
  )
  
   override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): TvHomeQuery.Data {
   var home: TvHomeQuery.Home? = null
  
   // selectName gives the index of the next field found in responseNames; any other result means
   // the object is done and ends the loop.
   while(true) {
   when(reader.selectName(responseNames)) {
   // Home has no nullable() wrapper, so the home value must be a JSON object, not null.
   0 -> home = Home.obj(false).fromJson(reader, customScalarAdapters) 
   else -> break
   }
   }
   // missingField throws instead of returning, so past this check the compiler treats _home as
   // non-null.
   val _home = home
   if (_home == null) {
   com.apollographql.apollo.api.missingField(reader, "home")
   }
   
  
  
   return TvHomeQuery.Data(
   home = _home
   )
   }
  
   /**
    * Only the name and value are written, with no beginObject here, so the output is valid only
    * inside an object that is already open.
    */
   override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: TvHomeQuery.Data) {
   writer.name("home")
   Home.obj(false).toJson(writer, customScalarAdapters, value.home)
   }
  
 }
 
 object Home : com.apollographql.apollo.api.Adapter<TvHomeQuery.Home> {
  val responseNames: kotlin.collections.List<kotlin.String> = listOf(
  		"courses"
  )
  
   /**
    * Nothing here is required: a missing courses field and an explicit null both give Home(courses
    * = null).
    */
   override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): TvHomeQuery.Home {
   var courses: kotlin.collections.List<TvHomeQuery.Course>? = null
  
   while(true) {
   when(reader.selectName(responseNames)) {
   // nullable() lets the list itself be null, but each element goes through Course.obj(false) with
   // no nullable wrapper, so elements are expected to be objects.
   0 -> courses = com.apollographql.apollo.api.ListAdapter(Course.obj(false)).nullable().fromJson(reader, customScalarAdapters) 
   else -> break
   }
   }
   
  
  
   return TvHomeQuery.Home(
   courses = courses
   )
   }
  
   override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: TvHomeQuery.Home) {
   writer.name("courses")
   com.apollographql.apollo.api.ListAdapter(Course.obj(false)).nullable().toJson(writer, customScalarAdapters, value.courses)
   }
  
 }
 
 object Course : com.apollographql.apollo.api.Adapter<TvHomeQuery.Course> {
  val responseNames: kotlin.collections.List<kotlin.String> = listOf(
  		"id", 
  		"name", 
  		"englishName", 
  		"iconImage", 
  		"backgroundImage", 
  		"userSubscription", 
  		"grade"
  )
  
   /**
    * Of the seven fields, id, name, englishName and grade are required, while the two images and
    * userSubscription may be absent or null and pass through as null. For example, an object with
    * only id "7", name "X", englishName "X" and a grade object yields a Course whose iconImage,
    * backgroundImage and userSubscription are all null.
    */
   override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): TvHomeQuery.Course {
   var id: kotlin.String? = null
   var name: kotlin.String? = null
   var englishName: kotlin.String? = null
   var iconImage: TvHomeQuery.IconImage? = null
   var backgroundImage: TvHomeQuery.BackgroundImage? = null
   var userSubscription: TvHomeQuery.UserSubscription? = null
   var grade: TvHomeQuery.Grade? = null
  
   while(true) {
   when(reader.selectName(responseNames)) {
   0 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters) 
   1 -> name = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters) 
   2 -> englishName = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters) 
   3 -> iconImage = IconImage.obj(false).nullable().fromJson(reader, customScalarAdapters) 
   4 -> backgroundImage = BackgroundImage.obj(false).nullable().fromJson(reader, customScalarAdapters) 
   // obj(true) buffers the whole subscription object so UserSubscription.fromJson can rewind and
   // read it a second time; the other nested objects are read once in streaming order.
   5 -> userSubscription = UserSubscription.obj(true).nullable().fromJson(reader, customScalarAdapters) 
   6 -> grade = Grade.obj(false).fromJson(reader, customScalarAdapters) 
   else -> break
   }
   }
   // The checks run in the order id, name, englishName, grade, so when several fields are missing,
   // the error names the first of these.
   val _id = id
   if (_id == null) {
   com.apollographql.apollo.api.missingField(reader, "id")
   }
   
   val _name = name
   if (_name == null) {
   com.apollographql.apollo.api.missingField(reader, "name")
   }
   
   val _englishName = englishName
   if (_englishName == null) {
   com.apollographql.apollo.api.missingField(reader, "englishName")
   }
   
   val _grade = grade
   if (_grade == null) {
   com.apollographql.apollo.api.missingField(reader, "grade")
   }
   
  
  
   return TvHomeQuery.Course(
   id = _id,
   name = _name,
   englishName = _englishName,
   iconImage = iconImage,
   backgroundImage = backgroundImage,
   userSubscription = userSubscription,
   grade = _grade
   )
   }
  
   /**
    * All seven names are written in responseNames order, and absent optional objects are written
    * as null through nullable(), so a round trip keeps explicit nulls.
    */
   override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: TvHomeQuery.Course) {
   writer.name("id")
   com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
   writer.name("name")
   com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
   writer.name("englishName")
   com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
   writer.name("iconImage")
   IconImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.iconImage)
   writer.name("backgroundImage")
   BackgroundImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
   writer.name("userSubscription")
   UserSubscription.obj(true).nullable().toJson(writer, customScalarAdapters, value.userSubscription)
   writer.name("grade")
   Grade.obj(false).toJson(writer, customScalarAdapters, value.grade)
   }
  
 }
 
 /**
  * IconImage and BackgroundImage each require only src, so a missing src throws even though Course
  * treats the image object itself as optional.
  */
 object IconImage : com.apollographql.apollo.api.Adapter<TvHomeQuery.IconImage> {
  val responseNames: kotlin.collections.List<kotlin.String> = listOf(
  		"src"
  )
  
   override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): TvHomeQuery.IconImage {
   var src: kotlin.String? = null
  
   while(true) {
   when(reader.selectName(responseNames)) {
   0 -> src = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters) 
   else -> break
   }
   }
   val _src = src
   if (_src == null) {
   com.apollographql.apollo.api.missingField(reader, "src")
   }
   
  
  
   return TvHomeQuery.IconImage(
   src = _src
   )
   }
  
   override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: TvHomeQuery.IconImage) {
   writer.name("src")
   com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.src)
   }
  
 }
 
 object BackgroundImage : com.apollographql.apollo.api.Adapter<TvHomeQuery.BackgroundImage> {
  val responseNames: kotlin.collections.List<kotlin.String> = listOf(
  		"src"
  )
  
   override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): TvHomeQuery.BackgroundImage {
   var src: kotlin.String? = null
  
   while(true) {
   when(reader.selectName(responseNames)) {
   0 -> src = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters) 
   else -> break
   }
   }
   val _src = src
   if (_src == null) {
   com.apollographql.apollo.api.missingField(reader, "src")
   }
   
  
  
   return TvHomeQuery.BackgroundImage(
   src = _src
   )
   }
  
   override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: TvHomeQuery.BackgroundImage) {
   writer.name("src")
   com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.src)
   }
  
 }
 
 object UserSubscription : com.apollographql.apollo.api.Adapter<TvHomeQuery.UserSubscription> {
  val responseNames: kotlin.collections.List<kotlin.String> = listOf(
  		"__typename", 
  		"isBundleSubscription"
  )
  
   /**
    * The same JSON object is read twice: first for __typename and isBundleSubscription, then
    * through the fragment adapter after rewinding, so both sets of fields come from one object.
    */
   override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): TvHomeQuery.UserSubscription {
   var typename: kotlin.String? = null
   var isBundleSubscription: kotlin.Boolean? = null
  
   while(true) {
   when(reader.selectName(responseNames)) {
   0 -> typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters) 
   1 -> isBundleSubscription = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters) 
   else -> break
   }
   }
   // The fragment reads the same object again from its start
   reader.rewind()
  // The fragment is parsed before the required-field checks below, so any error it raises comes
  // ahead of a missing __typename or isBundleSubscription.
  val userSubscription = UserSubscriptionImpl_ResponseAdapter.UserSubscription.fromJson(reader, customScalarAdapters)
  
   val _typename = typename
   if (_typename == null) {
   com.apollographql.apollo.api.missingField(reader, "__typename")
   }
   
   val _isBundleSubscription = isBundleSubscription
   if (_isBundleSubscription == null) {
   com.apollographql.apollo.api.missingField(reader, "isBundleSubscription")
   }
   
  
  
   return TvHomeQuery.UserSubscription(
   __typename = _typename,
   isBundleSubscription = _isBundleSubscription,
   userSubscription = userSubscription
   )
   }
  
   override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: TvHomeQuery.UserSubscription) {
   writer.name("__typename")
   com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
   writer.name("isBundleSubscription")
   com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.isBundleSubscription)
   // The fragment adapter gets the same writer, and no object is opened here, so its fields land
   // in the same JSON object right after the two written above.
   UserSubscriptionImpl_ResponseAdapter.UserSubscription.toJson(writer, customScalarAdapters, value.userSubscription)
   }
  
 }
 
 object Grade : com.apollographql.apollo.api.Adapter<TvHomeQuery.Grade> {
  val responseNames: kotlin.collections.List<kotlin.String> = listOf(
  		"name", 
  		"education"
  )
  
   /**
    * Both name and education are required, and education goes through the enum adapter's raw-value
    * reader instead of StringAdapter.
    */
   override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): TvHomeQuery.Grade {
   var name: kotlin.String? = null
   var education: com.prinelix.android.graphQL.type.EducationEnum? = null
  
   while(true) {
   when(reader.selectName(responseNames)) {
   0 -> name = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters) 
   // readRawValue turns the JSON value into EducationEnum; writeRawValue in toJson is its
   // counterpart for output.
   1 -> education = com.prinelix.android.graphQL.type.adapter.EducationEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
   else -> break
   }
   }
   val _name = name
   if (_name == null) {
   com.apollographql.apollo.api.missingField(reader, "name")
   }
   
   val _education = education
   if (_education == null) {
   com.apollographql.apollo.api.missingField(reader, "education")
   }
   
  
  
   return TvHomeQuery.Grade(
   name = _name,
   education = _education
   )
   }
  
   override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: TvHomeQuery.Grade) {
   writer.name("name")
   com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
   writer.name("education")
   com.prinelix.android.graphQL.type.adapter.EducationEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.education)
   }
  
 }
}
