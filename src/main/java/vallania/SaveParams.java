/*
 * Holds every user setting that is saved, with defaults set in the constructor. Instances are
 * Serializable, so the public fields are the stored form. printMembers and equals walk the
 * declared fields by reflection, so a field added here is picked up by both with no further
 * change. clone gives a shallow field-by-field copy, which equals can then compare with the
 * original.
 */
package vallania;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.UIManager;

/**
 * SaveParams.java:
 *    class for all params that are saved.
 *
 */
public class SaveParams implements Cloneable, Serializable {

    // common
    public boolean mIsDefBrowser;
    public String mBrowserPath;
    public String mLanguage;
    public String mPlaf;

    // Frame position and size
    public int mWinXPos;
    public int mWinYPos;
    public int mWinWidth;
    public int mWinHeight;

    // client
    public int mTriggerDelay;
    public boolean mIsWflAutoClosing;
    public boolean mIsStartDaemon;
    public boolean mIsConfirmClosing;
    public boolean mIsSizeToReadjust;

    public boolean mIsCapDataAsGraphic;
    public boolean mIsCapDataAsDigits;

    public boolean mAreTooltips;
    public boolean mIsTipOfTheDay;

    // mesh
    public boolean mIsCubeDemo;
    public boolean mIsCrashed;
    public boolean mIsFirstStart;

    public boolean mIsGridToShow;
    public boolean mIsWflScrollOver;
    /**
     * Static, so it is shared by all instances and is not part of the serialized state.
     */
    public static final transient int INFINITE = 1600;

    // calculator
    public boolean mIsCalculator;
    public boolean mIsPoint; // decimal point else comma
    public boolean mIsCalcAutoClosing;
    public boolean mIsCalcSendingCr;

    public boolean mIsWflAccelerated;

    public SaveParams() {
        // Mac OS gets the cross-platform Metal look and feel; every other system gets the
        // platform's own look-and-feel class.
        boolean isMacOs = System.getProperty("os.name").startsWith("Mac");
        // common
        mIsDefBrowser = true;
        mBrowserPath = "default";
        mLanguage = "";
        mPlaf =  (isMacOs) ? "javax.swing.plaf.metal.MetalLookAndFeel"
                : UIManager.getSystemLookAndFeelClassName();

        // Frame position and size
        mWinXPos = 30;
        mWinYPos = 30;
        mWinWidth = 744;
        mWinHeight = 530;
        // client
        mTriggerDelay = INFINITE;
        mIsWflAutoClosing = false;
        mIsStartDaemon = true;
        mIsConfirmClosing = false;
        mIsSizeToReadjust = true;

        mIsCapDataAsGraphic = true;
        mIsCapDataAsDigits = false;

        mAreTooltips = true;
        mIsTipOfTheDay = true;

        // mesh
        mIsCubeDemo = true;
        mIsCrashed = false;
        mIsFirstStart = true;
        mIsGridToShow = false;

        // calculator
        mIsCalculator = false;
        mIsPoint = false; // else comma
        mIsCalcAutoClosing = false;
        mIsCalcSendingCr = false;

        mIsWflAccelerated = true;
    }

    public void printMembers() {
        // getDeclaredFields also returns the static fields INFINITE and serialVersionUID, so their
        // values are printed too, in no guaranteed order.
        Field[] pFields = this.getClass().getDeclaredFields();
        for (int i = 0; i < pFields.length; i++)
            try {
                System.out.println(pFields[i].getName() + "=" + pFields[i].get(
                        this));
            } catch (IllegalArgumentException ex) {
                Logger.getLogger(SaveParams.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IllegalAccessException ex) {
                Logger.getLogger(SaveParams.class.getName()).log(Level.SEVERE, null, ex);
            }
    }

    /**
     * Overloads rather than overrides Object.equals, so it is chosen only when the argument's
     * static type is SaveParams.
     */
    public boolean equals(SaveParams params) {
        Field[] pFields = this.getClass().getDeclaredFields();
        for (int i = 0; i < pFields.length; i++)
            try {
                // Primitive fields come back boxed, so values are compared: two mWinWidth values
                // of 744 match. The first differing field ends the loop with false, and static
                // fields read the same on both sides.
                if (!pFields[i].get(this).equals(pFields[i].get(params))) {
                    return false;
                }
            } catch (IllegalArgumentException ex) {
                Logger.getLogger(SaveParams.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IllegalAccessException ex) {
                Logger.getLogger(SaveParams.class.getName()).log(Level.SEVERE, null, ex);
            }
        return true;
    }

    @Override
    public Object clone() {
        SaveParams clone = null;
        try {
            // Object.clone copies every field, and String references are shared between copy and
            // original. Because the class implements Cloneable, the catch below is not reached.
            clone = (SaveParams) super.clone();
        } catch (CloneNotSupportedException ex) {
            System.out.println(ex.toString());
        }
        return clone;
    }

    /**
     * Serialization compares this with the value in a stored stream, and a mismatch makes reading
     * fail with InvalidClassException.
     */
    static final long serialVersionUID = 201L;
}
