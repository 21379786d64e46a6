/*
 * Both callbacks do nothing by default, so a subclass overrides only the outcome it needs.
 */
package net.rentarex.callback;

/** The answer to one of the risk SDK's requests: the raw reply body, or a status and error text. */
public abstract class BaseHttpCallback {
    public void onSuccess(String result) {
    }

    public void onFailure(int statusCode, String error) {
    }
}
