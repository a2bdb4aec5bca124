package listener;

/**
 * Receives the server's answer to an action on a post (e.g. "Deleted").
 */
public interface PostEventListner {
    void PostActionReciver(int position, String action, boolean isSuccess, String message);
}
