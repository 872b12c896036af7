/*
 * Reads this app's recent log output from logcat as one string.
 */
package com.dalteria.parking.utils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object Logger {
    const val TAG = "SPLUS"

    @Throws(IOException::class)
    fun readLog(): String {
        var reader: BufferedReader? = null
        val builder = StringBuilder()
        try {
            val process =
                Runtime.getRuntime().exec(arrayOf("logcat", "-d", "$TAG:V", "AndroidRuntime:E", "*:S"))
            reader = BufferedReader(InputStreamReader(process.inputStream), 4 * 1024)
            var line = reader.readLine()
            val separator = System.getProperty("line.separator")
            while (line != null) {
                builder.append(line)
                builder.append(separator)
                line = reader.readLine()
            }
            // Clears the buffer so the next read returns only newer lines. This runs only if
            // reading succeeded.
            Runtime.getRuntime().exec(arrayOf("logcat", "-c"))
        } catch (e: Exception) {
            // Failures are swallowed, so callers get whatever was read, possibly "".
            e.printStackTrace()
        } finally {
            if (reader != null) {
                // close can still throw, hence the @Throws declaration.
                reader.close()
            }
        }
        return builder.toString()
    }
}
