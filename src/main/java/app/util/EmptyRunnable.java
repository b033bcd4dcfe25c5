/*
 * No-op Runnable for places that need a Runnable but no action.
 */
package app.util;

public class EmptyRunnable implements Runnable {

    @Override
    public void run() {
    }
}
