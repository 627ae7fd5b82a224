/*
 * Wraps ReportReplyComment's companion reader as a one-argument Kotlin function, so
 * ReportReplyData's companion can pass one shared object when it reads the nested field.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/* Reads the nested ReportReplyComment object of the response. */
final class ReportReplyParser extends Lambda<ReportReplyMutation.ReportReplyComment> implements Function1<f.a.a.i.v.o, ReportReplyMutation.ReportReplyComment> {

    public static final ReportReplyParser INSTANCE = new ReportReplyParser();

    ReportReplyParser() {
        // Arity 1 given to Kotlin's Lambda, for the single reader argument.
        super(1);
    }

    @Override
    public final ReportReplyMutation.ReportReplyComment invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ReportReplyMutation.ReportReplyComment.Companion.invoke(reader);
    }
}
