package listener;

/**
 * Receives the outcome of a full-screen ad request: 11 closed, 31 failed, 5 nothing ready, 51 ads off.
 */
public interface AdCustomListenerData {
    void AdEventListener(int adType, int result);
}
