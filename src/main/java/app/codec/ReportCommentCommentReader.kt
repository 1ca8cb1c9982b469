package app.codec

// Reads a Comment object of the ReportComment response.
object ReportCommentCommentReader : (i5.o_2) -> ReportCommentMutation.Comment {
    override fun invoke(reader: i5.o_2): ReportCommentMutation.Comment {
        val fields = ReportCommentMutation.Comment.SELECTIONS
        // fields[0] is __typename and fields[1] content, matching Comment.SELECTIONS order. The !!
        // throws if __typename is absent.
        val __typename = reader.f(fields[0])!!
        val content = reader.a(fields[1], ReportCommentContentReader)
        return ReportCommentMutation.Comment(__typename, content)
    }
}
