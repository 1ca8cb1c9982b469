/*
 * Converts the JSON response of HomeQuery to and from the HomeQuery model classes, with one nested
 * adapter object per selected object type. Reading starts at Data, goes into Home, and from there
 * into lists of bundle reminders, courses and promo banners. Each object adapter pulls keys with
 * selectName until the object ends, then calls missingField for any required key that never
 * arrived. Polymorphic objects (Content, Entity and the UserSubscription variants) read __typename
 * first, then rewind to the start of the same object so that fragment readers can parse it again.
 * That rewind depends on every caller wrapping them with obj(true), which buffers the object.
 * Writing mirrors reading and emits keys in a fixed order taken from the model values.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.HomeQuery
import com.prinelix.android.graphQL.fragment.UserBundleSubscriptionImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.UserSubscriptionImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.EducationEnum
import com.prinelix.android.graphQL.type.PromoBannerContentType
import com.prinelix.android.graphQL.type.SpecialOfferKindEnum
import com.prinelix.android.graphQL.type.adapter.EducationEnum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.PromoBannerContentType_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.SpecialOfferKindEnum_ResponseAdapter
import java.time.LocalDateTime

/**
 * Holds no mutable state: every nested object is a singleton whose only field is a fixed
 * RESPONSE_NAMES list, so one instance serves every parse and every write.
 */
object HomeQuery_ResponseAdapter {
  /**
   * Root adapter for the response data object, which has a single required key, home.
   */
  object Data : Adapter<HomeQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches below match on; the same rule holds for every RESPONSE_NAMES list in this
     * file.
     */
    val RESPONSE_NAMES = listOf("home")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.Data {
      // Stays null if the key never appears in the object, and the return then rejects that.
      var _home: HomeQuery.Home? = null
      // selectName skips keys that are not in the list and returns -1 when the object has no more
      // keys; that falls to else and ends the loop, so the loop runs once per recognised key.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) wraps Home in an object adapter that opens and closes the JSON object
          // around it while streaming without a buffer, which is enough because Home never
          // rewinds.
          0 -> _home = Home.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws rather than returning, so a response without home fails the whole
      // parse instead of yielding a partial Data.
      return HomeQuery.Data(
        home = _home ?: missingField(reader, "home")
      )
    }

    /**
     * Writes no beginObject or endObject itself, like every toJson here; whoever calls it must
     * already have an object open on the writer.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.Data,
    ) {
      writer.name("home")
      Home.obj(false).toJson(writer, customScalarAdapters, value.home)
    }
  }

  /**
   * All three of Home's lists are optional: a missing key and an explicit JSON null both leave the
   * field null, and none of the three can fail the parse.
   */
  object Home : Adapter<HomeQuery.Home> {
    val RESPONSE_NAMES = listOf("bundleReminders", "courses", "promoBanners")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.Home {
      var _bundleReminders: List<HomeQuery.BundleReminder>? = null
      var _courses: List<HomeQuery.Course>? = null
      var _promoBanners: List<HomeQuery.PromoBanner>? = null
      // A key that appears twice in the input overwrites the earlier value, because each branch
      // assigns to its variable instead of appending to it.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ListAdapter expects a JSON array and applies the element adapter to each entry;
          // nullable() lets a JSON null stand in place of the array.
          0 -> _bundleReminders = ListAdapter(BundleReminder.obj(false)).nullable()
            .fromJson(reader, customScalarAdapters)
          1 -> _courses = ListAdapter(Course.obj(false)).nullable()
            .fromJson(reader, customScalarAdapters)
          2 -> _promoBanners = ListAdapter(PromoBanner.obj(false)).nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Has no missingField, so an empty input object {} parses as Home(bundleReminders = null,
      // courses = null, promoBanners = null).
      return HomeQuery.Home(
        bundleReminders = _bundleReminders,
        courses = _courses,
        promoBanners = _promoBanners
      )
    }

    /**
     * Always writes all three keys and uses JSON null for absent lists, so an input of {} comes
     * back out as three explicit nulls rather than an empty object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.Home,
    ) {
      writer.name("bundleReminders")
      ListAdapter(BundleReminder.obj(false)).nullable().toJson(writer, customScalarAdapters,
          value.bundleReminders)

      writer.name("courses")
      ListAdapter(Course.obj(false)).nullable().toJson(writer, customScalarAdapters,
          value.courses)

      writer.name("promoBanners")
      ListAdapter(PromoBanner.obj(false)).nullable().toJson(writer, customScalarAdapters,
          value.promoBanners)
    }
  }

  /**
   * Promo banner entry. id, name, englishName, description, squareImage, contentType and content
   * are required; link, pillText and priceInfo may be null or absent.
   */
  object PromoBanner : Adapter<HomeQuery.PromoBanner> {
    /**
     * The ten names map to indices 0 through 9, matched one to one by the branches below;
     * inserting a name in the middle shifts every later index, and the branches must shift with
     * it.
     */
    val RESPONSE_NAMES = listOf("id", "name", "englishName", "description", "link", "pillText",
        "priceInfo", "squareImage", "contentType", "content")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.PromoBanner {
      var _id: String? = null
      var _name: String? = null
      var _englishName: String? = null
      var _description: String? = null
      var _link: String? = null
      var _pillText: String? = null
      var _priceInfo: String? = null
      var _squareImage: HomeQuery.SquareImage? = null
      var _contentType: PromoBannerContentType? = null
      var _content: HomeQuery.Content? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required strings are read with StringAdapter, and the three optional ones below with
          // NullableStringAdapter.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _pillText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _priceInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // SquareImage reads its single key without rewinding, so obj(false) streams the nested
          // object.
          7 -> _squareImage = SquareImage.obj(false).fromJson(reader, customScalarAdapters)
          // The enum value comes from PromoBannerContentType_ResponseAdapter.read. The result is
          // only checked for null at the return, so a null value there ends in missingField.
          8 -> _contentType = PromoBannerContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Content is the polymorphic field. obj(true) buffers the whole object so that
          // Content.fromJson can call rewind() and let each matching fragment read it again.
          9 -> _content = Content.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields go through missingField, which throws. Optional strings pass straight
      // through, so a null there means the key was either absent or explicitly null.
      return HomeQuery.PromoBanner(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        englishName = _englishName ?: missingField(reader, "englishName"),
        description = _description ?: missingField(reader, "description"),
        link = _link,
        pillText = _pillText,
        priceInfo = _priceInfo,
        squareImage = _squareImage ?: missingField(reader, "squareImage"),
        contentType = _contentType ?: missingField(reader, "contentType"),
        content = _content ?: missingField(reader, "content")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.PromoBanner,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

      writer.name("pillText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pillText)

      writer.name("priceInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceInfo)

      writer.name("squareImage")
      // Each nested adapter is wrapped with the same obj flag on write as on read, which keeps
      // both directions symmetric.
      SquareImage.obj(false).toJson(writer, customScalarAdapters, value.squareImage)

      writer.name("contentType")
      // The enum is written directly as its rawValue string, not through
      // PromoBannerContentType_ResponseAdapter as on the read side.
      writer.value(value.contentType.rawValue)

      writer.name("content")
      // Buffered writing for content matches the buffered read. Content.toJson writes __typename
      // and then each present fragment's fields into the one open object.
      Content.obj(true).toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Image holder with one required src string. A missing or null src throws through missingField.
   */
  object SquareImage : Adapter<HomeQuery.SquareImage> {
    val RESPONSE_NAMES = listOf("src")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.SquareImage {
      var _src: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.SquareImage(
        src = _src ?: missingField(reader, "src")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.SquareImage,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Reads a polymorphic object in two passes. The first pass reads only __typename. Then, for each
   * fragment whose check passes, the reader rewinds and that fragment's readFields reads the whole
   * object again.
   */
  object Content : Adapter<HomeQuery.Content> {
    val RESPONSE_NAMES = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.Content {
      var __typename: String? = null
      while(true) {
        // Because every other key is skipped by selectName, this first pass consumes the entire
        // object and stops at its end.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked before any fragment is tried, because the fragment checks below need the type
      // name. A missing or null __typename throws IllegalStateException here, not through
      // missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each one stays null unless its check passes, so a type name that matches no fragment
      // yields a Content carrying only __typename.
      var _onPsgPack: HomeQuery.OnPsgPack? = null
      var _onCoursePreview: HomeQuery.OnCoursePreview? = null
      var _onBundle: HomeQuery.OnBundle? = null
      var _onSpecialOffer: HomeQuery.OnSpecialOffer? = null
      // One condition per fragment, built from the type name that fragment applies to. They are
      // rebuilt on every call, and each is paired with the checks below in the same order.
      val __typename__onPsgPack = possibleTypes("PsgPack")
      val __typename__onCoursePreview = possibleTypes("CoursePreview")
      val __typename__onBundle = possibleTypes("Bundle")
      val __typename__onSpecialOffer = possibleTypes("SpecialOffer")
      // Each matching fragment reads the buffered object again from its start.
      if (__typename__onPsgPack.evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() needs the buffered reader that the parent's obj(true) wrapper provides; it
        // moves the reader back to the object's first key so readFields can scan every key again.
        reader.rewind()
        _onPsgPack = OnPsgPack.readFields(reader, customScalarAdapters)
      }
      // Checks are independent ifs, not an else chain, so more than one fragment can be filled
      // from the same object, each after its own rewind.
      if (__typename__onCoursePreview.evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onCoursePreview = OnCoursePreview.readFields(reader, customScalarAdapters)
      }
      if (__typename__onBundle.evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onBundle = OnBundle.readFields(reader, customScalarAdapters)
      }
      if (__typename__onSpecialOffer.evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onSpecialOffer = OnSpecialOffer.readFields(reader, customScalarAdapters)
      }
      // For {"__typename":"Bundle","id":"b1","userSubscription":null}, if only the Bundle check
      // passes, the result is Content("Bundle", null, null, OnBundle("b1", null), null).
      return HomeQuery.Content(
        __typename = __typename,
        onPsgPack = _onPsgPack,
        onCoursePreview = _onCoursePreview,
        onBundle = _onBundle,
        onSpecialOffer = _onSpecialOffer
      )
    }

    /**
     * Writes __typename first, then the fields of every non-null fragment, all into the same
     * object that the caller's obj(true) wrapper opened.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onPsgPack?.let { OnPsgPack.writeFields(writer, customScalarAdapters, it) }

      value.onCoursePreview?.let { OnCoursePreview.writeFields(writer, customScalarAdapters, it) }

      value.onBundle?.let { OnBundle.writeFields(writer, customScalarAdapters, it) }

      value.onSpecialOffer?.let { OnSpecialOffer.writeFields(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Fragment adapter for PsgPack content. fromJson and toJson only delegate to readFields and
   * writeFields, which Content calls directly on the object it already opened.
   */
  object OnPsgPack : Adapter<HomeQuery.OnPsgPack> {
    val RESPONSE_NAMES = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.OnPsgPack = readFields(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.OnPsgPack,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }

    /**
     * Expects the reader to be inside the object already, because it never calls beginObject.
     * Content's rewind puts the reader back at the first key, and the loop skips __typename and
     * any other key it does not select.
     */
    public fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.OnPsgPack {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required by this fragment, so a PsgPack object without id throws even though Content
      // itself only needed __typename.
      return HomeQuery.OnPsgPack(
        id = _id ?: missingField(reader, "id")
      )
    }

    public fun writeFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.OnPsgPack,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Fragment adapter for CoursePreview content with one optional key. A CoursePreview object
   * without userSubscription yields OnCoursePreview(null) without error.
   */
  object OnCoursePreview : Adapter<HomeQuery.OnCoursePreview> {
    val RESPONSE_NAMES = listOf("userSubscription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.OnCoursePreview = readFields(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.OnCoursePreview,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }

    public fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.OnCoursePreview {
      var _userSubscription: HomeQuery.UserSubscription1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object because UserSubscription1 rewinds. Since nullable() wraps
          // outermost, a JSON null returns null before any buffering happens.
          0 -> _userSubscription = UserSubscription1.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.OnCoursePreview(
        userSubscription = _userSubscription
      )
    }

    public fun writeFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.OnCoursePreview,
    ) {
      writer.name("userSubscription")
      // Writes the key even when the value is null, producing "userSubscription": null.
      UserSubscription1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.userSubscription)
    }
  }

  /**
   * Fragment adapter for Bundle content: a required id plus an optional bundle subscription, which
   * UserSubscription2 parses.
   */
  object OnBundle : Adapter<HomeQuery.OnBundle> {
    val RESPONSE_NAMES = listOf("id", "userSubscription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.OnBundle = readFields(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.OnBundle,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }

    public fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.OnBundle {
      var _id: String? = null
      var _userSubscription: HomeQuery.UserSubscription2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Same buffered and nullable wrapping as in OnCoursePreview, because UserSubscription2
          // also rewinds over its object.
          1 -> _userSubscription = UserSubscription2.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.OnBundle(
        id = _id ?: missingField(reader, "id"),
        userSubscription = _userSubscription
      )
    }

    public fun writeFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.OnBundle,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("userSubscription")
      UserSubscription2.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.userSubscription)
    }
  }

  /**
   * Fragment adapter for SpecialOffer content. All three keys are required, and items carries the
   * polymorphic Entity objects through Item.
   */
  object OnSpecialOffer : Adapter<HomeQuery.OnSpecialOffer> {
    val RESPONSE_NAMES = listOf("id", "kind", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.OnSpecialOffer = readFields(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.OnSpecialOffer,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }

    public fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.OnSpecialOffer {
      var _id: String? = null
      var _kind: SpecialOfferKindEnum? = null
      var _items: List<HomeQuery.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // kind is read with SpecialOfferKindEnum_ResponseAdapter.read. A null result is caught
          // only by missingField at the return.
          1 -> _kind = SpecialOfferKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Items are read through JsonLists.readList, with Item.obj(false) as the per-element
          // adapter. Item streams its own object, while the entity inside it is buffered
          // separately.
          2 -> _items = Item.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty items array passes the check; missingField fires only when items is still null,
      // for example because the key never arrived.
      return HomeQuery.OnSpecialOffer(
        id = _id ?: missingField(reader, "id"),
        kind = _kind ?: missingField(reader, "kind"),
        items = _items ?: missingField(reader, "items")
      )
    }

    public fun writeFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.OnSpecialOffer,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("kind")
      // kind is written as its rawValue string, in the same way as PromoBanner's contentType.
      writer.value(value.kind.rawValue)

      writer.name("items")
      // The write side uses ListAdapter rather than JsonLists, so each entry goes through
      // Item.obj(false).toJson.
      ListAdapter(Item.obj(false)).toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Wraps the UserSubscription fragment for CoursePreview content. It reads __typename, rewinds,
   * and hands the whole object to UserSubscriptionImpl_ResponseAdapter.UserSubscription.read.
   */
  object UserSubscription1 : Adapter<HomeQuery.UserSubscription1> {
    val RESPONSE_NAMES = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.UserSubscription1 {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass consumed the object up to its end; rewinding lets the fragment reader start
      // again from the first key. The buffer comes from the caller's obj(true) wrapper.
      reader.rewind()
      val _fragment = UserSubscriptionImpl_ResponseAdapter.UserSubscription.fromJson(reader,
          customScalarAdapters)
      // The fragment is read before __typename is checked, so an error inside the fragment
      // surfaces before a missing __typename would.
      return HomeQuery.UserSubscription1(
        __typename = _typename ?: missingField(reader, "__typename"),
        userSubscription = _fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.UserSubscription1,
    ) {
      // Writes __typename and then lets the fragment writer add its own fields to the same open
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserSubscriptionImpl_ResponseAdapter.UserSubscription.toJson(writer, customScalarAdapters,
          value.userSubscription)
    }
  }

  /**
   * Follows the same two-pass pattern as UserSubscription1, but hands the object to
   * UserBundleSubscriptionImpl_ResponseAdapter.UserBundleSubscription; OnBundle reaches it through
   * its userSubscription field.
   */
  object UserSubscription2 : Adapter<HomeQuery.UserSubscription2> {
    val RESPONSE_NAMES = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.UserSubscription2 {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader from OnBundle's obj(true) wrapper, as in the other rewinding
      // adapters.
      reader.rewind()
      val _fragment = UserBundleSubscriptionImpl_ResponseAdapter.UserBundleSubscription.fromJson(reader,
          customScalarAdapters)
      return HomeQuery.UserSubscription2(
        __typename = _typename ?: missingField(reader, "__typename"),
        userBundleSubscription = _fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.UserSubscription2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserBundleSubscriptionImpl_ResponseAdapter.UserBundleSubscription.toJson(writer,
          customScalarAdapters, value.userBundleSubscription)
    }
  }

  /**
   * Polymorphic entity of a special offer item, resolved the same way as Content. It reads
   * __typename first, then rewinds and reads again for each of the three subscription option types
   * whose check passes.
   */
  object Entity : Adapter<HomeQuery.Entity> {
    val RESPONSE_NAMES = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.Entity {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null __typename throws here, before any fragment is attempted.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var _onBundleSubscriptionOption: HomeQuery.OnBundleSubscriptionOption? = null
      var _onCourseExpirationSubscriptionOption: HomeQuery.OnCourseExpirationSubscriptionOption? =
          null
      var _onCourseIntervalSubscriptionOption: HomeQuery.OnCourseIntervalSubscriptionOption? =
          null
      val __typename__onBundleSubscriptionOption = possibleTypes("BundleSubscriptionOption")
      val __typename__onCourseExpirationSubscriptionOption =
          possibleTypes("CourseExpirationSubscriptionOption")
      val __typename__onCourseIntervalSubscriptionOption =
          possibleTypes("CourseIntervalSubscriptionOption")
      // Each matching fragment reads the buffered object again from its start.
      if (__typename__onBundleSubscriptionOption.evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onBundleSubscriptionOption = OnBundleSubscriptionOption.readFields(reader,
            customScalarAdapters)
      }
      if (__typename__onCourseExpirationSubscriptionOption.evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onCourseExpirationSubscriptionOption = OnCourseExpirationSubscriptionOption.readFields(reader,
            customScalarAdapters)
      }
      if (__typename__onCourseIntervalSubscriptionOption.evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onCourseIntervalSubscriptionOption = OnCourseIntervalSubscriptionOption.readFields(reader,
            customScalarAdapters)
      }
      // A type that matches nothing produces an Entity whose three option fields are all null; a
      // matched type holds whatever its readFields built.
      return HomeQuery.Entity(
        __typename = __typename,
        onBundleSubscriptionOption = _onBundleSubscriptionOption,
        onCourseExpirationSubscriptionOption = _onCourseExpirationSubscriptionOption,
        onCourseIntervalSubscriptionOption = _onCourseIntervalSubscriptionOption
      )
    }

    /**
     * Fragments are written only when non-null, so an Entity that matched nothing writes just
     * {"__typename": ...}.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.Entity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onBundleSubscriptionOption?.let {
          OnBundleSubscriptionOption.writeFields(writer, customScalarAdapters, it) }

      value.onCourseExpirationSubscriptionOption?.let {
          OnCourseExpirationSubscriptionOption.writeFields(writer, customScalarAdapters, it) }

      value.onCourseIntervalSubscriptionOption?.let {
          OnCourseIntervalSubscriptionOption.writeFields(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Fragment adapter for BundleSubscriptionOption entities: id, name and a nested bundle, all
   * three required.
   */
  object OnBundleSubscriptionOption : Adapter<HomeQuery.OnBundleSubscriptionOption> {
    val RESPONSE_NAMES = listOf("id", "name", "bundle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.OnBundleSubscriptionOption = readFields(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.OnBundleSubscriptionOption,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }

    /**
     * Like the other readFields methods, it starts inside an object that Entity has already
     * rewound.
     */
    public fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.OnBundleSubscriptionOption {
      var _id: String? = null
      var _name: String? = null
      var _bundle: HomeQuery.Bundle? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Bundle streams with obj(false); only its own nested userSubscription needs buffering.
          2 -> _bundle = Bundle.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.OnBundleSubscriptionOption(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        bundle = _bundle ?: missingField(reader, "bundle")
      )
    }

    public fun writeFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.OnBundleSubscriptionOption,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("bundle")
      Bundle.obj(false).toJson(writer, customScalarAdapters, value.bundle)
    }
  }

  /**
   * Bundle object inside a bundle subscription option: a required id and an optional subscription
   * parsed through UserSubscription3.
   */
  object Bundle : Adapter<HomeQuery.Bundle> {
    val RESPONSE_NAMES = listOf("id", "userSubscription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.Bundle {
      var _id: String? = null
      var _userSubscription: HomeQuery.UserSubscription3? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) supplies the buffer that UserSubscription3 rewinds over, and nullable() lets
          // a JSON null skip it entirely.
          1 -> _userSubscription = UserSubscription3.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.Bundle(
        id = _id ?: missingField(reader, "id"),
        userSubscription = _userSubscription
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.Bundle,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("userSubscription")
      UserSubscription3.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.userSubscription)
    }
  }

  /**
   * Follows the same two-pass pattern as UserSubscription2 and reads the bundle subscription
   * fragment. It is reached from Entity through OnBundleSubscriptionOption and Bundle.
   */
  object UserSubscription3 : Adapter<HomeQuery.UserSubscription3> {
    val RESPONSE_NAMES = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.UserSubscription3 {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds within the buffer created by Bundle's obj(true) wrapper.
      reader.rewind()
      val _fragment = UserBundleSubscriptionImpl_ResponseAdapter.UserBundleSubscription.fromJson(reader,
          customScalarAdapters)
      return HomeQuery.UserSubscription3(
        __typename = _typename ?: missingField(reader, "__typename"),
        userBundleSubscription = _fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.UserSubscription3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserBundleSubscriptionImpl_ResponseAdapter.UserBundleSubscription.toJson(writer,
          customScalarAdapters, value.userBundleSubscription)
    }
  }

  /**
   * Fragment adapter for CourseExpirationSubscriptionOption entities, with a required id and a
   * required course parsed by Course1.
   */
  object OnCourseExpirationSubscriptionOption :
      Adapter<HomeQuery.OnCourseExpirationSubscriptionOption> {
    val RESPONSE_NAMES = listOf("id", "course")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.OnCourseExpirationSubscriptionOption = readFields(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.OnCourseExpirationSubscriptionOption,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }

    public fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.OnCourseExpirationSubscriptionOption {
      var _id: String? = null
      var _course: HomeQuery.Course1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // course is not wrapped with nullable(), which matches its required check below.
          1 -> _course = Course1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.OnCourseExpirationSubscriptionOption(
        id = _id ?: missingField(reader, "id"),
        course = _course ?: missingField(reader, "course")
      )
    }

    public fun writeFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.OnCourseExpirationSubscriptionOption,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("course")
      Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Course as seen from an expiration option. Only its optional userSubscription is selected, and
   * UserSubscription4 parses it.
   */
  object Course1 : Adapter<HomeQuery.Course1> {
    val RESPONSE_NAMES = listOf("userSubscription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.Course1 {
      var _userSubscription: HomeQuery.UserSubscription4? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userSubscription = UserSubscription4.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.Course1(
        userSubscription = _userSubscription
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.Course1,
    ) {
      writer.name("userSubscription")
      UserSubscription4.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.userSubscription)
    }
  }

  /**
   * Follows the same two-pass pattern as UserSubscription1, feeding
   * UserSubscriptionImpl_ResponseAdapter.UserSubscription with the object rewound inside Course1's
   * buffer.
   */
  object UserSubscription4 : Adapter<HomeQuery.UserSubscription4> {
    val RESPONSE_NAMES = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.UserSubscription4 {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _fragment = UserSubscriptionImpl_ResponseAdapter.UserSubscription.fromJson(reader,
          customScalarAdapters)
      return HomeQuery.UserSubscription4(
        __typename = _typename ?: missingField(reader, "__typename"),
        userSubscription = _fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.UserSubscription4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserSubscriptionImpl_ResponseAdapter.UserSubscription.toJson(writer, customScalarAdapters,
          value.userSubscription)
    }
  }

  /**
   * Fragment adapter for CourseIntervalSubscriptionOption entities. Unlike the expiration option,
   * it selects no id, only the required course parsed by Course2.
   */
  object OnCourseIntervalSubscriptionOption :
      Adapter<HomeQuery.OnCourseIntervalSubscriptionOption> {
    val RESPONSE_NAMES = listOf("course")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.OnCourseIntervalSubscriptionOption = readFields(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.OnCourseIntervalSubscriptionOption,
    ) {
      writeFields(writer, customScalarAdapters, value)
    }

    public fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.OnCourseIntervalSubscriptionOption {
      var _course: HomeQuery.Course2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course2.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.OnCourseIntervalSubscriptionOption(
        course = _course ?: missingField(reader, "course")
      )
    }

    public fun writeFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.OnCourseIntervalSubscriptionOption,
    ) {
      writer.name("course")
      Course2.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Same structure as Course1 but typed to HomeQuery.Course2 and UserSubscription5, so each path
   * through the query gets its own model class.
   */
  object Course2 : Adapter<HomeQuery.Course2> {
    val RESPONSE_NAMES = listOf("userSubscription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.Course2 {
      var _userSubscription: HomeQuery.UserSubscription5? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userSubscription = UserSubscription5.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.Course2(
        userSubscription = _userSubscription
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.Course2,
    ) {
      writer.name("userSubscription")
      UserSubscription5.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.userSubscription)
    }
  }

  /**
   * Follows the same two-pass pattern as UserSubscription4. It is reached from Entity through
   * OnCourseIntervalSubscriptionOption and Course2.
   */
  object UserSubscription5 : Adapter<HomeQuery.UserSubscription5> {
    val RESPONSE_NAMES = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.UserSubscription5 {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _fragment = UserSubscriptionImpl_ResponseAdapter.UserSubscription.fromJson(reader,
          customScalarAdapters)
      return HomeQuery.UserSubscription5(
        __typename = _typename ?: missingField(reader, "__typename"),
        userSubscription = _fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.UserSubscription5,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserSubscriptionImpl_ResponseAdapter.UserSubscription.toJson(writer, customScalarAdapters,
          value.userSubscription)
    }
  }

  /**
   * One special offer item with a single required entity.
   */
  object Item : Adapter<HomeQuery.Item> {
    val RESPONSE_NAMES = listOf("entity")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.Item {
      var _entity: HomeQuery.Entity? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the entity because Entity.fromJson rewinds to let its fragments read
          // again.
          0 -> _entity = Entity.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.Item(
        entity = _entity ?: missingField(reader, "entity")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.Item,
    ) {
      writer.name("entity")
      Entity.obj(true).toJson(writer, customScalarAdapters, value.entity)
    }
  }

  /**
   * Bundle summary inside a reminder: id and name, both required.
   */
  object CourseBundle : Adapter<HomeQuery.CourseBundle> {
    val RESPONSE_NAMES = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.CourseBundle {
      var _id: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.CourseBundle(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.CourseBundle,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reminder entry with a required expiry time and a required course bundle.
   */
  object BundleReminder : Adapter<HomeQuery.BundleReminder> {
    val RESPONSE_NAMES = listOf("expiresAt", "courseBundle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.BundleReminder {
      var _expiresAt: LocalDateTime? = null
      var _courseBundle: HomeQuery.CourseBundle? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // localDateTimeAdapter turns the JSON value into a LocalDateTime on read and back into
          // JSON on write; the text format is decided there, not here.
          0 -> _expiresAt = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          1 -> _courseBundle = CourseBundle.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.BundleReminder(
        expiresAt = _expiresAt ?: missingField(reader, "expiresAt"),
        courseBundle = _courseBundle ?: missingField(reader, "courseBundle")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.BundleReminder,
    ) {
      writer.name("expiresAt")
      localDateTimeAdapter.toJson(writer, customScalarAdapters, value.expiresAt)

      writer.name("courseBundle")
      CourseBundle.obj(false).toJson(writer, customScalarAdapters, value.courseBundle)
    }
  }

  /**
   * Course entry on the home screen: three required strings, two optional images, an optional
   * subscription and a required grade.
   */
  object Course : Adapter<HomeQuery.Course> {
    /**
     * Seven names map to indices 0 through 6 in the branches below.
     */
    val RESPONSE_NAMES = listOf("id", "name", "englishName", "iconImage", "backgroundImage",
        "userSubscription", "grade")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.Course {
      var _id: String? = null
      var _name: String? = null
      var _englishName: String? = null
      var _iconImage: HomeQuery.IconImage? = null
      var _backgroundImage: HomeQuery.BackgroundImage? = null
      var _userSubscription: HomeQuery.UserSubscription? = null
      var _grade: HomeQuery.Grade? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _iconImage = IconImage.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> _backgroundImage = BackgroundImage.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          // obj(true) gives UserSubscription the buffer it rewinds over, while the image adapters
          // stream with obj(false).
          5 -> _userSubscription = UserSubscription.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          // grade is not wrapped with nullable(), which matches its required check at the return.
          6 -> _grade = Grade.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For a course JSON with id, name, englishName and grade but no images or subscription, the
      // result has iconImage, backgroundImage and userSubscription set to null, and no exception
      // is thrown.
      return HomeQuery.Course(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        englishName = _englishName ?: missingField(reader, "englishName"),
        iconImage = _iconImage,
        backgroundImage = _backgroundImage,
        userSubscription = _userSubscription,
        grade = _grade ?: missingField(reader, "grade")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.Course,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)

      writer.name("iconImage")
      IconImage.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.iconImage)

      writer.name("backgroundImage")
      BackgroundImage.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.backgroundImage)

      writer.name("userSubscription")
      UserSubscription.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.userSubscription)

      writer.name("grade")
      Grade.obj(false).toJson(writer, customScalarAdapters, value.grade)
    }
  }

  /**
   * Unlike the numbered variants, this one reads isBundleSubscription alongside __typename in the
   * first pass, then rewinds for the UserSubscription fragment.
   */
  object UserSubscription : Adapter<HomeQuery.UserSubscription> {
    val RESPONSE_NAMES = listOf("__typename", "isBundleSubscription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.UserSubscription {
      var _typename: String? = null
      var _isBundleSubscription: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBundleSubscription = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass has already taken __typename and isBundleSubscription. Rewinding lets the
      // fragment scan the same object again for its own selection.
      reader.rewind()
      val _fragment = UserSubscriptionImpl_ResponseAdapter.UserSubscription.fromJson(reader,
          customScalarAdapters)
      // isBundleSubscription is required. A missing or null value throws through missingField, and
      // that happens only after the fragment has been read.
      return HomeQuery.UserSubscription(
        __typename = _typename ?: missingField(reader, "__typename"),
        isBundleSubscription = _isBundleSubscription ?: missingField(reader, "isBundleSubscription"),
        userSubscription = _fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.UserSubscription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes isBundleSubscription before the fragment's fields, all into the one open object.
      writer.name("isBundleSubscription")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBundleSubscription)
      UserSubscriptionImpl_ResponseAdapter.UserSubscription.toJson(writer, customScalarAdapters,
          value.userSubscription)
    }
  }

  /**
   * Same shape as SquareImage and IconImage: one required src string.
   */
  object BackgroundImage : Adapter<HomeQuery.BackgroundImage> {
    val RESPONSE_NAMES = listOf("src")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.BackgroundImage {
      var _src: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.BackgroundImage(
        src = _src ?: missingField(reader, "src")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.BackgroundImage,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Same shape as BackgroundImage: one required src string, with the adapter wrapped in nullable()
   * by Course.
   */
  object IconImage : Adapter<HomeQuery.IconImage> {
    val RESPONSE_NAMES = listOf("src")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.IconImage {
      var _src: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.IconImage(
        src = _src ?: missingField(reader, "src")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.IconImage,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Grade of a course, with a required name and a required education enum.
   */
  object Grade : Adapter<HomeQuery.Grade> {
    val RESPONSE_NAMES = listOf("name", "education")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeQuery.Grade {
      var _name: String? = null
      var _education: EducationEnum? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // education is read with readRawValue and written with writeRawValue from
          // EducationEnum_ResponseAdapter. The other enums in this file are read with read and
          // written as rawValue.
          1 -> _education = EducationEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeQuery.Grade(
        name = _name ?: missingField(reader, "name"),
        education = _education ?: missingField(reader, "education")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomeQuery.Grade,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("education")
      EducationEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.education)
    }
  }
}
