/*
 * Implements several callback and provider interfaces in one class, with the constructor-set kind
 * choosing the branch taken by createExecutor, get and checkVersion. The other overrides ignore
 * kind: they either log or do nothing, and createSettings builds a fixed default config. The
 * secondary constructors only normalise kind. The companion holds stateless helpers: one computes
 * and interpolates tab indicator bounds for drawTabIndicator, one builds the default
 * SessionConfig, and one launches an ad overlay by one of two paths. fetchInstallationId reads a
 * token and an installation id one after the other and falls back to empty strings on failure.
 */
package app.ads.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import app.ads.flags.ExperimentFlags
import app.ads.intent.ActivityStarter
import app.ads.overlay.AdOverlayLauncher
import app.ads.overlay.DefaultState
import app.ads.runtime.AdsRuntime
import app.component.ComponentProvider
import app.coroutines.await
import app.crash.CrashReporter
import app.firebase.AppRegistry
import app.firebase.installations.InstallationsClient
import app.firebase.installations.InstallationsSource
import app.firebase.installations.TokenResult
import app.listeners.SessionListener
import app.session.InstallationIdResult
import app.session.SessionGenerator
import app.settings.SessionConfig
import app.settings.SettingsSource
import app.tasks.Task
import app.tasks.TaskListener
import app.ui.footer.Footer
import app.ui.footer.ThreadFactories
import app.ui.math.TabMath
import app.ui.tabs.ContentTab
import app.util.Supplier
import app.util.retry.BackoffPolicy
import app.version.VersionChecker
import app.version.VersionResult
import app.version.VersionSource
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.d91
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import java.util.concurrent.Executors

/** Shared implementation of several callbacks; [kind] selects the behaviour. */
open class MultiTypeDelegate(
    var kind : Int = 6,
) : ComponentProvider,
    VersionChecker,
    Supplier<Any?>,
    TaskListener,
    CrashReporter,
    SessionListener,
    SettingsSource {

    /**
     * params is never read; the message is written only when the tag is loggable at DEBUG, so by
     * default nothing is logged.
     */
    final override fun logSkippedCrashlyticsEvent(params: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    /**
     * Does nothing; getIdentifier below always returns null and onEvent ignores both arguments.
     */
    final override fun onStart() {
    }

    final override fun getIdentifier(): String? {
        return null
    }

    final override fun onEvent(type : String,
        params: Long
    ) {
    }

    /**
     * payload is ignored, and createDefaultConfig never reads source. Even so, a null source
     * throws NullPointerException here before any config is built.
     */
    final override fun createSettings(source: AdOverlayLauncher?, payload: JSONObject?): SessionConfig {
        return createDefaultConfig(source!!)
    }

    /**
     * Kind 17 returns a new Footer. Every other kind creates a new single-thread executor on each
     * call and passes it to d91.h0 before returning it, so two calls give two separate executors.
     */
    final override fun createExecutor(): Any? {
        when (kind) {
            17 ->{
                val footer = Footer()
                return footer
            }

            else ->{
                val executor = Executors.newSingleThreadExecutor(ThreadFactories.defaultFactory)
                d91.h0(executor)
                return executor
            }
        }
    }

    /**
     * Kind 0 returns the shared CurrencyCallback.instance and throws NullPointerException while it
     * is unset; every other kind returns a fresh DefaultState(0) on each call.
     */
    final override fun get(): Any? {

        when (kind) {
            0 ->{
                val instance = CurrencyCallback.instance
                return instance ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }

            else ->{
                val prefModel = DefaultState(0)
                return prefModel
            }
        }
    }

    /**
     * Moves only the drawable's left and right edges, each interpolated by offset between the
     * rectangles computed for source and item; top and bottom keep their current bounds. A null
     * drawable throws, while a null source or item falls back to an empty rectangle.
     */
    open fun drawTabIndicator(tabLayout: TabLayout,
                         source: View?,
                         item: View?,
                         offset: Float,
                         drawable: Drawable?
    ) {
        val source2 = computeIndicatorRect(tabLayout, source)
        val item2 = computeIndicatorRect(tabLayout, item)
        drawable!!.setBounds(
            TabMath.lerp(
                source2.left.toInt(),
                offset,
                item2.left.toInt()
            ),
            drawable.getBounds().top,
            TabMath.lerp(source2.right.toInt(), offset, item2.right.toInt()),
            drawable.getBounds().bottom
        )
    }

    /**
     * Failure is only logged and never rethrown; the result is null whether or not the task
     * succeeded.
     */
    final override fun onSettingsFetched(task: Task<*>): Any? {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException())
        }
        return null
    }

    /**
     * registry must be non-null for every kind. Each branch fills only the versions it actually
     * read and sets selection to 1 to prefer the remote version, -1 to prefer the local one, or 0
     * for neither.
     */
    final override fun checkVersion(
        context: Context?,
        payload: String?,
        registry: VersionSource?
    ): VersionResult {

        when (kind) {
            // Remote version first, with the flag true. For example, remote 5 gives selection 1
            // and the local version is never read; remote 0 and local 3 gives -1; if both are 0,
            // selection is left at its VersionResult default.
            9 ->{
                val diag : Int
                val versionResult = VersionResult()
                diag = registry!!.getRemoteVersion(context, payload, true)
                versionResult.remoteVersion = diag
                if (diag != 0) {
                    versionResult.selection = 1
                } else {
                    val localVersion = registry.getLocalVersion(context, payload)
                    versionResult.localVersion = localVersion
                    if (localVersion != 0) {
                        versionResult.selection = -1
                    }
                }
                return versionResult
            }

            // Only the remote version is read, with the flag false: any non-zero value gives 1,
            // zero gives 0.
            10 ->{
                val registryCheck : Int
                val versionResult = VersionResult()
                registryCheck = registry!!.getRemoteVersion(context, payload, false)
                versionResult.remoteVersion = registryCheck
                versionResult.selection = if (registryCheck != 0) 1 else 0
                return versionResult
            }

            // Local version first; the remote lookup passes false when a local version exists and
            // true otherwise. A tie favours local: local 2 and remote 2 gives -1, local 2 and
            // remote 3 gives 1, both 0 gives 0.
            11 ->{
                val versionResult = VersionResult()
                var registryCheck : Int

                val numberType = registry!!.getLocalVersion(context, payload)
                versionResult.localVersion = numberType
                if (numberType != 0) {
                    registryCheck = registry.getRemoteVersion(context, payload, false)
                } else {
                    registryCheck = registry.getRemoteVersion(context, payload, true)
                }
                versionResult.remoteVersion = registryCheck
                val localVersion = versionResult.localVersion
                versionResult.selection = if (localVersion == 0 && registryCheck == 0) {
                    0
                } else if (localVersion < registryCheck) {
                    1
                } else {
                    -1
                }

                return versionResult
            }

            else ->{
                // Same reads as kind 11, but a tie favours remote (>=): local 2 and remote 2 gives
                // 1 here rather than -1, and local 4 with remote 3 gives -1.
                val versionResult = VersionResult()
                var registryCheck : Int

                val versionType = registry!!.getLocalVersion(context, payload)
                versionResult.localVersion = versionType
                if (versionType != 0) {
                    registryCheck = registry.getRemoteVersion(context, payload, false)
                } else {
                    registryCheck = registry.getRemoteVersion(context, payload, true)
                }
                versionResult.remoteVersion = registryCheck
                val localVersion = versionResult.localVersion
                versionResult.selection = if (localVersion == 0 && registryCheck == 0) {
                    0
                } else if (registryCheck >= localVersion) {
                    1
                } else {
                    -1
                }

                return versionResult
            }
        }
    }

    /**
     * Runs two awaits in sequence, the token first and then the id, and suspends the caller for
     * both.
     */
    suspend fun fetchInstallationId(
        installations: InstallationsClient
    ): InstallationIdResult {

        // The cast sits inside the try, so a client that is not an InstallationsSource, or a
        // failed token fetch, is logged and yields an empty token instead of throwing.
        val token: String = try {
            val tokenResult =
                (installations as InstallationsSource).getToken()
                    .await() as TokenResult
            tokenResult.token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            ""
        }
        var devIdentifier = ""
        // Attempted even when the token failed; on failure the id stays empty, so the result can
        // hold an empty id, an empty token or both.
        try {
            devIdentifier = (installations as InstallationsSource).getId().await() as String
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        return InstallationIdResult(devIdentifier, token)
    }

    /**
     * The second argument is ignored. Kinds 25 to 29 are kept, and anything else becomes 24, so
     * (30, 0) and (0, 0) both give kind 24.
     */
    constructor(kind: Int, ignored: Int) : this(
        if (kind in 25..29) kind else 24
    ) {
    }

    /**
     * The argument is never read; every instance made this way has kind 21.
     */
    constructor(obj : Any?) : this(21) {
    }

    companion object {

        var sInstance: MultiTypeDelegate? = null

        /**
         * A null view gives an all-zero RectF, which makes drawTabIndicator interpolate from or
         * toward the origin.
         */
        fun computeIndicatorRect(tabLayout: TabLayout,
                                 tabView: View?
        ): RectF {
            if (tabView == null) {
                return RectF()
            }
            // Centres a content-sized box in the tab, at least the d91.k width wide. Example:
            // content width 10 with a minimum of 30 in a tab spanning 100 to 200 gives centerX
            // 150, halfWidth 15 and edges 135 and 165. Integer division drops a pixel from odd
            // sizes.
            if (!tabLayout.e0 && tabView is ContentTab) {
                val contentWidth = tabView.getContentWidth()
                val contentHeight = tabView.getContentHeight()
                val minWidth = d91.k(tabView.context, 24).toInt()
                val width = if (contentWidth < minWidth) minWidth else contentWidth
                val centerX = (tabView.right + tabView.left) / 2
                val centerY = (tabView.bottom + tabView.top) / 2
                val halfWidth = width / 2
                return RectF(
                    (centerX - halfWidth).toFloat(),
                    (centerY - contentHeight / 2).toFloat(),
                    (halfWidth + centerX).toFloat(),
                    (contentHeight / 2 + centerY).toFloat()
                )
            }
            // Otherwise the indicator covers the tab view's full bounds.
            return RectF(
                tabView.left.toFloat(),
                tabView.top.toFloat(),
                tabView.right.toFloat(),
                tabView.bottom.toFloat()
            )
        }

        /**
         * source is never read, and every call returns a new config with the same fixed values
         * apart from the first argument.
         */
        fun createDefaultConfig(source : AdOverlayLauncher): SessionConfig {

            val backoffPolicy0 = BackoffPolicy(8, 4)

            val experimentFlags0 = ExperimentFlags(true, false, false)
            val j = System.currentTimeMillis()
            // The first argument is the current time plus 3,600,000 ms, so it differs for each
            // call.
            return SessionConfig(j + 3600000, backoffPolicy0, experimentFlags0, 10.0, 1.2, 60)
        }

        /**
         * Looked up in the registry again on each access; nothing is cached here.
         */
        val sessionGenerator: SessionGenerator
            get() = AppRegistry.getInstance().get(SessionGenerator::class.java)

        /**
         * Chooses between two launch paths according to fields of overlayInfo and returns after
         * starting exactly one of them.
         */
        fun openAdOverlay(
            context: Context,
            overlayInfo: AdOverlayInfoParcel,
            isCallbacks : Boolean,
        ) {
            val intent: Intent
            // Unless H equals 4 and z is null, the overlay is started as an activity through an
            // explicit intent, and the rest of the method is skipped.
            if (overlayInfo.H != 4 || overlayInfo.z != null) {
                intent = Intent()
                intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
                intent.putExtra(
                    "com.google.android.gms.ads.internal.overlay.useClientJar",
                    overlayInfo.J.A
                )
                intent.putExtra("shouldCallOnOverlayOpened", isCallbacks)
                // The parcel is wrapped in a Bundle stored in the intent under the same key it
                // uses inside that bundle.
                val bundle = Bundle(1)
                bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", overlayInfo)
                intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle)
                // The extra flag is added only for a non-Activity context; an Activity context
                // starts the intent without it.
                if (context !is Activity) {
                    intent.addFlags(268435456)
                }
                val starter = AdsRuntime.instance.activityStarter
                ActivityStarter.start(context, intent)
                return
            }
            // Second path: the click listener, if present, is notified before the overlay launcher
            // runs.
            val clickListener = overlayInfo.y
            if (clickListener != null) {
                clickListener.onAdClicked()
            }
            com.ixvirex.money.budget.wallet.manager.finance.tracker.R?.E()
            val activity = overlayInfo.A.f()
            val launcherInfo = overlayInfo.x
            // The activity from overlayInfo.A is used only when launcherInfo exists, asks for an
            // activity and that activity is non-null; otherwise the caller's context is used.
            val context2 = if (launcherInfo != null && launcherInfo.preferActivity && activity != null) activity else context
            val overlayLauncher = AdsRuntime.instance.overlayLauncher
            // With no launcherInfo, both the info and the target passed to launch are null.
            val launcherTarget = if (launcherInfo != null) launcherInfo.target else null
            AdOverlayLauncher.launch(
                context2,
                launcherInfo,
                overlayInfo.F,
                launcherTarget
            )
        }
    }
}
