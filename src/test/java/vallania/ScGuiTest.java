/*
 * Round-trips the ini file through a temporary folder. One test sets the bounds, runs the shutdown
 * hook directly and reads them back; the other expects defaults from a missing file and from a
 * file that is not a serialized object.
 */
package vallania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests of the ini file that the program reads at its start and writes at its end.
 */
public class ScGuiTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Test
    public void shutDownHookSavesWindowBounds() throws Exception {
        File iniFile = new File(mFolder.getRoot(), "vallania.ini");
        ScGui app = new ScGui(new SaveParams(), iniFile);
        app.setBounds(50, 60, 400, 300);
        // Calling run directly exercises the hook's save without ending the JVM.
        new ShutDownHook(app).run();
        // Disposed after the save so the frame's native resources are freed.
        app.dispose();
        SaveParams params = ScGui.readIniFile(iniFile);
        assertEquals(50, params.mWinXPos);
        assertEquals(60, params.mWinYPos);
        assertEquals(400, params.mWinWidth);
        assertEquals(300, params.mWinHeight);
    }

    @Test
    public void missingOrGarbageIniFileGivesDefaults() throws Exception {
        File iniFile = new File(mFolder.getRoot(), "vallania.ini");
        assertTrue(new SaveParams().equals(ScGui.readIniFile(iniFile)));
        // Bytes that are not a serialized stream make readIniFile fall into its IOException branch
        // rather than the missing-file branch.
        Files.write(iniFile.toPath(), "garbage".getBytes("UTF-8"));
        assertTrue(new SaveParams().equals(ScGui.readIniFile(iniFile)));
    }
}
