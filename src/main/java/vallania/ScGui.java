/*
 * Starts the main window and keeps its geometry and look and feel between runs. main reads the
 * serialized params from an ini file in the user's home, applies the saved look and feel, builds
 * the frame at the saved bounds and registers a shutdown hook that gets the window. saveIniFile
 * copies the current bounds into the same params object the frame was built from and serializes it
 * back to the same file.
 */
package vallania;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * ScGui.java:
 *    main window of the program and its start.
 *
 */
public class ScGui extends JFrame {

    SaveParams mParams;
    File mIniFile;

    public ScGui(SaveParams params, File iniFile) {
        mParams = params;
        mIniFile = iniFile;
        // EXIT_ON_CLOSE ends the JVM through System.exit, so closing the window starts the
        // registered shutdown hooks.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setBounds(mParams.mWinXPos, mParams.mWinYPos, mParams.mWinWidth,
                mParams.mWinHeight);
    }

    /**
     * Reads the serialized params from the ini file; a missing or unreadable file gives the
     * defaults.
     */
    static SaveParams readIniFile(File iniFile) {
        // Try-with-resources closes the stream on every path; the FileNotFoundException catch must
        // come before the broader IOException one, since it is a subclass.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(iniFile))) {
            return (SaveParams) in.readObject();
        } catch (FileNotFoundException ex) {
            // first start
        } catch (IOException | ClassNotFoundException ex) {
            Logger.getLogger(ScGui.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Reached only when reading failed, so both a first start and a corrupt file continue with
        // fresh defaults.
        return new SaveParams();
    }

    /**
     * Stores the window's position and size in the params and writes them to the ini file.
     */
    void saveIniFile() {
        mParams.mWinXPos = getX();
        mParams.mWinYPos = getY();
        mParams.mWinWidth = getWidth();
        mParams.mWinHeight = getHeight();
        // A write failure is only logged, so the bounds are lost for the next run but the program
        // goes on.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(mIniFile))) {
            out.writeObject(mParams);
        } catch (IOException ex) {
            Logger.getLogger(ScGui.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void main(String[] args) {
        File iniFile = new File(System.getProperty("user.home"), "vallania.ini");
        SaveParams params = readIniFile(iniFile);
        try {
            // Set before the frame is built so its components take this look and feel; on failure
            // the default stays.
            UIManager.setLookAndFeel(params.mPlaf);
        } catch (Exception ex) {
            Logger.getLogger(ScGui.class.getName()).log(Level.SEVERE, null, ex);
        }
        ScGui app = new ScGui(params, iniFile);
        // Registered before the window shows, so an exit at any later point still reaches the
        // hook.
        Runtime.getRuntime().addShutdownHook(new ShutDownHook(app));
        app.setVisible(true);
    }
}
