/*
 * Declares per-stream callbacks for incoming data payloads, request headers, response headers and
 * stream resets. The companion holds one shared default listener that discards payloads and
 * accepts everything.
 */
package app.http2

import okhttp3.internal.http2.ErrorCode
import okio.BufferedSource

interface FrameListener {
  fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean

  fun onRequestHeaders(streamId: Int, requestHeaders: List<*>): Boolean

  fun onResponseHeaders(streamId: Int, responseHeaders: List<*>, inFinished: Boolean): Boolean

  fun onRstStream(streamId: Int, errorCode: ErrorCode)

  companion object {
    // One instance serves every caller; DefaultListener keeps no state, so sharing it is harmless.
    @JvmField val defaultListener: FrameListener = DefaultListener()

    /** Skips data frames and returns true from every callback. */
    class DefaultListener : FrameListener {
      override fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean {
        // Skipping exactly length bytes leaves the source positioned just past this payload even
        // though nothing reads it.
        source.skip(length.toLong())
        return true
      }

      override fun onRequestHeaders(streamId: Int, requestHeaders: List<*>): Boolean {
        return true
      }

      override fun onResponseHeaders(streamId: Int, responseHeaders: List<*>, inFinished: Boolean): Boolean {
        return true
      }

      override fun onRstStream(streamId: Int, errorCode: ErrorCode) {
      }
    }
  }
}
