package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object QuadRecordDecoder :
    Function1<Any?, Any?> by({ rawReader ->
        val reader = rawReader as ResponseReader
        /**
         * Only __typename is required. question, lesson and result stay null when absent, and they
         * are read in field order 1 to 3.
         */
        SubmitChoiceAnswerMutation.SubmitChoiceAnswer(__typename = reader.readString(SubmitChoiceAnswerMutation.SubmitChoiceAnswer.fields[0])!!,
            question = reader.readObject(SubmitChoiceAnswerMutation.SubmitChoiceAnswer.fields[1], StringAndStateDecoder), lesson = reader.readObject(SubmitChoiceAnswerMutation.SubmitChoiceAnswer.fields[2],
                RecordWithRefMapper), result = reader.readObject(SubmitChoiceAnswerMutation.SubmitChoiceAnswer.fields[3], CountMapper))
    })
