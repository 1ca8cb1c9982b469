/*
 * Converts the story-expiration mutation's JSON response into SetUserStoriesExpirationMutation
 * models and back, with one adapter per level: data holds home, home holds stories, and stories
 * holds the nullable setUserStoriesExpiration result. Each fromJson scans its object with
 * selectName until the object ends, and throws through missingField when a required key never
 * appeared. SetUserStoriesExpiration reads __typename, then rewinds the buffered object and fills
 * the success branch only when the type condition matches. Its toJson writes __typename, then that
 * branch when it is present.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.SetUserStoriesExpirationMutation

object SetUserStoriesExpirationMutation_ResponseAdapter {

    /**
     * @see com.prinelix.android.graphQL.SetUserStoriesExpirationMutation.Data
     */ 
    object Data: Adapter<SetUserStoriesExpirationMutation.Data> {
        /**
         * Index 0 from selectName means "home"; unknown keys are skipped until the object ends.
         */
        val setUserStoriesDataResponseKeys = listOf("home")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SetUserStoriesExpirationMutation.Data {
            var home: SetUserStoriesExpirationMutation.Home? = null

            // Stops once selectName signals the end of the object; a repeated "home" key
            // overwrites the earlier value.
            while (true) {
                when (reader.selectName(setUserStoriesDataResponseKeys)) {
                    0 -> home = Home.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // A response without "home" throws through missingField instead of producing Data.
            return SetUserStoriesExpirationMutation.Data(
                home = home ?: missingField(reader, "home")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetUserStoriesExpirationMutation.Data
        ) {
            writer.name("home")
            Home.obj(
                false
            ).toJson(writer, customScalarAdapters, value.home)
        }
    }

    /**
     * @see com.prinelix.android.graphQL.SetUserStoriesExpirationMutation.Home
     */ 
    object Home: Adapter<SetUserStoriesExpirationMutation.Home> {
        /**
         * Index 0 means "stories"; other keys are skipped.
         */
        val homeResponseKeys = listOf("stories")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SetUserStoriesExpirationMutation.Home {
            var stories: SetUserStoriesExpirationMutation.Stories? = null

            while (true) {
                when (reader.selectName(homeResponseKeys)) {
                    // Streamed with obj(false); a missing "stories" key makes the return below
                    // throw.
                    0 -> stories = Stories.obj(false).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return SetUserStoriesExpirationMutation.Home(
                stories = stories ?: missingField(reader, "stories")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetUserStoriesExpirationMutation.Home
        ) {
            writer.name("stories")
            Stories.obj(false).toJson(writer, customScalarAdapters, value.stories)
        }
    }

    /**
     * @see com.prinelix.android.graphQL.SetUserStoriesExpirationMutation.Stories
     */ 
    object Stories: Adapter<SetUserStoriesExpirationMutation.Stories> {
        val storiesResponseKeys = listOf("setUserStoriesExpiration")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SetUserStoriesExpirationMutation.Stories {
            var setUserStoriesExpiration: SetUserStoriesExpirationMutation.SetUserStoriesExpiration? = null

            while (true) {
                when (reader.selectName(storiesResponseKeys)) {
                    // obj(true) buffers the object so that SetUserStoriesExpiration.fromJson can
                    // rewind it, and nullable() turns a JSON null into null.
                    0 -> setUserStoriesExpiration = SetUserStoriesExpiration
                        .obj(true).nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // There is no missingField here: an absent or null setUserStoriesExpiration yields
            // Stories with a null result.
            return SetUserStoriesExpirationMutation.Stories(
                setUserStoriesExpiration = setUserStoriesExpiration
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetUserStoriesExpirationMutation.Stories
        ) {
            writer.name("setUserStoriesExpiration")
            SetUserStoriesExpiration.obj(true).nullable().toJson(writer, customScalarAdapters, value.setUserStoriesExpiration)
        }
    }

    /**
     * @see com.prinelix.android.graphQL.SetUserStoriesExpirationMutation.SetUserStoriesExpiration
     */ 
    object SetUserStoriesExpiration: Adapter<SetUserStoriesExpirationMutation.SetUserStoriesExpiration> {
        /**
         * The first pass looks only for __typename; other fields are skipped until the rewind.
         */
        val setUserStoriesExpirationResponseKeys = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SetUserStoriesExpirationMutation.SetUserStoriesExpiration {
            var typename: String? = null
            // Stays null when __typename does not satisfy the success type condition.
            var onHomeStoriesSetUserStoriesExpirationSuccess: SetUserStoriesExpirationMutation.OnHomeStoriesSetUserStoriesExpirationSuccess? = null

            while (true) {
                when (reader.selectName(setUserStoriesExpirationResponseKeys)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The type condition cannot be evaluated without __typename, so the read fails with an
            // IllegalStateException that carries this message.
            check(typename!=null) { "__typename was not found" }

            // The matching fragment is read again from the start of the object
            if (possibleTypes("HomeStoriesSetUserStoriesExpirationSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onHomeStoriesSetUserStoriesExpirationSuccess = OnHomeStoriesSetUserStoriesExpirationSuccess.readSetUserStoriesSuccess(reader, customScalarAdapters)
            }

            // For example, __typename "HomeStoriesSetUserStoriesExpirationSuccess" yields a filled
            // success branch, while any other type returns only the typename with the branch null.
            return SetUserStoriesExpirationMutation.SetUserStoriesExpiration(
                __typename = typename,
                onHomeStoriesSetUserStoriesExpirationSuccess = onHomeStoriesSetUserStoriesExpirationSuccess
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetUserStoriesExpirationMutation.SetUserStoriesExpiration
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Skipped when the branch is null, so only __typename is written for other result
            // types.
            value.onHomeStoriesSetUserStoriesExpirationSuccess?.let {
                OnHomeStoriesSetUserStoriesExpirationSuccess.writeSetUserStoriesSuccess(
                    writer,
                    customScalarAdapters,
                    it
                )
            }
        }
    }

    /**
     * @see com.prinelix.android.graphQL.SetUserStoriesExpirationMutation.OnHomeStoriesSetUserStoriesExpirationSuccess
     */ 
    object OnHomeStoriesSetUserStoriesExpirationSuccess: Adapter<SetUserStoriesExpirationMutation.OnHomeStoriesSetUserStoriesExpirationSuccess> {
        /**
         * The success branch reads nothing but __typename from the rewound object.
         */
        val setUserStoriesSuccessResponseKeys = listOf("__typename")


        /**
         * Runs on the reader that SetUserStoriesExpiration.fromJson has rewound, reading the
         * object's fields without opening the object again.
         */
        fun readSetUserStoriesSuccess(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SetUserStoriesExpirationMutation.OnHomeStoriesSetUserStoriesExpirationSuccess {
            var typename: String? = null

            while (true) {
                when (reader.selectName(setUserStoriesSuccessResponseKeys)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws through missingField if no __typename was found in this pass over the rewound
            // object.
            return SetUserStoriesExpirationMutation.OnHomeStoriesSetUserStoriesExpirationSuccess(
                __typename = typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * Writes only __typename, into the object the caller has already opened.
         */
        fun writeSetUserStoriesSuccess(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetUserStoriesExpirationMutation.OnHomeStoriesSetUserStoriesExpirationSuccess
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }


        /**
         * The Adapter overrides delegate to the named helpers, so standalone use and nested use
         * read and write the same way.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SetUserStoriesExpirationMutation.OnHomeStoriesSetUserStoriesExpirationSuccess = readSetUserStoriesSuccess(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetUserStoriesExpirationMutation.OnHomeStoriesSetUserStoriesExpirationSuccess
        ) = writeSetUserStoriesSuccess(writer, customScalarAdapters, value)
    }
}
