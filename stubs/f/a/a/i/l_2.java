// Stand-in for com.apollographql.apollo.api.Mutation (minified name): see m_2 for the joined members.
package f.a.a.i;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;

public interface l_2 extends m_2, Mutation<Operation.Data, Object, Operation.Variables> {
}
