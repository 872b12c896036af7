/*
 * Hands an existing file, named by path, to the Android print framework. The framework calls
 * onLayout and then onWrite. onLayout reports an unknown page count and content type. onWrite
 * copies the file's bytes unchanged into the destination descriptor the framework supplies.
 */
package com.dalteria.parking.presentation.subscriptions

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class PdfDocumentAdapter(val filePath: String) : PrintDocumentAdapter() {
  private var TAG = PdfDocumentAdapter::class.simpleName.toString()

  override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?, cancellationSignal: CancellationSignal?, callback: LayoutResultCallback?, metadata: Bundle?) {

    if (cancellationSignal!!.isCanceled) {
      callback!!.onLayoutCancelled()
    } else {
      val pdi = PrintDocumentInfo.Builder("file name")
          .setContentType(PrintDocumentInfo.CONTENT_TYPE_UNKNOWN)
          .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
          .build()
      // The second argument reports a changed layout only when the new attributes differ from the
      // previous ones.
      callback!!.onLayoutFinished(pdi, newAttributes != oldAttributes)
    }
  }

  override fun onWrite(pages: Array<PageRange>?, destination: ParcelFileDescriptor?, cancellationSignal: CancellationSignal?, callback: WriteResultCallback?) {

    var inputStream: FileInputStream? = null
    var outputStream: FileOutputStream? = null

    try {

      inputStream = FileInputStream(File(filePath))
      outputStream = FileOutputStream(destination!!.fileDescriptor)

      // Both streams are opened before this check, so a missing file fails through the catch even
      // when printing was cancelled.
      if (cancellationSignal!!.isCanceled) {
        callback!!.onWriteCancelled()
      } else {
        inputStream.copyTo(outputStream)
        // ALL_PAGES is reported because the whole file is copied, whatever ranges were requested.
        callback!!.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
      }

    } catch (e: Exception) {
      // Any exception from opening or copying reports failure to the framework with its message.
      callback!!.onWriteFailed(e.message)
      Log.d(TAG, e.message.toString())
    } finally {
      // Errors while closing are only logged and do not change the result already reported.
      try {
        inputStream!!.close()
        outputStream!!.close()
      } catch (e: Exception) {
        Log.d(TAG, e.message.toString())
      }
    }
  }
}
