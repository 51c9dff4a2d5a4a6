/*
 * Abstract Drive client base that hands its context, activity, API descriptor, sign-in options and
 * settings unchanged to ClientBase and adds no behaviour of its own.
 */
package app.drive;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;

import client.ClientBase;
import client.ClientOptions;
import client.ClientSettings;

public abstract class DriveClient extends ClientBase {
    public DriveClient(
            Context context,
            Activity activity,
            c_2 api,
            ClientOptions clientSigninOptions,
            ClientSettings settings) {
        super(context, activity, api, clientSigninOptions, settings);
    }
}
