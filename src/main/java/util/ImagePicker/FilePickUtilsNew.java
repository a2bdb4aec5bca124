/*
 * Lets an Activity or Fragment take a photo or choose an image, resolves the result to a file
 * path, compresses it to a JPEG in the working directory, and hands the path to ResultCallback
 * with the caller's pickMode. requestImageCamera and requestImageGallery check runtime permissions
 * first, then either open the picker at once or ask for the permissions. The host must forward
 * onRequestPermissionsResult and onActivityResult here, where they reopen the picker or process
 * the image. Activity results use request code 10 for the camera and 11 for the gallery;
 * permission requests use 111, 112, 115 and 116. openCamera stores pendingCameraUri for the later
 * result, and onDestroy clears the references.
 */
package util.ImagePicker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import com.dradario.app.R;

import customclass.CompressorFlyVideo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ui.media.MediaItem;

/**
 * Implements the forwarding interface itself, so getCallBackManager returns this same object.
 */
public class FilePickUtilsNew implements LifeCycleCallBackManagerData {

    /**
     * With the Fragment constructor this is whatever getActivity returned at construction, which
     * is null for a Fragment that is not yet attached.
     */
    public Activity activity;
    public ResultCallback callback;
    /**
     * Set by both request methods and passed back unchanged in onFilePicked. A second request made
     * before the first result arrives overwrites it, and both results then report the newer value.
     */
    public int pickMode;
    /**
     * Null with the Activity constructor. When set, permission requests and startActivityForResult
     * go through it, so results arrive in the Fragment's callbacks and must be forwarded from
     * there.
     */
    public Fragment fragment;
    /**
     * Set by openCamera before the camera starts. onActivityResult reads the photo from this Uri,
     * not from the result Intent.
     */
    public Uri pendingCameraUri;
    public  final List<String> permissionList = new ArrayList<>();

    /**
     * Takes the Activity from the Fragment once; a later attach does not update activity.
     */
    public FilePickUtilsNew(Fragment fragment, ResultCallback callback) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        this.callback = callback;
    }

    public FilePickUtilsNew(Activity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public LifeCycleCallBackManagerData getCallBackManager() {
        return this;
    }
    @Override
    public void onStartActivity() {
    }
    /**
     * Reads the "_data" column of the first row the query returns. It returns null when the
     * provider gives no cursor or no rows. A cursor without that column makes
     * getColumnIndexOrThrow throw IllegalArgumentException. The finally block closes the cursor on
     * every path, including the early return.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }
    /**
     * Applies the same settings as handleImageResult to one path: at most 1200 by 720, quality 80,
     * JPEG, written to the working directory as the current millisecond time plus ".jpg". Returns
     * the new path, or an empty string when compression throws IOException.
     */
    public static String compressMultipleSelectedImage(String imagePath, Activity activity) {
        String compressedPath = "";
        try {
            compressedPath = new CompressorFlyVideo(activity)
                    .setMaxWidth(1200)
                    .setMaxHeight(720)
                    .setQuality(80)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(AppUtilsData.getWorkingDirectory(activity).getAbsolutePath())
                    .compressToFile(new File(imagePath), System.currentTimeMillis() + ".jpg").getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressedPath;

    }

    /**
     * Below API 23 runtime permissions do not exist and the install-time grant applies, so the
     * check returns true without asking the platform.
     */
    public final boolean hasPermission(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // mode 1 resolves a gallery document Uri, anything else a camera file Uri
    public final void handleImageResult(String data, int mode) {
        String path = null;
        Uri uri = Uri.parse(data);
        if (mode == 1) {
            // Document Uris exist from KitKat onward. On older versions, or for a Uri that is not
            // a document, the content and file scheme branches below apply.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(activity, uri)) {
                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    // External storage document ids have the form volume:relative path. For
                    // example, "primary:DCIM/a.jpg" becomes the external storage directory plus
                    // "/DCIM/a.jpg".
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    // The "primary" volume is the external storage directory; another volume, such
                    // as an SD card, is mounted under /storage by its id.
                    if ("primary".equalsIgnoreCase(split[0])) {
                        path = Environment.getExternalStorageDirectory() + "/" + split[1];
                    } else {
                        path = "/storage/" + split[0] + "/" + split[1];
                    }
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // A downloads document id is a row number, or on newer versions "raw:" and the
                    // file's path, or "msf:" and a MediaStore row id.
                    String id = DocumentsContract.getDocumentId(uri);
                    if (id.startsWith("raw:")) {
                        // Strips the four characters of "raw:", so "raw:/x/a.jpg" becomes
                        // "/x/a.jpg".
                        path = id.substring(4);
                    } else if (id.startsWith("msf:")) {
                        path = getDataColumn(activity, MediaStore.Files.getContentUri("external"), "_id=?", new String[]{id.substring(4)});
                    } else {
                        // A plain numeric id is appended to the public downloads Uri. Long.valueOf
                        // throws NumberFormatException for any other form.
                        path = getDataColumn(activity, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)), null, null);
                    }
                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    Uri contentUri = null;
                    // Media ids look like "image:42", and the prefix picks the Images, Video or
                    // Audio table. Any other prefix leaves contentUri null.
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    String type = split[0];
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    // split[1] is the row id inside the chosen MediaStore table.
                    path = getDataColumn(activity, contentUri, "_id=?", new String[]{split[1]});
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // A content Uri outside the document providers is asked for its _data column
                // directly.
                path = getDataColumn(activity, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                // A file Uri already holds the path. Any scheme other than content or file leaves
                // path null.
                path = uri.getPath();
            }
        } else {
            // The camera Uri string is percent-decoded and parsed again, so an encoded character
            // in the temp file's path is restored.
            Uri cameraUri = Uri.parse(Uri.decode(data));
            // A null cursor means no provider answered the query, and the Uri's own path is used
            // instead. For the file: Uri built before Android N, that is the temp file's absolute
            // path.
            Cursor cursor = activity.getContentResolver().query(cameraUri, null, null, null, null);
            if (cursor == null) {
                path = cameraUri.getPath();
            } else {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex("_data");
                // getColumnIndex returns -1 when the cursor has no _data column. With this test,
                // an index of 0 also takes the else branch.
                if (idx > 0) {
                    path = cursor.getString(idx);
                } else {
                    // A FileProvider cursor queried with no projection holds the display name in
                    // column 0. The temp file was created in the working directory, so joining the
                    // two rebuilds its path.
                    path = AppUtilsData.getWorkingDirectory(activity) + "/" + cursor.getString(0);
                }
            }
        }
        // A path that could not be resolved stays null and is passed on uncompressed.
        if (path != null) {
            // On success, path becomes the compressed copy. When compressToFile throws IOException
            // the assignment never happens, and the uncompressed path goes to the callback.
            try {
                path = new CompressorFlyVideo(activity)
                        .setMaxWidth(1200)
                        .setMaxHeight(720)
                        .setQuality(80)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(AppUtilsData.getWorkingDirectory(activity).getAbsolutePath())
                        .compressToFile(new File(path), System.currentTimeMillis() + ".jpg").getPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // callback is null after onDestroy, so a result arriving later is dropped.
        if (callback != null) {
            callback.onFilePicked(path, pickMode);
        }
    }


    /**
     * The request methods call this only after hasPermission returned false, which cannot happen
     * below API 23, so every shown call runs on API 23 or later.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestPermissionsWithRationale(final String[] permissions, final int requestCode, String message) {
        // The loop does not stop early. One permission needing a rationale is enough to show the
        // dialog for the whole set.
        boolean showRationale = false;
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                showRationale = true;
            }
        }
        if (showRationale) {
            // AGREE makes the same request as the no-rationale branch. DENY only dismisses, so no
            // permission result arrives and no picker opens.
            new AlertDialog.Builder(activity)
                    .setPositiveButton("AGREE", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (fragment != null)
                                fragment.requestPermissions(permissions, requestCode);
                            else if (activity != null)
                                activity.requestPermissions(permissions, requestCode);
                        }
                    }).setNegativeButton("DENY", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setMessage("Allow " + activity.getString(R.string.app_name) + " to access " + message + "?").create().show();
        } else {
            if (fragment != null)
                fragment.requestPermissions(permissions, requestCode);
            else if (activity != null)
                activity.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Creates an empty temp JPEG in the working directory for the camera to write into.
     * createTempFile adds its own random digits after the CAMERA plus millisecond prefix.
     */
    public final void openCamera() {
        Activity currentActivity = activity;
        File tempFile = null;
        MediaItem mediaItem = null;
        if (currentActivity != null) {
            mediaItem = new MediaItem();
            try {
                tempFile = File.createTempFile("CAMERA" + System.currentTimeMillis(), ".jpg",
                        AppUtilsData.getWorkingDirectory(currentActivity));
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (tempFile != null) {
                mediaItem.file = tempFile;
                // From Android N, a file: Uri handed to another app throws
                // FileUriExposedException, so a FileProvider content Uri is used instead. Its
                // authority must match a FileProvider the app declares. Earlier versions get a
                // plain file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mediaItem.uri = FileProvider.getUriForFile(currentActivity, "com.dradario.app.provider", tempFile);
                } else {
                    mediaItem.uri = Uri.parse("file:" + tempFile.getAbsolutePath());
                }
            }
        }
        // mediaItem is null only when activity is null, and the method then returns before
        // pendingCameraUri is touched.
        if (mediaItem == null) return;
        File cameraFile = mediaItem.file;
        // Stored before launch because, with EXTRA_OUTPUT, the camera writes the photo to this Uri
        // and onActivityResult reads it from there.
        pendingCameraUri = mediaItem.uri;
        if (cameraFile != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingCameraUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // From Lollipop onward the platform carries the Intent's grant flags over to the
            // EXTRA_OUTPUT Uri. Earlier versions need each app that can handle the capture to be
            // granted read and write access one by one.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                List<ResolveInfo> resInfoList =
                        activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, pendingCameraUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
            // Request code 10 is the one onActivityResult treats as a camera result.
            if (fragment != null)
                fragment.startActivityForResult(intent, 10);
            else if (activity != null)
                activity.startActivityForResult(intent, 10);
        }
    }

    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        if (fragment != null)
            fragment.startActivityForResult(intent, 11);
        else if (activity != null)
            activity.startActivityForResult(intent, 11);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both storage permissions are required here. If either is missing, a successful result is
        // ignored and the callback never fires.
        boolean permissionGranted = (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE));
        if (resultCode == Activity.RESULT_OK && permissionGranted) {
            // Codes other than 10 and 11 pass through the switch unhandled, so the host may
            // forward every result here.
            switch (requestCode) {
                case 11:
                    // The gallery's chosen Uri arrives as the Intent's data and is resolved with
                    // mode 1.
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        handleImageResult(uri.toString(), 1);
                    }
                    break;
                case 10:
                    // The camera result uses the Uri saved by openCamera, with mode 0.
                    if (pendingCameraUri != null) {
                        handleImageResult(pendingCameraUri.toString(), 0);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Once these are cleared, handleImageResult skips the callback.
        activity = null;
        fragment = null;
        callback = null;
    }

    /**
     * The codes match the requests: 111 is gallery; 112 is camera plus storage; 115 is camera
     * only; 116 is storage only. A cancelled request sends an empty array and opens nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length == 0) return;

        // For 111, index 0 is WRITE_EXTERNAL_STORAGE, the first of the two permissions requested.
        if (requestCode == 111 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else if (requestCode == 112 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // For 112, only the first two results (camera and write storage) are checked; the read
            // result at index 2 is not.
            openCamera();
        } else if (requestCode == 115 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Code 115 is sent only when write storage was already granted, so the camera grant
            // alone is enough.
            openCamera();
        } else if (requestCode == 116 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Code 116 is sent only when the camera was already granted, so a storage grant here
            // opens the camera, not the gallery.
            openCamera();
        }

    }

    /**
     * Storage means both WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE, the pair that
     * onActivityResult checks. The multiple and allowVideo arguments are not used.
     */
    public void requestImageCamera(int pickMode, boolean multiple, boolean allowVideo) {
        // Stored before any permission request, so it still holds when onRequestPermissionsResult
        // later opens the picker.
        this.pickMode = pickMode;
        boolean camera = hasPermission(Manifest.permission.CAMERA);
        boolean writeExternal = hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // There are four cases. Both granted opens the camera. Neither granted asks under 112.
        // Only storage granted asks for the camera under 115. Only the camera granted asks for
        // storage under 116.
        if (camera && writeExternal) {
            openCamera();
        } else if (!camera && !writeExternal) {
            requestPermissionsWithRationale(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 112, "Camera & Storage");

        } else if (!camera) {
            requestPermissionsWithRationale(new String[]{Manifest.permission.CAMERA}, 115, "Camera");
        } else {
            requestPermissionsWithRationale(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 116, "Storage");
        }
    }

    public void requestImageGallery(int pickMode, boolean multiple, boolean allowVideo) {
        this.pickMode = pickMode;
        // Only WRITE_EXTERNAL_STORAGE is checked here, while onActivityResult also needs
        // READ_EXTERNAL_STORAGE. The request under 111 asks for both.
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openGallery();
        } else {
            requestPermissionsWithRationale(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 111, "Storage");
        }
    }

    /**
     * filePath is null when the Uri could not be resolved, and is the uncompressed path when
     * compression failed. pickMode is the value passed to the request.
     */
    public interface ResultCallback {
        void onFilePicked(String filePath, int pickMode);
    }
}
