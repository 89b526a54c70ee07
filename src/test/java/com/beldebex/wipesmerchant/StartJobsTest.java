/*
 * Drives sign-in, the main screen's start-up and log-out under Robolectric against the base
 * class's fake server, and checks both the screens and what reached the server. Each test acts
 * through clicks and typing. It then compares the token saved in the "wipesMerchant" preferences
 * with the server's token, counts server hits per path and finds fragments by tag. The badge test
 * works out its expected counts from the same server data the app loads, so the assertions follow
 * that data.
 */
package com.beldebex.wipesmerchant;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.beldebex.wipesmerchant.activity.AdvertisingActivity;
import com.beldebex.wipesmerchant.activity.LoginActivity;
import com.beldebex.wipesmerchant.activity.MainActivity;
import com.beldebex.wipesmerchant.fragment.FindFragment;
import com.beldebex.wipesmerchant.fragment.InformationFragment;
import com.beldebex.wipesmerchant.fragment.MineFragment;
import com.beldebex.wipesmerchant.fragment.ShopClassifyFragment;
import com.beldebex.wipesmerchant.fragment.StatementV3Fragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log-in, the main screen's start and log-out. */
public class StartJobsTest extends JobTestBase {

    /**
     * A missing key yields the default "", so asserting "" covers both a cleared token and one
     * that was never written.
     */
    private static String token() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("wipesMerchant", 0).getString("token", "");
    }

    @Test
    public void logInByPasswordOpensMainWithFindTab() {
        MainActivity main = logInToMain();
        // A good log-in must leave exactly the server-issued token in the preferences.
        assertEquals(server.token(), token());
        // After log-in the Find tab is the checked one, and its fragment is registered under the
        // tag "find".
        assertTrue(((RadioButton) main.findViewById(R.id.tab_find)).isChecked());
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("find");
        assertTrue(shown instanceof FindFragment);
        // The main screen must have asked for user info at least once during start-up.
        assertTrue(server.hits("user/info") > 0);
    }

    @Test
    public void emptyNameOrWrongPasswordStaysOnLogin() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // Ticks login_cb before the first attempt; it stays ticked for the wrong-password attempt
        // below as well.
        login.findViewById(R.id.login_cb).performClick();
        type(login, R.id.login_password, "x");
        click(login, R.id.login_login);
        assertEquals("用户名不能为空", lastToast());
        // The empty name is caught on the device: no log-in request is sent at all.
        assertEquals(0, server.hits("user/login"));

        type(login, R.id.login_user_name, server.user().get("username").getAsString());
        type(login, R.id.login_password, server.password() + "-wrong");
        click(login, R.id.login_login);
        // A wrong password does reach the server, exactly once.
        assertEquals(1, server.hits("user/login"));
        assertNotNull(lastToast());
        // A toast must show for the rejected log-in, and it must not be the empty-name one left
        // over from the first attempt.
        assertFalse("用户名不能为空".equals(lastToast()));
        // A failed log-in starts no activity and stores no token.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", token());
    }

    @Test
    public void logInBySmsCode() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // Switches the form to phone-and-code log-in before the phone field is filled.
        click(login, R.id.login_change_mode);
        String phone = server.user().get("phone").getAsString();
        type(login, R.id.login_phone, phone);
        click(login, R.id.login_get_code);
        // Once a code is requested, the button shows a countdown ending in "S" instead of its
        // label.
        assertTrue(text(login, R.id.login_get_code).endsWith("S"));
        // Types the code the fake server last issued for this phone.
        type(login, R.id.login_code_et, server.lastCode(phone));
        login.findViewById(R.id.login_cb).performClick();
        click(login, R.id.login_login);
        // The code log-in finishes asynchronously, so this waits until a start is queued before
        // following it to the main screen.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainActivity.class);
        assertEquals(server.token(), token());
    }

    @Test
    public void mainShowsAdAndTabsSwitchFragments() {
        MainActivity main = logInToMain();
        // The start-up version check must have run, and no dialog may be showing after it.
        assertTrue(server.hits("version/latest") > 0);
        assertNull(ShadowAlertDialog.getLatestDialog());
        // The main screen opens the advertising screen on start; following it consumes that queued
        // start.
        follow(main, AdvertisingActivity.class);
        // The three arrays run in parallel: index i pairs a tab id with its fragment class and
        // tag.
        int[] tabs = {R.id.tab_statement, R.id.tab_shop, R.id.tab_information, R.id.tab_mine};
        Class<?>[] fragments = {StatementV3Fragment.class, ShopClassifyFragment.class, InformationFragment.class, MineFragment.class};
        String[] tags = {"statement", "shop", "information", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(tags[i]);
            assertTrue(fragments[i].isInstance(f));
            // The fragment must be visible as well as present, so a tab that adds its fragment
            // without showing it fails here.
            assertTrue(f.isVisible());
        }
    }

    @Test
    public void mainBadgesShowUnreadMessagesAndUnpaidBillsOnEveryResume() {
        // Counts messages with readStatus 0, matching what the information badge should show.
        long unread = 0;
        for (JsonElement m : server.data().getAsJsonArray("messages")) {
            if (m.getAsJsonObject().get("readStatus").getAsInt() == 0) unread++;
        }
        // Unpaid bills are counted by distinct year-month, so two unpaid bills in one month add 1,
        // not 2.
        Set<String> unpaidMonths = new HashSet<>();
        for (JsonElement b : server.data().getAsJsonArray("bills")) {
            JsonObject bill = b.getAsJsonObject();
            if ("UNPAID".equals(bill.get("status").getAsString())) unpaidMonths.add(bill.get("year") + "-" + bill.get("month"));
        }
        // The two badge counts must differ, or a swap of the two badges would go unnoticed.
        assertNotEquals(unread, unpaidMonths.size());
        // Builds the activity through a controller, not logInToMain, so the same instance can be
        // paused and resumed below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, signedIn()).setup();
        settle();
        MainActivity main = controller.get();
        assertEquals(String.valueOf(unread), text(main, R.id.main_information_num));
        assertEquals(String.valueOf(unpaidMonths.size()), text(main, R.id.main_find_num));

        // Marks every message read in the server's data, so the next reload finds no unread ones.
        for (JsonElement m : server.data().getAsJsonArray("messages")) m.getAsJsonObject().addProperty("readStatus", 1);
        // Pausing and resuming must fetch the badge counts again; the same activity instance is
        // checked afterwards.
        controller.pause().resume();
        settle();
        // With nothing unread the badge is hidden, not shown as "0".
        assertEquals(View.GONE, main.findViewById(R.id.main_information_num).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_find_num).getVisibility());
        assertEquals(String.valueOf(unpaidMonths.size()), text(main, R.id.main_find_num));
    }

    @Test
    public void logOutAndExpiredTokenReturnToLogin() {
        MainActivity main = logInToMain();
        click(main, R.id.tab_mine);
        click(main, R.id.mine_logout);
        // Reads the next start from the application's shadow, which records starts made through
        // any context.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", token());

        main = logInToMain();
        // The server now rejects the current token, so the next request, from the information tab,
        // must send the user back to log-in and clear the stored token.
        server.expireTokens();
        click(main, R.id.tab_information);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", token());
    }
}
