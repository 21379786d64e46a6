/*
 * Evaluates rule operators. Each method evaluates its argument expressions in the given context
 * and scope, then computes arithmetic through ExprUtils.calc or compares the values. Non-number
 * operands to arithmetic and mismatched types to ordering throw RuntimeException; comparisons read
 * only the first two arguments.
 */
package com.elravo.sdk.ruleengine;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class Operators {
    private Operators() {
    }

    static Object arithmetic(RuleContext rc, Scope scope, List<Expression> args, String op) {
        return ExprUtils.calc(numbers(rc, scope, args), op);
    }

    static Object floorDiv(RuleContext rc, Scope scope, List<Expression> args) {
        List<Number> list = numbers(rc, scope, args);
        Object q = ExprUtils.calc(list, "/");
        // calc with "/" gives a double, so 7 / 2 is 3.5 and floors to 3.0, and -7 / 2 floors to
        // -4.0.
        double d = Math.floor((Double) q);
        for (Number n : list) {
            // Any operand other than Integer or Long keeps the double result.
            if (!(n instanceof Integer || n instanceof Long)) {
                return d;
            }
        }
        // An all-integer quotient comes back as Integer, or as Long when it is outside int range.
        if (d < Integer.MIN_VALUE || d > Integer.MAX_VALUE) {
            return (long) d;
        }
        return (int) d;
    }

    static boolean greaterThan(RuleContext rc, Scope scope, List<Expression> args) {
        return compare(rc, scope, args) > 0;
    }

    static boolean lessThan(RuleContext rc, Scope scope, List<Expression> args) {
        return compare(rc, scope, args) < 0;
    }

    static boolean equal(RuleContext rc, Scope scope, List<Expression> args) {
        Object a = args.get(0).evaluate(rc, scope);
        Object b = args.get(1).evaluate(rc, scope);
        if (a instanceof Number && b instanceof Number) {
            // Numbers compare by double value, so Integer 1 equals Double 1.0; other values use
            // equals, and two nulls are equal.
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings("unchecked")
    private static int compare(RuleContext rc, Scope scope, List<Expression> args) {
        Object a = args.get(0).evaluate(rc, scope);
        Object b = args.get(1).evaluate(rc, scope);
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            // Strings order by compareTo; a number against a string throws.
            return ((String) a).compareTo((String) b);
        }
        throw new RuntimeException("not support compare: " + a + ", " + b);
    }

    private static List<Number> numbers(RuleContext rc, Scope scope, List<Expression> args) {
        List<Number> list = new ArrayList<>();
        for (Expression arg : args) {
            Object o = arg.evaluate(rc, scope);
            if (!(o instanceof Number)) {
                throw new RuntimeException("not support type: " + o);
            }
            list.add((Number) o);
        }
        return list;
    }
}
