/*
 * Wraps Subscriptions.Companion.read as one shared one-argument Kotlin function, so that User's
 * read can pass it to reader.d as a value.
 */
package app.video.query;

import f.a.a.i.v.o;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubscriptionsReader extends Lambda<SubscribedProgramsQuery.Subscriptions> implements Function1<o, SubscribedProgramsQuery.Subscriptions> {

    public static final SubscriptionsReader INSTANCE = new SubscriptionsReader();

    SubscriptionsReader() {
        // Arity 1 matches the single reader argument that invoke takes.
        super(1);
    }

    @Override
    public final SubscribedProgramsQuery.Subscriptions invoke(o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return SubscribedProgramsQuery.Subscriptions.Companion.read(reader);
    }
}
