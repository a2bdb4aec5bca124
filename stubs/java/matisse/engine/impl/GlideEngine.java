// Replacement for Matisse (not served): the thumbnail loader of its picker; the platform picker draws its own.
package matisse.engine.impl;

public class GlideEngine {
}
