// Replacement for Matisse (not served): where a camera shot would be stored; the platform picker used here offers no capture.
package matisse.internal.entity;

public class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
