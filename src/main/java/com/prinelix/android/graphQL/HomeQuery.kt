/*
 * Models the GraphQL "Home" query and its typed response for the Apollo client. The three
 * constructor values are written as query variables by serializeVariables, and they set the image
 * sizes and pixel density that the server uses when it renders course and banner images. The
 * response is parsed by HomeQuery_ResponseAdapter into the nested data classes below, which follow
 * the selection sets of OPERATION_DOCUMENT. Abstract results carry a __typename, and one nullable
 * on* field is filled for the type that matched.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.HomeQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.HomeQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.UserBundleSubscription
import com.prinelix.android.graphQL.type.EducationEnum
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.PromoBannerContentType
import com.prinelix.android.graphQL.type.SpecialOfferKindEnum
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter
import java.time.LocalDateTime

/**
 * courseSquareImageWidth is used for both iconImage and backgroundImage of every course, while
 * promoBannerImageSize is used only for banner squareImage; dpr applies to all three.
 */
data class HomeQuery(
  val courseSquareImageWidth: OptimizedImageSize,
  val promoBannerImageSize: OptimizedImageSize,
  val dpr: Int
) : Query<HomeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = HomeQuerySelections.homeQueryFields)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * The written names must equal the $-variables declared in OPERATION_DOCUMENT, and all three are
   * non-null there; for example, dpr = 2 is written as the pair "dpr": 2.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    writer.name("courseSquareImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, this.courseSquareImageWidth)
    writer.name("promoBannerImageSize")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, this.promoBannerImageSize)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, this.dpr)
  }

  /**
   * Turns the response's data object into Data by delegating field by field to the nested adapters
   * in HomeQuery_ResponseAdapter.
   */
  override fun adapter(): ObjectAdapter<Data> = HomeQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val home: Home
  ) : Query.Data

  /**
   * Each list and each entry in it may be null, so callers must handle a missing list as well as
   * null elements.
   */
  data class Home(
    val bundleReminders: List<BundleReminder>?,
    val courses: List<Course>?,
    val promoBanners: List<PromoBanner>?
  )

  data class BundleReminder(
    val expiresAt: LocalDateTime,
    val courseBundle: CourseBundle
  )

  data class CourseBundle(
    val id: String,
    val name: String
  )

  /**
   * Both images may be null even though their width comes from the same variable; userSubscription
   * is null when the server returns none for the course.
   */
  data class Course(
    val id: String,
    val name: String,
    val englishName: String,
    val iconImage: IconImage?,
    val backgroundImage: BackgroundImage?,
    val userSubscription: UserSubscription?,
    val grade: Grade
  )

  data class IconImage(
    val src: String
  )

  data class BackgroundImage(
    val src: String
  )

  /**
   * Combines isBundleSubscription with the fields of the UserSubscription fragment, which are
   * expires, expiresOn, status and timeRemaining.
   */
  data class UserSubscription(
    val __typename: String,
    val isBundleSubscription: Boolean,
    val userSubscription: com.prinelix.android.graphQL.fragment.UserSubscription
  )

  data class Grade(
    val name: String,
    val education: EducationEnum
  )

  data class PromoBanner(
    val id: String,
    val name: String,
    val englishName: String,
    val description: String,
    val link: String?,
    val pillText: String?,
    val priceInfo: String?,
    val squareImage: SquareImage,
    val contentType: PromoBannerContentType,
    val content: Content
  )

  data class SquareImage(
    val src: String
  )

  /**
   * The on* field whose type condition matches __typename is filled. For example, content of type
   * Bundle sets onBundle, while onPsgPack, onCoursePreview and onSpecialOffer stay null.
   */
  data class Content(
    val __typename: String,
    val onPsgPack: OnPsgPack?,
    val onCoursePreview: OnCoursePreview?,
    val onBundle: OnBundle?,
    val onSpecialOffer: OnSpecialOffer?
  )

  data class OnPsgPack(
    val id: String
  )

  data class OnCoursePreview(
    val userSubscription: UserSubscription1?
  )

  /**
   * UserSubscription1 to UserSubscription5 differ only in where they sit in the tree; 2 and 3
   * carry the UserBundleSubscription fragment instead of UserSubscription.
   */
  data class UserSubscription1(
    val __typename: String,
    val userSubscription: com.prinelix.android.graphQL.fragment.UserSubscription
  )

  data class OnBundle(
    val id: String,
    val userSubscription: UserSubscription2?
  )

  data class UserSubscription2(
    val __typename: String,
    val userBundleSubscription: UserBundleSubscription
  )

  /**
   * Unlike the lists in Home, items and its entries are non-null.
   */
  data class OnSpecialOffer(
    val id: String,
    val kind: SpecialOfferKindEnum,
    val items: List<Item>
  )

  data class Item(
    val entity: Entity
  )

  /**
   * Follows the same __typename dispatch as Content, across the three subscription-option types.
   */
  data class Entity(
    val __typename: String,
    val onBundleSubscriptionOption: OnBundleSubscriptionOption?,
    val onCourseExpirationSubscriptionOption: OnCourseExpirationSubscriptionOption?,
    val onCourseIntervalSubscriptionOption: OnCourseIntervalSubscriptionOption?
  )

  data class OnBundleSubscriptionOption(
    val id: String,
    val name: String,
    val bundle: Bundle
  )

  data class Bundle(
    val id: String,
    val userSubscription: UserSubscription3?
  )

  data class UserSubscription3(
    val __typename: String,
    val userBundleSubscription: UserBundleSubscription
  )

  data class OnCourseExpirationSubscriptionOption(
    val id: String,
    val course: Course1
  )

  data class Course1(
    val userSubscription: UserSubscription4?
  )

  data class UserSubscription4(
    val __typename: String,
    val userSubscription: com.prinelix.android.graphQL.fragment.UserSubscription
  )

  data class OnCourseIntervalSubscriptionOption(
    val course: Course2
  )

  data class Course2(
    val userSubscription: UserSubscription5?
  )

  data class UserSubscription5(
    val __typename: String,
    val userSubscription: com.prinelix.android.graphQL.fragment.UserSubscription
  )

  companion object {
    const val OPERATION_ID: String =
        "51495428bbac7b92fcfd3c58b983edc410aa409b7ab7da62f8a80d2ab807606f"

    /**
     * The query text is followed by both fragment definitions it spreads, and the field names in
     * it must stay aligned with the data classes and the response adapter.
     */
    val OPERATION_DOCUMENT: String =
        "query Home(\$courseSquareImageWidth: OptimizedImageSize!, \$promoBannerImageSize: OptimizedImageSize!, \$dpr: Int!) { home { bundleReminders { expiresAt courseBundle { id name } } courses { id name englishName iconImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } backgroundImage(width: \$courseSquareImageWidth, dpr: \$dpr) { src } userSubscription { __typename ...UserSubscription isBundleSubscription } grade { name education } } promoBanners { id name englishName description link pillText priceInfo squareImage(dpr: \$dpr, width: \$promoBannerImageSize) { src } contentType content { __typename ... on PsgPack { id } ... on CoursePreview { userSubscription { __typename ...UserSubscription } } ... on Bundle { id userSubscription { __typename ...UserBundleSubscription } } ... on SpecialOffer { id kind items { entity { __typename ... on BundleSubscriptionOption { id name bundle { id userSubscription { __typename ...UserBundleSubscription } } } ... on CourseExpirationSubscriptionOption { id course { userSubscription { __typename ...UserSubscription } } } ... on CourseIntervalSubscriptionOption { course { userSubscription { __typename ...UserSubscription } } } } } } } } } }  fragment UserSubscription on UserSubscription { expires expiresOn status timeRemaining }  fragment UserBundleSubscription on UserBundleSubscription { expires expiresOn status timeRemaining }"

    /**
     * Matches the operation name declared in the query text.
     */
    const val OPERATION_NAME: String = "Home"
  }
}
