/*
 * Wraps ReportComment's companion reader as a one-argument Kotlin function, so ReportCommentData's
 * companion can pass one shared object when it reads the nested field.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/* Reads the nested ReportComment object of the response. */
final class ReportCommentParser extends Lambda<ReportCommentMutation.ReportComment> implements Function1<f.a.a.i.v.o, ReportCommentMutation.ReportComment> {

    public static final ReportCommentParser INSTANCE = new ReportCommentParser();

    ReportCommentParser() {
        // Passes arity 1 to Kotlin's Lambda, matching the single reader argument.
        super(1);
    }

    @Override
    public final ReportCommentMutation.ReportComment invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ReportCommentMutation.ReportComment.Companion.invoke(reader);
    }
}
