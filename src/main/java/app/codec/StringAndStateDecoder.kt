package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object StringAndStateDecoder :
    Function1<Any?, Any?> by({ rawReader ->
        val reader = rawReader as ResponseReader
        /**
         * question is mandatory. A null throws, and a value that is not a
         * SubmitChoiceAnswerMutation.Question fails the cast.
         */
        SubmitChoiceAnswerMutation.AsLessonQuizSubmitChoiceAnswerData(__typename = reader.readString(SubmitChoiceAnswerMutation.AsLessonQuizSubmitChoiceAnswerData.fields[0])!!, question =
                reader.readObject(SubmitChoiceAnswerMutation.AsLessonQuizSubmitChoiceAnswerData.fields[1], ReadSingleWrapper)!! as SubmitChoiceAnswerMutation.Question)
    })
