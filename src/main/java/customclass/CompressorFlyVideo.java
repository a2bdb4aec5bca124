/*
 * Shrinks a picture on disk and saves the result as a new file. The setters change the fields that
 * compressToFile reads, and each returns this so calls can be chained. compressToFile reads only
 * the picture's bounds first, then decodes a power-of-two subsample near the target size, scales
 * that to the exact size and writes it.
 */
package customclass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image compressor: scales a picture down to fit within the maximum width and height and writes it
 * in the given format and quality into the destination directory.
 */
public class CompressorFlyVideo {

    /**
     * Defaults used until a setter changes them: the box is 612 x 816 pixels, quality is 80 on the
     * Bitmap.compress scale of 0 to 100, and the format is JPEG.
     */
    private int maxWidth = 612;
    private int maxHeight = 816;
    private int quality = 80;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private String destinationDirectoryPath;

    public CompressorFlyVideo(Context context) {
        // The default output folder is an "images" folder inside the app's cache directory;
        // setDestinationDirectoryPath replaces it.
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public CompressorFlyVideo setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public CompressorFlyVideo setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public CompressorFlyVideo setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public CompressorFlyVideo setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    public CompressorFlyVideo setDestinationDirectoryPath(String destinationDirectoryPath) {
        this.destinationDirectoryPath = destinationDirectoryPath;
        return this;
    }

    /**
     * compressedFileName is resolved against the destination folder, and the file written there is
     * returned. It throws IOException if the file can't be decoded or the folder can't be created.
     */
    public File compressToFile(File imageFile, String compressedFileName) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // When inJustDecodeBounds is set, only outWidth and outHeight are filled in; a file that
        // isn't a readable picture leaves them at zero or below.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Cannot decode " + imageFile);
        }

        // Fit the picture inside maxWidth x maxHeight, keeping its ratio.
        float scale = Math.min(1f, Math.min((float) maxWidth / options.outWidth, (float) maxHeight / options.outHeight));
        // Example: 1224 x 1632 gives scale min(1, 0.5, 0.5) = 0.5, so 612 x 816. A 300 x 400
        // picture gets scale 1 and keeps its size. Math.max keeps a very thin picture from
        // rounding down to a zero-pixel side.
        int width = Math.max(1, Math.round(options.outWidth * scale));
        int height = Math.max(1, Math.round(options.outHeight * scale));

        options.inSampleSize = 1;
        // Doubles the sample size only while the halved picture stays at least as large as the
        // target. For 1224 x 1632 to 612 x 816: 612 >= 612 and 816 >= 816 give 2, then 306 < 612
        // stops. The decoded bitmap is therefore never smaller than the target.
        while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap sampled = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (sampled == null) {
            throw new IOException("Cannot decode " + imageFile);
        }
        // createScaledBitmap returns its source unchanged when the size already matches, which is
        // why only a distinct scaled bitmap gets recycled below.
        Bitmap scaled = Bitmap.createScaledBitmap(sampled, width, height, true);

        File destination = new File(destinationDirectoryPath, compressedFileName);
        File parent = destination.getParentFile();
        // mkdirs also builds any subfolders named inside compressedFileName.
        if (!parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        FileOutputStream out = new FileOutputStream(destination);
        try {
            scaled.compress(compressFormat, quality, out);
        } finally {
            // The stream is closed and both bitmaps are freed even if compress throws.
            out.close();
            if (scaled != sampled) {
                scaled.recycle();
            }
            sampled.recycle();
        }
        return destination;
    }
}
