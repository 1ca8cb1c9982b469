/*
 * Describes, as Apollo compiled selection trees, which fields the home query asks for and how its
 * response is read. homeQueryFields is the root, and each list nests lists declared above it,
 * either as the child selections of an object field or as a fragment with a type condition. Data
 * runs from home into bundle reminders, courses and promo banners. A promo banner's content
 * branches by __typename into a pack, course preview, bundle or special offer shape, and a special
 * offer branches again into subscription options. All lists are vals of one object and initialize
 * top to bottom, so each list is declared after every list it embeds.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.UserBundleSubscriptionSelections
import com.prinelix.android.graphQL.fragment.selections.UserSubscriptionSelections
import com.prinelix.android.graphQL.type.Bundle
import com.prinelix.android.graphQL.type.BundleExpiration
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.EducationEnum
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HomeQScope
import com.prinelix.android.graphQL.type.ISO8601DateTime
import com.prinelix.android.graphQL.type.OptimizedImage
import com.prinelix.android.graphQL.type.PromoBanner
import com.prinelix.android.graphQL.type.PromoBannerContent
import com.prinelix.android.graphQL.type.PromoBannerContentType
import com.prinelix.android.graphQL.type.SpecialOfferItem
import com.prinelix.android.graphQL.type.SpecialOfferItemEntity
import com.prinelix.android.graphQL.type.SpecialOfferKindEnum
import com.prinelix.android.graphQL.type.UserBundleSubscription
import com.prinelix.android.graphQL.type.UserSubscription

/**
 * The lists are plain immutable values, and the query's parsing reads them as a tree starting at
 * homeQueryFields.
 */
public object HomeQuerySelections {
  /**
   * Bundle identity is a required id and name, used as the courseBundle child of each bundle
   * reminder.
   */
  public val bundleFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
          CompiledField.Builder("name", GraphQLString.type.notNull()).build())

  /**
   * One entry of home.bundleReminders is a required ISO8601DateTime expiry plus the bundle it
   * belongs to. Because both are notNull, a null from the server for either one is not accepted.
   */
  public val bundleReminderFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("expiresAt",
              ISO8601DateTime.type.notNull()).build(),
          CompiledField.Builder("courseBundle", Bundle.type.notNull())
              .selections(bundleFields).build()
          )

  /**
   * The icon image is read only through its required src string.
   */
  public val iconImageSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("src", GraphQLString.type.notNull()).build())

  /**
   * This has the same shape as iconImageSelections but is a separate list, so changing one image's
   * fields leaves the other unchanged.
   */
  public val backgroundImageSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("src", GraphQLString.type.notNull()).build())

  /**
   * A course's subscription selects __typename beside the fragment so the returned object can be
   * matched to the UserSubscription condition and read with the shared UserSubscriptionSelections.
   * isBundleSubscription sits outside the fragment and is read on every object.
   */
  public val userSubscriptionFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("UserSubscription", listOf("UserSubscription")).selections(
              UserSubscriptionSelections.subscriptionSelections).build(),
          CompiledField.Builder("isBundleSubscription", GraphQLBoolean.type.notNull()).build())

  /**
   * A grade is its name and EducationEnum level, both required.
   */
  public val gradeFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("education", EducationEnum.type.notNull()).build())

  /**
   * One entry of home.courses. iconImage and backgroundImage each take two arguments defined on
   * Course and have nullable types, so a course may arrive without either image. userSubscription
   * is nullable as well. grade is required and uses Grade.type rather than a .type value.
   */
  public val courseFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
          CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("englishName", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("iconImage", OptimizedImage.type)
              .arguments(listOf(CompiledArgument.Builder(Course.courseArgument4).build(),
                  CompiledArgument.Builder(Course.courseArgument3).build())).selections(iconImageSelections).build(),
          CompiledField.Builder("backgroundImage", OptimizedImage.type)
              .arguments(listOf(CompiledArgument.Builder(Course.courseArgument2).build(),
                  CompiledArgument.Builder(Course.courseArgument1).build())).selections(backgroundImageSelections)
              .build(),
          CompiledField.Builder("userSubscription",
              UserSubscription.type).selections(userSubscriptionFields).build(),
          CompiledField.Builder("grade", Grade.type.notNull()).selections(gradeFields).build())

  /**
   * The square promo image is read only through src.
   */
  public val squareImageSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("src", GraphQLString.type.notNull()).build())

  /**
   * PsgPack content needs only its id.
   */
  public val psgPackIdFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build())

  /**
   * This is the subscription shape for CoursePreview content. It matches userSubscriptionFields
   * minus isBundleSubscription.
   */
  public val coursePreviewSubscriptionFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("UserSubscription", listOf("UserSubscription")).selections(
              UserSubscriptionSelections.subscriptionSelections).build())

  /**
   * The CoursePreview branch of promo banner content reads only a nullable userSubscription.
   */
  public val coursePreviewFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("userSubscription",
          UserSubscription.type).selections(coursePreviewSubscriptionFields).build())

  /**
   * A bundle-level subscription is __typename plus the shared UserBundleSubscriptionSelections
   * under a UserBundleSubscription condition.
   */
  public val bundleSubscriptionFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("UserBundleSubscription", listOf("UserBundleSubscription")).selections(
              UserBundleSubscriptionSelections.subscriptionSelections).build())

  /**
   * The Bundle branch of promo banner content reads the bundle id and its nullable subscription.
   */
  public val bundleIdSubscriptionFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
          CompiledField.Builder("userSubscription",
              UserBundleSubscription.type).selections(bundleSubscriptionFields).build())

  /**
   * These are the same selections as bundleSubscriptionFields, kept as a separate list for the
   * bundle inside a BundleSubscriptionOption. Editing one list does not change the other.
   */
  public val bundleSubscriptionTypenameFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("UserBundleSubscription", listOf("UserBundleSubscription")).selections(
              UserBundleSubscriptionSelections.subscriptionSelections).build())

  /**
   * Shaped like bundleIdSubscriptionFields, but built on bundleSubscriptionTypenameFields.
   */
  public val bundleSubscriptionIdFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
          CompiledField.Builder("userSubscription",
              UserBundleSubscription.type).selections(bundleSubscriptionTypenameFields).build())

  /**
   * The BundleSubscriptionOption branch reads the option id and name plus its required bundle.
   */
  public val bundleOptionFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
          CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("bundle", Bundle.type.notNull()).selections(bundleSubscriptionIdFields).build())

  /**
   * This is the course subscription shape used under CourseExpirationSubscriptionOption. Its
   * content equals coursePreviewSubscriptionFields and courseSubscriptionTypenameFields, but it is
   * its own list.
   */
  public val userSubscriptionTypenameFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("UserSubscription", listOf("UserSubscription")).selections(
              UserSubscriptionSelections.subscriptionSelections).build())

  /**
   * The course inside an expiration option exposes only its nullable userSubscription.
   */
  public val userSubscriptionListFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("userSubscription",
          UserSubscription.type).selections(userSubscriptionTypenameFields).build())

  /**
   * The CourseExpirationSubscriptionOption branch reads the option id and a required course, of
   * which only the subscription is used.
   */
  public val courseOptionFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
          CompiledField.Builder("course", Course.type.notNull())
              .selections(userSubscriptionListFields).build())

  /**
   * A separate copy of userSubscriptionTypenameFields, used for interval options.
   */
  public val courseSubscriptionTypenameFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("UserSubscription", listOf("UserSubscription")).selections(
              UserSubscriptionSelections.subscriptionSelections).build())

  /**
   * Places that copy as the course's nullable userSubscription.
   */
  public val courseSubscriptionListFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("userSubscription",
          UserSubscription.type).selections(courseSubscriptionTypenameFields).build())

  /**
   * Unlike the expiration option, the CourseIntervalSubscriptionOption branch reads no option id,
   * only the course.
   */
  public val courseIntervalOptionFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("course", Course.type.notNull())
          .selections(courseSubscriptionListFields).build())

  /**
   * The special offer item entity is polymorphic, and __typename selects which of the three
   * fragments applies. For example, an entity typed CourseIntervalSubscriptionOption yields
   * __typename and course.userSubscription, while a BundleSubscriptionOption yields id, name and
   * bundle. Any other type yields only __typename.
   */
  public val subscriptionOptionFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("BundleSubscriptionOption",
              listOf("BundleSubscriptionOption")).selections(bundleOptionFields).build(),
          CompiledFragment.Builder("CourseExpirationSubscriptionOption",
              listOf("CourseExpirationSubscriptionOption")).selections(courseOptionFields).build(),
          CompiledFragment.Builder("CourseIntervalSubscriptionOption",
              listOf("CourseIntervalSubscriptionOption")).selections(courseIntervalOptionFields).build())

  /**
   * Each special offer item contributes only its required entity.
   */
  public val specialOfferItemEntityFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("entity", SpecialOfferItemEntity.type.notNull())
          .selections(subscriptionOptionFields).build())

  /**
   * The SpecialOffer branch reads id, kind and items. The type of items comes from
   * ApolloComposeHelpers.compiledNonNullObject rather than from notNull() on
   * SpecialOfferItem.type.
   */
  public val specialOfferFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
          CompiledField.Builder("kind", SpecialOfferKindEnum.type.notNull()).build(),
          CompiledField.Builder("items",
              SpecialOfferItem.type.notNull().list().notNull()).selections(specialOfferItemEntityFields).build())

  /**
   * Promo banner content is chosen by __typename among four branches: PsgPack, CoursePreview,
   * Bundle or SpecialOffer. Content of any other type matches no fragment and carries only its
   * __typename.
   */
  public val offerEntityFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("PsgPack", listOf("PsgPack")).selections(psgPackIdFields).build(),
          CompiledFragment.Builder("CoursePreview", listOf("CoursePreview")).selections(coursePreviewFields).build(),
          CompiledFragment.Builder("Bundle", listOf("Bundle")).selections(bundleIdSubscriptionFields).build(),
          CompiledFragment.Builder("SpecialOffer", listOf("SpecialOffer")).selections(specialOfferFields).build())

  /**
   * One entry of home.promoBanners. id, both names, description, squareImage, contentType and
   * content are required. priceInfo is a nullable string, and link and pillText are built through
   * ApolloComposeHelpers.buildCompiledField. squareImage takes two arguments defined on
   * PromoBanner.
   */
  public val promoBannerFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
          CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("englishName", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
          CompiledField.Builder(name = "link", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "pillText", type = GraphQLString.type).build(),
          CompiledField.Builder("priceInfo", GraphQLString.type).build(),
          CompiledField.Builder("squareImage", OptimizedImage.type.notNull())
              .arguments(listOf(CompiledArgument.Builder(PromoBanner.argumentTwo).build(),
                  CompiledArgument.Builder(PromoBanner.argumentOne).build())).selections(squareImageSelections).build(),
          CompiledField.Builder("contentType", PromoBannerContentType.type.notNull()).build(),
          CompiledField.Builder("content",
              PromoBannerContent.type.notNull()).selections(offerEntityFields).build())

  /**
   * Each of the three home lists uses notNull().list(). Their elements may not be null, but the
   * list itself has no notNull wrapper and may be null.
   */
  public val homeFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("bundleReminders",
          BundleExpiration.type.notNull().list())
          .selections(bundleReminderFields).build(),
          CompiledField.Builder("courses",
          Course.type.notNull().list())
      .selections(courseFields).build(),
          CompiledField.Builder("promoBanners",
          PromoBanner.type.notNull().list())
      .selections(promoBannerFields).build())

  /**
   * The query root is a single required home field of HomeQScope, from which every list above is
   * reached.
   */
  public val homeQueryFields: List<CompiledSelection> =
      listOf(CompiledField.Builder("home", HomeQScope.type.notNull()).selections(homeFields).build())
}
