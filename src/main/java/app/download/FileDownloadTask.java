/*
 * Downloads a URL into the app's private files directory when run as a Callable and reports
 * percent progress through the callback. It first deletes the file recorded as last saved in the
 * FileStorage state, so the previous download is gone even when the new URL is empty. After the
 * bytes are written and both streams are closed, it records the file name, its absolute path and
 * the last saved name in that same FilePrefs state, then returns Unit.
 */
package app.download;

import android.content.Context;
import android.os.Build;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;

public final class FileDownloadTask implements Callable {
    public final Context $context;
    public final String $fileName;
    public final Function1 $onProgressChanged;
    public final String $url;
    public final FileStorage storage;

    public FileDownloadTask(FileStorage fileStorage, Context context, String url, String fileName, Function1 onProgressChanged) {
        this.storage = fileStorage;
        this.$context = context;
        this.$url = url;
        this.$fileName = fileName;
        this.$onProgressChanged = onProgressChanged;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        // The fields are copied to locals and null-checked, so everything below works only with
        // these values.
        FileStorage fileStorage = this.storage;
        Context context = this.$context;
        String urlString = this.$url;
        String fileName = this.$fileName;
        Function1 onProgressChanged = this.$onProgressChanged;
        Intrinsics.checkNotNullParameter(fileStorage, "this$0");
        Intrinsics.checkNotNullParameter(onProgressChanged, "$onProgressChanged");
        String lastSavedFileName = ((FilePrefs) fileStorage.getState()).getLastSavedFileName();
        // A null or empty recorded name skips the delete; otherwise the old file is removed before
        // any network work starts.
        if (!(lastSavedFileName == null || lastSavedFileName.length() == 0)) {
            new File(context.getFilesDir(), ((FilePrefs) fileStorage.getState()).getLastSavedFileName()).delete();
        }
        // With no URL the task ends here and writes nothing, but the old file has already been
        // deleted.
        if (urlString == null || urlString.length() == 0) {
            return Unit.INSTANCE;
        }
        // A null file name becomes an empty string so that the null checks below pass.
        String targetName = fileName;
        if (targetName == null) {
            targetName = "";
        }
        Intrinsics.checkNotNullParameter(urlString, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(targetName, "fileName");
        URL url = new URL(urlString);
        URLConnection openConnection = URLConnectionInstrumentation.openConnection(url.openConnection());
        openConnection.connect();
        // API 24 and later report the length as a long; older versions use the int form, and both
        // give -1 when the length is unknown.
        long contentLength = Build.VERSION.SDK_INT >= 24 ? openConnection.getContentLengthLong() : (long) openConnection.getContentLength();
        InputStream openStream = openConnection.getInputStream();
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(new File(context.getFilesDir(), targetName));
            byte[] buffer = new byte[8192];
            try {
                int read = openStream.read(buffer);
                long written = 0;
                // read returns -1 only at end of stream, so a read of 0 bytes keeps the loop
                // going.
                while (read >= 0) {
                    fileOutputStream.write(buffer, 0, read);
                    written += read;
                    read = openStream.read(buffer);
                    // Progress is reported only when the length is known. It multiplies before
                    // dividing, in long, so it does not truncate early: 4096 of 16384 bytes gives
                    // 409600 / 16384 = 25.
                    if (contentLength > 0) {
                        onProgressChanged.invoke(Integer.valueOf((int) ((written * 100) / contentLength)));
                    }
                }
            } catch (Throwable writeError) {
                // The error is rethrown after closeFinally closes the file and attaches any close
                // failure as suppressed.
                try {
                    throw writeError;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, writeError);
                }
            }
            // On the normal path the file is closed before the input stream.
            CloseableKt.closeFinally(fileOutputStream, null);
        } catch (Throwable downloadError) {
            try {
                throw downloadError;
            } finally {
                CloseableKt.closeFinally(openStream, downloadError);
            }
        }
        CloseableKt.closeFinally(openStream, null);
        Objects.requireNonNull((FilePrefs) fileStorage.getState());
        // The state is updated only after a full download; any exception above skips these writes.
        FilePrefs filePrefs = (FilePrefs) fileStorage.getState();
        filePrefs.setFileName(fileName);
        filePrefs.setFilePath(new File(context.getFilesDir(), fileName).getAbsolutePath());
        FilePrefs savedPrefs = (FilePrefs) fileStorage.getState();
        savedPrefs.setLastSavedFileName(fileName);
        return Unit.INSTANCE;
    }
}
