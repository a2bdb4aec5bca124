package listener;

/**
 * Receives the result of a follow, view or delete action on the post at a position.
 */
public interface PostActionListenerNewData {
    void FollowAction(int position, boolean isSuccess);

    void PostViewAction(int position, boolean isSuccess);

    void DeleteAction(int position, boolean isSuccess);
}
