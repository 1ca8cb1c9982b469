package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object StringAndValueAltDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as ResponseReader
            /**
             * quiz stays null when absent, and only a null __typename throws.
             */
            QuizOperation.QuizField(__typename = reader.readString(QuizOperation.QuizField.FIELDS[0])!!,
                    quiz = reader.readObject(QuizOperation.QuizField.FIELDS[1], NamedTypedIntReader))
        })
