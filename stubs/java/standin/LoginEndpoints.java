/* Stand-in server (see StandInServer): the login endpoints. */
package standin;

final class LoginEndpoints {
    private LoginEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
