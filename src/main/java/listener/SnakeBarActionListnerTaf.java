package listener;

/**
 * Receives the click on a snack bar's action button.
 */
public interface SnakeBarActionListnerTaf {
    void SnakeBarClickAction(int actionType);
}
