/*
 * Base of parsed rule nodes; each node knows its parent and computes its value from a rule context
 * and a scope.
 */
package com.elravo.sdk.ruleengine;

/**
 * A node of a parsed rule; evaluate() computes its value in a scope.
 */
abstract class Expression {
    protected final Expression parent;

    Expression(Expression parent) {
        this.parent = parent;
    }

    public abstract Object evaluate(RuleContext rc, Scope scope);
}
