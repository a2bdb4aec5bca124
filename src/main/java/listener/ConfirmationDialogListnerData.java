package listener;

/**
 * Receives the answer of a yes/no confirmation dialog.
 */
public interface ConfirmationDialogListnerData {
    void DialogConfirmationClickAction(boolean isYesAction, int actionType);
}
