package app.video.query;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless shared function that turns a reader into a ValidateTicket. It is passed to reader.d by
 * ValidateTicketDataParser.
 */
final class ValidateTicketDataReader extends kotlin.d0.d.t<ValidateTicketMutation.ValidateTicket> implements kotlin.d0.c.l_2<f.a.a.i.v.o, ValidateTicketMutation.ValidateTicket> {
    public final static ValidateTicketDataReader INSTANCE = new ValidateTicketDataReader();

    ValidateTicketDataReader() {
        super(1);
    }

    @Override
    public final ValidateTicketMutation.ValidateTicket invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Delegates entirely to ValidateTicket's parser.
        return ValidateTicketMutation.ValidateTicket.Companion.parse(reader);
    }
}
