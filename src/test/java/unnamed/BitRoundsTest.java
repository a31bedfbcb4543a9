package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Random;
import org.junit.Test;

/**
 * Checks results that the comments of the three rounds state, and that every bit position is
 * computed as an independent lane.
 */
public class BitRoundsTest {

    /**
     * Sets every long field of the state from a Random with the given seed.
     */
    private static BitState randomState(long seed) throws Exception {
        BitState state = new BitState();
        Random random = new Random(seed);
        for (Field field : BitState.class.getDeclaredFields()) {
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    @Test
    public void keccakRoundEndsWithStatedValues() throws Exception {
        BitState s = randomState(1);
        new KeccakRound(s).permute(null, null);
        // The closing lines build s81 from words that are not written again.
        assertEquals(s.s18 ^ (s.s76 | (s.s155 ^ (s.s24 & ~s.s86))), s.s81);
        // The table of s67 and s123 combinations.
        assertEquals(s.s123 & ~s.s67, s.s158);
        assertEquals(s.s67 | s.s123, s.s136);
        // The split by s124 hands each bit of s72 to s53 or to s63, so s53 ^ s63 does not depend
        // on s124, which no earlier line reads for anything else.
        BitState t = randomState(1);
        t.s124 = ~t.s124;
        new KeccakRound(t).permute(null, null);
        assertEquals(s.s53 ^ s.s63, t.s53 ^ t.s63);
    }

    @Test
    public void bitslicePermutationEndsWithStatedValues() throws Exception {
        BitState s = randomState(2);
        new BitslicePermutation(s).permute(null, null);
        assertEquals(s.regN & s.regF, s.regbo);
        assertEquals(s.regN & s.regF, s.regW);
        assertEquals(s.regN & ~s.regF, s.regbt);
        assertEquals(s.regN & ~s.regF, s.regbv);
        assertEquals(s.regF ^ s.regN, s.regaN);
    }

    @Test
    public void stateRoundEndsWithStatedValues() throws Exception {
        BitState s = randomState(3);
        new StateRound(s).permute(null, null);
        assertEquals(s.word0 & ~s.word16, s.word57);
        assertEquals(s.word0 ^ s.word32, s.word98);
        assertEquals(s.word43 ^ ((s.word98 ^ s.word16) & s.word8), s.word133);
    }

    @Test
    public void everyRoundKeepsLanesIndependent() throws Exception {
        assertLanesIndependent(KeccakRound.class, 17);
        assertLanesIndependent(BitslicePermutation.class, 40);
        assertLanesIndependent(StateRound.class, 63);
    }

    /**
     * Runs the round on a random state and on a copy whose bits outside one lane are replaced,
     * then requires that lane to agree in every field.
     */
    private static void assertLanesIndependent(Class<? extends Permutation> type, int lane)
            throws Exception {
        long mask = 1L << lane;
        BitState a = randomState(lane);
        BitState b = randomState(lane + 100);
        Field[] fields = BitState.class.getDeclaredFields();
        for (Field field : fields) {
            field.setLong(b, (field.getLong(a) & mask) | (field.getLong(b) & ~mask));
        }
        type.getDeclaredConstructor(BitState.class).newInstance(a).permute(null, null);
        type.getDeclaredConstructor(BitState.class).newInstance(b).permute(null, null);
        for (Field field : fields) {
            assertEquals(type.getSimpleName() + "." + field.getName(),
                    field.getLong(a) & mask, field.getLong(b) & mask);
        }
    }
}
