/*
 * A single shared query engine for rule data queries; every query throws, naming the service and
 * params.
 */
package com.elravo.sdk.ruleengine.data;

import com.elravo.sdk.ruleengine.RuleContext;

import org.json.JSONObject;

/**
 * Answers a rule's sdk_query(service, params). This build of the SDK bundles no data service, so
 * every query fails the rule the way sqlite_query does.
 */
public final class QueryEngine {
    private static final QueryEngine INSTANCE = new QueryEngine();

    private QueryEngine() {
    }

    public static QueryEngine getInstance() {
        return INSTANCE;
    }

    public Object query(RuleContext rc, String service, JSONObject params, int flag) {
        // Neither the flag nor the rule context changes the outcome.
        throw new RuntimeException("not support service: " + service + " " + params);
    }
}
