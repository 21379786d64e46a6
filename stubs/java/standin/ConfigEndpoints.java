/* Stand-in server (see StandInServer): the config endpoints. */
package standin;

final class ConfigEndpoints {
    private ConfigEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
