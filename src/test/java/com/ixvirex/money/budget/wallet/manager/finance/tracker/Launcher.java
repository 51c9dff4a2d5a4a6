package com.ixvirex.money.budget.wallet.manager.finance.tracker;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the app under Robolectric outside `mvn test`: `mvn -q test-compile exec:exec@app`. */
public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) {
        Result r = new JUnitCore().run(AppSession.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
