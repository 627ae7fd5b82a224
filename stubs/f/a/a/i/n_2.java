// Stand-in for com.apollographql.apollo.api.OperationName (minified name).
package f.a.a.i;

import com.apollographql.apollo.api.OperationName;

public interface n_2 extends OperationName {
}
