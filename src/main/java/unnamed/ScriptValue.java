/*
 * Contract for script values. It has shared instances for undefined, null, both booleans, the
 * empty string and the continue, break and return control markers. Each value converts to boolean,
 * number and string, calls named functions within a scope, and can be iterated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    static final UndefinedValue UNDEFINED = new UndefinedValue();

    static final NullValue NULL = new NullValue();

    static final ControlValue CONTINUE = new ControlValue("continue");
    static final ControlValue BREAK = new ControlValue("break");
    static final ControlValue RETURN = new ControlValue("return");

    /**
     * Being single shared instances, these can be compared by identity.
     */
    static final BooleanValue TRUE = new BooleanValue(Boolean.TRUE);
    static final BooleanValue FALSE = new BooleanValue(Boolean.FALSE);

    static final StringValue EMPTY_STRING = new StringValue("");

    ScriptValue unwrap();

    Boolean asBoolean();
    Double getNumber();
    String asString();

    ScriptValue invoke(String functionName, ScriptScope scope, ArrayList arguments);

    Iterator iterator();
}
