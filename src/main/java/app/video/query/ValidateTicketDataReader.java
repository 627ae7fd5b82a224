/*
 * Wraps ValidateTicket parsing as a one-argument Kotlin function, so ValidateTicketData's parser
 * can pass it when reading the validateTicket field.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ValidateTicketDataReader extends Lambda<ValidateTicketMutation.ValidateTicket> implements Function1<f.a.a.i.v.o, ValidateTicketMutation.ValidateTicket> {
    /**
     * Shared stateless instance; super(1) in the constructor sets the Lambda arity to one
     * argument.
     */
    public final static ValidateTicketDataReader INSTANCE = new ValidateTicketDataReader();

    ValidateTicketDataReader() {
        super(1);
    }

    @Override
    public final ValidateTicketMutation.ValidateTicket invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ValidateTicketMutation.ValidateTicket.Companion.parse(reader);
    }
}
