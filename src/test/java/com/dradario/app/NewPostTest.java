/*
 * Drives the new-post flow with Robolectric: it opens the main screen, taps its add-post footer,
 * picks an entry in the dialog that appears, and builds the editor from the intent the main screen
 * then started. Each test fills the editor, presses its preview button, and checks what the test's
 * server object stored, or that it stored nothing. newPostChoice must run before editor, because
 * editor reads the next started activity that the dialog choice queued. signIn, loadLanguage,
 * visibleTexts, waitUntil, context and server are inherited from AppTest.
 */
package com.dradario.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dradario.app.appMain.ActivityAllCategoryDataByPostTakenGiovanni;
import com.dradario.app.appMain.ActovotySelecthashTagForAddPostShareStatusBeau;
import com.dradario.app.appMain.AddUserPostSufiVideoJude;
import com.dradario.app.appMain.MainHashSufiStatusAntonio;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10, job 1: a new post from the main screen's "+ Post" button. */
public class NewPostTest extends AppTest {

    /** The main screen's "+ Post" dialog, with the given choice tapped. */
    static Activity newPostChoice(int which) {
        // setup() runs the activity through create, start and resume, so the footer view exists
        // and can take the click below.
        Activity main = Robolectric.buildActivity(MainHashSufiStatusAntonio.class).setup().get();
        main.findViewById(R.id.txtFooterAdd).performClick();
        // The click is expected to show an AlertDialog, and the cast fails if the latest dialog is
        // some other kind.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position and id are both passed as which, as a tap on that row would pass them. The
        // returned main activity is where the intent started by the choice is recorded.
        dialog.getListView().performItemClick(null, which, which);
        return main;
    }

    /** The post editor the main screen started, once its categories and backgrounds are shown. */
    static AddUserPostSufiVideoJude editor(Activity main) {
        // Takes the next activity the application was asked to start and removes it from the
        // queue, so it must be called once, right after the choice that starts the editor.
        Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
        AddUserPostSufiVideoJude editor = Robolectric.buildActivity(AddUserPostSufiVideoJude.class, intent).setup().get();
        RecyclerView chips = editor.findViewById(R.id.recycleviewForCategory);
        // Returns only once the category list shows more than one row, so callers can click
        // category rows at position 1 or 2 straight away.
        waitUntil(() -> chips.getChildCount() > 1);
        return editor;
    }

    static View row(RecyclerView list, int position) {
        // The row at that position must be laid out. findViewHolderForAdapterPosition returns null
        // otherwise, and the call then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fill colour a swatch or chip row shows. */
    static int fill(View background, int layerId) {
        // The view's background must be a LayerDrawable whose layer with this id is a
        // GradientDrawable. The default colour of its colour list is returned, so fills compare as
        // plain ARGB ints.
        GradientDrawable shape = (GradientDrawable) ((LayerDrawable) background.getBackground()).findDrawableByLayerId(layerId);
        return shape.getColor().getDefaultColor();
    }

    /**
     * Covers the text path: first dialog entry, a background swatch, a category from the picker,
     * some text, publish, then the stored post and the category feed.
     */
    @Test
    public void textPostWithBackgroundAndPickedCategoryIsPublished() {
        loadLanguage();
        State.User me = signIn("Tess Texter");
        AddUserPostSufiVideoJude editor = editor(newPostChoice(0));
        // The first dialog entry is expected to give the editor type 6, and the stored post
        // checked below carries the same type.
        assertEquals(6, editor.postTypeId);

        // Each swatch shows its own colour; tapping Blue paints the text area.
        RecyclerView swatches = editor.findViewById(R.id.recycleviewBackground);
        // Waits for the swatch rows before reading them, because row() needs bound view holders.
        waitUntil(() -> swatches.getChildCount() > 1);
        assertEquals(Color.parseColor("#E53935"), fill(row(swatches, 0).findViewById(R.id.txtBackGrondTop), R.id.shape_id));
        assertEquals(Color.parseColor("#FB8C00"), fill(row(swatches, 1).findViewById(R.id.txtBackGrondTop), R.id.shape_id));
        // Position 3 is expected to hold #1E88E5. That colour is checked next on the text area,
        // and later as the stored post's title.
        row(swatches, 3).performClick();
        assertEquals(Color.parseColor("#1E88E5"), ((ColorDrawable) editor.findViewById(R.id.relativeWriteSomething).getBackground()).getColor());
        ((EditText) editor.findViewById(R.id.edtWriteSomething)).setText("Be kind today");

        // The category comes back from the picker opened by the hashtag view.
        editor.findViewById(R.id.txtHasgtagForText).performClick();
        // The hashtag view starts the picker for a result. The test builds the picker from that
        // same intent and hands its result back by hand, because Robolectric does not pass results
        // between activities on its own.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(ActovotySelecthashTagForAddPostShareStatusBeau.class, pick.intent).setup().get();
        RecyclerView pickerChips = picker.findViewById(R.id.recycleviewForCategory);
        waitUntil(() -> pickerChips.getChildCount() > 1);
        assertTrue(visibleTexts(picker).containsAll(Arrays.asList("Choose a category", "#Love", "#Funny")));
        // Row 1 of the picker is expected to be category id 2, shown as Funny. Tapping it must
        // also finish the picker.
        row(pickerChips, 1).performClick();
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and intent to the editor as onActivityResult would
        // receive them, matched by the original request intent.
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(visibleTexts(editor).contains("Funny"));
        // After a frame the picked chip is drawn apart from the others.
        RecyclerView chips = editor.findViewById(R.id.recycleviewForCategory);
        waitUntil(() -> true);
        // Row 1 is the picked category, so its fill must differ from row 0's. The test does not
        // check which colour either row uses.
        assertNotEquals(fill(row(chips, 0), R.id.shape_keyhash_id), fill(row(chips, 1), R.id.shape_keyhash_id));

        editor.findViewById(R.id.btnPreview).performClick();
        // The editor finishes only after the server has replied, so the toast and the stored post
        // are read after this wait.
        waitUntil(editor::isFinishing);
        assertEquals("Your post has been added", ShadowToast.getTextOfLatestToast());
        // Takes this user's first stored post. get() throws if none was stored, which fails the
        // test.
        State.Post post = server.state.posts.stream().filter(p -> p.userId.equals(me.id)).findFirst().get();
        assertEquals(6, post.type);
        assertEquals(2, post.catId);
        // The chosen background colour is stored as a hex string in the post's title field.
        assertEquals("#1E88E5", post.title);
        assertEquals("Be kind today", post.textOne);

        // The post shows in its category's feed.
        Intent feedIntent = new Intent(context(), ActivityAllCategoryDataByPostTakenGiovanni.class)
                .putExtra("cat_id", 2).putExtra("cat_name", "Funny").putExtra("ArrCatModuleList", new ArrayList<>());
        // Opens the feed directly, with the id and name that the picker's choice produced and an
        // empty ArrayList extra, then waits until the new text appears in it.
        Activity feed = Robolectric.buildActivity(ActivityAllCategoryDataByPostTakenGiovanni.class, feedIntent).setup().get();
        waitUntil(() -> visibleTexts(feed).contains("Be kind today"));
    }

    /**
     * Covers the video path: choosing a clip, then picking a category, writing a title,
     * publishing, and checking the stored post.
     */
    @Test
    public void pickedVideoIsPublishedWithItsThumbnail() throws Exception {
        loadLanguage();
        State.User me = signIn("Vera Video");
        File clip = new File(context().getCacheDir(), "walk.mp4");
        // The file holds arbitrary bytes. ShadowMediaMetadataRetriever is given its size, duration
        // and a frame, so code that reads the clip's metadata and takes a thumbnail gets values
        // instead of failing.
        Files.write(clip.toPath(), "a short clip".getBytes());
        // What the device's decoder reports for the clip: 8x8, two seconds, a frame at the middle.
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "8");
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "8");
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // The frame time is in microseconds, so 1000000 is one second, half of the 2000 ms
        // duration.
        ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 1000000, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));

        Activity main = newPostChoice(1);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // The second dialog entry first asks the system for content with ACTION_GET_CONTENT. The
        // test answers with the clip's file URI, and only then is the editor started.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        AddUserPostSufiVideoJude editor = editor(main);
        assertEquals(3, editor.postTypeId);
        // The editor is expected to use type 3 and to resolve the returned file URI to the clip's
        // plain path.
        assertEquals(clip.getPath(), editor.customFilePath);

        RecyclerView chips = editor.findViewById(R.id.recycleviewForCategory);
        // Row 2 of the editor's own category list is expected to be id 3, shown as Motivation.
        row(chips, 2).performClick();
        assertTrue(visibleTexts(editor).contains("Motivation"));
        ((EditText) editor.findViewById(R.id.edtTitle)).setText("Morning walk");
        editor.findViewById(R.id.btnPreview).performClick();
        waitUntil(editor::isFinishing);

        State.Post post = server.state.posts.stream().filter(p -> p.userId.equals(me.id)).findFirst().get();
        assertEquals(3, post.type);
        assertEquals(3, post.catId);
        assertEquals("Morning walk", post.title);
        // The stored names are checked only by their suffixes, one for the thumbnail image and one
        // for the video file.
        assertTrue(post.image.endsWith("-image.jpg") && post.url.endsWith("-file.mp4"));
    }

    /**
     * Checks the editor's two refusals in order, no text and then text without a category, and
     * that neither one sends a post.
     */
    @Test
    public void emptyTextOrNoCategoryStopsThePost() {
        loadLanguage();
        State.User me = signIn("Nora Nothing");
        AddUserPostSufiVideoJude editor = editor(newPostChoice(0));
        View publish = editor.findViewById(R.id.btnPreview);

        // The toast count is taken before the taps so the test can show that the second tap adds
        // none.
        int toasts = ShadowToast.shownToastCount();
        publish.performClick();
        assertEquals("Enter Text", ShadowToast.getTextOfLatestToast());
        // A second tap within the guard's half second does nothing.
        publish.performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // Waits until the editor's own flag allows another tap before the next attempt.
        waitUntil(() -> editor.canPreview);
        ((EditText) editor.findViewById(R.id.edtWriteSomething)).setText("No category yet");
        publish.performClick();
        assertEquals("select category", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> true); // nothing was sent, so no reply closes the screen
        assertFalse(editor.isFinishing());
        // noneMatch confirms that no post by this user reached the server.
        assertTrue(server.state.posts.stream().noneMatch(p -> p.userId.equals(me.id)));
    }
}
