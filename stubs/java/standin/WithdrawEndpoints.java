/* Stand-in server (see StandInServer): the withdraw endpoints. */
package standin;

final class WithdrawEndpoints {
    private WithdrawEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
