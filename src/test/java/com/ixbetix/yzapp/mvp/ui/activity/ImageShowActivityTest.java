package com.ixbetix.yzapp.mvp.ui.activity;

import static com.ixbetix.yzapp.Ui.settle;
import static org.junit.Assert.assertTrue;

import com.ixbetix.yzapp.Ui;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image viewer opens on the given image of its list and pages on with the page in the title. */
@RunWith(RobolectricTestRunner.class)
public class ImageShowActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void opensOnTheGivenImageAndPagesOn() {
        ImageShowActivity show = Ui.open(ImageShowActivity.class, ImageShowActivity.IMAGE_URL_LIST,
                "/sdcard/a.jpg,/sdcard/b.jpg,/sdcard/c.jpg", ImageShowActivity.POSITION, 1);
        settle(300);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("2/3"));
        show.getBinding().viewPagerImage.setCurrentItem(2);
        settle(300);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("3/3"));
    }
}
