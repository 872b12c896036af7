/*
 * Sets up the Dagger injector and runs a fixed chain of startup steps in onCreate: Firebase, Paper
 * storage, a process lifecycle observer, the rating prompt, the Pina SDK, RxDogTag, Datadog, and
 * WebView data directory handling. The lifecycle observer fetches promotions through the lazily
 * held controller each time the app returns to the foreground. On API 28 and later, a secondary
 * process gets its own WebView data directory suffix. The WebView lock file is deleted and
 * recreated when its lock cannot be taken.
 */
package com.dalteria.parking

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import co.valrevel.pinasdk.Beacon.PinaInitialiser
import co.valrevel.pinasdk.pina.PinaConfig

import com.dalteria.parking.app.AppModule
import com.dalteria.parking.controllers.PromotionsController
import com.dalteria.parking.dagger.DaggerAppComponent
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.tracking.ActivityViewTrackingStrategy
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.uber.rxdogtag.RxDogTag

import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

import io.paperdb.Paper
import io.reactivex.internal.functions.Functions
import io.reactivex.plugins.RxJavaPlugins

import hotchemi.android.rate.AppRate

import java.io.File
import java.io.RandomAccessFile

class DalteRiaApplication : DaggerApplication() {

    /**
     * Reading this lateinit field before it is assigned throws; Lazy defers building the
     * controller until get() is called.
     */
    lateinit var promotionsController: Lazy<PromotionsController>

    /**
     * Built on first access, which is initLifecycleObserver inside onCreate, so
     * promotionsController must be assigned before that call.
     */
    private val lifecycleLogger by lazy {
        LifecycleLogger(promotionsController.get())
    }

    /**
     * The cast is unchecked at runtime because of generic erasure.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
            DaggerAppComponent.builder()
                    .appModule(AppModule(this))
                    .create(this) as AndroidInjector<DalteRiaApplication>

    override fun onCreate() {
        super.onCreate()
        initFirebase()
        initLeakCanary()
        initPaperDb()
        initLifecycleObserver()
        // A failure while setting up the rating prompt is only printed, and the remaining startup
        // steps still run.
        try {
            initAppRate()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        initPinaApp()
        RxDogTag.install()
        initDataDog()
        handleWebViewDir(this)
    }

    private fun initDataDog() {
        val ddConfig = Configuration.Builder(true, true, true, true)
                .trackInteractions()
                .useViewTrackingStrategy(ActivityViewTrackingStrategy(true))
                .build()
        // The client token and application id come from string resources, while the two middle
        // values are fixed strings regardless of BuildConfig.isProd.
        val ddCredentials = Credentials(
                getString(R.string.datadog_client_token),
                "release",
                "production",
                getString(R.string.datadog_application_id)
        )
        // Consent is granted up front, so collection starts without asking; the RUM monitor is
        // registered only if none is already global.
        Datadog.initialize(this, ddCredentials, ddConfig, TrackingConsent.GRANTED)
        GlobalRum.registerIfAbsent(RumMonitor.Builder().build())
    }

    private fun initLeakCanary() {
    }

    private fun initPinaApp() {
        // The build flag selects the SDK environment, and the initialiser instance is not kept.
        if (BuildConfig.isProd) {
            PinaInitialiser(this, PinaConfig.Environment2.Prod)
        } else {
            PinaInitialiser(this, PinaConfig.Environment2.Uat)
        }
    }

    private fun initAppRate() {
        // The prompt needs at least 1 launch and 7 days since install, and reminds every 7 days;
        // monitor records this launch.
        AppRate.with(this)
                .setLaunchTimes(1)
                .setInstallDays(7)
                .setRemindInterval(7)
                .setMessage(R.string.rate_app)
                .monitor()
    }

    private fun initPaperDb() {
        // Every undelivered RxJava error in the whole process is now swallowed instead of reaching
        // the default handler.
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer())
        Paper.init(this)
    }

    private fun initLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleLogger)
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun handleWebViewDir(context: Context) {
        // Application.getProcessName and WebView.setDataDirectorySuffix need API 28, so older
        // versions skip everything here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            var suffix = ""
            val packageName = Application.getProcessName()
            // Only a process whose name differs from the package gets a suffix; a process named
            // p:svc uses directory app_webview_p:svc. An empty process name falls back to the
            // package name.
            if (!TextUtils.equals(context.packageName, packageName)) {
                WebView.setDataDirectorySuffix(packageName.ifEmpty { context.packageName }.also {
                    suffix = "_$it"
                })
            }
            tryLockOrRecreateFile(context, suffix)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun tryLockOrRecreateFile(context: Context, suffix: String) {
        val dataPath = context.dataDir.absolutePath
        val webViewLockFile = File("$dataPath/app_webview$suffix/webview_data.lock")
        if (!webViewLockFile.exists()) {
            return
        }
        try {
            RandomAccessFile(webViewLockFile, "rw").use { randomAccessFile ->
                val fileLock = randomAccessFile.channel.tryLock()
                if (fileLock != null) {
                    // The lock was free, so it is released at once and the file is left untouched.
                    fileLock.close()
                } else {
                    createFile(webViewLockFile, webViewLockFile.delete())
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Locking threw, so the file is deleted if still present and then recreated.
            createFile(webViewLockFile, if (webViewLockFile.exists()) webViewLockFile.delete() else false)
        }
    }

    private fun createFile(file: File, deleted: Boolean) {
        try {
            // A new empty file is created only after a successful delete, and only if nothing
            // recreated it meanwhile.
            if (deleted && !file.exists()) {
                file.createNewFile()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    class LifecycleLogger(private val promotionsController: PromotionsController) : LifecycleObserver {

        /**
         * ProcessLifecycleOwner sends this once each time the app's first activity resumes, so
         * promotions are fetched on every return to the foreground.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onMoveToForeground() {
            promotionsController.fetchPromotions()
        }
    }
}
