package com.zentetro.peisrianorunaloy.pro2019;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here, as Android's launcher would, and prints what it
 * shows. Not a test: surefire runs it only when named, as in `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        SliderActivity activity = Robolectric.buildActivity(SliderActivity.class).setup().get();
        System.out.println("Started " + activity.getSupportActionBar().getTitle() + ": page "
                + (activity.viewPager.getCurrentItem() + 1) + " of " + activity.viewPager.getAdapter().getCount());
    }
}
