// Stand-in for com.apollographql.apollo.api.Subscription (minified name): see m_2 for the joined members.
package f.a.a.i;

import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.Operation;

public interface t extends m_2, Subscription<Operation.Data, Object, Operation.Variables> {
}
