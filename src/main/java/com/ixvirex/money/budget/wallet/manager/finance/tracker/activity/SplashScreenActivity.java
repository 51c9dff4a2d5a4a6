/*
 * Startup screen that turns a logo into place, makes sure a currency symbol is stored, then hands
 * off to MainActivity. onCreate binds the image and main layout by ID, throws NullPointerException
 * naming the first one missing, and starts a 400 ms rotation of the image. onStart reads
 * "default_currency" from the private "IxviRex" preferences and writes it if absent. After that,
 * onStart either opens MainActivity at once or posts a delayed DelayedLaunch task, depending on
 * the Android version.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

import launch.DelayedLaunch;

import java.util.Currency;
import java.util.Locale;

import layout.ContentSummaryBinding;

public final class SplashScreenActivity extends AppCompatActivity {
    public ContentSummaryBinding binding;

    public SplashScreenActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_splashscreen, null, false);
        // Starts as the image's ID so the throw reports it when the image is absent; it changes to
        // the main layout's ID once the image is found.
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.imageView);
        if (imageView != null) {
            missingId = R.id.layoutMain;
            LinearLayout layoutMain = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layoutMain);
            if (layoutMain != null) {
                RelativeLayout rootLayout = (RelativeLayout)rootView;
                this.binding = new ContentSummaryBinding(rootLayout, imageView, layoutMain, 15, 0);
                this.setContentView(rootLayout);
                // No toolbar is installed on this screen, so whether an action bar exists depends
                // on the theme; hence the null check.
                ActionBar actionBar = this.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }

                this.rotateClockwise((ImageView)this.binding.imageView);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        SharedPreferences sharedPreferences = this.getSharedPreferences("IxviRex", Context.MODE_PRIVATE);
        String currencyKey = "default_currency";
        String symbol = sharedPreferences.getString(currencyKey, null);
        // Null only until the key is first written; after that, a changed device locale does not
        // replace the stored symbol. Currency.getInstance throws IllegalArgumentException when the
        // default locale has no supported country, such as a language-only locale, and gives null
        // for a country without a currency; both store "$", the symbol the screens fall back to.
        if (symbol == null) {
            // First launch: store the currency symbol of the device locale.
            Currency currency;
            try {
                currency = Currency.getInstance(Locale.getDefault());
            } catch (IllegalArgumentException noCountry) {
                currency = null;
            }
            // Example: with Locale.US the currency is US dollars and getSymbol gives "$".
            symbol = currency != null ? currency.getSymbol() : "$";
            Log.d("symbol", symbol);
            sharedPreferences = this.getSharedPreferences("IxviRex", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(currencyKey, symbol);
            // commit writes before returning, so the symbol is stored before the next screen is
            // started below.
            editor.commit();
        }

        // From Android 12 (API 31), MainActivity opens at once and the splash finishes, so Back
        // does not return to it. Older versions post DelayedLaunch on a Handler of the current
        // thread after 400 ms, the same length as the logo animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
            this.startActivity(intent);
            this.finish();
        } else {
            (new Handler()).postDelayed(new DelayedLaunch(6, this), 400L);
        }

    }

    public final void rotateClockwise(View view) {
        // The "rotation" property is driven through setRotation, from 180 to 0 degrees, so the
        // image ends upright after a half turn.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", new float[]{180.0F, 0.0F});
        animator.setDuration(400L);
        animator.start();
    }


}
