/*
 * Holds a rule's variables in a chain of scopes; lookup searches from the inner scope outward.
 */
package com.elravo.sdk.ruleengine;

import java.util.HashMap;
import java.util.Map;

/**
 * Variables of a rule; a lookup falls through to the enclosing scope.
 */
class Scope {
    private final Scope parent;
    final Map<String, Object> vars = new HashMap<>();

    Scope(Scope parent) {
        this.parent = parent;
    }

    Object lookup(String name) {
        for (Scope s = this; s != null; s = s.parent) {
            // containsKey lets an inner null shadow an outer value; an unknown name gives null.
            if (s.vars.containsKey(name)) {
                return s.vars.get(name);
            }
        }
        return null;
    }
}
