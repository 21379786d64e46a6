/* Stand-in server (see StandInServer): the chat endpoints. */
package standin;

final class ChatEndpoints {
    private ChatEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
