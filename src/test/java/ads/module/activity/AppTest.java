/*
 * Robolectric tests that start SplashActivity, accept the consent dialog and check the enter
 * button, the back key and the jump to AdListActivity. The ad SDKs here decide success by the
 * shadowed network state. listShowsMenuItemsWithNativeAdsBetween flattens the list's views into
 * one string to check the order of entries and ads.
 */
package ads.module.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.module.R;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    // Starts the app at its launcher and agrees in the consent dialog
    private static SplashActivity startAndAgree() {
        // setup() takes the activity through create, start and resume, so the consent dialog is
        // already showing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work that was posted to the main thread after the click, such as the ad callbacks
        // showing the enter button.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static boolean enterShown(SplashActivity splash) {
        return splash.findViewById(R.id.enterBtn).getVisibility() == View.VISIBLE;
    }

    // The texts a view shows, with * for a picture
    private static String shown(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        String shown = view instanceof ImageView && ((ImageView) view).getDrawable() != null ? "*" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown += shown(((ViewGroup) view).getChildAt(i));
        }
        return shown;
    }

    @Test
    public void consentBackEnterThenSecondStart() {
        SplashActivity splash = startAndAgree();
        // Back during the splash must not close it.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertTrue(enterShown(splash));
        splash.findViewById(R.id.enterBtn).performClick();
        assertEquals(AdListActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second start asks no more
        assertTrue(enterShown(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        // Preferences last for the whole test, so the second start finds the stored answer and
        // opens no dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void enterShowsWhenTheNativeAdFailsOffline() {
        // With no active network both ad loaders fail, yet the enter button still has to appear.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(enterShown(startAndAgree()));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void listShowsMenuItemsWithNativeAdsBetween() {
        SplashActivity splash = startAndAgree();
        splash.findViewById(R.id.enterBtn).performClick();
        View list = Robolectric.buildActivity(AdListActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get().findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // Five entries with an ad after every two: "Sponsored 1" at row 2 and "Sponsored 2" at row
        // 5; the third ad loaded finds no slot.
        assertEquals("*Margherita|$8.50|Pizza|Tomato and mozzarella|*Caesar Salad|$6.00|Salad|Romaine and parmesan|"
                + "Sponsored 1|*Lemonade|$3.00|Drinks|Lemons and mint|*Tiramisu|$5.50|Dessert|Coffee and mascarpone|"
                + "Sponsored 2|*Garlic Bread|$4.00|Sides|Butter and garlic|", shown(list));
        ((ViewGroup) list).getChildAt(3).performClick();
        assertEquals("Lemonade", ShadowToast.getTextOfLatestToast());
    }
}
