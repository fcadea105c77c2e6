/*
 * Thread whose run method saves the given ScGui's ini file.
 */
package vallania;

class ShutDownHook extends Thread {

    ScGui mApp;

    public ShutDownHook(ScGui app) {
        mApp = app;
    }

    @Override
    public void run() {
        mApp.saveIniFile();
    }
}
