package com.dalteria.parking.app

import ae.d_2
import ae.e_2

import android.app.Application
import android.content.Context

/**
 * Module providing various application bound objects.
 */
class AppModule(private val application: Application) {

    /**
     * Application is available to inject.
     */
    fun providesApplication(): Application {
        return application
    }

    /**
     * Context bound to application lifecycle.
     */
    fun providesContext(): Context {
        // The application itself is returned, so this context lives as long as the process and
        // never holds a screen.
        return application
    }

    /**
     * Returns Gson object.
     */
    fun gson(): d_2 {
        // Builds a new mapper on every call; callers do not share one instance.
        return e_2().d().b()
    }

    /**
     * Global application settings that presists between sessions.
     */
    fun providesLocalSettings(): LocalSettings {
        // Each call makes a new settings object, but every one reads the same preferences file.
        return SharedPreferencesLocalSettings(application, gson())
    }
}
