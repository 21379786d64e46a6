package com.elravo.sdk.ruleengine;

/**
 * The context one rule is evaluated in; handed through every evaluate() call to the data queries.
 */
public class RuleContext {
}
