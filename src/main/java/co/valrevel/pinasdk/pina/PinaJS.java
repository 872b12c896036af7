/*
 * Keeps a locally unpacked JS bundle in step with the version the server advertises. The
 * constructor decides whether to download: when no version is stored, when the stored version
 * differs, when PinaInitialiser.BASE_URL is empty, or when the file BASE_URL points at is missing.
 * downloadFile fetches the zip asynchronously, and its success callback unzips it into the app
 * cache directory. Only after every entry has been extracted does unzip record the new version and
 * page paths in the "MyPrefs" preferences and in PinaInitialiser's static URL fields, which the
 * next constructor check reads.
 */
package co.valrevel.pinasdk.pina;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Keep;

import co.valrevel.pinasdk.Beacon.PinaInitialiser;
import co.valrevel.pinasdk.api.models.JSVersionResponse;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@Keep
public class PinaJS {
    /**
     * Used for preferences, the cache directory and the download handler.
     */
    Context context;

    /**
     * Constructing the object runs the check and any download, so no further call is needed.
     * Example: a stored "1.2" with server "1.3" downloads, while a stored "1.3" with BASE_URL
     * naming an existing file does nothing.
     */
    public PinaJS(Context context, JSVersionResponse.JsSettings jsSettings) {
        this.context = context;
        SharedPreferences sp = context.getSharedPreferences("MyPrefs", 0);
        if (sp.contains("JS_version")) {
            if (!sp.getString("JS_version", "0.0").equals(jsSettings.getVersion())) {
                downloadFile(jsSettings);
            } else if (PinaInitialiser.BASE_URL.equals("")) {
                downloadFile(jsSettings);
            } else if (!fileExists()) {
                downloadFile(jsSettings);
            }
        } else {
            downloadFile(jsSettings);
        }
    }

    /**
     * Both paths are resolved canonically so ".." segments and links collapse before the prefix
     * test. An entry named "../x" resolves outside the directory and throws.
     */
    private void ensureZipPathSafety(File outputFile, String destDirectory) throws Exception {
        String destPath2 = new File(destDirectory).getCanonicalPath();
        if (!outputFile.getCanonicalPath().startsWith(destPath2)) {
            throw new Exception("Found Zip Path Traversal Vulnerability");
        }
    }

    public void downloadFile(JSVersionResponse.JsSettings jsSettings) {
        try {
            // The handler writes the response body to a file, and its callbacks run later. This
            // method returns before any unzip happens, and its catch sees only errors raised while
            // starting the request.
            new AsyncHttpClient().get(jsSettings.getJs_download_link(), new FileAsyncHttpResponseHandler(this.context) {
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                    Log.d("FFFFF", file.getName() + " " + file.getAbsolutePath());
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, File file) {
                    Log.d("SSSSS", file.getName() + " " + file.getAbsolutePath());
                    try {
                        // Extracts into the app cache directory. An exception here leaves the
                        // stored version unchanged, so the next constructor run sees a mismatch
                        // and downloads again.
                        PinaJS.this.unzip(jsSettings, file, new File(PinaJS.this.context.getCacheDir() + ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean fileExists() {
        try {
            String baseUrl = PinaInitialiser.BASE_URL;
            return baseUrl != null && baseUrl.contains("file://") && new File(PinaInitialiser.BASE_URL.replace("file://", "")).isFile();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Streams the entries one at a time under targetDirectory. completed is set only when
     * getNextEntry returns null, so a failed path check or an I/O error skips the preference
     * update in finally.
     */
    public void unzip(JSVersionResponse.JsSettings jsSettings, File zipFile, File targetDirectory) throws IOException {
        try {
            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
            boolean completed = false;
            try {
                byte[] buffer = new byte[8192];
                while (true) {
                    ZipEntry entry = zis.getNextEntry();
                    if (entry != null) {
                        File file = new File(targetDirectory, entry.getName());
                        // A directory entry is created itself, while a file entry gets its parent
                        // created, because an archive may list a file before its folder.
                        File dir = entry.isDirectory() ? file : file.getParentFile();
                        try {
                            ensureZipPathSafety(file, targetDirectory.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Stops at the first entry outside the target. Entries already written
                            // stay on disk and completed stays false.
                            return;
                        }
                        if (!dir.isDirectory()) {
                            // isDirectory was checked just before, so false from mkdirs means the
                            // folder could not be made. The exception aborts extraction and is
                            // caught at the bottom.
                            if (!dir.mkdirs()) {
                                throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                            }
                        }
                        if (!entry.isDirectory()) {
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                while (true) {
                                    // read returns -1 at the end of the current entry, not at the
                                    // end of the archive.
                                    int count = zis.read(buffer);
                                    if (count == -1) {
                                        break;
                                    }
                                    fos.write(buffer, 0, count);
                                }
                            } finally {
                                fos.close();
                            }
                            long time = entry.getTime();
                            // getTime returns -1 when an entry has no timestamp, so only positive
                            // times are copied.
                            if (time > 0) {
                                file.setLastModified(time);
                            }
                        }
                    } else {
                        completed = true;
                        return;
                    }
                }
            } finally {
                zis.close();
                if (completed) {
                    SharedPreferences sp = this.context.getSharedPreferences("MyPrefs", 0);
                    SharedPreferences.Editor editor2 = sp.edit();
                    editor2.putString("JS_version", jsSettings.getVersion());
                    editor2.putString("WebView", "file:///" + targetDirectory.getAbsolutePath() + "/src_" + jsSettings.getVersion() + "/index.html");
                    editor2.apply();
                    PinaInitialiser.BASE_URL = "file:///" + targetDirectory.getAbsolutePath()
                            + "/src_" +jsSettings.getVersion()+"/index.html";
                    editor2.putString("JS_version", jsSettings.getVersion());
                    editor2.putString("WebView", "file:///" + targetDirectory.getAbsolutePath()
                            + "/src_" +jsSettings.getVersion()+"/index.html");
                    editor2.putString("WebViewVal", "file:///" + targetDirectory.getAbsolutePath()
                            + "/src_" +jsSettings.getVersion()+"/validation/index.html");
                    editor2.apply();
                    PinaInitialiser.BASE_URL = "file:///" + targetDirectory.getAbsolutePath()
                            + "/src_" +jsSettings.getVersion()+"/index.html";
                    // BASE_URL_VALIDATION and the WebViewVal preference point at the validation
                    // page of the same bundle.
                    PinaInitialiser.BASE_URL_VALIDATION = "file:///" + targetDirectory.getAbsolutePath()
                            + "/src_" +jsSettings.getVersion()+"/validation/index.html";
                }
            }
        } catch (Exception e2) {
            // Any failure, including the FileNotFoundException thrown above, is only printed, so
            // callers never receive the declared IOException.
            e2.printStackTrace();
        }
    }
}
