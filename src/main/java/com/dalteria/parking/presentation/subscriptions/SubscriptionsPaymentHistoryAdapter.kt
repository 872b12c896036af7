/*
 * Renders each active subscription as a list row with a title and a table of its non-declined
 * payments, and lets the user turn that history into a printed PDF or a CSV file in the public
 * Downloads folder. getView builds the row and calls setupTable to fill the table, first with six
 * rows and with twelve after View More. It also wires a bottom sheet whose buttons draw the PDF,
 * export the CSV or expand the table. The PDF path writes the file and then hands its path to
 * printPDF. The formatters, pixel padding and lateinit table are fields shared by every call; the
 * table field points at the table of the most recent setupTable call.
 */
package com.dalteria.parking.presentation.subscriptions

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalteria.parking.R
import com.dalteria.parking.databinding.PaymentHistoryOptionsBottomSheetBinding
import com.dalteria.parking.model.dto.ActiveSubscription
import com.dalteria.parking.model.dto.ActiveSubscriptionPaymentDetails
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.SubscriptionsLotDetail
import com.dalteria.parking.presentation.common.ModalHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * BaseAdapter over the subscriptions in list. context supplies resources and views, and activity
 * hosts the bottom sheet, toasts and modals. subscriptionsLotDetail, when present, lets a lot name
 * replace the raw location code in titles and files.
 */
class SubscriptionsPaymentHistoryAdapter(
    var context: Context,
    var list: List<ActiveSubscription>,
    val activity: FragmentActivity,
    val subscriptionsLotDetail: SubscriptionsLotDetail?
) : BaseAdapter() {
    /**
     * Log tag used by printPDF when starting the print job fails.
     */
    private var TAG: String = SubscriptionsPaymentHistoryAdapter::class.simpleName.toString()
    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Reassigned on every setupTable call from the given row view, so after several rows are built
     * it refers to the last one filled. The View More handler works because it passes its own row
     * view again.
     */
    private lateinit var tableLayout: TableLayout
    /**
     * Display format for dates in the table, PDF and CSV. Input dates arrive as yyyy/MM/dd and are
     * reformatted to month/day/two-digit year. It is built with the default locale.
     */
    val formatter = SimpleDateFormat("MM/dd/yy")

    /**
     * Four-digit-year format, used only in the CSV export to pull the processed year out as the
     * last four characters.
     */
    val compFormatter = SimpleDateFormat("MM/dd/yyyy")
    val scale: Float = context.resources.displayMetrics.density
    /**
     * Converts 8dp to pixels: the 0.5 is added before truncation, so density 2.0 gives 16.5
     * truncated to 16 px, and 1.5 gives 12.5 truncated to 12 px. Applied to all four sides of each
     * table row.
     */
    val padding_8dp = (8 * scale + 0.5f).toInt()

    /**
     * Counts every payment, declined ones included, in details processed within the current
     * calendar year or the two before it. getView compares this count with 6 to decide whether
     * View More is offered. Dates are stored as yyyy/MM/dd, so slashes become dashes to get the
     * ISO form LocalDate.parse expects.
     */
    private fun calculateTotal(listLocal: List<ActiveSubscriptionPaymentDetails>): Int {
        var total = 0
        listLocal.forEach {
            // Only years are compared: a detail from any day of the year two back counts, and one
            // from three years back does not, whatever the month.
            if (LocalDate().year - LocalDate.parse(it.processedDate.replace("/", "-")).year <= 2) {
                it.payments.forEach {
                    total += 1
                }
            }
        }
        return total
    }

    /**
     * Opens the system print dialog for the PDF at filePath, using a PdfDocumentAdapter built from
     * that path, the job name "Documents" and default print attributes. Any exception while
     * creating the adapter or starting the job is logged under TAG and otherwise dropped, so the
     * caller gets no failure signal.
     */
    private fun printPDF(filePath: String) {
        val printManager: PrintManager =
            context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        try {
            val printAdapter = PdfDocumentAdapter(filePath)

            printManager.print(
                "Documents",
                printAdapter,
                PrintAttributes.Builder().build()
            )
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
        }
    }



    /**
     * Rebuilds the payment table inside view for one subscription, capping the data rows at
     * maxRows. Rows come from every detail processed in the current year or the two before it.
     * There is one row per payment whose responseMessage is not "DECLINE", in detail order and
     * then payment order.
     */
    private fun setupTable(view: View, history: ActiveSubscription, maxRows: Int) {

        tableLayout = view.findViewById(R.id.table)
        // Keeps child 0, the header row from the layout, and removes all data rows, so a second
        // call from View More starts clean. max(0, ...) keeps the count from going negative when
        // the table has no children.
        tableLayout.removeViews(1, Math.max(0, tableLayout.childCount - 1))
        history.details.forEach { detail ->
            val subscriptionId = detail.subscriptionFactId
            val splitReceiptDate =
                formatter.format(SimpleDateFormat("yyyy/MM/dd").parse(detail.cycleStartDate))
            val splitProcessDate =
                formatter.format(SimpleDateFormat("yyyy/MM/dd").parse(detail.cycleEndDate))
            // Only payments processed within the last two years are listed
            if (LocalDate().year - LocalDate.parse(detail.processedDate.replace("/", "-")).year <= 2) {
                detail.payments.forEach {
                    // Declined payments produce no row; every other response, refunds included,
                    // does.
                    if (it.responseMessage != "DECLINE") {
                        val row = TableRow(context)
                        val layoutParamsRow = TableRow.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1f
                        )
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                        // Every payment row of a detail shows that detail's cycle start and end,
                        // so several payments in one cycle repeat the same period.
                        val startDate =
                            formatter.format(SimpleDateFormat("yyyy/MM/dd").parse(detail.cycleStartDate))
                        val endDate =
                            formatter.format(SimpleDateFormat("yyyy/MM/dd").parse(detail.cycleEndDate))

                        val subscriptionTxtView = TextView(context)
                        subscriptionTxtView.text = subscriptionId.toString()
                        val receiptDateTxtView = TextView(context)
                        // The receipt date is the payment's own date, not the detail's processed
                        // date.
                        receiptDateTxtView.text = formatter.format(
                            SimpleDateFormat("yyyy/MM/dd").parse(it.paymentDate)
                        )
                        val parkingPeriodTxtView = TextView(context)
                        parkingPeriodTxtView.text = context.getString(
                            R.string.subscriptions_service_period_format,
                            startDate,
                            endDate
                        )
                        val methodIDTxtView = TextView(context)
                        val transactionMethod =
                            it.paymentCardTypeName?.uppercase(Locale.getDefault())
                        // A null card type shows as the text "null" through the string template,
                        // e.g. "null*1234".
                        methodIDTxtView.text = "$transactionMethod*${it.lastFourDigits}"
                        val amountTxtView = TextView(context)
                        // Negative amounts are shown as refunds. For example, -12.5 formats to
                        // "-12.50", the minus is stripped to "12.50", and the refund format is
                        // used instead of the price format.
                        if (it.amount < 0) {
                            amountTxtView.text = context.getString(
                                R.string.refunded_quote_price_format,
                                "%.2f".format(it.amount).replace("-", "")
                            )
                        } else {
                            amountTxtView.text =
                                context.getString(R.string.quote_price_format, "%.2f".format(it.amount))
                        }

                        // All five cells get the same 8sp bold centred text.
                        receiptDateTxtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                        receiptDateTxtView.gravity = Gravity.CENTER
                        receiptDateTxtView.setTypeface(null, Typeface.BOLD)
                        subscriptionTxtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                        subscriptionTxtView.gravity = Gravity.CENTER
                        subscriptionTxtView.setTypeface(null, Typeface.BOLD)
                        parkingPeriodTxtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                        parkingPeriodTxtView.gravity = Gravity.CENTER
                        parkingPeriodTxtView.setTypeface(null, Typeface.BOLD)
                        methodIDTxtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                        methodIDTxtView.gravity = Gravity.CENTER
                        methodIDTxtView.setTypeface(null, Typeface.BOLD)
                        amountTxtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                        amountTxtView.gravity = Gravity.CENTER
                        amountTxtView.setTypeface(null, Typeface.BOLD)

                        row.addView(receiptDateTxtView, layoutParamsRow)
                        row.addView(subscriptionTxtView, layoutParamsRow)
                        row.addView(parkingPeriodTxtView, layoutParamsRow)
                        row.addView(methodIDTxtView, layoutParamsRow)
                        row.addView(amountTxtView, layoutParamsRow)
                        row.setPadding(padding_8dp, padding_8dp, padding_8dp, padding_8dp)
                        // childCount - 1 is the number of data rows already present. Once it
                        // reaches maxRows, the row just built is dropped, so with maxRows 6 the
                        // seventh and later qualifying payments are not shown.
                        if ((tableLayout.childCount - 1) < maxRows)
                            tableLayout.addView(row, layoutParams)
                    }
                }
            }
        }
    }

    /**
     * Formats one CSV field. Text containing a comma, a double quote or a newline is wrapped in
     * quotes, with inner quotes doubled, so A "B", C becomes "A ""B"", C". Other text is returned
     * unchanged. A null value becomes the text "null".
     */
    private fun csvField(value: Any?): String {
        val text = value.toString()
        return if (text.contains(',') || text.contains('"') || text.contains('\n')) {
            "\"" + text.replace("\"", "\"\"") + "\""
        } else {
            text
        }
    }

    /**
     * One list row per subscription; getItemId simply returns the position.
     */
    override fun getCount(): Int {
        return list.count()
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Inflates a new row view on every call, so the table and the View More flag start over
     * whenever the list rebuilds a row. The title uses the lot's upper-cased name when a matching
     * lot is found, and the location code otherwise.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = View.inflate(context, R.layout.payment_history_item, null)
        val subscriptionTitle = view.findViewById<TextView>(R.id.subscriptionTitle)
        val moreOptionsButton = view.findViewById<ImageButton>(R.id.moreOptionsButton)
        var lot: Lot? = null
        val item = list[position]
        // Local to this row. View More sets it, so reopening the options sheet on the same row
        // hides View More.
        var first6ClickView = false
        // Six data rows at first; View More refills the same view with up to twelve.
        setupTable(view, item, 6)
        // firstOrNull {} is reached only when the location code appears somewhere in the lots'
        // string form. Otherwise lot stays null and the title falls back to the location code.
        if (subscriptionsLotDetail?.lots.toString().contains(item.locationCode)) {
            subscriptionsLotDetail?.lots?.let { lotsControl ->
                lot = lotsControl.firstOrNull { it.locationCode == item.locationCode }
            }
        }

        subscriptionTitle.text = context.getString(
            R.string.subscriptions_active_title_format,
            if (lot == null) {
                item.locationCode
            } else {
                lot?.name?.uppercase(Locale.getDefault())
            },
            item.productName
        )
        // A val copy of lot, so the click lambdas can smart-cast it; the captured var lot cannot
        // be smart-cast inside them.
        val localLot = lot

        moreOptionsButton.setOnClickListener {
            // The sheet and its binding are created anew on each tap, so each tap gets fresh
            // listeners bound to this row's item and view.
            val bottomSheet = BottomSheetDialog(activity)
            val binding = PaymentHistoryOptionsBottomSheetBinding.inflate(layoutInflater)
            bottomSheet.setContentView(binding.root)
            bottomSheet.setTitle("Amenities")
            bottomSheet.show()
            // View More is hidden when calculateTotal reports six or fewer payments, or when the
            // table has already been expanded.
            if (calculateTotal(item.details) <= 6 || first6ClickView) {
                binding.viewMore.visibility = View.GONE
            }
            // Draws the history on a single PDF page, saves it in Downloads and then opens the
            // print dialog.
            binding.print.setOnClickListener {
                val currentTime = DateTime()
                // Builds a stamp of year, month, day and hour joined by dashes, followed directly
                // by the minutes and the Joda "SS" field.
                val time = currentTime.toString("yyyy") +
                        "-" + currentTime.toString("MM") +
                        "-" + currentTime.toString("dd") +
                        "-" + currentTime.toString("HH") +
                        currentTime.toString("mm") +
                        currentTime.toString("SS")
                // Spaces are stripped from the whole name, including any inside the location code.
                val filename = "PaymentHistory-${item.locationCode}-$time".replace(" ", "")
                val pdfFile = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).toString(),
                    "$filename.pdf")

                // PdfDocument sizes are in points (1/72 inch), so this single page is 10 × at least
                // about 16.7 inches. Every row is drawn on this one page, which grows by a 30pt row
                // for each drawn payment past the first 31.
                val pageWidth = 720
                // For 40 non-declined payments this is max(1200, 270 + 1200) = 1470 points. The
                // count uses the same DECLINE test as the drawing loop below.
                val pageHeight = maxOf(1200, 270 + 30 * item.details.sumOf { detail -> detail.payments.count { it.responseMessage != "DECLINE" } })
                //Create pdf Document
                val pdfDocument = PdfDocument()

                // Define page info
                val pageInfo =
                    PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1)
                        .create()

                // Create a page in the PDF document
                val pdfDocumentPage = pdfDocument.startPage(pageInfo)


                // Create a canvas to draw on the page
                val pageCanvas = pdfDocumentPage.canvas

                // Define paint for drawing text
                val paint = Paint()
                // Only paint gets the black colour and the 12pt size; it draws the title.
                // paintBold and paintLight have only left alignment set, so widths measured with
                // paintLight also fit text drawn with paintBold.
                paint.color = ContextCompat.getColor(context,R.color.black)
                paint.textSize = 12f

                val paintBold = Paint()
                paintBold.textAlign = Paint.Align.LEFT

                val paintLight = Paint()
                paintLight.textAlign = Paint.Align.LEFT

                // Draw title and description on the PDF
                val xPosition = 108f
                // The title baseline sits at y 172 with its left edge at x 108, below the logo and
                // above the header row at y 200.
                val yPosition = 172f
                pageCanvas.drawText(
                    context.getString(
                        R.string.subscriptions_active_title_format,
                        localLot?.name?.uppercase(Locale.getDefault()) ?: item.locationCode,
                        item.productName
                    ), xPosition, yPosition, paint
                )

                // Get a bitmap from the Drawable
                val bitmapResource =
                    BitmapFactory.decodeResource(context.resources, R.drawable.img_logo_splash_white)
                // The logo is halved in both dimensions, then centred horizontally with its top at
                // y 72.
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmapResource,
                    (bitmapResource.width / 2f).toInt(),
                    (bitmapResource.height / 2f).toInt(),
                    true
                )
                // Draw the scaled Bitmap on the canvas at a specific position
                pageCanvas.drawBitmap(
                    scaledBitmap,
                    (pageWidth - scaledBitmap.width) / 2f,
                    72f,
                    null
                )
                pageCanvas.drawText(
                    context.getString(
                        R.string.subscriptions_active_title_format,
                        localLot?.name?.uppercase(Locale.getDefault()) ?: item.locationCode,
                        item.productName
                    ), xPosition, yPosition, paint
                )

                val strokePaint = Paint()
                strokePaint.strokeWidth = 2f
                // After the loop these hold the last drawn row's measurements, and the header
                // drawn afterwards positions itself from them. With no drawn rows they all stay 0.
                var spaceBetweenWordsOne = 0f
                var firstWordSize = 0f
                var secondWordSize = 0f
                var thirdWordSize = 0f
                var fourthWordSize = 0f
                var fifthWordSize = 0f
                // idx and idxRowDraw both count drawn rows and grow together. idxRowDraw sets each
                // row's y position, and idx places the closing line.
                var idx = 0
                var idxRowDraw = 0

                // Unlike the on-screen table and the CSV, this loop applies no age or success
                // filter: every detail's non-declined payments are drawn.
                item.details.forEach {it->
                    val processedDate = formatter.format(
                        SimpleDateFormat("yyyy/MM/dd").parse(
                            it.processedDate
                        )
                    )
                    val subId = it.subscriptionFactId.toString()
                    val period = context.getString(
                        R.string.subscriptions_service_period_format,
                        formatter.format(SimpleDateFormat("yyyy/MM/dd").parse(it.cycleStartDate)),
                        formatter.format(SimpleDateFormat("yyyy/MM/dd").parse(it.cycleEndDate))
                    )

                    it.payments.forEach { payment ->
                        if (payment.responseMessage != "DECLINE") {
                            val methodId =
                                "${payment.paymentCardTypeName?.uppercase(Locale.getDefault())}*${payment.lastFourDigits}"
                            // A refund is detected by a minus sign in the amount's text. Its
                            // absolute value goes into the refund format, as in the table.
                            val amount = if(payment.amount.toString().contains("-")){
                                context.getString(
                                    R.string.refunded_quote_price_format,
                                    "%.2f".format(payment.amount).replace("-", "")
                                )
                            }else{
                                context.getString(R.string.quote_price_format,"%.2f".format(payment.amount))
                            }
                            firstWordSize = paintLight.measureText("$processedDate")
                            secondWordSize = paintLight.measureText("$subId")
                            thirdWordSize = paintLight.measureText("$period")
                            fourthWordSize = paintLight.measureText(methodId)
                            // Widths are measured afresh for every row, so each row gets its own
                            // spacing.
                            fifthWordSize = paintLight.measureText("$amount")
                            // Spread the remaining width of the 520pt table evenly around the five columns
                            spaceBetweenWordsOne = (520f -(firstWordSize +
                                    secondWordSize +
                                    thirdWordSize +
                                    fourthWordSize +
                                    fifthWordSize)) / 6f


                            // Worked example: widths 50, 20, 110, 80 and 40 total 300, so the gap
                            // is (520 - 300) / 6 ≈ 36.7. Columns then start at 136.7, 223.3, 280
                            // and 426.7. The amount is right-aligned against 620 and starts at 620
                            // - 40 - 36.7 = 543.3.
                            val xPos1 = 100f + spaceBetweenWordsOne
                            val xPos2 = xPos1 + firstWordSize + spaceBetweenWordsOne
                            val xPos3 = xPos2 + spaceBetweenWordsOne + secondWordSize
                            val xPos4 = xPos3 + spaceBetweenWordsOne + thirdWordSize
                            val xPos5 = 620f - fifthWordSize - spaceBetweenWordsOne

                            // Row text baselines start at 228 and step by 30, so rows 0, 1 and 2
                            // sit at 228, 258 and 288.
                            val yPos = 228f + (idxRowDraw*30f)

                            // Refund rows shift the first four cells 1pt right and the amount 1pt
                            // left.
                            if(payment.amount.toString().contains("-")){
                                pageCanvas.drawText("$processedDate", xPos1 + 1, yPos, paintLight)
                                pageCanvas.drawText("$subId", xPos2+ 1, yPos, paintLight )
                                pageCanvas.drawText("$period", xPos3+ 1, yPos, paintLight)
                                pageCanvas.drawText(methodId, xPos4+ 1, yPos, paintLight)
                                pageCanvas.drawText(amount, xPos5 - 1, yPos, paintLight)

                            }else {

                                pageCanvas.drawText("$processedDate", xPos1, yPos, paintLight)
                                pageCanvas.drawText("$subId", xPos2, yPos, paintLight)
                                pageCanvas.drawText("$period", xPos3, yPos, paintLight)
                                pageCanvas.drawText(methodId, xPos4, yPos, paintLight)
                                pageCanvas.drawText(amount, xPos5, yPos, paintLight)

                            }
                            idx++
                            val startX = 100f // Starting X-coordinate of the line
                            // pageCanvas.width / 4 is integer division, 720 / 4 = 180, so the line
                            // for row n lies at 180 + 30n: 180, 210 and 240 for the first three
                            // rows.
                            val startY = ((pageCanvas.width / 4)+(idxRowDraw*30)).toFloat()
                            val stopX = 620f
                            val stopY =
                                (((pageCanvas.width / 4)+(idxRowDraw*30)).toFloat())
                            pageCanvas.drawLine(
                                startX,
                                startY,
                                stopX,
                                stopY,
                                strokePaint
                            )
                            idxRowDraw++
                        }
                    }
                }
                // Draws the closing line at 181 + 30 × idx, where idx is the drawn-row count.
                // Three rows put it at y 271, and no rows put it at 181.
                pageCanvas.drawLine(
                    100f,  (((pageCanvas.width / 4)+1)+(idx*30)).toFloat(), 620f , (((pageCanvas.width / 4)+1)+(idx*30)).toFloat(), strokePaint
                )
                // "Receipt Date" is right-aligned to where the last row's first cell ends: x = 100
                // + gap + firstWordSize - its own width.
                var xPos = spaceBetweenWordsOne + 100f + firstWordSize - paintLight.measureText("Receipt Date")
                pageCanvas.drawText("Receipt Date", xPos, 200f,paintBold)

                var charSizeX = (secondWordSize - paintLight.measureText("Receipt ID"))
                // "Receipt ID" starts two gaps plus the width of "Receipt Date" in from 100. It is
                // then shifted by half the difference between the last row's id width and its own,
                // centring it over that width.
                xPos = (spaceBetweenWordsOne * 2)+ 100f + paintLight.measureText("Receipt Date") + charSizeX/2f
                pageCanvas.drawText("Receipt ID", xPos, 200f,paintBold)

                charSizeX = (thirdWordSize - paintLight.measureText("Parking Period"))
                // "Parking Period" is placed relative to the previous header's x. It moves right
                // by the width of "Receipt ID" and is centred over the last row's period width the
                // same way.
                xPos = paintLight.measureText("Receipt ID") +xPos + charSizeX/2f
                pageCanvas.drawText("Parking Period", xPos, 200f,paintBold)

                charSizeX = (fourthWordSize - paintLight.measureText("Payment Method"))
                // Anchored from the right: 620 - 2 gaps - fifthWordSize - fourthWordSize equals
                // the last row's xPos4, since xPos5 - gap - fourthWordSize gives the same value
                // once six gaps fill 520 minus the widths. The header is then shifted by half the
                // width difference.
                xPos = (620)-(spaceBetweenWordsOne * 2)- fifthWordSize - fourthWordSize +  charSizeX/2f
                pageCanvas.drawText("Payment Method", xPos, 200f,paintBold)


                // "Amount" starts where the last row's amount starts, at xPos5.
                pageCanvas.drawText("Amount", 620f-spaceBetweenWordsOne -fifthWordSize, 200f,paintBold)

                // Finish the page
                pdfDocument.finishPage(pdfDocumentPage)

                // Write the PDF document to a file
                var pdfWritten = false
                // use closes the stream after writeTo, whether writeTo returns or throws. The
                // toasts report which way it went.
                try {
                    FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
                    pdfWritten = true
                    Toast.makeText(activity,"PDF file generated successfully.", Toast.LENGTH_SHORT).show()
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(activity,"PDF file could not be generated.", Toast.LENGTH_SHORT).show()
                }
                // Runs after either branch and must come after writeTo, since the document cannot
                // be written once closed.
                pdfDocument.close()
                // The print dialog is opened only when writing succeeded; only the IOException is
                // caught.
                if (pdfWritten) printPDF(pdfFile.path)
            }

            // Builds a CSV of successful details processed within the current or previous calendar
            // year, one line per non-declined payment. It writes the file to Downloads and reports
            // the result in a modal.
            binding.export.setOnClickListener {
                val currentTime = DateTime()
                // Starts with the title line from subscriptions_csv_titles. Each data line is
                // appended with a leading "\n", so the text has no trailing newline.
                var dataToExport = context.resources.getString(R.string.subscriptions_csv_titles)
                // Without a matched lot, both the name and code columns carry the location code.
                val lotName = if (localLot == null) {
                    item.locationCode
                } else {
                    localLot.name
                }
                val lotCode = if (localLot == null) {
                    item.locationCode
                } else {
                    localLot.locationCode
                }
                val subName = item.productName

                // These vars are reassigned for each detail and payment. The compiler accepts the
                // reads because each var is set before use on every path into the append.
                var transactionDate: String
                var transactionMethod: String?
                var dateStart: String
                var dateEnd: String
                var transactionTax: String
                var transactionFee: String
                var transactionBasePrice: String
                var transactionAmount: String
                var methodIDTxtView: String
                var lastFour: String?
                var subscriptionId: Long
                item.details.forEach {
                    if (it.successful) {
                        // Stricter than the table: the difference must be below 2, so only the
                        // current and previous calendar years qualify. The processed date is
                        // reformatted to MM/dd/yyyy, and its last four characters are parsed as
                        // the year.
                        if ((DateTime().year -
                                compFormatter.format(SimpleDateFormat("yyyy/MM/dd").parse(it.processedDate)).
                                takeLast(4).toInt() ) < 2) {
                            transactionDate = formatter.format(
                                SimpleDateFormat("yyyy/MM/dd").parse(it.processedDate)
                            )
                            dateStart = formatter.format(
                                SimpleDateFormat("yyyy/MM/dd").parse(it.cycleStartDate)
                            )
                            dateEnd = formatter.format(
                                SimpleDateFormat("yyyy/MM/dd").parse(it.cycleEndDate)
                            )
                            // A detail's dates and id are shared by all of its payment lines.
                            subscriptionId = it.subscriptionFactId
                            it.payments.forEach { payment ->
                                if(payment.responseMessage != "DECLINE"){
                                    // Refund lines report tax, fee and base price as $0.00, and
                                    // the amount without its minus sign. Other lines take tax, fee
                                    // and base price from the detail, so a detail with two
                                    // payments repeats those three values on both lines.
                                    if(payment.transactionType == "Refund"){
                                        transactionAmount = context.getString(
                                            R.string.refunded_quote_price_format,
                                            "%.2f".format(payment.amount).
                                            replace("-", ""))
                                        transactionTax = "$0.00"
                                        transactionFee= "$0.00"
                                        transactionBasePrice= "$0.00"
                                    }else{
                                        transactionTax = context.getString(R.string.quote_price_format,"%.2f".format(it.tax))
                                        transactionFee = context.getString(R.string.quote_price_format,"%.2f".format(it.fee))
                                        transactionBasePrice = context.getString(
                                            R.string.quote_price_format,
                                            "%.2f".format(it.basePrice)
                                        )
                                        transactionAmount =
                                            context.getString(
                                                R.string.quote_price_format,
                                                "%.2f".format(payment.amount)
                                            )
                                    }
                                    transactionMethod = payment.paymentCardTypeName?.uppercase(Locale.getDefault())
                                    lastFour = payment.lastFourDigits
                                    // A null card type gives "null*" followed by the digits, as in
                                    // the table.
                                    methodIDTxtView = "$transactionMethod*$lastFour"
                                    // Slashes become dashes. Reapplying this for later payments of
                                    // the same detail changes nothing.
                                    transactionDate = transactionDate.replace("/", "-")
                                    dateStart = dateStart.replace("/", "-")
                                    dateEnd = dateEnd.replace("/", "-")
                                    // Fields are joined with plain commas; lot and product names
                                    // are quoted when needed. Column order must match the title
                                    // line from subscriptions_csv_titles.
                                    dataToExport += "\n" +
                                            csvField(lotName) + "," +
                                            "$lotCode," +
                                            csvField(subName) + "," +
                                            "$transactionDate" + "," +
                                            "$subscriptionId" + "," +
                                            "$dateStart" + "," +
                                            "$dateEnd" + "," +
                                            "$methodIDTxtView" + "," +
                                            "$transactionBasePrice" + "," +
                                            "$transactionFee" + "," +
                                            transactionTax + "," +
                                            "$transactionAmount"
                                }
                            }
                        }
                    }
                }

                // Any exception from building the path or writing becomes a failure modal showing
                // the exception's localized message. Tapping its button cancels the sheet.
                try {
                    val time = currentTime.toString("yyyy") +
                            "-" + currentTime.toString("MM") +
                            "-" + currentTime.toString("dd") +
                            "-" + currentTime.toString("HH") +
                            currentTime.toString("mm") +
                            currentTime.toString("SS")
                    // Same naming scheme as the PDF, with a .csv extension.
                    val filename = "PaymentHistory-${item.locationCode}-$time".replace(" ", "")
                    val excelFile = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ).toString(),
                        "$filename.csv"
                    )
                    val fileOutputStream: FileOutputStream
                    fileOutputStream = FileOutputStream(excelFile)
                    // Kotlin's toByteArray defaults to UTF-8, and FileOutputStream replaces any
                    // existing file of that name.
                    fileOutputStream.write(dataToExport.toByteArray())
                    fileOutputStream.close()
                    // The success modal appears only if the file exists after writing, and it
                    // cannot be dismissed by tapping outside. View opens the system Downloads
                    // screen and then cancels the sheet; Close only cancels the sheet.
                    if (excelFile.exists()) {
                        ModalHelper.showFileSuccess(
                            activity = activity,
                            title = context.resources.getString(R.string.success),
                            message = context.resources.getString(R.string.file_created_success_Message,
                                "$filename.csv"),
                            buttonText = context.resources.getString(R.string.view),
                            cancelable = false,
                            onView = {
                                ContextCompat.startActivity(context, Intent(DownloadManager.ACTION_VIEW_DOWNLOADS), null)
                                bottomSheet.cancel()
                            },
                            onClose = {
                                bottomSheet.cancel()
                            },
                        )

                    }
                } catch (e: Exception) {
                    ModalHelper.showFailure(
                        activity = activity,
                        title = context.resources.getString(R.string.export_failed),
                        message = e.localizedMessage,
                        buttonText = context.resources.getString(R.string.ok)
                    ) { bottomSheet.cancel() }
                }
            }
            // Refills this row's table with up to twelve rows, marks the row expanded so the next
            // sheet hides View More, and closes the sheet.
            binding.viewMore.setOnClickListener {
                setupTable(view, item, 12)
                first6ClickView = true
                bottomSheet.dismiss()
            }
            // Closes the sheet without any other action.
            binding.cancelButton.setOnClickListener {
                bottomSheet.dismiss()
            }
        }
        // Returns the freshly built row; its table and listeners stay tied to this item.
        return view
    }

}
