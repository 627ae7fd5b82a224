// Stand-in for com.apollographql.apollo.api.Query (minified name): see m_2 for the joined members.
package f.a.a.i;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;

public interface o extends m_2, Query<Operation.Data, Object, Operation.Variables> {
}
