package tasks;

import z5.p_2;

/** Stand-in: the renamed gms main-thread executor that task listeners run on. */
public class CallbackExecutor extends p_2 {
}
