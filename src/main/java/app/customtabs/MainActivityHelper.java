/*
 * Serves two roles, chosen by kind: a holder of view bindings for kinds 9 to 12, and an importer
 * of encrypted database backups for kind 13. The static bind and inflateCategoryList methods look
 * up the required child views by id, throw NullPointerException naming the first id not found, and
 * pack the views they find into the generic fields. The importer resolves a display name for the
 * picked Uri and checks it for the backup marker. It then decrypts the stream with an AES key
 * hashed from the two key fields, replaces the app's database file and reports through
 * exportListener. Importer objects leave the view fields null, and view objects leave the importer
 * fields null.
 */
package app.customtabs;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.core.MessageListener;
import kotlin.text.StringsKt;

import search.ContentBindingWrapper;
import storage.CategoryDao;
import layout.ContentSummaryBinding;
import messaging.ServiceComponent;
import views.ActivityBindingWrapper;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

public final class MainActivityHelper {
    // Selects which of the shapes below the fields hold
    public final int kind;
    /**
     * value, host, tag and payload hold the binding kinds' views after the root, in that order:
     * kind 9 (activity_category_list) adBanner, contentCategory, fab, layoutToolbar; kind 10
     * (activity_category_summary) fragment_frame, layoutToolbar, tabLayout, viewPager; kind 11
     * (activity_group_expenses) adBanner, appBar, frame_container, toolbar; kind 12 (contentExpenses
     * of activity_category_expenses) layoutIED, the root again, layoutRecycle, layoutSearch.
     */
    public Object payload;
    /**
     * Root view of the binding, handed back by getRoot; it stays null for kind 13.
     */
    public Object rootView;
    public Object value;
    public Object host;
    public Object tag;
    // Kind 9's callers read its views under their ids
    public Object contentCategory, layoutToolbar, fab;
    // Kind 13, the database export and import
    public Activity activity;
    /**
     * Receives notifyMessage after an import attempt that ends normally, and notifyResult with a
     * title and a detail when an IOException stops it.
     */
    public MessageListener exportListener;
    /**
     * keyPrefix and keySuffix are joined in that order and hashed into the AES key, so changing
     * either one means earlier backups can no longer be decrypted; databaseName names the file
     * that an import replaces.
     */
    public String databaseName, keyPrefix, keySuffix;

    /**
     * Builds the kind 13 importer; the activity supplies the content resolver and the database
     * path, and the Kotlin intrinsics throw NullPointerException if either argument is null.
     */
    public MainActivityHelper(Activity activity, MessageListener exporterListener) {
        this.kind = 13;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(exporterListener, "exporterListener");
        this.exportListener = exporterListener;
        this.keyPrefix = "<BACKUP_KEY_PREFIX>";
        this.keySuffix = "<BACKUP_KEY_PASSPHRASE>";
        this.activity = activity;
        this.databaseName = "my_expenses_db";
    }

    /**
     * Builds a view holder of any kind from 9 to 12. The three named aliases are filled for every
     * kind, but only kind 9's views match their names; for kind 12 they hold the root, the search
     * binding and the recycle binding.
     */
    public MainActivityHelper(ViewGroup root, Object value, Object host, Object tag, Object payload, int kind) {
        this.kind = kind;
        this.rootView = root;
        this.value = value;
        this.host = host;
        this.tag = tag;
        this.payload = payload;
        this.contentCategory = host;
        this.layoutToolbar = payload;
        this.fab = tag;
    }

    /**
     * Binds kind 12 to an already inflated view. It looks up layoutIED, layoutRecycle and
     * layoutSearch in that order, binds each one, and passes the root as both rootView and host; i
     * always holds the id being searched, so the exception names the first one not found.
     */
    public static MainActivityHelper bind(View view) {
        int i = R.id.layoutIED;
        View child = ViewBindings.findChildViewById(view, R.id.layoutIED);
        if (child != null) {
            ServiceComponent iedBinding = ServiceComponent.bind(child);
            // The cast runs only after layoutIED is found, so a root of another type fails here
            // with ClassCastException rather than with a missing-view message.
            RelativeLayout layoutReminders = (RelativeLayout) view;
            i = R.id.layoutRecycle;
            child = ViewBindings.findChildViewById(view, R.id.layoutRecycle);
            if (child != null) {
                CategoryDao recycleBinding = CategoryDao.bind(child);
                i = R.id.layoutSearch;
                child = ViewBindings.findChildViewById(view, R.id.layoutSearch);
                if (child != null) {
                    ContentBindingWrapper layoutCategorySearchBinding = ContentBindingWrapper.bind(child);
                    return new MainActivityHelper(layoutReminders, iedBinding, layoutReminders, recycleBinding, layoutCategorySearchBinding, 12);
                }
            }
        }
        // Reached from any failed lookup; if layoutIED is absent, for example, i still holds
        // R.id.layoutIED and its resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the category list layout with no parent, so nothing is attached and the XML root's
     * layout params are not applied, then checks every required view before building a kind 9
     * holder.
     */
    public static MainActivityHelper inflateCategoryList(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_category_list, null, false);
        int i = R.id.adBanner;
        RelativeLayout adBanner = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.adBanner);
        // A failure on a top-level view breaks out of this block to the throw at its end, with i
        // naming that view; a failure inside contentCategory instead falls through to the throw
        // below, which reports childId using contentCategory's own resources.
        missing:
        {
            if (adBanner != null) {
                i = R.id.contentCategory;
                View contentCategoryView = ViewBindings.findChildViewById(view, R.id.contentCategory);
                if (contentCategoryView != null) {
                    // childId tracks the content child being looked up: layoutInfoNewExpenses,
                    // layoutRecyclerView, layoutSearch, layoutSearchView and txtInfoMessage are
                    // searched in that order, each only after the previous one was found.
                    int childId = R.id.layoutInfoNewExpenses;
                    LinearLayout layoutInfoNewExpenses = (LinearLayout) ViewBindings.findChildViewById(contentCategoryView, R.id.layoutInfoNewExpenses);
                    if (layoutInfoNewExpenses != null) {
                        RelativeLayout contentCategory = (RelativeLayout) contentCategoryView;
                        childId = R.id.layoutRecyclerView;
                        View layoutRecyclerView = ViewBindings.findChildViewById(contentCategoryView, R.id.layoutRecyclerView);
                        if (layoutRecyclerView != null) {
                            CategoryDao layoutCategoryListBinding = CategoryDao.bind(layoutRecyclerView);
                            childId = R.id.layoutSearch;
                            LinearLayout layoutSearch = (LinearLayout) ViewBindings.findChildViewById(contentCategoryView, R.id.layoutSearch);
                            if (layoutSearch != null) {
                                childId = R.id.layoutSearchView;
                                View layoutSearchView = ViewBindings.findChildViewById(contentCategoryView, R.id.layoutSearchView);
                                if (layoutSearchView != null) {
                                    ContentBindingWrapper layoutCategorySearchBinding = ContentBindingWrapper.bind(layoutSearchView);
                                    childId = R.id.txtInfoMessage;
                                    MyTextView txtInfoMessage = (MyTextView) ViewBindings.findChildViewById(contentCategoryView, R.id.txtInfoMessage);
                                    if (txtInfoMessage != null) {
                                        // The content root is passed both as the wrapper's root
                                        // and as its content view.
                                        ActivityBindingWrapper contentCategoryBinding = new ActivityBindingWrapper(contentCategory, layoutInfoNewExpenses, contentCategory, layoutCategoryListBinding, layoutSearch, layoutCategorySearchBinding, txtInfoMessage);
                                        // fab and layoutToolbar are searched in the inflated root,
                                        // not in contentCategory, and only after all five content
                                        // children exist.
                                        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab);
                                        if (fab != null) {
                                            View layoutToolbar = ViewBindings.findChildViewById(view, R.id.layoutToolbar);
                                            if (layoutToolbar != null) {
                                                ContentSummaryBinding layoutToolbarBinding = ContentSummaryBinding.bind(layoutToolbar);
                                                // The root must be a CoordinatorLayout; the cast
                                                // runs only once every view has been found.
                                                return new MainActivityHelper((CoordinatorLayout) view, adBanner, contentCategoryBinding, fab, layoutToolbarBinding, 9);
                                            }
                                            // i still holds contentCategory at this point, so it
                                            // is reset to the missing view before leaving the
                                            // block; the fab branch below does the same.
                                            i = R.id.layoutToolbar;
                                            break missing;
                                        }
                                        i = R.id.fab;
                                        break missing;
                                    }
                                }
                            }
                        }
                    }
                    // If txtInfoMessage is absent, for example, childId holds R.id.txtInfoMessage
                    // here and its name goes into the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(contentCategoryView.getResources().getResourceName(childId)));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns a display file name for uri. For content Uris it reads the _display_name column of
     * the first row the content resolver returns; for any other scheme, or when that gives null,
     * it uses the last segment of the path.
     */
    public final String resolveFileName(Uri uri) {
        String displayName = null;
        if (Intrinsics.areEqual(uri.getScheme(), "content")) {
            // A null projection requests all columns, and the first row, if any, supplies the
            // name.
            Cursor cursor = this.activity.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst())
                        displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                } catch (Throwable e) {
                    // Closes the cursor before rethrowing, because the normal close below is
                    // skipped on this path.
                    cursor.close();
                    throw e;
                }
            }
            Intrinsics.checkNotNull(cursor);
            cursor.close();
        }
        String fileName = displayName;
        if (displayName == null) {
            fileName = uri.getPath();
            Intrinsics.checkNotNull(fileName);
            // Searches backwards from the last index for '/', and with no slash the whole path is
            // kept; the path /sdcard/Download/expenses.bak gives index 16 and returns
            // expenses.bak.
            int idx = StringsKt.lastIndexOf(fileName, '/', StringsKt.getLastIndex(fileName), false);
            if (idx != -1) {
                fileName = fileName.substring(idx + 1);
                Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String).substring(startIndex)");
            }
        }
        return fileName;
    }

    /**
     * Each branch returns rootView cast to CoordinatorLayout, so the kind switch does not change
     * the result.
     */
    public final CoordinatorLayout getRoot() {
        switch (this.kind) {
            case 9:
                return (CoordinatorLayout) this.rootView;
            case 10:
                return (CoordinatorLayout) this.rootView;
            default:
                return (CoordinatorLayout) this.rootView;
        }
    }

    /**
     * Restores the database from the backup at uri. The resolved name must contain the fixed
     * backup marker, matched case-sensitively; otherwise nothing is read and the listener gets a
     * generic failure message. An IOException is reported through notifyResult, and any other
     * throwable, including the checked crypto exceptions, is rethrown unchanged.
     */
    public final void importDatabase(Uri uri) {
        try {
            MessageListener messageListener;
            String message;
            try {
                String fileName = this.resolveFileName(uri);
                if ((StringsKt.contains(fileName, "IxviRex_backup", false))) {
                    InputStream inputStream = this.activity.getContentResolver().openInputStream(uri);
                    // The key material is the prefix followed by the suffix, encoded as UTF-8
                    // bytes below.
                    String key = this.keyPrefix + this.keySuffix;
                    Charset charset = Charset.forName("UTF-8");
                    Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
                    byte[] bytes = key.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // AES key: first 16 bytes of the SHA-1 digest of the passphrase
                    byte[] digest = Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(bytes), 16);
                    // SHA-1 yields 20 bytes, and keeping 16 of them gives a 128-bit AES key.
                    SecretKeySpec secretKeySpec = new SecretKeySpec(digest, "AES");
                    // Given only the algorithm name, the cipher uses the provider's default mode
                    // and padding, so a backup decrypts only if it was written with the same
                    // defaults and key.
                    Cipher cipher = Cipher.getInstance("AES");
                    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
                    CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
                    // Decrypted data is copied in chunks of up to 8 bytes; read returns -1 at end
                    // of stream, and a shorter read writes only the bytes it got.
                    byte[] buffer = new byte[8];
                    // The database file's parent folder is created if absent, so the
                    // FileOutputStream below can open the path.
                    File folder = this.activity.getDatabasePath(this.databaseName).getParentFile();
                    if (!folder.exists())
                        folder.mkdirs();
                    String databasePath = folder + "/" + this.databaseName;
                    // Held in memory; the database file is written over only once the whole backup is read.
                    ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
                    while (true) {
                        int read = cipherInputStream.read(buffer);
                        if (read == -1)
                            break;
                        decrypted.write(buffer, 0, read);
                    }
                    decrypted.flush();
                    decrypted.close();
                    cipherInputStream.close();
                    // Opening this stream truncates any existing database file before the
                    // decrypted bytes are written.
                    FileOutputStream databaseOutput = new FileOutputStream(databasePath);
                    decrypted.writeTo(databaseOutput);
                    databaseOutput.close();
                    messageListener = this.exportListener;
                    message = "DB successfully Imported";
                } else {
                    // A name without the marker is rejected before the Uri is opened, and the
                    // generic text still goes out through notifyMessage.
                    messageListener = this.exportListener;
                    message = "Something went wrong";
                }
                // Both outcomes that finish without an IOException report here.
                messageListener.notifyMessage(message);
            } catch (IOException exception) {
                exception.printStackTrace();
                // String.valueOf turns a null exception message into the text null.
                this.exportListener.notifyResult("Couldn't import DB!", String.valueOf(exception.getMessage()));
            }
        } catch (Throwable thrown) {
            // Throwables other than IOException escape through sneakyThrow, so the method needs no
            // throws clause for checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to an erased type variable does no runtime check, so the original throwable is
        // thrown as it is; the RuntimeException return type only lets callers write throw, so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
