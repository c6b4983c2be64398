/*
 * Robolectric tests drive the screens in order: launcher to HomeActivity, its button to
 * AlbumActivity, an album tap to SaveActivity with an IMAGE_PATH extra, and back presses to
 * HomeActivity. Helpers write real PNG files for the album to list, build a set-up SaveActivity
 * for a path, and check which screen was started next.
 */
package com.lantevex.stylishnamemakergenerater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.lantevex.stylishnamemakergenerater.gettersetter.MyCreationImageList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Writes a 7x5 PNG into the stylishnamemaker folder of external storage, creating the folder
     * first, and returns its path; saveShowsImageOrNothing checks the width of 7.
     */
    private String image(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "stylishnamemaker/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private SaveActivity save(String path) {
        return Robolectric.buildActivity(SaveActivity.class, new Intent().putExtra("IMAGE_PATH", path)).setup().get();
    }

    /**
     * Takes the next queued start intent, so each call uses one up; the test fails if none was
     * started or if it targets another class.
     */
    private Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void launcherStartsHomeWhoseButtonOpensAlbum() {
        var app = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity from the manifest, so the assertion covers the manifest
        // entry, not just the class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        home.findViewById(R.id.btnAlbum).performClick();
        started(home, AlbumActivity.class);
    }

    @Test
    public void albumListsEachFileOnceAndTapOpensIt() throws Exception {
        image("a.png");
        image("b.png");
        AlbumActivity album = Robolectric.setupActivity(AlbumActivity.class);
        GridView grid = album.findViewById(R.id.gridviewimage);
        // Two files written must give exactly two grid entries, none listed twice.
        assertEquals(2, grid.getCount());
        // Clicks position 1 and expects the extra to carry that same item's path.
        grid.performItemClick(null, 1, 1);
        assertEquals(((MyCreationImageList) grid.getItemAtPosition(1)).getPath(),
                started(album, SaveActivity.class).getStringExtra("IMAGE_PATH"));
    }

    @Test
    public void albumShowsMessageOrCurrentFiles() throws Exception {
        ActivityController<AlbumActivity> album = Robolectric.buildActivity(AlbumActivity.class).setup();
        GridView grid = album.get().findViewById(R.id.gridviewimage);
        // Runs before any file exists, so the album must show its empty message and hide the grid.
        assertEquals(View.VISIBLE, album.get().findViewById(R.id.txt_no_list).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
        File file = new File(image("d.png"));
        // Each pause and resume is expected to rescan storage: once d.png is deleted, the grid
        // drops to zero entries.
        album.pause().resume();
        file.delete();
        album.pause().resume();
        assertEquals(0, grid.getCount());
        // Replaces the folder with a plain file of the same name; the last resume only has to
        // finish without throwing.
        file.getParentFile().delete();
        file.getParentFile().createNewFile();
        album.pause().resume();
    }

    @Test
    public void backFromAlbumShowsAdAndClearsToHome() {
        AlbumActivity album = Robolectric.setupActivity(AlbumActivity.class);
        album.onBackPressed();
        // The flags must equal exactly CLEAR_TOP plus CLEAR_TASK, so any extra flag fails the
        // test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                started(album, HomeActivity.class).getFlags());
        // InterstitialAd.show logs one line under this tag, so one entry means exactly one ad was
        // shown.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void saveShowsImageOrNothing() throws Exception {
        ImageView shown = save(image("c.png")).findViewById(R.id.iv_Show_Image);
        assertEquals(7, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        // A null path must leave the image view empty instead of crashing.
        assertNull(((ImageView) save(null).findViewById(R.id.iv_Show_Image)).getDrawable());
    }

    @Test
    public void shareSendsImageThroughChooser() throws Exception {
        String path = image("c.png");
        SaveActivity save = save(path);
        save.findViewById(R.id.ivShare).performClick();
        // The started intent is a chooser, and the send intent sits inside it as EXTRA_INTENT.
        Intent send = shadowOf(save).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backFromSaveFinishesToHome() {
        SaveActivity save = save(null);
        save.onBackPressed();
        assertTrue(save.isFinishing());
        started(save, HomeActivity.class);
    }
}
