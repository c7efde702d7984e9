// Stand-in for the Diffie-Hellman helper vnc.DH of the open-source VNC viewer lineage (no artefact
// in any registry): a 64-bit key exchange over generator and modulus from the server.
package vnc;

import java.security.SecureRandom;

public class DH {
    private final long gen;
    private final long mod;
    private final long priv;

    public DH(long gen, long mod) {
        this.gen = gen;
        this.mod = mod;
        this.priv = (new SecureRandom().nextLong() & Long.MAX_VALUE) % Math.max(2, mod - 1) + 1;
    }

    /** gen^priv mod mod, the key sent to the server. */
    public long createInterKey() {
        return java.math.BigInteger.valueOf(gen).modPow(java.math.BigInteger.valueOf(priv), java.math.BigInteger.valueOf(mod)).longValue();
    }

    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>= 8;
        }
        return bytes;
    }
}
