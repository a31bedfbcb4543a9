package unnamed;

/**
 * One fixed round over a shared BitState. Implementations rewrite the words of that state in
 * place; the byte arrays are part of the signature only and are neither read nor written by the
 * rounds in this package.
 */
interface Permutation {

    /**
     * Runs the round once on the shared state, in place.
     *
     * @param input not used by the implementations in this package
     * @param output not used by the implementations in this package
     */
    void permute(byte[] input, byte[] output);
}
