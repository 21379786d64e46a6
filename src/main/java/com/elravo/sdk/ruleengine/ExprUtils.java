/*
 * Helpers for rule expressions: turning a JSON array into a list, folding numbers with one
 * arithmetic operator, and filling {name} placeholders from a scope. Operators hands calc its
 * evaluated operands. formatString reads variables through Scope.lookup, which searches enclosing
 * scopes.
 */
package com.elravo.sdk.ruleengine;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ExprUtils {
    /**
     * Captures the text between braces that contain no brace: "hi {user}!" captures "user".
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^{}]+)\\}");

    private ExprUtils() {
    }

    static List<Object> toList(JSONArray array) {
        // A null array gives null, not an empty list.
        if (array == null) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.opt(i));
        }
        return list;
    }

    /**
     * Folds the numbers left to right with op. Integer operands stay Integer (Long when one is a
     * Long) except for "/", which always gives a double.
     */
    static Object calc(List<Number> list, String op) {
        boolean integral = !"/".equals(op);
        boolean isLong = false;
        for (Number n : list) {
            if (n instanceof Long) {
                isLong = true;
            } else if (!(n instanceof Integer || n instanceof Short || n instanceof Byte)) {
                // A Double, Float or other non-integer Number sends the whole fold to doubles.
                integral = false;
            }
        }
        // An empty list gives Integer 0, after the type scan.
        if (list.isEmpty()) {
            return 0;
        }
        if (integral) {
            long r = list.get(0).longValue();
            for (int i = 1; i < list.size(); i++) {
                long v = list.get(i).longValue();
                switch (op) {
                    case "+": r += v; break;
                    case "-": r -= v; break;
                    case "*": r *= v; break;
                    // Unknown operators throw; "/" never reaches this branch.
                    default: throw new RuntimeException("not support operator: " + op);
                }
            }
            // Narrowed to Integer when the result fits and no Long was given: 2 + 3 gives Integer
            // 5, while Integer.MAX_VALUE + 1 gives Long 2147483648.
            return isLong || r != (int) r ? (Object) r : (Object) (int) r;
        }
        double r = list.get(0).doubleValue();
        for (int i = 1; i < list.size(); i++) {
            double v = list.get(i).doubleValue();
            switch (op) {
                case "+": r += v; break;
                case "-": r -= v; break;
                case "*": r *= v; break;
                // Division by zero follows double rules, giving Infinity or NaN instead of
                // throwing.
                case "/": r /= v; break;
                default: throw new RuntimeException("not support operator: " + op);
            }
        }
        return r;
    }

    /**
     * Replaces each {name} in the template with the value of that variable in scope.
     */
    static String formatString(Expression self, Scope scope, String template) {
        Matcher m = PLACEHOLDER.matcher(template);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // quoteReplacement keeps $ and \ in values literal, and a missing variable prints
            // "null".
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(scope.lookup(m.group(1).trim()))));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
