/*
 * Evaluates the built-in functions of the rule language as one expression node that holds a
 * function name and its argument expressions. `evaluate` picks a private method by name, and each
 * method evaluates only the arguments it needs, checks their runtime types and computes the
 * result. Because arguments are evaluated lazily inside each method, how many are evaluated and in
 * what order differs per function; `and` and `or`, for example, stop early. Lists and dictionaries
 * are accepted both as `java.util` `List`/`Map` and as org.json `JSONArray`/`JSONObject`. Type and
 * shape errors surface as `RuntimeException`s naming the function, and arithmetic and comparisons
 * are handed to `Operators` and `ExprUtils`.
 */
package com.elravo.sdk.ruleengine;

import com.elravo.baseutil.CollectionUtil;
import com.elravo.baseutil.StringUtil;
import com.alibaba.fastjson.JSON;
import com.elravo.sdk.ruleengine.data.QueryEngine;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class NativeFunction extends Expression {

    /**
     * Unevaluated argument expressions in call order; every function method evaluates them itself,
     * so none is computed unless that function reads it.
     */
    private final List<Expression> args;
    /**
     * Name used by `evaluate` to choose the implementation, and repeated in every error message
     * thrown here.
     */
    private final String functionName;

    public NativeFunction(Expression expression, String name, List<Expression> args) {
        super(expression);
        this.functionName = name;
        this.args = args;
    }

    @Override
    public Object evaluate(RuleContext rc, Scope scope) {
        // A new `Scope` is built from the caller's scope for each call, and every argument of this
        // call is evaluated in it rather than in the caller's scope object.
        scope = new Scope(scope);

        // Names are matched exactly, including the `?` suffix of predicates and the hyphen in
        // `f-string`; any other name falls through to the default and throws.
        switch (functionName) {
            case "abs":
                return abs(rc, scope);
            case "ceil":
                return ceil(rc, scope);
            case "dict":
                return dict(rc, scope);
            case "log":
                return log(rc, scope);
            case "floor":
                return floor(rc, scope);
            case "length":
                return length(rc, scope);
            case "first":
                return first(rc, scope);
            case "list":
                return list(rc, scope);
            case "max":
                return max(rc, scope);
            case "min":
                return min(rc, scope);
            case "mod":
                return mod(rc, scope);
            case "pow":
                return pow(rc, scope);
            case "rest":
                return rest(rc, scope);
            case "round":
                return round(rc, scope);
            case "sqrt":
                return sqrt(rc, scope);
            case "concat":
                return concat(rc, scope);
            case "empty?":
                return isEmpty(rc, scope);
            case "list?":
                return isList(rc, scope);
            case "str?":
                return isStr(rc, scope);
            case "number?":
                return isNumber(rc, scope);
            case "bool?":
                return isBool(rc, scope);
            case "null?":
                return isNull(rc, scope);
            case "dict?":
                return isDict(rc, scope);
            case "rand":
                return random(scope);
            case "strip":
                return strip(rc, scope);
            case "upper":
                return upper(rc, scope);
            case "lower":
                return lower(rc, scope);
            case "join":
                return join(rc, scope);
            case "replace":
                return replace(rc, scope);
            case "split":
                return split(rc, scope);
            case "sqlite_query":
                return sqliteQuery(scope);
            case "append":
                return append(rc, scope);
            case "extend":
                return extend(rc, scope);
            case "exp":
                return exp(rc, scope);
            case "has_key":
                return hasKey(rc, scope);
            case "get_key":
                return getKey(rc, scope);
            case "sum":
                return sum(rc, scope);
            case "json_dumps":
                return jsonDumps(rc, scope);
            case "json_loads":
                return jsonLoads(rc, scope);
            case "nth":
                return nth(rc, scope);
            case "hour":
                return hour();
            case "list_contains":
                return listContains(rc, scope);
            case "str_contains":
                return strContains(rc, scope);
            case "sigmoid":
                return sigmoid(rc, scope);
            case "int":
                return toInt(rc, scope);
            case "float":
                return toFloat(rc, scope);
            case "str":
                return toStr(rc, scope);
            case "sdk_query":
                return sdkQuery(rc, scope);
            // `add`, `mul` and `floordiv` pass the whole argument list to `Operators`, so their
            // arity and type checks live there, unlike `sub` and `truediv`, which check two
            // numbers here.
            case "add":
                return Operators.arithmetic(rc, scope, args, "+");
            case "sub":
                return sub(rc, scope);
            case "mul":
                return Operators.arithmetic(rc, scope, args, "*");
            case "truediv":
                return truediv(rc, scope);
            case "floordiv":
                return Operators.floorDiv(rc, scope, args);
            case "gt":
                return gt(rc, scope);
            case "lt":
                return lt(rc, scope);
            case "eq":
                return eq(rc, scope);
            case "ne":
                return ne(rc, scope);
            case "ge":
                return ge(rc, scope);
            case "le":
                return le(rc, scope);
            case "and":
                return and(rc, scope);
            case "or":
                return or(rc, scope);
            case "not":
                return not(rc, scope);
            case "f-string":
                return fString(rc, scope);
            default:
                throw new RuntimeException("Unknown native function: " + functionName);
        }
    }

    /**
     * Keeps the numeric type of the input: an `Integer` stays an `Integer`, a `Double` stays a
     * `Double`. Other `Number` kinds such as `Short` or `BigDecimal`, and `null`, are rejected.
     * `Math.abs` on the minimum int or long returns that same negative value.
     */
    private Object abs(RuleContext rc, Scope scope) {
        checkArgs();
        Object oa = args.get(0).evaluate(rc, scope);
        if (oa instanceof Integer) {
            return Math.abs((Integer) oa);
        }
        if (oa instanceof Float) {
            return Math.abs((Float) oa);
        }
        if (oa instanceof Long) {
            return Math.abs((Long) oa);
        }
        if (oa instanceof Double) {
            return Math.abs((Double) oa);
        }
        throw new IllegalArgumentException("not support type: " + functionName);
    }

    private Object ceil(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (!(o instanceof Number)) {
            throw new IllegalArgumentException("not support type: " + functionName);
        }
        // Works in double, then narrows to the smallest fitting type. `ceil(2.1)` gives 3.0, which
        // is in int range, so `Integer` 3; `ceil(3e10)` gives `Long` 30000000000; NaN fails both
        // range tests and is returned as a `Double`.
        double value = Math.ceil(((Number) o).doubleValue());
        if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
            return (int) value;
        }
        if (value >= Long.MIN_VALUE && value <= Long.MAX_VALUE) {
            return (long) value;
        }
        return value;
    }

    /**
     * Arguments are alternating key/value expressions, e.g. `dict("a", 1, "b", 2)`. A repeated key
     * keeps the later value, and the `HashMap` keeps no insertion order.
     */
    private Map<String, Object> dict(RuleContext rc, Scope scope) {
        checkArgs();
        if (args.size() % 2 != 0) {
            throw new RuntimeException("param size must be even: " + functionName);
        }
        try {
            Map<String, Object> resultMap = new HashMap<>(4);
            for (int i = 0; i < args.size(); i += 2) {
                // A key that does not evaluate to a `String` fails this cast; the
                // `ClassCastException` is caught below and rethrown as the dict error with the
                // cause attached.
                String key = (String) args.get(i).evaluate(rc, scope);
                Object value = args.get(i + 1).evaluate(rc, scope);
                resultMap.put(key, value);
            }
            return resultMap;
        }catch (Throwable e) {
            throw new RuntimeException("handle dict error: " + functionName, e);
        }
    }

    /**
     * With one argument this is the natural log; with a second argument it is the log in that base
     * via the ratio of natural logs, e.g. `log(8, 2)` gives `ln 8 / ln 2`, about 3.0. Zero gives
     * -Infinity and negatives give NaN instead of throwing.
     */
    private double log(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        checkType(o, Number.class);
        Object o1 = null;
        if (args.size() > 1) {
            o1 = args.get(1).evaluate(rc, scope);
            checkType(o1, Number.class);
        }
        if (o1 == null) {
            return Math.log(((Number) o).doubleValue());
        } else {
            double value = Math.log(((Number) o).doubleValue()) / Math.log(((Number) o1).doubleValue());
            return value;
        }
    }

    /**
     * Declared to return `double`, so the int and long branches below are widened back on return,
     * and the caller always receives a `Double`: `floor(2.7)` yields 2.0, not 2.
     */
    private double floor(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (!(o instanceof Number)) {
            throw new IllegalArgumentException("not support type: " + functionName);
        }
        double value = Math.floor(((Number) o).doubleValue());
        if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
            return (int) value;
        }
        if (value >= Long.MIN_VALUE && value <= Long.MAX_VALUE) {
            return (long) value;
        }
        return value;
    }

    /**
     * Counts characters of a `String` or elements of a `List` or `JSONArray`; `null` and maps are
     * rejected.
     */
    private int length(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (o instanceof String)
            return ((String) o).length();
        if (o instanceof List)
            return ((List<?>) o).size();
        if (o instanceof JSONArray)
            return ((JSONArray) o).length();
        throw new RuntimeException("not support type: " + functionName);
    }

    /**
     * Returns the element at index 0 without copying; an empty list or array is an error rather
     * than `null`.
     */
    private Object first(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (o instanceof List) {
            List<?> list = (List<?>) o;
            if (list.isEmpty()) {
                throw new RuntimeException("handle first error, list is empty");
            }
            return list.get(0);
        }
        if (o instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray)o;
            if (jsonArray.length() == 0) {
                throw new RuntimeException("handle first error, list is empty");
            }
            try {
                return jsonArray.get(0);
            }catch (Throwable e) {
                throw new RuntimeException("handle first error", e);
            }
        }
        throw new RuntimeException("not support type: " + functionName);
    }

    /**
     * Returns every element but the first as a new list, so the input is not modified: `[1, 2, 3]`
     * gives `[2, 3]`. An empty input gives an immutable empty list.
     */
    private Object rest(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        // All failures inside this try, including the unsupported-type error thrown within it,
        // reach the caller wrapped as "handle rest error" with the original as cause.
        try {
            List<Object> list ;
            if (o instanceof JSONArray) {
                list = ExprUtils.toList((JSONArray)o);
                if (list == null) {
                    throw new RuntimeException("handle rest error, convert json array to list error");
                }
            } else if (o instanceof List) {
                list = new ArrayList<>((List<?>) o);
            } else {
                throw new RuntimeException("not support type: " + functionName);
            }
            if (list.isEmpty()) {
                return Collections.emptyList();
            }
            list.remove(0);
            return list;
        }catch (Throwable e) {
            throw new RuntimeException("handle rest error", e);
        }
    }

    /**
     * The optional second argument is the number of decimals and must be an `Integer` (a `Long` is
     * rejected). Without it, `Math.round` returns a `long` rounded half up toward positive
     * infinity: 2.5 gives 3 and -2.5 gives -2.
     */
    private Object round(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        int digits = 0;
        if (args.size() > 1) {
            Object o1 = args.get(1).evaluate(rc, scope);
            checkType(o1, Integer.class);
            digits = (int) o1;
        }
        checkType(o, Number.class);
        if (digits == 0) {
            return Math.round(((Number) o).doubleValue());
        } else {
            // `BigDecimal.valueOf` uses the double's shortest decimal text, so `round(2.345, 2)`
            // scales 2.345 with HALF_UP to 2.35. A negative scale rounds to tens or hundreds, e.g.
            // 1234.5 at -1 gives 1230.0.
            return BigDecimal.valueOf(((Number) o).doubleValue()).setScale(digits, RoundingMode.HALF_UP).doubleValue();
        }
    }

    private double sqrt(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (!(o instanceof Number)) {
            throw new IllegalArgumentException("not support type: " + functionName);
        }
        return Math.sqrt(((Number) o).doubleValue());
    }

    /**
     * Each argument is turned into text with `String.valueOf`, so `null` becomes the text "null":
     * `concat("a", 1, null)` gives "a1null".
     */
    private String concat(RuleContext rc, Scope scope) {
        checkArgs();
        List<String> list = new ArrayList<>();
        for (Expression arg : args) {
            list.add(String.valueOf(arg.evaluate(rc, scope)));
        }
        return String.join("", list);
    }

    /**
     * Accepts zero arguments and returns an empty mutable list; otherwise it collects each
     * evaluated argument in order, nulls included.
     */
    private List<Object> list(RuleContext rc, Scope scope) {
        List<Object> list = new ArrayList<>();
        if (CollectionUtil.isEmpty(args)) {
            return list;
        }
        for (Expression arg : args) {
            list.add(arg.evaluate(rc, scope));
        }
        return list;
    }

    /**
     * Compares by `doubleValue` but returns the original element, so its type is kept: `[1, 2.5,
     * 2]` yields the `Double` 2.5. The strict comparison keeps the first of equal maxima, and an
     * empty list or array returns `null`.
     */
    private Object max(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        Object max = null;
        if (o instanceof List) {
            List<Object> list = new ArrayList<>((List<?>)o);
            for (Object obj : list) {
                checkType(obj, Number.class);
                if (max == null || ((Number) max).doubleValue() < ((Number) obj).doubleValue()) {
                    max = obj;
                }
            }
        }else if (o instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray)o;
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object obj = jsonArray.get(i);
                    checkType(obj, Number.class);
                    if (max == null || ((Number) max).doubleValue() < ((Number) obj).doubleValue()) {
                        max = obj;
                    }
                }
            }catch (Throwable e) {
                throw new RuntimeException("handle max error", e);
            }
        } else {
            throw new RuntimeException("not support type: " + functionName);
        }
        return max;
    }

    /**
     * Mirrors `max` with the comparison reversed: the original element type is kept, the first of
     * equal minima wins, and empty input returns `null`.
     */
    private Object min(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        Object min = null;
        if (o instanceof List) {
            List<Object> list = new ArrayList<>((List<?>)o);
            for (Object obj : list) {
                checkType(obj, Number.class);
                if (min == null || ((Number) min).doubleValue() > ((Number) obj).doubleValue()) {
                    min = obj;
                }
            }
        }else if (o instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray)o;
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object obj = jsonArray.get(i);
                    checkType(obj, Number.class);
                    if (min == null || ((Number) min).doubleValue() > ((Number) obj).doubleValue()) {
                        min = obj;
                    }
                }
            }catch (Throwable e) {
                throw new RuntimeException("handle min error", e);
            }
        } else {
            throw new RuntimeException("not support type: " + functionName);
        }
        return min;
    }

    /**
     * Both operands must be numbers. The same boxed type on both sides keeps Java's remainder
     * rules for that type, whose sign follows the dividend: `mod(-7, 3)` gives -1. Mixed types
     * fall through to double, e.g. `mod(7, 2.5)` gives 2.0.
     */
    private Object mod(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        Object o1 = args.get(1).evaluate(rc, scope);

        if (!(o instanceof Number) || !(o1 instanceof Number)) {
            throw new RuntimeException("not support type: " + functionName);
        }
        Number num1 = (Number) o;
        Number num2 = (Number) o1;

        if (num1 instanceof Integer && num2 instanceof Integer) {
            // An int or long divisor of 0 throws `ArithmeticException`, while the float and double
            // branches return NaN.
            return num1.intValue() % num2.intValue();
        }
        if (num1 instanceof Long && num2 instanceof Long) {
            return num1.longValue() % num2.longValue();
        }
        if (num1 instanceof Float && num2 instanceof Float) {
            return num1.floatValue() % num2.floatValue();
        }
        if (num1 instanceof Double && num2 instanceof Double) {
            return num1.doubleValue() % num2.doubleValue();
        }
        // Byte and short operands are promoted by Java arithmetic, so these two branches return an
        // `Integer`.
        if (num1 instanceof Byte && num2 instanceof Byte) {
            return num1.byteValue() % num2.byteValue();
        }
        if (num1 instanceof Short && num2 instanceof Short) {
            return num1.shortValue() % num2.shortValue();
        }
        return num1.doubleValue() % num2.doubleValue();
    }

    /**
     * Always computes in double, so even integer inputs give a `Double`: `pow(2, 10)` is 1024.0.
     */
    private double pow(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        Object o1 = args.get(1).evaluate(rc, scope);
        if (!(o instanceof Number) || !(o1 instanceof Number)) {
            throw new RuntimeException("not support type: " + functionName);
        }
        return Math.pow(((Number) o).doubleValue(), ((Number) o1).doubleValue());
    }

    /**
     * Only strings, lists and JSON arrays can be tested; `null` and maps are rejected instead of
     * counting as empty.
     */
    private boolean isEmpty(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (o instanceof String) {
            return ((String) o).isEmpty();
        }
        if (o instanceof List) {
            return ((List<?>) o).isEmpty();
        }
        if (o instanceof JSONArray) {
            return ((JSONArray)o).length() == 0;
        }
        throw new RuntimeException("not support type: " + functionName);
    }

    private boolean isList(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        return o instanceof List || o instanceof JSONArray;
    }

    private boolean isStr(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        return o instanceof String;
    }

    private boolean isNumber(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        return o instanceof Number;
    }

    private boolean isBool(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        return o instanceof Boolean;
    }

    /**
     * An empty string is treated as null here: "" gives true, while " " gives false because it has
     * length 1.
     */
    private boolean isNull(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (o instanceof String) {
            return ((String) o).isEmpty();
        } else {
            return o == null;
        }
    }

    /**
     * Both `java.util.Map` and org.json `JSONObject` count as dictionaries.
     */
    private boolean isDict(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        return o instanceof JSONObject || o instanceof Map;
    }

    /**
     * Returns a double in [0, 1) from `Math.random`; no argument is read.
     */
    private double random(Scope scope) {
        return Math.random();
    }

    /**
     * With no second argument, or an empty or non-string one, it trims with `String.trim`, which
     * removes leading and trailing characters up to the space code point. Otherwise the second
     * argument is a set of characters to remove from both ends.
     */
    private String strip(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (!(o instanceof String)) {
            throw new RuntimeException("not support type: " + functionName);
        }
        String value = (String) o;
        if (StringUtil.isEmpty(value)) {
            return value;
        }
        String str = "";
        if (args.size() > 1) {
            Object o1 = args.get(1).evaluate(rc, scope);
            if (o1 instanceof String) {
                str = (String) o1;
            }
        }
        if (StringUtil.isEmpty(str)) {
            return value.trim();
        } else {
            // strip any of the given characters from both ends
            String start = "";
            // Counts leading characters that appear in the set; only the length of `start` is
            // used, to cut them off below.
            for (int i = 0; i < value.length(); i++) {
                char ch = value.charAt(i);
                if (str.indexOf(ch) != -1) {
                    start += ch;
                } else {
                    break;
                }
            }
            String s = value.substring(start.length());
            String end = "";
            // The scan stops before index 0 because the character there, if any, is the one that
            // ended the leading scan and so is not in the set. Example: "xxabcxy" with set "xy"
            // loses "xx", then "xy" from the end, leaving "abc".
            for (int i = s.length() - 1; i > 0; i--) {
                char ch = s.charAt(i);
                if (str.indexOf(ch) != -1) {
                    end = ch + end;
                } else {
                    break;
                }
            }
            return s.substring(0, s.length() - end.length());
        }
    }

    /**
     * Uses the JVM default locale for case mapping, so results for some letters can differ between
     * environments; `lower` behaves the same way.
     */
    private String upper(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (!(o instanceof String)) {
            throw new RuntimeException("not support type: " + functionName);
        }
        return ((String) o).toUpperCase();
    }

    private String lower(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (!(o instanceof String)) {
            throw new RuntimeException("not support type: " + functionName);
        }
        return ((String) o).toLowerCase();
    }

    /**
     * The list is the first argument and the separator is the last argument; any arguments between
     * them are evaluated by nothing here. `join(["a", "b"], "-")` gives "a-b", and every element
     * must be a `String`.
     */
    private String join(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        Object o1 = args.get(args.size() - 1).evaluate(rc, scope);
        if (!(o1 instanceof String)) {
            throw new RuntimeException("not support type: " + functionName);
        }
        List<String> strList = new ArrayList<>();
        if (o instanceof List) {
            List<?> list = (List<?>) o;
            for (Object s: list) {
                checkType(s, String.class);
                strList.add((String) s);
            }
        } else if (o instanceof JSONArray) {
            try {
                JSONArray jsonArray = (JSONArray) o;
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object s = jsonArray.get(i);
                    checkType(s, String.class);
                    strList.add((String) s);
                }
            }catch (Throwable e) {
                throw new RuntimeException("not support type: " + functionName);
            }
        } else {
            throw new RuntimeException("not support type: " + functionName);
        }

        return String.join((String) o1, strList);
    }

    /**
     * Replaces every literal occurrence of the second argument with the third; no regular
     * expressions are involved.
     */
    private String replace(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        Object o1 = args.get(1).evaluate(rc, scope);
        Object o2 = args.get(2).evaluate(rc, scope);
        if (!(o instanceof String) || !(o1 instanceof String) || !(o2 instanceof String)) {
            throw new RuntimeException("not support type: " + functionName);
        }

        return ((String) o).replace((String) o1, (String) o2);
    }

    /**
     * The separator is used as a regular expression by `String.split`, so "." or "|" have special
     * meaning. Trailing empty pieces are dropped: `split("a,b,,", ",")` gives `["a", "b"]`. The
     * returned list is fixed size.
     */
    private List<String> split(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        Object o1 = args.get(1).evaluate(rc, scope);
        if (!(o instanceof String) || !(o1 instanceof String)) {
            throw new RuntimeException("not support type: " + functionName);
        }

        String[] arr = ((String) o).split((String) o1);
        return Arrays.asList(arr);
    }

    /**
     * Calling `sqlite_query` always throws, whatever the arguments.
     */
    private Object sqliteQuery(Scope scope) {
        throw new RuntimeException("not support method: " + functionName);
    }

    /**
     * The first argument must be a list or JSON array. Every list or array argument is flattened
     * one level into a new result list, and anything else, including `null`, is added as one
     * element: `append([1], [2, 3], 4)` gives `[1, 2, 3, 4]`.
     */
    private List<Object> append(RuleContext rc, Scope scope) {
        checkArgs();
        List<Object> list = new ArrayList<>();
        int i = 0;
        for (Expression arg : args) {
            Object o = arg.evaluate(rc, scope);
            if (i++ == 0 && !(o instanceof JSONArray) && !(o instanceof List)) {
                throw new RuntimeException("not support type: " + functionName);
            }

            if (o instanceof JSONArray) {
                try {
                    list.addAll(ExprUtils.toList((JSONArray)o));
                }catch (Throwable e) {
                    throw new RuntimeException("handle append error: " + functionName, e);
                }
            } else if (o instanceof List) {
                list.addAll((List<?>)o);
            } else {
                list.add(o);
            }
        }
        return list;
    }

    /**
     * Concatenates list or JSON-array arguments into a new list; `null` arguments are skipped,
     * even as the first one, so `extend(null, [1])` gives `[1]`. Any other value throws.
     */
    private List<Object> extend(RuleContext rc, Scope scope) {
        checkArgs();
        List<Object> list = new ArrayList<>();
        for (Expression arg : args) {
            Object o = arg.evaluate(rc, scope);
            if (o == null) {
                continue;
            }
            if (o instanceof JSONArray) {
                try {
                    list.addAll(ExprUtils.toList((JSONArray) o));
                }catch (Throwable e) {
                    throw new RuntimeException("handle extend error: " + functionName, e);
                }
            } else if (o instanceof List) {
                list.addAll((List<?>) o);
            } else {
                throw new RuntimeException("not support type: " + functionName);
            }
        }
        return list;
    }

    private double exp(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (!(o instanceof Number)) {
            throw new RuntimeException("not support type: " + functionName);
        }
        return Math.exp(((Number) o).doubleValue());
    }

    /**
     * For a `JSONObject` the key is converted with `String.valueOf`, so 1 and "1" match the same
     * entry. A `Map` is looked up by the key object itself, so an `Integer` 1 does not find a "1"
     * entry.
     */
    private boolean hasKey(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (o instanceof JSONObject) {
            return ((JSONObject) o).has(String.valueOf(args.get(1).evaluate(rc, scope)));
        } else if (o instanceof Map) {
            return ((Map<?, ?>) o).containsKey(args.get(1).evaluate(rc, scope));
        } else {
            throw new RuntimeException("not support type: " + functionName);
        }
    }

    /**
     * Uses the same key conversion as `hasKey`. A missing key returns `null` in both branches
     * instead of throwing.
     */
    private Object getKey(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (o instanceof JSONObject) {
            return ((JSONObject) o).opt(String.valueOf(args.get(1).evaluate(rc, scope)));
        } else if (o instanceof Map) {
            return ((Map<?, ?>) o).get(args.get(1).evaluate(rc, scope));
        } else {
            throw new RuntimeException("not support type: " + functionName);
        }
    }

    /**
     * Every element must be a `Number`. The collected numbers are added by `ExprUtils.calc` with
     * the "+" operator, so the result type follows that helper's rules.
     */
    private Object sum(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        List<Number> list = new ArrayList<>();
        if (o instanceof JSONArray) {
            try {
                JSONArray jsonArray = (JSONArray)o;
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object obj = jsonArray.get(i);
                    checkType(obj, Number.class);
                    list.add((Number) obj);
                }
            }catch (Throwable e) {
                throw new RuntimeException("handle sum error: " + functionName, e);
            }
        } else if (o instanceof List) {
            List<?> list1 = (List<?>) o;
            for (Object obj : list1) {
                checkType(obj, Number.class);
                list.add((Number) obj);
            }
        } else {
            throw new RuntimeException("not support type: " + functionName);
        }
        return ExprUtils.calc(list, "+");
    }

    /**
     * Serialises with fastjson; a `null` argument gives the empty string rather than the text
     * "null".
     */
    private String jsonDumps(RuleContext rc, Scope scope) {
        Object o = args.get(0).evaluate(rc, scope);
        if (o == null) {
            return "";
        }
        return JSON.toJSONString(o);
    }

    /**
     * A `null` argument gives an empty `JSONObject`. Only text whose first character is "[" is
     * parsed as an array, so " [1]" with a leading space goes to the object parser and fails.
     */
    private Object jsonLoads(RuleContext rc, Scope scope) {
        Object o = args.get(0).evaluate(rc, scope);
        if (o == null) {
            return new JSONObject();
        }
        if (!(o instanceof String)) {
            throw new RuntimeException("not support type: " + functionName);
        }
        try {
            if (((String) o).startsWith("[")) {
                return new JSONArray(((String) o));
            } else {
                return new JSONObject((String) o);
            }
        }catch (Throwable e) {
            throw new RuntimeException("parse to jsonObject error: " + functionName, e);
        }
    }

    /**
     * The index must be an `Integer` from 0 to size minus 1; negative indexes are rejected, not
     * counted from the end.
     */
    private Object nth(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        int index = 0;
        Object o1 = args.get(1).evaluate(rc, scope);
        checkType(o1, Integer.class);
        index = (int) o1;
        if (o instanceof List) {
            List<?> list = (List<?>) o;
            if (index < 0 || index >= list.size()) {
                throw new RuntimeException("index out of range: " + functionName);
            }
            return list.get(index);
        } else if (o instanceof JSONArray) {
            try {
                JSONArray jsonArray = (JSONArray) o;
                // This range error is thrown inside the try, so for JSON arrays it reaches the
                // caller wrapped as "handle nth error".
                if (index < 0 || index >= jsonArray.length()) {
                    throw new RuntimeException("index out of range: " + functionName);
                }
                return jsonArray.get(index);
            }catch (Throwable e) {
                throw new RuntimeException("handle nth error: " + functionName, e);
            }
        } else {
            throw new RuntimeException("not support type: " + functionName);
        }
    }

    /**
     * Hour of day, 0 to 23, from `Calendar.getInstance`, which uses the JVM default time zone and
     * locale.
     */
    private int hour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    private boolean strContains(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        Object o1 = args.get(1).evaluate(rc, scope);
        checkType(o, String.class);
        checkType(o1, String.class);

        return ((String) o).contains((String) o1);
    }

    /**
     * The second argument, the value to find, is evaluated before the list. Matching uses
     * `equals`, so an `Integer` 1 is not found in a list holding a `Long` 1.
     */
    private boolean listContains(RuleContext rc, Scope scope) {
        checkArgs();
        Object obj = args.get(1).evaluate(rc, scope);
        Object o = args.get(0).evaluate(rc, scope);
        if (o instanceof List) {
            List<?> list = (List<?>) o;
            return list.contains(obj);
        } else if (o instanceof JSONArray) {
            try {
                JSONArray jsonArray = (JSONArray) o;
                // A null search value is matched by reference against each array element instead
                // of calling `equals` on null.
                if (obj == null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (jsonArray.get(i) == null) {
                            return true;
                        }
                    }
                } else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (obj.equals(jsonArray.get(i))) {
                            return true;
                        }
                    }
                }
                return false;
            }catch (Throwable e) {
                throw new RuntimeException("handle list contains error: " + functionName, e);
            }
        } else {
            throw new RuntimeException("not support type: " + functionName);
        }
    }

    /**
     * Logistic function 1 / (1 + e^-x); `sigmoid(0)` is 0.5, and large magnitudes approach 0 or 1.
     */
    private double sigmoid(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        checkType(o, Number.class);

        return 1/(1 + Math.exp(-((Number) o).doubleValue()));
    }

    /**
     * Numbers are truncated toward zero by `intValue`, so 3.9 becomes 3, and out-of-range longs
     * wrap. Strings must be plain integers: "3.5" makes `Integer.parseInt` throw
     * `NumberFormatException`, which passes through unwrapped.
     */
    private int toInt(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (o instanceof Number) {
            return ((Number)o).intValue();
        } else if (o instanceof String) {
            return Integer.parseInt((String) o);
        } else {
            throw new RuntimeException("not support type: " + functionName);
        }
    }

    /**
     * Narrows to float precision. Strings are parsed with `Float.parseFloat`, which also accepts
     * forms such as "1e3".
     */
    private float toFloat(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (o instanceof Number) {
            return ((Number)o).floatValue();
        } else if (o instanceof String) {
            return Float.parseFloat((String) o);
        } else {
            throw new RuntimeException("not support type: " + functionName);
        }
    }

    /**
     * Only numbers and strings are accepted; booleans, lists and `null` throw.
     */
    private String toStr(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        if (o instanceof Number) {
            return String.valueOf(o);
        } else if (o instanceof String) {
            return (String) o;
        } else {
            throw new RuntimeException("not support type: " + functionName);
        }
    }

    /**
     * Reads exactly the first two arguments, both required to be numbers, and delegates to
     * `ExprUtils.calc` with "-"; later arguments are not evaluated.
     */
    private Object sub(RuleContext rc, Scope scope) {
        checkArgs();
        List<Number> list = new ArrayList<>();
        Object o = args.get(0).evaluate(rc, scope);
        Object o1 = args.get(1).evaluate(rc, scope);
        checkType(o, Number.class);
        checkType(o1, Number.class);
        list.add((Number) o);
        list.add((Number) o1);
        return ExprUtils.calc(list, "-");
    }

    /**
     * Same two-argument shape as `sub`, delegating to `ExprUtils.calc` with "/".
     */
    private Object truediv(RuleContext rc, Scope scope) {
        checkArgs();
        List<Number> list = new ArrayList<>();
        Object o = args.get(0).evaluate(rc, scope);
        Object o1 = args.get(1).evaluate(rc, scope);
        checkType(o, Number.class);
        checkType(o1, Number.class);
        list.add((Number) o);
        list.add((Number) o1);
        return ExprUtils.calc(list, "/");
    }

    /**
     * The first argument names the service and the second is a "k=v,k2=v2" parameter string. That
     * string is turned into a `JSONObject` and passed with the rule context to the `QueryEngine`
     * singleton, whose result is returned unchanged.
     */
    private Object sdkQuery(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        checkType(o, String.class);
        String serviceName = (String) o;
        o = args.get(1).evaluate(rc, scope);
        checkType(o, String.class);
        String params = (String) o;
        JSONObject jsonObject = buildJsonObject(functionName, params);
        return QueryEngine.getInstance().query(rc, serviceName, jsonObject, 0);
    }

    // parses "key1=value1,key2=value2" into a JSONObject
    private static JSONObject buildJsonObject(String functionName, String params) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (StringUtil.isEmpty(params)) {
                return jsonObject;
            }
            // Pairs are split on commas, and each pair only on its first "=": "a=b=c" becomes key
            // "a" with value "b=c", and "a=" gives an empty value. Values stay strings, and a
            // repeated key keeps the last value.
            String[] kvs = params.split(",");
            for (String kv : kvs) {
                String[] kvArr = kv.split("=", 2);
                jsonObject.put(kvArr[0], kvArr[1]);
            }
        }catch (Throwable e) {
            throw new RuntimeException("convert to JSONObject error: " + functionName + " , content: " + params);
        }
        return jsonObject;
    }

    private boolean gt(RuleContext rc, Scope scope) {
        checkArgs();
        return Operators.greaterThan(rc, scope, args);
    }

    private boolean lt(RuleContext rc, Scope scope) {
        checkArgs();
        return Operators.lessThan(rc, scope, args);
    }

    private boolean eq(RuleContext rc, Scope scope) {
        checkArgs();
        return Operators.equal(rc, scope, args);
    }

    private boolean ne(RuleContext rc, Scope scope) {
        checkArgs();
        return !Operators.equal(rc, scope, args);
    }

    /**
     * Defined as the negation of `Operators.lessThan`, so its result depends on how that helper
     * treats equal or non-comparable values.
     */
    private boolean ge(RuleContext rc, Scope scope) {
        checkArgs();
        return !Operators.lessThan(rc, scope, args);
    }

    /**
     * Defined as the negation of `Operators.greaterThan`, with the same dependence on that helper
     * as `ge`.
     */
    private boolean le(RuleContext rc, Scope scope) {
        checkArgs();
        return !Operators.greaterThan(rc, scope, args);
    }

    /**
     * Evaluates arguments left to right and stops at the first false, so later arguments are
     * neither evaluated nor type-checked: `and(false, 5)` returns false, while `and(true, 5)`
     * throws.
     */
    private boolean and(RuleContext rc, Scope scope) {
        checkArgs();
        for (Expression arg : args) {
            Object o = arg.evaluate(rc, scope);
            checkType(o, Boolean.class);
            if (!((Boolean) o)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops at the first true, leaving later arguments unevaluated and unchecked, in the same way
     * as `and`.
     */
    private boolean or(RuleContext rc, Scope scope) {
        checkArgs();
        for (Expression arg : args) {
            Object o = arg.evaluate(rc, scope);
            checkType(o, Boolean.class);
            if (((Boolean) o)) {
                return true;
            }
        }
        return false;
    }

    private boolean not(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        checkType(o, Boolean.class);
        return !((Boolean) o);
    }

    /**
     * An empty template is returned as is. Otherwise `ExprUtils.formatString` receives this node
     * and the call's child scope to fill in the template.
     */
    private String fString(RuleContext rc, Scope scope) {
        checkArgs();
        Object o = args.get(0).evaluate(rc, scope);
        checkType(o, String.class);
        String s = (String) o;
        if (StringUtil.isEmpty(s)) {
            return s;
        }
        return ExprUtils.formatString(this, scope, s);
    }

    /**
     * Ensures only that at least one argument exists; functions that read a second or third
     * argument do no count check of their own.
     */
    private void checkArgs() {
        if (CollectionUtil.isEmpty(args)) {
            throw new RuntimeException("must have param: " + functionName);
        }
    }

    /**
     * `isInstance` is false for `null`, so every type check here also rejects `null`.
     */
    private void checkType(Object o, Class cls) {
        if (!cls.isInstance(o)) {
            throw new RuntimeException("not support type: " + functionName);
        }
    }
}
