package tasks;

import z5.r_2;

/** Stand-in for the gms OnCompleteListener: told the finished task, whatever its outcome. */
public interface OnCompleteListener {
    void onComplete(r_2 task);
}
