/*
 * Drives SliderActivity as Robolectric builds and resumes it, then clicks its buttons or pages and
 * checks the pager's position, the latest toast, the image saved on start and the wallpaper bitmap
 * held by the WallpaperManager shadow. Images are compared by the colour of their top-left pixel:
 * expected colours come from decoding the drawable, actual ones from the saved file or the set
 * wallpaper. Native graphics mode makes those bitmaps carry real pixels. The Ads test reads the
 * activity's private interstitial and idles the main looper so that the ad's posted close runs.
 */
package com.zentetro.peisrianorunaloy.pro2019;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** The app's jobs, each through SliderActivity as Robolectric starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SliderActivityTest {

    private static final String SUCCESS = "Wallpaper set Successfully!!";

    /**
     * JUnit makes a new instance for each test, so each test starts with its own activity already
     * taken through setup().
     */
    private final SliderActivity activity = Robolectric.buildActivity(SliderActivity.class).setup().get();

    // Start.

    @Test
    public void startShowsTheToolbarAndPageOneOf21AndSavesSlide2() throws Exception {
        assertEquals(activity.getString(R.string.app_name), activity.toolbar.getTitle().toString());
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(21, activity.viewPager.getAdapter().getCount());
        // Starting the activity writes slide2 to save/slide2.png under external storage; decoding
        // that file and comparing one pixel shows the right image was written.
        byte[] png = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "save/slide2.png").toPath());
        assertEquals(colour(R.drawable.slide2), BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0));
        assertEquals("Wallpaper saved Successfully!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startToastsErrorWhenTheFileCannotBeWritten() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "save/slide2.png");
        // The file written by the field's activity is swapped for a directory of the same name, so
        // the second activity's write fails and it toasts "error".
        assertTrue(file.delete() && file.mkdir());
        Robolectric.buildActivity(SliderActivity.class).setup();
        assertEquals("error", ShadowToast.getTextOfLatestToast());
    }

    // Browse.

    @Test
    public void nextAndPrevMoveOnePageAndStopAtEitherEnd() {
        // Prev on page 0 stays at 0; next, next, prev goes 0→1→2→1; next on page 20, the last of
        // 21, stays at 20.
        click(R.id.btnprev);
        assertEquals(0, activity.viewPager.getCurrentItem());
        click(R.id.btnnext);
        click(R.id.btnnext);
        click(R.id.btnprev);
        assertEquals(1, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(20);
        click(R.id.btnnext);
        assertEquals(20, activity.viewPager.getCurrentItem());
    }

    // Set with the button.

    @Test
    public void setOnPagesZeroToThreeSetsThatPagesImage() {
        // The images by page are not in number order, so the array holds the expected one for
        // pages 0 to 3.
        int[] slides = {R.drawable.slide2, R.drawable.slide4, R.drawable.slide19, R.drawable.slide6};
        for (int page = 0; page < slides.length; page++) {
            activity.viewPager.setCurrentItem(page);
            // Clearing toasts makes the success check apply to this page's click alone.
            ShadowToast.reset();
            click(R.id.download);
            assertEquals("page " + page, colour(slides[page]), wallpaperColour());
            assertEquals(SUCCESS, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void setOnPageFourOrLaterLeavesTheWallpaper() {
        // Setting slide2 on page 0 first means the final check shows page 4 left that wallpaper in
        // place.
        click(R.id.download);
        activity.viewPager.setCurrentItem(4);
        click(R.id.download);
        assertEquals(colour(R.drawable.slide2), wallpaperColour());
    }

    // Set by tapping the page.

    @Test
    public void tappingAPageSetsItsImageWithAndWithoutTheInterstitial() {
        activity.viewPager.setCurrentItem(1);
        shownPage().performClick();
        assertEquals(colour(R.drawable.slide4), wallpaperColour());
        activity.viewPager.setCurrentItem(2);
        // Clears the first tap's toast, so the check covers the second tap.
        ShadowToast.reset();
        shownPage().performClick();
        assertEquals(colour(R.drawable.slide19), wallpaperColour());
        assertEquals(SUCCESS, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingTheLastPageSetsSlide20() {
        activity.viewPager.setCurrentItem(20);
        shownPage().performClick();
        assertEquals(colour(R.drawable.slide20), wallpaperColour());
    }

    // Ads.

    @Test
    public void aPressShowsTheLoadedInterstitialWhichLoadsAgainWhenClosed() throws Exception {
        Field field = SliderActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        InterstitialAd interstitialAd = (InterstitialAd) field.get(activity);
        assertTrue(interstitialAd.isLoaded());
        // Showing the loaded ad clears its flag; its close is posted to the main looper and has
        // not run yet.
        click(R.id.btnnext);
        assertFalse("shown, so used up", interstitialAd.isLoaded());
        // With no ad loaded, prev still moves the pager from 1 back to 0.
        click(R.id.btnprev);
        assertEquals("a press with no ad loaded still acts", 0, activity.viewPager.getCurrentItem());
        // Running the posted close calls the activity's listener, which loads the ad again.
        shadowOf(getMainLooper()).idle();
        assertTrue("loaded again on close", interstitialAd.isLoaded());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** The pager's child laid out at the current page: ViewPager puts page N at N widths. */
    private View shownPage() {
        // Idling lets the pager lay out its children for the page set just before.
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            View page = activity.viewPager.getChildAt(i);
            // With a pager 480 wide on item 2, the shown page's left edge is at 960.
            if (page.getLeft() == activity.viewPager.getCurrentItem() * activity.viewPager.getWidth()) {
                return page;
            }
        }
        throw new AssertionError("no page is laid out at the current item");
    }

    private int colour(int drawable) {
        return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(0, 0);
    }

    private int wallpaperColour() {
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Gives 0 when no wallpaper has been set, so the comparison fails on a value rather than a
        // null bitmap.
        return wallpaper == null ? 0 : wallpaper.getPixel(0, 0);
    }
}
