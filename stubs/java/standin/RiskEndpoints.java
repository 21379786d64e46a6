/* Stand-in server (see StandInServer): the risk endpoints. */
package standin;

final class RiskEndpoints {
    private RiskEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
