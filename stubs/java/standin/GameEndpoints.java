/* Stand-in server (see StandInServer): the game endpoints. */
package standin;

final class GameEndpoints {
    private GameEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
