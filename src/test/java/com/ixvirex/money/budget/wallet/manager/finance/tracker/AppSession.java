/*
 * Runs the app under Robolectric as one JUnit test whose `run` method reads text commands and
 * drives whichever activity is current. A stack of `Entry` records the started activities, newest
 * first. After each command, `follow` idles the looper, pushes each activity the current one
 * started, removes finished ones, and hands a finished activity's result to the one below. Intents
 * that leave the package are only printed, and a started-for-result one is kept so `answer` can
 * reply. Commands find views by resource id or exact text, searching a showing dialog before the
 * activity window, and print one line of outcome. With `NATIVE` graphics and fixed screen
 * qualifiers, `shot` renders real pixels at a known size.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The app started under Robolectric and driven by commands (not run by `mvn test`: its name does
 * not end in Test). Started by {@link Launcher}: `mvn -q test-compile exec:exec@app`, commands
 * from stdin or -Dapp.commands="a;b;c". It launches the manifest's launcher activity and follows
 * the app: an activity that is started becomes the current one, and a finished one hands its
 * result back to the one below.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppSession {
    /**
     * Printed in the READY line and again for any unknown command, so it has to be kept in step
     * with the cases in `command`.
     */
    private static final String HELP =
            "where, tree, click ID, tap TEXT, touch ID FX FY, type ID TEXT, item ID N, menu ID, nav ID, back,"
                    + " dialog positive|negative|neutral, toast, answer FILE, open CLASS, shot FILE, quit";

    private final PrintStream out = System.out;
    private final Application app = RuntimeEnvironment.getApplication();
    /** The activities started and not finished, the current one first, each with its request code. */
    private final Deque<Entry> stack = new ArrayDeque<>();

    /**
     * One started activity: the controller that drives its lifecycle, the intent it was built from
     * (given back to the activity below as the request when it finishes) and its request code,
     * where a negative value means no result is delivered.
     */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        /** The last intent this activity started for a result outside the app. */
        Intent outside;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    @Test
    public void run() throws Exception {
        // DatabaseTask's writes end before the next command reads.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The launcher intent starts with request code -1, so when it finishes, no result goes to
        // anything.
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        // Lets a launcher screen that moves on straight away, such as a splash, hand over before
        // READY names the current activity.
        follow();
        out.println("READY " + current().getClass().getName() + " (commands: " + HELP + ")");
        String script = System.getProperty("app.commands", "");
        // Without the property, commands come from stdin; with it, each ';' becomes a line break,
        // so "where;tree" runs two commands, and a ';' cannot appear inside a command.
        BufferedReader in = script.isEmpty()
                ? new BufferedReader(new InputStreamReader(System.in))
                : new BufferedReader(new StringReader(script.replace(';', '\n')));
        prompt();
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.equals("quit")) {
                break;
            }
            // Blank lines only print the prompt again.
            if (!line.isEmpty()) {
                try {
                    command(line);
                } catch (RuntimeException e) {
                    out.println("error: " + e);
                }
                // Runs even after a failed command, so any activity change the command caused
                // before it failed is still followed.
                follow();
            }
            prompt();
        }
        // Tears down newest first, taking each remaining activity through pause, stop and destroy.
        while (!stack.isEmpty()) {
            stack.pop().controller.pause().stop().destroy();
        }
        out.println("BYE");
    }

    private void command(String line) throws Exception {
        // Splits into at most three parts, name, first argument and the rest unsplit, so "type
        // edtTitle Add budgets" keeps "Add budgets" whole; `arg` is empty when there is none.
        String[] p = line.split("\\s+", 3);
        String arg = p.length > 1 ? p[1] : "";
        switch (p[0]) {
            case "where":
                out.println(current().getClass().getName());
                break;
            case "tree":
                dump(root(), 0);
                break;
            case "click":
                out.println("click " + arg + " -> " + find(arg).performClick());
                break;
            case "tap": {
                // The text is everything after "tap ", spaces included, and must equal a
                // `TextView`'s whole text; if that view is not clickable, the search climbs to the
                // nearest clickable ancestor, stopping at the top view.
                String text = line.substring(4).trim();
                View v = find(x -> x instanceof TextView && text.equals(((TextView) x).getText().toString()), "with text " + text);
                while (!v.isClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                out.println("tap " + text + " -> " + v.performClick());
                break;
            }
            case "touch": {
                View v = find(arg);
                // The third part holds two fractions of the view's size, e.g. "0.5 0.5" on a 200
                // by 100 view gives 100,50, in the view's own coordinates, because the events go
                // straight to the view.
                String[] f = p[2].split("\\s+");
                float x = v.getWidth() * Float.parseFloat(f[0]);
                float y = v.getHeight() * Float.parseFloat(f[1]);
                long now = android.os.SystemClock.uptimeMillis();
                // A down and an up at the same time and place make one tap; each event is recycled
                // after it is dispatched.
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
                    v.dispatchTouchEvent(event);
                    event.recycle();
                }
                out.println("touched " + arg + " at " + x + "," + y);
                break;
            }
            case "toast":
                out.println("toast: " + ShadowToast.getTextOfLatestToast());
                break;
            case "answer": {
                // Works only when the current entry has a pending outside request; it creates an
                // empty file (and any missing parent folders) and returns `RESULT_OK` with the
                // file's `file:` URI as data.
                Entry e = stack.peek();
                if (e == null || e.outside == null) {
                    throw new IllegalStateException("nothing was started outside the app for a result");
                }
                File file = new File(arg).getAbsoluteFile();
                file.getParentFile().mkdirs();
                file.createNewFile();
                shadowOf(current()).receiveResult(e.outside, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                // Cleared, so each outside request is answered at most once.
                e.outside = null;
                out.println("answered with " + file);
                break;
            }
            case "open": {
                // Matches a manifest activity by its full name or by the part after a dot, the
                // first match winning; it starts with request code -1, so no result goes back.
                for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                    if (info.name.equals(arg) || info.name.endsWith("." + arg)) {
                        start(new Intent().setClassName(app, info.name), -1);
                        return;
                    }
                }
                throw new IllegalArgumentException("no activity " + arg + " in the manifest");
            }
            case "type": {
                TextView v = (TextView) find(arg);
                // Sets the text directly, without key events; leaving out the text clears the
                // field.
                v.setText(p.length > 2 ? p[2] : "");
                out.println("typed into " + arg);
                break;
            }
            case "item":
                clickItem(find(arg), Integer.parseInt(p[2]));
                break;
            case "menu":
                out.println("menu " + arg + " -> " + shadowOf(current()).clickMenuItem(id(arg)));
                break;
            case "nav": {
                // Finds a bottom navigation view, preferring one that is shown, and selects the
                // item whose resource id is named.
                BottomNavigationView nav = (BottomNavigationView) find(BottomNavigationView.class::isInstance, "of a bottom navigation");
                nav.setSelectedItemId(id(arg));
                out.println("nav " + arg);
                break;
            }
            case "back":
                // Calls the back handler directly; if it finishes the activity, the `follow` after
                // the command pops it.
                current().onBackPressed();
                out.println("back");
                break;
            case "dialog":
                clickDialogButton(arg);
                break;
            case "shot": {
                View root = root();
                // Draws the dialog's window if one is showing, else the activity's; the size is
                // held to at least 1 by 1, because a bitmap of width or height 0 cannot be
                // created. Without a name, the file is `target/shot.png`.
                Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                File file = new File(arg.isEmpty() ? "target/shot.png" : arg).getAbsoluteFile();
                file.getParentFile().mkdirs();
                try (FileOutputStream os = new FileOutputStream(file)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                out.println("wrote " + file);
                break;
            }
            default:
                out.println("unknown command: " + p[0] + " (" + HELP + ")");
        }
    }

    /** Starts the activity the intent names as the new current one. */
    private void start(Intent intent, int requestCode) throws ClassNotFoundException {
        // An explicit component is used as it is; an implicit intent is resolved against the
        // package manager.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            // An intent that resolves to nothing or to another package is only printed; if it was
            // for a result, it is remembered on the current entry, replacing any earlier one, so
            // `answer` can reply.
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                out.println("started outside the app: " + intent + describeExtras(intent));
                if (requestCode >= 0 && !stack.isEmpty()) {
                    stack.peek().outside = intent;
                }
                return;
            }
            name = info.activityInfo.name;
        }
        // `asSubclass` throws if the named class is not an `Activity`.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            // The current activity is paused and stopped before the new one is built, as when one
            // activity covers another.
            stack.peek().controller.pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // The entry is pushed before `setup()` runs, so it is already the current entry while the
        // new activity is created.
        stack.push(new Entry(controller, intent, requestCode));
        controller.setup();
        out.println("now in " + type.getName());
    }

    /** Idles the main looper, then follows started and finished activities until nothing changes. */
    private void follow() throws Exception {
        // At most 50 rounds, so activities that keep starting one another cannot stall the
        // session; once the rounds run out, it simply returns.
        for (int round = 0; round < 50; round++) {
            idle();
            // Takes one started intent per round from the current activity; the new activity
            // becomes current, and the next round looks at it in turn.
            ShadowActivity.IntentForResult next = stack.isEmpty() ? null : shadowOf(current()).getNextStartedActivityForResult();
            if (next != null) {
                start(next.intent, next.requestCode);
                continue;
            }
            // An activity below the current one that finished itself (a splash screen) is gone.
            stack.removeIf(e -> e != stack.peek() && e.controller.get().isFinishing() && destroyed(e));
            if (!stack.isEmpty() && current().isFinishing()) {
                // The finished activity's shadow is held on to so its result code and intent can
                // still be read after it is destroyed.
                Entry done = stack.pop();
                Activity finished = done.controller.get();
                ShadowActivity shadow = shadowOf(finished);
                done.controller.pause().stop().destroy();
                if (stack.isEmpty()) {
                    out.println("the app closed");
                    return;
                }
                Entry below = stack.peek();
                // The activity below is restarted, given the result, and only then resumed, the
                // same order in which an activity receives a result before it resumes.
                below.controller.restart();
                if (done.requestCode >= 0) {
                    // Passes the intent the finished activity was started with as the request that
                    // `receiveResult` answers.
                    shadowOf(below.controller.get()).receiveResult(done.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
                below.controller.resume();
                out.println("back in " + below.controller.get().getClass().getName());
                continue;
            }
            return;
        }
    }

    private static boolean destroyed(Entry e) {
        // A predicate with a side effect: it destroys the entry and always returns true, so
        // `removeIf` drops every entry it destroys.
        e.controller.destroy();
        return true;
    }

    private void idle() {
        // Idles, flushes the foreground scheduler, then idles again, so tasks posted by the
        // flushed work also run before the next check.
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.flushForegroundThreadScheduler();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void prompt() {
        out.print("> ");
        out.flush();
    }

    private Activity current() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("no activity");
        }
        return stack.peek().controller.get();
    }

    /** The newest dialog or bottom sheet of the current activity that is showing, or null. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog backwards; a dialog's context may wrap the
        // activity in several `ContextWrapper` layers, so those are unwrapped before it is
        // compared with the current activity.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Context context = d.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (d.isShowing() && (d.getOwnerActivity() == current() || context == current())) {
                return d;
            }
        }
        return null;
    }

    private View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    private int id(String name) {
        // `getIdentifier` returns 0 for an unknown name, and that becomes an error naming it.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id named " + name);
        }
        return id;
    }

    /** A view by id: the one shown on screen, else the first in a showing dialog or bottom sheet, then in the activity. */
    private View find(String name) {
        int id = id(name);
        return find(v -> v.getId() == id, "with id " + name);
    }

    private View find(Predicate<View> test, String what) {
        // Matches in a showing dialog come before those in the activity; the first match that is
        // shown with a visible area on screen wins, else the first match of all, even a hidden
        // one.
        List<View> found = new ArrayList<>();
        Dialog d = dialog();
        if (d != null) {
            collect(d.getWindow().getDecorView(), test, found);
        }
        collect(current().getWindow().getDecorView(), test, found);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no view " + what);
        }
        for (View v : found) {
            if (v.isShown() && v.getGlobalVisibleRect(new Rect())) {
                return v;
            }
        }
        return found.get(0);
    }

    private static void collect(View v, Predicate<View> test, List<View> found) {
        // Pre-order depth-first search: a parent is tested before its children, which keeps
        // matches in the tree's order.
        if (test.test(v)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), test, found);
            }
        }
    }

    private void clickItem(View v, int position) {
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            // After scrolling, the list is measured and laid out at no less than 720 by 1280, so
            // the row gets bound even when the list has no real size; a row that still has no
            // holder is an error.
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 720), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 1280), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                throw new IllegalArgumentException("no row " + position);
            }
            out.println("item " + position + " -> " + holder.itemView.performClick());
        } else if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            // The child index is the position minus the first visible position, so the row has to
            // be on screen; `performItemClick` reports whether an item listener handled the click.
            out.println("item " + position + " -> "
                    + list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position)));
        } else {
            throw new IllegalArgumentException("not a list: " + v.getClass().getName());
        }
    }

    private void clickDialogButton(String which) {
        Dialog d = dialog();
        if (d == null) {
            throw new IllegalStateException("no dialog showing");
        }
        // "positive" and "negative" map to their buttons, and any other word maps to neutral.
        int button = which.equals("positive") ? DialogInterface.BUTTON_POSITIVE
                : which.equals("negative") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL;
        // Only AndroidX and platform `AlertDialog`s expose buttons; any other dialog, such as a
        // bottom sheet, gives null and an error.
        Button b = d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(button)
                : d instanceof AlertDialog ? ((AlertDialog) d).getButton(button) : null;
        if (b == null) {
            throw new IllegalStateException("the dialog has no " + which + " button");
        }
        out.println("dialog " + which + " -> " + b.performClick());
    }

    private static String describeExtras(Intent intent) {
        return intent.getExtras() == null ? "" : " extras " + intent.getExtras();
    }

    private void dump(View v, int depth) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(v.getClass().getSimpleName());
        // Only ids with a non-zero top byte are looked up as resource names, e.g. 0x7f0a0123 >>>
        // 24 is 0x7f, while ids made at run time are small numbers and are printed without a name.
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
                // an id made at run time
            }
        }
        if (v instanceof TextView) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        // Hidden views are marked but still printed, and so are their children, so the tree shows
        // the whole hierarchy.
        if (v.getVisibility() != View.VISIBLE) {
            sb.append(v.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
