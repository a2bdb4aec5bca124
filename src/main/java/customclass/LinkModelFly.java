package customclass;

/**
 * A link preview kept per feed position; the adapters only hold and clear these, never fill them.
 */
public class LinkModelFly {
}
