/*
 * Each AddShow call ends in one of these two methods, never both.
 */
package add.Native.com.admodule;

/**
 * Receives the answer to one AddShow call, on the main thread.
 */
public interface ErrorListner {
    void onLoaded(String result);

    void onFailed(String error);
}
