/*
 * Bundles two byte arrays; the constructor keeps the references it is given and does not copy
 * them.
 */
package app.crypto;

/**
 * Holder for two byte arrays.
 */
public final class BytePair {
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public BytePair(byte[] first, byte[] second) {
        this.firstBytes = first;
        this.secondBytes = second;
    }
}
