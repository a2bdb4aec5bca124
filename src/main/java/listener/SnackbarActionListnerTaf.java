package listener;

/**
 * Receives the click on a snack bar's action button.
 */
public interface SnackbarActionListnerTaf {
    void SnackbarClickAction(int actionType);
}
