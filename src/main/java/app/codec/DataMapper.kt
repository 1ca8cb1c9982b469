package app.codec

class DataMapper : i5.m_2<CreateCommentMutation.Data> {
    override fun a(
        responseReader: i5.o_2
    ): CreateCommentMutation.Data {
        // Index 0 is the lesson entry of Data.RESPONSE_FIELDS; keep that array's order.
        return CreateCommentMutation.Data(
            lesson = responseReader.a<CreateCommentMutation.LessonCommentField>(
                CreateCommentMutation.Data.RESPONSE_FIELDS[0]
            ) { reader -> LessonCommentFieldMapper.map(reader) }
        )
    }
}
