package com.dalteria.parking.app

import com.google.gson.Gson
import com.google.gson.GsonBuilder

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
    fun gson(): Gson {
        // Builds a new mapper on every call; callers do not share one instance.
        return GsonBuilder().setLenient().create()
    }

    /**
     * Global application settings that presists between sessions.
     */
    fun providesLocalSettings(): LocalSettings {
        // Each call makes a new settings object, but every one reads the same preferences file.
        return SharedPreferencesLocalSettings(application, gson())
    }
}
