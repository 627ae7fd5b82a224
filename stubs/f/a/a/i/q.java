// Stand-in for com.apollographql.apollo.api.ResponseField (minified name): a real ResponseField, so the generated field arrays go to Apollo's readers and writers as they are.
package f.a.a.i;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarType;
import java.util.List;
import java.util.Map;

public class q extends ResponseField {
    /** ResponseField.Companion: the forX factories. */
    public static final Companion g = new Companion();

    public q(Type type, String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
             List<? extends ResponseField.Condition> conditions) {
        super(type, responseName, fieldName, arguments == null ? java.util.Collections.emptyMap() : arguments,
                optional, conditions == null ? java.util.Collections.emptyList() : conditions);
    }

    public static final class Companion {
        /** forBoolean */
        public q a(String responseName, String fieldName, Map<String, ?> arguments, boolean optional, List<? extends ResponseField.Condition> conditions) {
            return new q(Type.BOOLEAN, responseName, fieldName, arguments, optional, conditions);
        }

        /** forCustomType */
        public d_2 b(String responseName, String fieldName, Map<String, ?> arguments, boolean optional, ScalarType scalarType, List<? extends ResponseField.Condition> conditions) {
            // Returns a d_2, not a real CustomTypeField: it has type CUSTOM but no scalar type of
            // its own, so custom reads and writes must use its real field, as o.c and p.b do.
            return new d_2(responseName, fieldName, arguments, optional, scalarType, conditions);
        }

        /** forEnum */
        public q c(String responseName, String fieldName, Map<String, ?> arguments, boolean optional, List<? extends ResponseField.Condition> conditions) {
            return new q(Type.ENUM, responseName, fieldName, arguments, optional, conditions);
        }

        /** forFragment */
        public q d(String responseName, String fieldName, List<? extends ResponseField.Condition> conditions) {
            return new q(Type.FRAGMENT, responseName, fieldName, null, false, conditions);
        }

        /** forInt */
        public q e(String responseName, String fieldName, Map<String, ?> arguments, boolean optional, List<? extends ResponseField.Condition> conditions) {
            return new q(Type.INT, responseName, fieldName, arguments, optional, conditions);
        }

        /** forList */
        public q f(String responseName, String fieldName, Map<String, ?> arguments, boolean optional, List<? extends ResponseField.Condition> conditions) {
            return new q(Type.LIST, responseName, fieldName, arguments, optional, conditions);
        }

        /** forObject */
        public q g(String responseName, String fieldName, Map<String, ?> arguments, boolean optional, List<? extends ResponseField.Condition> conditions) {
            return new q(Type.OBJECT, responseName, fieldName, arguments, optional, conditions);
        }

        /** forString */
        public q h(String responseName, String fieldName, Map<String, ?> arguments, boolean optional, List<? extends ResponseField.Condition> conditions) {
            return new q(Type.STRING, responseName, fieldName, arguments, optional, conditions);
        }
    }

    /** ResponseField.Condition: its Companion's typeCondition. */
    public static final class c {
        public static final Companion a = new Companion();

        public static final class Companion {
            /** typeCondition(types) */
            public ResponseField.TypeNameCondition a(String[] types) {
                return ResponseField.Condition.Companion.typeCondition(types);
            }
        }
    }

    /** ResponseField.CustomTypeField: also holds the real one for Apollo's custom reads and writes. */
    public static final class d_2 extends q {
        public final ResponseField.CustomTypeField real;

        public d_2(String responseName, String fieldName, Map<String, ?> arguments, boolean optional, ScalarType scalarType,
                   List<? extends ResponseField.Condition> conditions) {
            super(Type.CUSTOM, responseName, fieldName, arguments, optional, conditions);
            this.real = new ResponseField.CustomTypeField(responseName, fieldName, arguments(), optional, conditions(), scalarType);
        }
    }
}
