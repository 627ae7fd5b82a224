/*
 * Supplies default bodies for the convenience parse and composeRequestBody overloads of Apollo's
 * Operation, so a generated operation implements only the rest of Operation, including the
 * three-argument composeRequestBody. Every parse overload funnels into the
 * BufferedSource-plus-adapters one, which hands the work to SimpleOperationResponseParser, and the
 * variants without adapters fill in ScalarTypeAdapters.DEFAULT. The compose overloads funnel the
 * same way into composeRequestBody(false, true, adapters). ParsedQuery and ParsedMutation join
 * these defaults with Query or Mutation, so a class needs to implement only a single interface.
 */
package app.video.query;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The parse and composeRequestBody overloads that Apollo 2.5.14's Operation declares, done the one
 * way every generated operation does them: parse through SimpleOperationResponseParser, compose
 * through the operation's own composeRequestBody(autoPersistQueries, withQueryDocument, adapters).
 */
public interface ParsedOperation<D extends Operation.Data, T, V extends Operation.Variables> extends Operation<D, T, V> {
    @Override
    default Response<T> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    default Response<T> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a new okio Buffer, which is a BufferedSource, so the overload above
        // does the parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    default Response<T> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default Response<T> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // false leaves automatic persisted queries off, and true keeps the full query document in
        // the body, giving a plain request.
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    @Override
    default ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    /** A generated query with the overloads above. */
    interface ParsedQuery<D extends Operation.Data, T, V extends Operation.Variables> extends ParsedOperation<D, T, V>, Query<D, T, V> {
    }

    /** A generated mutation with the overloads above. */
    interface ParsedMutation<D extends Operation.Data, T, V extends Operation.Variables> extends ParsedOperation<D, T, V>, Mutation<D, T, V> {
    }
}
