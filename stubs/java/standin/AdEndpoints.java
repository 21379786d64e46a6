/* Stand-in server (see StandInServer): the ad endpoints. */
package standin;

final class AdEndpoints {
    private AdEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
