package handlers;

import app.core.DriveBackup;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Answers of gms tasks. Kinds 0 to 3 hand an update check's result to the Kotlin function they
 * hold; kind 4 closes the remote config fetch of the old home screen, whose values are read where
 * they are used. The Drive kinds report to the DriveBackup's status listener: 20 a failed
 * download, 21 a failed upload, 24 a failed file query, 27 a finished upload. A task tells each
 * listener only what its kind answers.
 */
public class ResultHandler<TResult> implements OnSuccessListener<TResult>, OnFailureListener, OnCompleteListener<TResult> {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(TResult result) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                ((kotlin.jvm.functions.Function1) this.target).invoke(result);
                return;
            case 27:
                ((DriveBackup) this.target).callback.notifyInfo("File " + DriveBackup.databaseName + " uploaded");
                return;
            default:
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 20:
                ((DriveBackup) this.target).callback.notifyError("Unable to download file: " + exception.getMessage());
                return;
            case 21:
                ((DriveBackup) this.target).callback.notifyError("Unable to upload file: " + exception.getMessage());
                return;
            case 24:
                ((DriveBackup) this.target).callback.notifyError("Unable to query files: " + exception.getMessage());
                return;
            default:
        }
    }

    @Override
    public final void onComplete(Task<TResult> task) {
    }
}
