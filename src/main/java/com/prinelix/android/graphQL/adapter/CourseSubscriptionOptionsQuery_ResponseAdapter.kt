/*
 * Reads the course subscription-options query response into Data, Course, Item, OnCourse and a
 * list of SubscriptionOption models, and writes them back. Item parses its inline OnCourse part
 * unconditionally by rewinding after reading __typename. Each SubscriptionOption decides
 * separately, from its __typename, whether to parse the interval fragment and the expiration
 * fragment. The options list is read through ApolloComposeHelpers.readObjectList but written with
 * ListAdapter, so the two directions use different code for that field. Every toJson writes fields
 * in the order fromJson reads them.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.CourseSubscriptionOptionsQuery
import com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourseImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourseImpl_ResponseAdapter

/**
 * @see [com.prinelix.android.graphQL.CourseSubscriptionOptionsQuery]
 */
class CourseSubscriptionOptionsQuery_ResponseAdapter {
    /**
     * @see [CourseSubscriptionOptionsQuery.Data]
     */
    object Data: Adapter<CourseSubscriptionOptionsQuery.Data> {
        /**
         * The only field name Data reads; index 0 from selectName maps to "course".
         */
        val responseNames = listOf("course")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSubscriptionOptionsQuery.Data {
            var course: CourseSubscriptionOptionsQuery.Course? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // course is null only if the key never appeared, and only then does Assertions.a
            // receive the reader and "course".
            return CourseSubscriptionOptionsQuery.Data(
                course = course ?: missingField(reader, "course")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSubscriptionOptionsQuery.Data) {
            writer.name("course")
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    /**
     * @see [CourseSubscriptionOptionsQuery.Course]
     */
    object Course: Adapter<CourseSubscriptionOptionsQuery.Course> {
        /**
         * The single key "item", whose object is dispatched on __typename by the Item adapter.
         */
        val responseNames = listOf("item")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSubscriptionOptionsQuery.Course {
            var item: CourseSubscriptionOptionsQuery.Item? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // item is built with Item.obj(true), the same form used for
                    // SubscriptionOption, while course uses false.
                    0 -> item = Item.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing item key goes to Assertions.a with the reader instead of producing null.
            return CourseSubscriptionOptionsQuery.Course(
                item = item ?: missingField(reader, "item")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSubscriptionOptionsQuery.Course) {
            writer.name("item")
            Item.obj(true).toJson(writer, customScalarAdapters, value.item)
        }
    }

    /**
     * @see [CourseSubscriptionOptionsQuery.Item]
     */
    object Item: Adapter<CourseSubscriptionOptionsQuery.Item> {
        /**
         * Only __typename is read in the loop; the OnCourse fields are read after a rewind.
         */
        val responseNames = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSubscriptionOptionsQuery.Item {
            var __typename: kotlin.String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // There is no typename check, so every item is parsed as OnCourse; the rewind lets
            // OnCourse read subscriptionOptions from the start of the object.
            reader.rewind()
            val onCourse = OnCourse.fromJson(reader, customScalarAdapters)
            return CourseSubscriptionOptionsQuery.Item(
                __typename = __typename ?: missingField(reader, "__typename"),
                onCourse = onCourse
            )
        }

        /**
         * OnCourse writes its subscriptionOptions into the same object right after __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSubscriptionOptionsQuery.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            OnCourse.toJson(writer, customScalarAdapters, value.onCourse)
        }
    }

    /**
     * @see [CourseSubscriptionOptionsQuery.OnCourse]
     */
    object OnCourse: Adapter<CourseSubscriptionOptionsQuery.OnCourse> {
        val responseNames = listOf("subscriptionOptions")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSubscriptionOptionsQuery.OnCourse {
            // The list elements are nullable, but the list itself must be present, as the
            // Assertions.a fallback below shows.
            var subscriptionOptions: List<CourseSubscriptionOptionsQuery.SubscriptionOption>? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // readObjectList receives the element adapter, the reader and
                    // customScalarAdapters, and its result becomes the list.
                    0 -> subscriptionOptions = SubscriptionOption.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CourseSubscriptionOptionsQuery.OnCourse(
                subscriptionOptions = subscriptionOptions ?: missingField(reader, "subscriptionOptions")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSubscriptionOptionsQuery.OnCourse) {
            writer.name("subscriptionOptions")
            // Writing goes through ListAdapter rather than the helper used in fromJson, but with
            // the same SubscriptionOption.obj(true) element adapter.
            ListAdapter(SubscriptionOption.obj(true)).toJson(writer, customScalarAdapters, value.subscriptionOptions)
        }
    }

    /**
     * @see [CourseSubscriptionOptionsQuery.SubscriptionOption]
     */
    object SubscriptionOption: Adapter<CourseSubscriptionOptionsQuery.SubscriptionOption> {
        val responseNames = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSubscriptionOptionsQuery.SubscriptionOption {
            var __typename: kotlin.String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fragment conditions depend on the typename, so checkNotNull throws
            // IllegalStateException with this message when it is missing.
            val __typename_ = checkNotNull(__typename) { "__typename was not found" }
            // The condition is built from the "CourseIntervalSubscriptionOption" literal,
            // __typename_ and customScalarAdapters.falseVariables and .b. Only when it evaluates true is the
            // object re-read by the fragment adapter.
            val courseIntervalSubscriptionOptionWithoutCourse = run {
                // Each fragment is read only when the typename matches it
                val condition = possibleTypes("CourseIntervalSubscriptionOption").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
                if (condition) {
                    // The loop has moved past __typename, so the reader must return to the object
                    // start before the fragment adapter reads its fields.
                    reader.rewind()
                    CourseIntervalSubscriptionOptionWithoutCourseImpl_ResponseAdapter.CourseIntervalSubscriptionOptionWithoutCourse.fromJson(reader, customScalarAdapters)
                } else {
                    null
                }
            }
            // This check is independent of the first, and each branch rewinds for itself, so the
            // order of the two blocks does not change what either one reads.
            val courseExpirationSubscriptionOptionWithoutCourse = run {
                val condition = possibleTypes("CourseExpirationSubscriptionOption").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
                if (condition) {
                    reader.rewind()
                    CourseExpirationSubscriptionOptionWithoutCourseImpl_ResponseAdapter.CourseExpirationSubscriptionOptionWithoutCourse.fromJson(reader, customScalarAdapters)
                } else {
                    // null records that the expiration fragment was not parsed, and toJson then
                    // omits its fields.
                    null
                }
            }
            // The model keeps the typename alongside both fragments, either of which may be null.
            return CourseSubscriptionOptionsQuery.SubscriptionOption(
                __typename = __typename_,
                courseIntervalSubscriptionOptionWithoutCourse = courseIntervalSubscriptionOptionWithoutCourse,
                courseExpirationSubscriptionOptionWithoutCourse = courseExpirationSubscriptionOptionWithoutCourse
            )
        }

        /**
         * After __typename, only non-null fragments write their fields, into the same object, in
         * the order they were read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseSubscriptionOptionsQuery.SubscriptionOption) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.courseIntervalSubscriptionOptionWithoutCourse?.let { CourseIntervalSubscriptionOptionWithoutCourseImpl_ResponseAdapter.CourseIntervalSubscriptionOptionWithoutCourse.toJson(writer, customScalarAdapters, it) }
            value.courseExpirationSubscriptionOptionWithoutCourse?.let { CourseExpirationSubscriptionOptionWithoutCourseImpl_ResponseAdapter.CourseExpirationSubscriptionOptionWithoutCourse.toJson(writer, customScalarAdapters, it) }
        }
    }
}
