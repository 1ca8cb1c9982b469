/*
 * Converts an onboarding-step GraphQL response into nested Kotlin data classes and writes those
 * classes back out. The companion parse walks the response from the top down with nested reader
 * lambdas: the root object, then Onboarding, then Step, then whichever inline fragments match its
 * type, and below them the avatar and education lists. Each class's marshaller writes the same
 * fields back in the same order by calling its children's marshallers in turn. Every FIELDS array
 * is used by position from both directions, so parse and marshaller must keep the same index for
 * each field.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Root result. onboarding may be null because the root FIELDS[1] is the only entry in this file
 * built with optional set to true.
 */
data class OnboardingUserStep(
    val __typename: String,
    val onboarding: Onboarding?
) {
    /**
     * Wraps a required step. parse applies !! to the step object, so a response without it throws
     * NullPointerException.
     */
    data class Onboarding(
        val __typename: String,
        val step: Step
    ) {
        companion object {
            /**
             * Both entries pass false for optional. Index 0 is read and written as a string and
             * index 1 as a nested object.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("step", "step", null, false, null)
            )
        }

        /**
         * Writes __typename, then nests the step under FIELDS[1] using the step's own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], step.marshaller())
        }
    }

    /**
     * Holds one nullable property per inline fragment. Each type condition names a different type,
     * so a given __typename fills at most one of them. For example, __typename
     * "InfoOnboardingStep" builds only asInfoOnboardingStep and leaves the password and grade
     * branches null.
     */
    data class Step(
        val __typename: String,
        val asPasswordOnboardingStep: AsPasswordOnboardingStep?,
        val asInfoOnboardingStep: AsInfoOnboardingStep?,
        val asGradeOnboardingStep: AsGradeOnboardingStep?
    ) {
        companion object {
            // Inline fragments, each selected only for its concrete step type
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("PasswordOnboardingStep")))),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("InfoOnboardingStep")))),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("GradeOnboardingStep"))))
            )
        }

        /**
         * Each branch that was not parsed passes a null marshaller, so only parsed branches supply
         * fields after __typename.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asPasswordOnboardingStep?.marshaller())
            writer.writeFragment(asInfoOnboardingStep?.marshaller())
            writer.writeFragment(asGradeOnboardingStep?.marshaller())
        }
    }

    /**
     * Password branch. ok is required, and parse throws NullPointerException if the response lacks
     * it.
     */
    data class AsPasswordOnboardingStep(
        val __typename: String,
        val ok: Boolean
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("ok", "ok", null, false, null)
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeBoolean(FIELDS[1], ok)
        }
    }

    /**
     * availableAvatars must be a present list with no null items, because parse applies !! to the
     * list and to each element. An empty list passes through as an empty list.
     */
    data class AsInfoOnboardingStep(
        val __typename: String,
        val availableAvatars: List<AvailableAvatar>
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("availableAvatars", "availableAvatars", null, false, null)
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The writer callback types values as nullable, which is why it uses a safe call. Each
            // avatar is written as a nested object through its own marshaller.
            writer.writeList(FIELDS[1], availableAvatars) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }
    }

    /**
     * Each avatar keeps its own __typename plus a Fragments holder whose Avatar is built by
     * Avatar.parse from the same object.
     */
    data class AvailableAvatar(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val avatar: Avatar
        ) {
            companion object {
                /**
                 * A single fragment entry with no type condition, unlike the three conditional
                 * entries in Step.FIELDS.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            /**
             * Uses writeFragment rather than writeObject, so the Avatar fields go into the
             * enclosing avatar object instead of under a key of their own.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(avatar.marshaller())
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Calls marshal directly on the shared writer, so the fragment's fields follow
            // __typename in this same object instead of forming a nested one.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Grade branch. educationFilters is required, and parse applies !! to it.
     */
    data class AsGradeOnboardingStep(
        val __typename: String,
        val educationFilters: EducationFilters
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("educationFilters", "educationFilters", null, false, null)
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Nests the filters object under FIELDS[1] through its own marshaller.
            writer.writeObject(FIELDS[1], educationFilters.marshaller())
        }
    }

    /**
     * educations follows the same rules as availableAvatars: a null list or a null entry makes
     * parse throw NullPointerException.
     */
    data class EducationFilters(
        val __typename: String,
        val educations: List<Education>
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("educations", "educations", null, false, null)
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Writes each education as a nested object through its own marshaller, in list order.
            writer.writeList(FIELDS[1], educations) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }
    }

    /**
     * Has the same shape as AvailableAvatar: its own __typename plus a Fragments holder for an
     * OnboardingEducationFilter.
     */
    data class Education(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val onboardingEducationFilter: OnboardingEducationFilter
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            /**
             * Fragment fields are written into the enclosing education object, as in
             * AvailableAvatar.Fragments.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(onboardingEducationFilter.marshaller())
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Writes inline into the shared writer, after __typename, as
            // AvailableAvatar.marshaller does.
            fragments.marshaller().marshal(writer)
        }
    }

    companion object {
        /**
         * The true in the onboarding entry marks it optional, which is why it alone is allowed to
         * be null.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("onboarding", "onboarding", null, true, null)
        )

        /**
         * Each nested lambda gets a reader scoped to one object, and that level's FIELDS supplies
         * its keys. Every required value the response lacks causes !! to throw
         * NullPointerException, so a partial response fails the whole parse rather than yielding a
         * partial object.
         */
        fun parse(reader: ResponseReader): OnboardingUserStep {
            val fields = OnboardingUserStep.FIELDS
            // Read first and required. A missing root __typename throws before any nested object
            // is read.
            val __typename = reader.readString(fields[0])!!
            // The result is null when the response has no onboarding object, because this lambda's
            // result is not checked with !!.
            val onboarding = reader.readObject<Onboarding>(fields[1]) { onboardingReader ->
                Onboarding(
                    __typename = onboardingReader.readString(Onboarding.FIELDS[0])!!,
                    step = onboardingReader.readObject<Step>(Onboarding.FIELDS[1]) { stepReader ->
                        Step(
                            __typename = stepReader.readString(Step.FIELDS[0])!!,
                            asPasswordOnboardingStep = stepReader.readFragment<AsPasswordOnboardingStep>(Step.FIELDS[1]) { passwordReader ->
                                AsPasswordOnboardingStep(
                                    __typename = passwordReader.readString(AsPasswordOnboardingStep.FIELDS[0])!!,
                                    ok = passwordReader.readBoolean(AsPasswordOnboardingStep.FIELDS[1])!!
                                )
                            },
                            asInfoOnboardingStep = stepReader.readFragment<AsInfoOnboardingStep>(Step.FIELDS[2]) { infoReader ->
                                AsInfoOnboardingStep(
                                    __typename = infoReader.readString(AsInfoOnboardingStep.FIELDS[0])!!,
                                    availableAvatars = infoReader.readList<AvailableAvatar>(AsInfoOnboardingStep.FIELDS[1]) { item ->
                                        item.readObject<AvailableAvatar> { avatarReader ->
                                            AvailableAvatar(
                                                __typename = avatarReader.readString(AvailableAvatar.FIELDS[0])!!,
                                                fragments = AvailableAvatar.Fragments(
                                                    avatar = avatarReader.readFragment<Avatar>(AvailableAvatar.Fragments.FIELDS[0]) { fragmentReader ->
                                                        Avatar.parse(fragmentReader)
                                                    }!!
                                                )
                                            )
                                        }
                                    }!!.map { it!! }
                                )
                            },
                            asGradeOnboardingStep = stepReader.readFragment<AsGradeOnboardingStep>(Step.FIELDS[3]) { gradeReader ->
                                AsGradeOnboardingStep(
                                    __typename = gradeReader.readString(AsGradeOnboardingStep.FIELDS[0])!!,
                                    educationFilters = gradeReader.readObject<EducationFilters>(AsGradeOnboardingStep.FIELDS[1]) { filtersReader ->
                                        EducationFilters(
                                            __typename = filtersReader.readString(EducationFilters.FIELDS[0])!!,
                                            educations = filtersReader.readList<Education>(EducationFilters.FIELDS[1]) { item ->
                                                item.readObject<Education> { educationReader ->
                                                    Education(
                                                        __typename = educationReader.readString(Education.FIELDS[0])!!,
                                                        fragments = Education.Fragments(
                                                            onboardingEducationFilter = educationReader.readFragment<OnboardingEducationFilter>(Education.Fragments.FIELDS[0]) { fragmentReader ->
                                                                CartLineMapper(fragmentReader)
                                                            }!!
                                                        )
                                                    )
                                                }
                                            }!!.map { it!! }
                                        )
                                    }!!
                                )
                            }
                        )
                    }!!
                )
            }
            // Bundles the two root values as read, with no defaults filled in.
            return OnboardingUserStep(
                __typename = __typename,
                onboarding = onboarding
            )
        }
    }

    /**
     * Mirrors parse: writes __typename, then onboarding, passing a null marshaller when onboarding
     * is absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], onboarding?.marshaller())
    }
}
