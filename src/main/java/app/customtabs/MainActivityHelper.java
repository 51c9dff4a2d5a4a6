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

import kotlin.jvm.internal.Intrinsics;

import app.core.MessageListener;
import kotlin.text.StringsKt;

import search.ContentBindingWrapper;
import storage.CategoryDao;
import layout.ContentSummaryBinding;
import messaging.ServiceComponent;
import util.ViewFinder;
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
    public Object payload;
    public Object listener;
    public Object value;
    public Object host;
    public Object tag;
    // The binding kinds' callers read the same fields under these names
    public Object listBinding, header, activityWrapper, viewBinding, toolbarLayout, fab;
    // ... and kind 13's callers read them as these
    public Object activity, databaseName, keyPrefix, keySuffix;

    public MainActivityHelper(Activity activity, MessageListener exporterListener) {
        this.kind = 13;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(exporterListener, "exporterListener");
        this.listener = exporterListener;
        this.tag = "<BACKUP_KEY_PREFIX>";
        this.payload = "<BACKUP_KEY_PASSPHRASE>";
        this.host = activity;
        this.value = "my_expenses_db";
        this.activity = activity;
        this.databaseName = this.value;
        this.keyPrefix = this.tag;
        this.keySuffix = this.payload;
    }

    public MainActivityHelper(ViewGroup _viewGroup, Object _attrs, Object _layoutOptions, Object _layoutParams, Object _horizontalScrollView, int i) {
        this.kind = i;
        this.listener = _viewGroup;
        this.value = _attrs;
        this.host = _layoutOptions;
        this.tag = _layoutParams;
        this.payload = _horizontalScrollView;
        this.listBinding = this.header = this.activityWrapper = this.viewBinding = _layoutOptions;
        this.toolbarLayout = _horizontalScrollView;
        this.fab = _layoutParams;
    }

    public static MainActivityHelper bind(View view) {
        int i = R.id.layoutIED;
        View serviceComponent = ViewFinder.findChildViewById(view, R.id.layoutIED);
        if (serviceComponent != null) {
            ServiceComponent iedBinding = ServiceComponent.bind(serviceComponent);
            RelativeLayout layoutReminders = (RelativeLayout) view;
            i = R.id.layoutRecycle;
            serviceComponent = ViewFinder.findChildViewById(view, R.id.layoutRecycle);
            if (serviceComponent != null) {
                CategoryDao recycleBinding = CategoryDao.bind(serviceComponent);
                i = R.id.layoutSearch;
                serviceComponent = ViewFinder.findChildViewById(view, R.id.layoutSearch);
                if (serviceComponent != null) {
                    ContentBindingWrapper layoutCategorySearchBinding = ContentBindingWrapper.bind(serviceComponent);
                    return new MainActivityHelper(layoutReminders, iedBinding, layoutReminders, recycleBinding, layoutCategorySearchBinding, 12);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MainActivityHelper inflateCategoryList(LayoutInflater layoutInflater) {
        View view1 = layoutInflater.inflate(R.layout.activity_category_list, null, false);
        int i = R.id.adBanner;
        RelativeLayout adBanner = (RelativeLayout) ViewFinder.findChildViewById(view1, R.id.adBanner);
        missing:
        {
            if (adBanner != null) {
                i = R.id.contentCategory;
                View serviceComponent = ViewFinder.findChildViewById(view1, R.id.contentCategory);
                if (serviceComponent != null) {
                    int childId = R.id.layoutInfoNewExpenses;
                    LinearLayout layoutInfoNewExpenses = (LinearLayout) ViewFinder.findChildViewById(serviceComponent, R.id.layoutInfoNewExpenses);
                    if (layoutInfoNewExpenses != null) {
                        RelativeLayout contentCategory = (RelativeLayout) serviceComponent;
                        childId = R.id.layoutRecyclerView;
                        View layoutRecyclerView = ViewFinder.findChildViewById(serviceComponent, R.id.layoutRecyclerView);
                        if (layoutRecyclerView != null) {
                            CategoryDao layoutCategoryListBinding = CategoryDao.bind(layoutRecyclerView);
                            childId = R.id.layoutSearch;
                            LinearLayout layoutSearch = (LinearLayout) ViewFinder.findChildViewById(serviceComponent, R.id.layoutSearch);
                            if (layoutSearch != null) {
                                childId = R.id.layoutSearchView;
                                View layoutSearchView = ViewFinder.findChildViewById(serviceComponent, R.id.layoutSearchView);
                                if (layoutSearchView != null) {
                                    ContentBindingWrapper layoutCategorySearchBinding = ContentBindingWrapper.bind(layoutSearchView);
                                    childId = R.id.txtInfoMessage;
                                    MyTextView txtInfoMessage = (MyTextView) ViewFinder.findChildViewById(serviceComponent, R.id.txtInfoMessage);
                                    if (txtInfoMessage != null) {
                                        ActivityBindingWrapper contentCategoryBinding = new ActivityBindingWrapper(contentCategory, layoutInfoNewExpenses, contentCategory, layoutCategoryListBinding, layoutSearch, layoutCategorySearchBinding, txtInfoMessage);
                                        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(view1, R.id.fab);
                                        if (fab != null) {
                                            View layoutToolbar = ViewFinder.findChildViewById(view1, R.id.layoutToolbar);
                                            if (layoutToolbar != null) {
                                                ContentSummaryBinding layoutToolbarBinding = ContentSummaryBinding.bind(layoutToolbar);
                                                return new MainActivityHelper((CoordinatorLayout) view1, adBanner, contentCategoryBinding, fab, layoutToolbarBinding, 9);
                                            }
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
                    throw new NullPointerException("Missing required view with ID: ".concat(serviceComponent.getResources().getResourceName(childId)));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(i)));
    }

    public final String resolveFileName(Uri uri) {
        String str1 = null;
        if (Intrinsics.areEqual(uri.getScheme(), "content")) {
            Cursor cursor = ((Activity) this.host).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst())
                        str1 = cursor.getString(cursor.getColumnIndex("_display_name"));
                } catch (Throwable e) {
                    cursor.close();
                    throw e;
                }
            }
            Intrinsics.checkNotNull(cursor);
            cursor.close();
        }
        String str2 = str1;
        if (str1 == null) {
            str2 = uri.getPath();
            Intrinsics.checkNotNull(str2);
            int idx = StringsKt.lastIndexOf(str2, '/', StringsKt.getLastIndex(str2), false);
            if (idx != -1) {
                str2 = str2.substring(idx + 1);
                Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String).substring(startIndex)");
            }
        }
        return str2;
    }

    public final CoordinatorLayout getRoot() {
        switch (this.kind) {
            case 9:
                return (CoordinatorLayout) this.listener;
            case 10:
                return (CoordinatorLayout) this.listener;
            default:
                return (CoordinatorLayout) this.listener;
        }
    }

    public final void importDatabase(Uri uri) {
        try {
            MessageListener messageListener;
            String message;
            try {
                String fileName = this.resolveFileName(uri);
                if ((StringsKt.contains(fileName, "IxviRex_backup", false))) {
                    InputStream inputStream = ((Activity) this.host).getContentResolver().openInputStream(uri);
                    String key = (String) this.tag + (String) this.payload;
                    Charset charset = Charset.forName("UTF-8");
                    Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
                    byte[] bytes = key.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // AES key: first 16 bytes of the SHA-1 digest of the passphrase
                    byte[] digest = Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(bytes), 16);
                    SecretKeySpec secretKeySpec = new SecretKeySpec(digest, "AES");
                    Cipher cipher = Cipher.getInstance("AES");
                    cipher.init(2, secretKeySpec);
                    CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
                    byte[] bytes1 = new byte[8];
                    File file = ((Activity) this.host).getDatabasePath((String) this.value).getParentFile();
                    if (!file.exists())
                        file.mkdirs();
                    String str = file + "/" + (String) this.value;
                    // Held in memory; the database file is written over only once the whole backup is read.
                    ByteArrayOutputStream fileOutputStream = new ByteArrayOutputStream();
                    while (true) {
                        int read = cipherInputStream.read(bytes1);
                        if (read == -1)
                            break;
                        fileOutputStream.write(bytes1, 0, read);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    cipherInputStream.close();
                    FileOutputStream databaseOutput = new FileOutputStream(str);
                    fileOutputStream.writeTo(databaseOutput);
                    databaseOutput.close();
                    messageListener = (MessageListener) this.listener;
                    message = "DB successfully Imported";
                } else {
                    messageListener = (MessageListener) this.listener;
                    message = "Something went wrong";
                }
                messageListener.notifyMessage(message);
            } catch (IOException iOException) {
                iOException.printStackTrace();
                ((MessageListener) this.listener).notifyResult("Couldn't import DB!", String.valueOf(iOException.getMessage()));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
