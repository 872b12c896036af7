package com.dalteria.parking

import ac.e_2

import ag.a_2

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
import com.uber.rxdogtag.RxDogTag

import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

import ed.q_2

import io.paperdb.Paper
import io.reactivex.internal.functions.Functions
import io.reactivex.plugins.RxJavaPlugins

import j4.b_2
import j4.c_2

import java.io.File
import java.io.RandomAccessFile

class DalteRiaApplication : DaggerApplication() {

    lateinit var promotionsController: a_2<PromotionsController>

    private val lifecycleLogger by lazy {
        LifecycleLogger(promotionsController.get())
    }

    public override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
            DaggerAppComponent.builder()
                    .appModule(AppModule(this))
                    .create(this)

    override fun onCreate() {
        super.onCreate()
        initFirebase()
        initLeakCanary()
        initPaperDb()
        // Must stay after super.onCreate(). Creating lifecycleLogger reads the lateinit
        // promotionsController, and reading it before it is set throws.
        initLifecycleObserver()
        // A failure here is printed and does not stop the remaining startup steps.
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
        val ddConfig = b_2.a_2(true, true, true, true)
                .f()
                .g(b6.i_2(true))
                .d()
        val ddCredentials = c_2(
                getString(R.string.datadog_client_token),
                "release",
                "production",
                getString(R.string.datadog_application_id)
        )
        i4.b_2.b(this, ddCredentials, ddConfig, n5.a_2.GRANTED)
        o5.b_2.g(o5.g_2.a_2().a())
    }

    private fun initLeakCanary() {
    }

    private fun initPinaApp() {
        if (BuildConfig.isProd) {
            PinaInitialiser(this, PinaConfig.a_2.Prod)
        } else {
            PinaInitialiser(this, PinaConfig.a_2.Uat)
        }
    }

    private fun initAppRate() {
        cg.a_2.m(this)
                .g(1)
                .f(7)
                .j(7)
                .h(R.string.rate_app)
                .e()
    }

    private fun initPaperDb() {
        RxJavaPlugins.B(Functions.g())
        Paper.init(this)
    }

    private fun initLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleLogger)
    }

    private fun initFirebase() {
        e_2.p(this)
        q_2.e().i(true)
        jc.g_2.a().d(true)
    }

    private fun handleWebViewDir(context: Context) {
        // WebView.setDataDirectorySuffix needs API 28, so older devices skip the lock handling
        // entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            var suffix = ""
            val packageName = context.packageName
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
        // With an empty suffix this is <dataDir>/app_webview/webview_data.lock.
        val webViewLockFile = File("$dataPath/app_webview$suffix/webview_data.lock")
        // With no lock file there is no lock to test or replace.
        if (!webViewLockFile.exists()) {
            return
        }
        try {
            val randomAccessFile = RandomAccessFile(webViewLockFile, "rw")
            // A null result means another process holds the lock. The file is then deleted and
            // recreated empty.
            val fileLock = randomAccessFile.channel.tryLock()
            if (fileLock != null) {
                // The lock was free, so it is released at once and the file is kept.
                fileLock.close()
            } else {
                createFile(webViewLockFile, webViewLockFile.delete())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Deletes only a file that still exists. Recreation is attempted only after a
            // successful delete.
            createFile(webViewLockFile, if (webViewLockFile.exists()) webViewLockFile.delete() else false)
        }
    }

    private fun createFile(file: File, deleted: Boolean) {
        try {
            // Creates the file only when the delete succeeded and nothing has recreated it since.
            if (deleted && !file.exists()) {
                file.createNewFile()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    class LifecycleLogger(private val promotionsController: PromotionsController) : LifecycleObserver {

        /**
         * ProcessLifecycleOwner sends ON_RESUME on each return to the foreground, so promotions
         * are fetched every time.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onMoveToForeground() {
            promotionsController.fetchPromotions()
        }
    }
}
