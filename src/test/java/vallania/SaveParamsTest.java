/*
 * Checks that a SaveParams copy is a distinct object that compares equal until changed, and that
 * printMembers writes name=value lines.
 */
package vallania;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Tests of SaveParams' copy, comparison and printing.
 */
public class SaveParamsTest {

    @Test
    public void cloneIsEqualAndSeparate() {
        SaveParams params = new SaveParams();
        SaveParams clone = (SaveParams) params.clone();
        assertNotSame(params, clone);
        assertTrue(params.equals(clone));
        // Changing only the copy makes them unequal, so equals compares field values and the two
        // do not share that field.
        clone.mWinWidth = 800;
        assertFalse(params.equals(clone));
    }

    @Test
    public void printMembersPrintsNameValueLines() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // System.out is swapped for a buffer and restored in finally, so a failing call cannot
        // leave later tests without console output.
        System.setOut(new PrintStream(out, true));
        try {
            new SaveParams().printMembers();
        } finally {
            System.setOut(old);
        }
        assertTrue(out.toString().contains("mWinWidth=744"));
    }
}
